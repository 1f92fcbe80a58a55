// Stand-in for the GDT SDK's ad base class. Only what the SDK's callers use.
package com.qq.e.ads;

import java.util.Map;

public abstract class LiteAbstractAD {
    public abstract Map<String, Object> getExtraInfo();
}
