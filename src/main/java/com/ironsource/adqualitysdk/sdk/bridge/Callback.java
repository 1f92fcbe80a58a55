package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;

public interface Callback {
    void onSuccess(Event event) throws UnsupportedEncodingException;
    void onFailure(Event event, String error);
}
