// Stand-in for the Fyber SDK's entry class. Only what the SDK's callers use.
package com.fyber;

public class Fyber {
    // Read by the Fyber adapter as the SDK's version; left unset here.
    public static String RELEASE_VERSION_STRING;
}
