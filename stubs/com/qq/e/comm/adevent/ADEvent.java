// Stand-in for the GDT SDK's ad event (class literal only). Only what the SDK's callers use.
package com.qq.e.comm.adevent;

public class ADEvent {
}
