// Stand-in for the maio SDK's MaioAdsInstance (class literal only). Only what the SDK's callers use.
package jp.maio.sdk.android;

public class MaioAdsInstance {
}
