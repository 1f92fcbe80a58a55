// Stand-in for the GDT SDK's load parameters (class literal only). Only what the SDK's callers use.
package com.qq.e.comm.constants;

public class LoadAdParams {
}
