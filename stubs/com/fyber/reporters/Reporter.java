// Stand-in for the Fyber SDK's reporter base (class literal only). Only what the SDK's callers use.
package com.fyber.reporters;

public class Reporter {
}
