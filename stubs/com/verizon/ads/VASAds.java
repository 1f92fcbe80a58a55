// Stand-in for the Verizon ads SDK's entry class (class literal only). Only what the SDK's callers use.
package com.verizon.ads;

public class VASAds {
}
