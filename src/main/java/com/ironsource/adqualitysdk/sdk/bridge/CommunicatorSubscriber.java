/*
 * Registers with the AppLovin communicator under the id passed to its constructor, which
 * getCommunicatorId returns unchanged. Incoming messages are accepted and ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;

final class CommunicatorSubscriber implements AppLovinCommunicatorSubscriber {
    /**
     * Set once by the constructor and only ever read back by getCommunicatorId.
     */
    private String communicatorId;

    @Override // com.applovin.communicator.AppLovinCommunicatorSubscriber
    public final void onMessageReceived(AppLovinCommunicatorMessage appLovinCommunicatorMessage) {
    }

    CommunicatorSubscriber(String communicatorId) {
        this.communicatorId = communicatorId;
    }

    @Override // com.applovin.communicator.AppLovinCommunicatorSubscriber
    public final String getCommunicatorId() {
        return this.communicatorId;
    }
}
