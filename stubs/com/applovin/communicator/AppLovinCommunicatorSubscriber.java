// Stand-in for the AppLovin communicator's subscriber interface. Only what the SDK's callers use.
package com.applovin.communicator;

public interface AppLovinCommunicatorSubscriber {
    void onMessageReceived(AppLovinCommunicatorMessage message);

    String getCommunicatorId();
}
