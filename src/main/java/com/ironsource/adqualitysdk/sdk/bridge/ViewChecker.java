/*
 * A predicate that tells whether a given Android View matches a condition.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public interface ViewChecker {
    boolean matches(View v);
}
