package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebViewClient;

/**
 * A client wrapper that can hand back the host's own client it forwards to.
 */
public interface CallbackBridge {

    // The host's original client; null when the host set none.
    WebViewClient getClient();
}
