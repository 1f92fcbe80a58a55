// Stand-in for the Fyber SDK's offer type (class literal only). Only what the SDK's callers use.
package com.fyber.ads.internal;

public class Offer {
}
