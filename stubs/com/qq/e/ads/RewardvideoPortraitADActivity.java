// Stand-in for the GDT SDK's RewardvideoPortraitADActivity (class literal only). Only what the SDK's callers use.
package com.qq.e.ads;

/**
 * Extends no Android Activity here, unlike the SDK's class.
 */
public class RewardvideoPortraitADActivity {
}
