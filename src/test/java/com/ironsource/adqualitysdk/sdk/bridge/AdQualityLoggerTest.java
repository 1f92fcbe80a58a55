/*
 * Robolectric tests of the SDK's logging. After AdQualitySdkManager.init sets a level, the
 * level-gated AdQualityLogger calls print by severity, while the flag-only calls and Logger follow
 * the manager's private loggingEnabled field, which the tests flip by reflection. ShadowLog
 * captures the output, rendered as one letter per Log priority plus the message. The manager
 * singleton and its flag are shared across the process, so each test calls init itself and the
 * @After hook turns the flag off again.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.AndroidCharacter;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdQualityLoggerTest.MirrorShadow.class)
public class AdQualityLoggerTest {

    // AndroidCharacter.getMirror is native, and Robolectric answers 0; on a device '0' (the only char
    // the SDK asks about) is its own mirror. The log tag's decode length is built from it.
    @Implements(AndroidCharacter.class)
    public static class MirrorShadow {
        @Implementation
        protected static char getMirror(char ch) {
            return ch;
        }
    }

    // The flag is process-wide: leave it off for the tests that follow.
    @After
    public void flagOff() throws Exception {
        setLoggingFlag(false);
    }

    // The host starts the SDK with a level; the level-gated calls print only what it admits.
    @Test
    public void logsAtTheLevelTheAppChose() {
        // Each step down in level admits one more message, in call order: ERROR admits only the
        // error, and VERBOSE admits all four.
        assertEquals(List.of("E:err"), printedAt(ISAdQualityLogLevel.ERROR));
        assertEquals(List.of("E:err", "I:info"), printedAt(ISAdQualityLogLevel.INFO));
        assertEquals(List.of("E:err", "I:info", "D:debug"), printedAt(ISAdQualityLogLevel.DEBUG));
        assertEquals(List.of("E:err", "I:info", "D:debug", "V:verbose"), printedAt(ISAdQualityLogLevel.VERBOSE));
    }

    // With the global flag off, the flag-only calls print nothing, whatever the level; with it on, all print
    // under their tag, whatever the level. The tag is a decoded prefix plus the caller's tag.
    @Test
    public void flagOnlyCallsAndTheGlobalFlag() throws Exception {
        init(ISAdQualityLogLevel.VERBOSE);
        setLoggingFlag(false);
        ShadowLog.clear();
        AdQualityLogger.logInfo("t", "info");
        AdQualityLogger.logWarning("t", "warn");
        AdQualityLogger.logErrorDetailed("t", "err", new IllegalStateException());
        AdQualityLogger.logDebugWithObject("t", "debug", 1);
        Logger.logInfo("t", "info");
        Logger.logError("t", "details", new IllegalStateException());
        // Six calls across both classes leave ShadowLog empty, even at VERBOSE.
        assertEquals(new ArrayList<String>(), printed());

        init(ISAdQualityLogLevel.ERROR);
        setLoggingFlag(true);
        ShadowLog.clear();
        IllegalStateException error = new IllegalStateException();
        AdQualityLogger.logWarning("t", "warn");
        AdQualityLogger.logDebugMessage("t", "debug");
        AdQualityLogger.logVerboseMessage("t", "verbose");
        AdQualityLogger.logErrorDetailed("t", "err", error);
        // At ERROR level the warning, debug and verbose calls still print, which shows that the
        // flag-only calls ignore the level.
        assertEquals(List.of("W:warn", "D:debug", "V:verbose", "E:err"), printed());
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertTrue(item.tag, item.tag.endsWith("t"));
        }
        // Index 3 is the logErrorDetailed entry, and the logged throwable is the very instance
        // passed in.
        assertSame(error, ShadowLog.getLogs().get(3).throwable);
    }

    // Logger's errors go through ErrorReporter, which logs them with the id Logger builds from the details.
    @Test
    public void loggerErrorsGoThroughTheErrorReporter() throws Exception {
        init(ISAdQualityLogLevel.ERROR);
        setLoggingFlag(true);
        ShadowLog.clear();
        IllegalStateException error = new IllegalStateException();
        Logger.logError("t", "details", error);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertTrue(logs.get(0).msg, logs.get(0).msg.startsWith("details"));
        // The expected hash is recomputed with Integer.toHexString of "details".hashCode() rather
        // than hard-coded, so the check follows String.hashCode.
        assertTrue(logs.get(0).msg, logs.get(0).msg.contains(Integer.toHexString("details".hashCode())));
        assertSame(error, logs.get(0).throwable);
    }

    private static List<String> printedAt(ISAdQualityLogLevel level) {
        init(level);
        ShadowLog.clear();
        AdQualityLogger.logError("t", "err");
        AdQualityLogger.logInfoEnabled("t", "info");
        AdQualityLogger.logDebugMessage("t", "debug");
        AdQualityLogger.logVerboseMessage("t", "verbose");
        return printed();
    }

    private static void init(ISAdQualityLogLevel level) {
        // The application context serves as the host; the listener and the last argument are null.
        AdQualitySdkManager.getInstance().init(RuntimeEnvironment.getApplication(), "app-key", level, null, null);
    }

    // Nothing in the SDK turns the global flag on; the test sets it to see both sides.
    private static void setLoggingFlag(boolean on) throws Exception {
        Field flag = AdQualitySdkManager.class.getDeclaredField("loggingEnabled");
        flag.setAccessible(true);
        // setBoolean acts on the singleton instance, so loggingEnabled must stay an instance
        // boolean; a rename breaks getDeclaredField here.
        flag.setBoolean(AdQualitySdkManager.getInstance(), on);
    }

    private static List<String> printed() {
        List<String> printed = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Log priorities VERBOSE (2) through ERROR (6) index into this string, so Log.INFO (4)
            // becomes 'I' and a debug item prints as "D:debug"; the two leading characters fill
            // slots 0 and 1.
            printed.add("??VDIWE".charAt(item.type) + ":" + item.msg);
        }
        return printed;
    }
}
