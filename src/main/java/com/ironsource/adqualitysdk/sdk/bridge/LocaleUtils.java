/*
 * Reports whether the default locale exactly equals Locale.US.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Locale;

public final class LocaleUtils {
    public static boolean isUsLocale() {
        return Locale.US.equals(Locale.getDefault());
    }
}
