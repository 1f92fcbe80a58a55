// Stand-in for the GDT SDK's ad listener (class literal only). Only what the SDK's callers use.
package com.qq.e.comm.adevent;

public interface ADListener {
}
