/*
 * The counter StartFailureCallback.decode uses to step through char pairs, shared by every caller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class TeaBlockState {
    /**
     * counter++ on a static int is not atomic, so concurrent updates need lock held.
     */
    public static final Object lock = new Object();
    public static int counter = 0;
}
