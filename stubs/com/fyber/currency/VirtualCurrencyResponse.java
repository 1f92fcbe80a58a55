// Stand-in for the Fyber SDK's virtual currency response. Only what the SDK's callers use.
package com.fyber.currency;

public interface VirtualCurrencyResponse {
    double getDeltaOfCoins();

    String getCurrencyId();

    String getCurrencyName();
}
