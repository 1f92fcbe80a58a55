// Stand-in for the HyprMX SDK's offer type (class literal only). Only what the SDK's callers use.
package com.hyprmx.android.sdk.api.data;

public class Offer {
}
