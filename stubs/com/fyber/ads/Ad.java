// Stand-in for the Fyber SDK's ad type. Only what the SDK's callers use.
package com.fyber.ads;

public interface Ad {
    String getPlacementId();

    AdFormat getAdFormat();

    boolean canStart();
}
