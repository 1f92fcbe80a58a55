// Stand-in for the Chartboost SDK's entry class (class literal only). Only what the SDK's callers use.
package com.chartboost.sdk;

public class Chartboost {
}
