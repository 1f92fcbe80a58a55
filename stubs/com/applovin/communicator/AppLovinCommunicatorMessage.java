// Stand-in for the AppLovin communicator's message type (type only). Only what the SDK's callers use.
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
