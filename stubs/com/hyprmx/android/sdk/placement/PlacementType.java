// Stand-in for the HyprMX SDK's placement type (class literal only). Only what the SDK's callers use.
package com.hyprmx.android.sdk.placement;

public class PlacementType {
}
