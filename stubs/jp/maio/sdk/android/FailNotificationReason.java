// Stand-in for the maio SDK's failure reason (type only). Only what the SDK's callers use.
package jp.maio.sdk.android;

public class FailNotificationReason {
}
