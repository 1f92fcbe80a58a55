// Stand-in for the Fyber SDK's InstallReporter (class literal only). Only what the SDK's callers use.
package com.fyber.reporters;

public class InstallReporter extends Reporter {
}
