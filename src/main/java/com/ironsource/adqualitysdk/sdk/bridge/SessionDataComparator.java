/*
 * Orders strings by delegating each comparison to FinderLock.compare.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Comparator;

final class SessionDataComparator implements Comparator<String> {
    @Override
    public final int compare(String lhs, String rhs) {
        return FinderLock.compare(lhs, rhs);
    }
}
