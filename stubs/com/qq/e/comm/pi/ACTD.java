// Stand-in for the GDT SDK's activity delegate (class literal only). Only what the SDK's callers use.
package com.qq.e.comm.pi;

public interface ACTD {
}
