// Stand-in for the GDT SDK's ad manager interface (type only). Only what the SDK's callers use.
package com.qq.e.comm.managers;

public interface IGDTAdManager {
}
