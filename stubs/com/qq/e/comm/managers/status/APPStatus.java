// Stand-in for the GDT SDK's app status. Only what the SDK's callers use.
package com.qq.e.comm.managers.status;

public abstract class APPStatus {
    public abstract String getAPPID();
}
