// Stand-in for the Fyber SDK's RewardedActionReporter (class literal only). Only what the SDK's callers use.
package com.fyber.reporters;

public class RewardedActionReporter extends Reporter {
}
