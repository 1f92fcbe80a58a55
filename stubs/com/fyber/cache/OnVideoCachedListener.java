// Stand-in for the Fyber SDK's video cache listener (class literal only). Only what the SDK's callers use.
package com.fyber.cache;

public interface OnVideoCachedListener {
}
