/*
 * A deferred step with no arguments that may throw UnsupportedEncodingException; AppState.register
 * takes such steps.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;

// A step that AppState runs once the startup config is in.
interface StartupTask {
    void run() throws UnsupportedEncodingException;
}
