// Stand-in for the FairBid SDK's entry class (class literal only). Only what the SDK's callers use.
package com.fyber;

public class FairBid {
}
