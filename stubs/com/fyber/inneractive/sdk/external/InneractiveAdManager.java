// Stand-in for the Inneractive SDK's ad manager (class literal only). Only what the SDK's callers use.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
}
