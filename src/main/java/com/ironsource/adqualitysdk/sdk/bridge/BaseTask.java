/*
 * An abstract task that adds nothing to SafeTask, so subclasses inherit its error-catching run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class BaseTask extends SafeTask {}
