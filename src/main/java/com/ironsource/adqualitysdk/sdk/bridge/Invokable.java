/*
 * Implementations receive every argument in one list and return one result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

// A script function handed to the script as a value; runHandler calls it with a list of arguments.
public interface Invokable {
    Object invoke(List<Object> args);
}
