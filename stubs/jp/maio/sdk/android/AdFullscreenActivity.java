// Stand-in for the maio SDK's AdFullscreenActivity (class literal only). Only what the SDK's callers use.
package jp.maio.sdk.android;

/**
 * Extends no Android Activity here, unlike the SDK's class.
 */
public class AdFullscreenActivity {
}
