/*
 * Told of a request's outcome: the Response on success, or the Response with an error message on
 * failure.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;

public interface ResponseListener {
    void onSuccess(Response response) throws UnsupportedEncodingException;
    void onFailure(Response response, String error);
}
