// Stand-in for the Inneractive SDK's rich media video view (type and its listener type only). Only what the SDK's callers use.
package com.fyber.inneractive.sdk.ui;

public class IArichMediaVideoView {
    public interface BaseVideoViewListener {
    }
}
