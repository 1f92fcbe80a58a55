// Stand-in for the Fyber SDK's AdvertiserReporter (class literal only). Only what the SDK's callers use.
package com.fyber.reporters;

public class AdvertiserReporter extends Reporter {
}
