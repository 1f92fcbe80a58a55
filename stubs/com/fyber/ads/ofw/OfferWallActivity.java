// Stand-in for the Fyber SDK's offer wall activity (class literal only). Only what the SDK's callers use.
package com.fyber.ads.ofw;

/**
 * Extends no Android Activity here, unlike the SDK's class.
 */
public class OfferWallActivity {
}
