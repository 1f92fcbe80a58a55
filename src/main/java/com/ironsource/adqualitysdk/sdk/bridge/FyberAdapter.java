/*
 * Links the script engine to the Fyber SDK. resolveClass turns a name into a Fyber class object,
 * and getSdkVersion reports the SDK's release string. getHandlers supplies a map from names to
 * CallHandlers, whose handlers either read values from Fyber ads and currency responses or turn
 * strings into Fyber enum constants. Every name the adapter compares or registers is produced at
 * run time by decodeString from the bigBuffer table, which the static initializer fills. Handlers
 * call the package-level invoke methods, which pass through to private extract and parse helpers,
 * and nearly every method advances the static counters branchCounter and branchState modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.Fyber;
import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.interstitials.InterstitialActivity;
import com.fyber.ads.interstitials.InterstitialAd;
import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.ads.videos.RewardedVideoActivity;
import com.fyber.ads.videos.mediation.TPNVideoEvent;
import com.fyber.ads.videos.mediation.TPNVideoValidationResult;
import com.fyber.cache.OnVideoCachedListener;
import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.mediation.MediationUserActivityListener;
import com.fyber.reporters.AdvertiserReporter;
import com.fyber.reporters.InstallReporter;
import com.fyber.reporters.Reporter;
import com.fyber.reporters.RewardedActionReporter;
import com.fyber.requesters.RequestError;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All of this class's own state is static, so every instance shares the decode table, the decode
 * lock and the two counters. The only per-instance state is whatever BaseAdapter keeps from the
 * constructor.
 */
public final class FyberAdapter extends BaseAdapter {

    /**
     * Package-level entry for the video-event handler in getHandlers. It returns whatever
     * parseVideoEvent gives: a TPNVideoEvent constant, or null for an unknown name. The other
     * invoke methods have the same shape: each calls one private helper and returns its result
     * unchanged while advancing the shared counters.
     */
    static Enum invokeParseVideoEvent(String str) {
        int i = branchState + 31;
        branchCounter = i % 128;
        int i1 = i % 2;
        Enum result = parseVideoEvent(str);
        int i2 = branchCounter + 65;
        branchState = i2 % 128;
        if ((i2 % 2 == 0 ? 13 : 63) != 13) {
            return result;
        }
        try {
            int i3 = 16 / 0;
            return result;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Passes through to parseRequestError. A null string throws NullPointerException from its
     * hashCode call, and an unknown one gives null.
     */
    static Enum invokeParseRequestError(String str) {
        int i = branchState + 5;
        branchCounter = i % 128;
        int i1 = i % 2;
        Enum result = parseRequestError(str);
        int i2 = branchCounter + 121;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    /**
     * Passes through to parseValidationResult and returns a TPNVideoValidationResult constant, or
     * null for a name it does not recognise.
     */
    static Enum invokeParseValidationResult(String str) {
        int i = branchCounter + 59;
        branchState = i % 128;
        Enum result;
        if ((i % 2 == 0 ? 69 : 78) != 69) {
            result = parseValidationResult(str);
        } else {
            result = parseValidationResult(str);
            try {
                ((FyberAdapter) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i1 = branchCounter + 43;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    /**
     * Returns the primitive double from extractDeltaOfCoins. The handler that calls this returns
     * it as Object, which boxes it to Double.
     */
    static double invokeExtractDeltaOfCoins(VirtualCurrencyResponse virtualCurrencyResponse) {
        int i = branchState + 67;
        branchCounter = i % 128;
        double d;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            d = extractDeltaOfCoins(virtualCurrencyResponse);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            d = extractDeltaOfCoins(virtualCurrencyResponse);
        }
        return d;
    }

    /**
     * Returns the placement id read from the Ad without changing it.
     */
    static String invokeExtractPlacementId(Ad ad) {
        int i = branchCounter + 43;
        branchState = i % 128;
        String s;
        if ((i % 2 == 0 ? 33 : 37) != 33) {
            s = extractPlacementId(ad);
        } else {
            s = extractPlacementId(ad);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i1 = branchCounter + 55;
        branchState = i1 % 128;
        if ((i1 % 2 == 0 ? 38 : 22) != 38) {
            return s;
        }
        try {
            int i2 = 19 / 0;
            return s;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Passes back Ad.canStart(), and the handler boxes the boolean to Boolean.
     */
    static boolean invokeExtractCanStart(Ad ad) {
        int i = branchCounter + 77;
        branchState = i % 128;
        boolean z;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            z = extractCanStart(ad);
        } else {
            z = extractCanStart(ad);
            try {
                ((FyberAdapter) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return z;
    }

    /**
     * Unlike invokeParseAdFormat, which takes a name, this reads the AdFormat already held by an
     * Ad and keeps the AdFormat static type instead of Enum.
     */
    static AdFormat invokeExtractAdFormat(Ad ad) {
        int i = branchState + 111;
        branchCounter = i % 128;
        int i1 = i % 2;
        AdFormat format = extractAdFormat(ad);
        int i2 = branchCounter + 15;
        branchState = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 27) != 27) {
            try {
                int i3 = 9 / 0;
                return format;
            } catch (Throwable th) {
                throw th;
            }
        }
        return format;
    }

    /**
     * Returns the currency id of a VirtualCurrencyResponse through extractCurrencyId.
     */
    static String invokeExtractCurrencyId(VirtualCurrencyResponse virtualCurrencyResponse) {
        int i = branchCounter + 113;
        branchState = i % 128;
        String s;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            s = extractCurrencyId(virtualCurrencyResponse);
        } else {
            s = extractCurrencyId(virtualCurrencyResponse);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i1 = branchCounter + 51;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        return s;
    }

    /**
     * Turns a format name into an AdFormat constant through parseAdFormat, typed as Enum. An
     * unmatched name gives null.
     */
    static Enum invokeParseAdFormat(String str) {
        int i = branchState + 31;
        branchCounter = i % 128;
        Enum result;
        if ((i % 2 != 0 ? 44 : 16) != 16) {
            result = parseAdFormat(str);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            result = parseAdFormat(str);
        }
        int i1 = branchCounter + 65;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    /**
     * Returns the currency name through extractCurrencyName.
     */
    static String invokeExtractCurrencyName(VirtualCurrencyResponse virtualCurrencyResponse) {
        int i = branchCounter + 51;
        branchState = i % 128;
        String s;
        if ((i % 2 == 0 ? 63 : 65) != 63) {
            s = extractCurrencyName(virtualCurrencyResponse);
        } else {
            s = extractCurrencyName(virtualCurrencyResponse);
            try {
                ((FyberAdapter) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i1 = branchCounter + 37;
        branchState = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 1) {
            return s;
        }
        try {
            int length = ((Object[]) null).length;
            return s;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Passes both arguments straight to BaseAdapter and does no work of its own.
     */
    public FyberAdapter(String str, SdkHelper sdkHelper) {
        super(str, sdkHelper);
    }

    // Maps an encoded class name to the matching Fyber SDK class.
    @Override
    final Class resolveClass(String str) {
        // Works in two stages. The first switch narrows by String.hashCode, then confirms the full
        // text with equals against a name from decodeString, so a different string that only
        // shares a listed hash still ends at c = -1. The second switch turns the index c into a
        // class literal. A null str throws NullPointerException here.
        int hashCode = str.hashCode();
        int i = 1;
        int c;
        switch (hashCode) {
            // In every case, the start, length and key passed to decodeString are worked out at
            // run time from framework calls, and the decoded name is interned before equals
            // compares it.
            case -2030618966:
                if (str.equals(decodeString(182 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (android.os.Process.myTid() >> 22) + 35, (char) (59446 - View.getDefaultSize(0, 0))).intern())) {
                    c = 7;
                    break;
                }
                c = -1;
                break;
            case -2015334886:
                {
                    int i2 = TextUtils.indexOf("", '0', 0, 0) + 242;
                    int i3 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 8;
                    float minVolume = AudioTrack.getMinVolume();
                    if (str.equals(decodeString(i2, i3, (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18294))
                            .intern())) {
                        c = 11;
                        break;
                    }
                    c = -1;
                    break;
                }
            case -1845392259:
                {
                    int i2 = 353 - TextUtils.getOffsetBefore("", 0);
                    int i3 = KeyEvent.normalizeMetaState(0) + 23;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (str.equals(decodeString(i2, i3,
                            (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 62182)).intern())) {
                        int i4 = branchCounter + 111;
                        branchState = i4 % 128;
                        c = (i4 % 2 == 0 ? 81 : 97) != 81 ? 18 : 67;
                        break;
                    }
                    c = -1;
                    break;
                }
            case -1704786309:
                {
                    int i2 = 34 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (str.equals(decodeString(i2, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 19,
                            (char) (31063 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern())) {
                        c = 2;
                        break;
                    }
                    c = -1;
                    break;
                }
            case -1590466717:
                if (str.equals(decodeString(Gravity.getAbsoluteGravity(0, 0) + 123,
                        42 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (26148 - Color.alpha(0))).intern())) {
                    c = 5;
                    break;
                }
                c = -1;
                break;
            case -1218674746:
                {
                    int i2 = 5 - TextUtils.getOffsetAfter("", 0);
                    int i3 = 29 - View.resolveSizeAndState(0, 0, 0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if ((str.equals(decodeString(i2, i3,
                            (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                            .intern()) ? 0 : 1) != 0) {
                        c = -1;
                        break;
                    }
                    int i4 = branchCounter + 61;
                    branchState = i4 % 128;
                    if ((i4 % 2 == 0 ? 51 : 38) != 38) {
                        c = 0;
                        break;
                    }
                    c = 1;
                    break;
                }
            case -590903476:
                {
                    int i2 = (byte) KeyEvent.getModifierMetaStateMask() + 299;
                    int i3 = 18 - KeyEvent.keyCodeFromString("");
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if ((str.equals(decodeString(i2, i3,
                            (char) (53453 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                            .intern()) ? 0 : 1) != 0) {
                        c = -1;
                        break;
                    }
                    c = 15;
                    break;
                }
            // A confirmed name gives c = 8, which the second switch turns into Reporter.class.
            case -362395391:
                if (str.equals(decodeString(217 - View.MeasureSpec.getSize(0),
                        8 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 12110)).intern())) {
                    c = 8;
                    break;
                }
                c = -1;
                break;
            case -181896420:
                if (str.equals(decodeString(-16777114 - Color.rgb(0, 0, 0), KeyEvent.keyCodeFromString("") + 21,
                        (char) (23359 - ExpandableListView.getPackedPositionGroup(0L))).intern())) {
                    int i2 = branchCounter + 39;
                    branchState = i2 % 128;
                    int i3 = i2 % 2;
                    c = 4;
                    break;
                }
                c = -1;
                break;
            case 2115:
                if ((str.equals(decodeString(225 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        2 - TextUtils.getCapsMode("", 0, 0), (char) ExpandableListView.getPackedPositionType(0L))
                        .intern()) ? 12 : 58) != 58) {
                    c = 9;
                    break;
                }
                c = -1;
                break;
            // A confirmed name gives c = 0, which yields Fyber.class itself.
            case 68348604:
                if (str.equals(decodeString(View.getDefaultSize(0, 0), 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (char) (61104 - View.MeasureSpec.getSize(0))).intern())) {
                    c = 0;
                    break;
                }
                c = -1;
                break;
            case 76098108:
                {
                    int i2 = 397 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (str.equals(decodeString(i2, 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                        c = 20;
                        break;
                    }
                    c = -1;
                    break;
                }
            case 320151695:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if ((str.equals(decodeString((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 227,
                            15 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 42571)).intern()) ? 1 : 65) != 1) {
                        c = -1;
                        break;
                    }
                    c = 10;
                    break;
                }
            case 489039313:
                {
                    int i2 = TextUtils.getCapsMode("", 0, 0) + 249;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (str.equals(decodeString(i2, 14 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1)).intern())) {
                        c = 12;
                        break;
                    }
                    c = -1;
                    break;
                }
            case 701989717:
                if (str.equals(decodeString(165 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 17,
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                    c = 6;
                    break;
                }
                c = -1;
                break;
            case 737393874:
                {
                    int i2 = 376 - Drawable.resolveOpacity(0, 0);
                    int i3 = 20 - TextUtils.indexOf("", '0');
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (str.equals(decodeString(i2, i3,
                            (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 48739)).intern())) {
                        int i4 = branchState + 105;
                        branchCounter = i4 % 128;
                        int i5 = i4 % 2;
                        c = 19;
                        break;
                    }
                    c = -1;
                    break;
                }
            case 744682079:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int i2 = 263 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    int i3 = 24 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (str.equals(decodeString(i2, i3,
                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 30941)).intern())) {
                        c = 13;
                        break;
                    }
                    c = -1;
                    break;
                }
            case 1059150716:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int i2 = 316 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int i3 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 15;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (str.equals(decodeString(i2, i3, (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                            .intern())) {
                        int i4 = branchState + 77;
                        branchCounter = i4 % 128;
                        int i5 = i4 % 2;
                        c = 16;
                        break;
                    }
                    c = -1;
                    break;
                }
            case 1171191775:
                if (str.equals(decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 54,
                        TextUtils.indexOf("", '0', 0, 0) + 49, (char) (View.resolveSize(0, 0) + 42799)).intern())) {
                    int i2 = branchState + 79;
                    branchCounter = i2 % 128;
                    int i3 = i2 % 2;
                    c = 3;
                    break;
                }
                c = -1;
                break;
            case 1443529945:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (str.equals(decodeString(287 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            11 - TextUtils.lastIndexOf("", '0'), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16))
                            .intern())) {
                        int i2 = branchState + 3;
                        branchCounter = i2 % 128;
                        int i3 = i2 % 2;
                        c = 14;
                        break;
                    }
                    c = -1;
                    break;
                }
            case 2088355077:
                {
                    int i2 = (ViewConfiguration.getScrollBarSize() >> 8) + 331;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (str.equals(decodeString(i2, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 23,
                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 45921)).intern())) {
                        c = 17;
                        break;
                    }
                    c = -1;
                    break;
                }
            // A hash not listed above leaves c at -1, which the second switch maps to null, so
            // callers must handle a null Class.
            default:
                c = -1;
                break;
        }
        // Several indices share a class: 2 and 3 give InterstitialActivity, 4 and 5 give
        // RewardedVideoActivity, and 6 and 7 give OfferWallActivity. So two different names
        // resolve to each of these three.
        switch (c) {
            case 0:
                return Fyber.class;
            case 1:
                return MediationUserActivityListener.class;
            case 2:
            case 3:
                return InterstitialActivity.class;
            case 4:
            case 5:
                {
                    Class<RewardedVideoActivity> videoActivityClass = RewardedVideoActivity.class;
                    int i2 = branchCounter + 39;
                    branchState = i2 % 128;
                    if ((i2 % 2 != 0 ? 0 : i) != 0) {
                        try {
                            int i3 = 50 / 0;
                            return videoActivityClass;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return videoActivityClass;
                }
            case 6:
            case 7:
                return OfferWallActivity.class;
            case 8:
                return Reporter.class;
            case 9:
                return Ad.class;
            case 10:
                return InterstitialAd.class;
            case 11:
                return AdFormat.class;
            case 12:
                return TPNVideoEvent.class;
            case 13:
                return TPNVideoValidationResult.class;
            case 14:
                return RequestError.class;
            case 15:
                return AdvertiserReporter.class;
            case 16:
                return InstallReporter.class;
            case 17:
                return RewardedActionReporter.class;
            case 18:
                return VirtualCurrencyResponse.class;
            case 19:
                return OnVideoCachedListener.class;
            case 20:
                return Offer.class;
            // Covers -1 and any index without its own case.
            default:
                return null;
        }
    }

    // Registers the handlers that read values from Fyber objects or parse Fyber enums.
    @Override
    final Map<String, BaseAdapter.CallHandler> getHandlers() {
        // A new HashMap is filled on each call, so every caller gets its own map and handler
        // objects, and changes to one returned map never reach another.
        Map<String, BaseAdapter.CallHandler> hashMap = new HashMap<>();
        int i = 402 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        // Each key is a decoded, interned name. If two keys decoded to the same text, the later
        // put would replace the earlier handler.
        hashMap.put(decodeString(i, 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                (char) Gravity.getAbsoluteGravity(0, 0)).intern(), new BaseAdapter.CallHandler() {
            @Override
            public final Object invoke(List<Object> list, ResultSink resultSink) {
                // Every handler reads only list.get(0) and casts it to the type its target
                // expects, ignoring resultSink and any further elements. An empty list throws
                // IndexOutOfBoundsException, and a wrong element type throws ClassCastException,
                // both before any Fyber call.
                return FyberAdapter.invokeExtractAdFormat((Ad) list.get(0));
            }
        });
        hashMap.put(decodeString(ExpandableListView.getPackedPositionGroup(0L) + 413, android.os.Process.getGidForName("") + 15,
                (char) (ViewConfiguration.getTouchSlop() >> 8)).intern(), new BaseAdapter.CallHandler() {
            @Override
            public final Object invoke(List<Object> list, ResultSink resultSink) {
                // A null element passes the cast, then throws NullPointerException inside
                // extractPlacementId when the Ad is dereferenced.
                return FyberAdapter.invokeExtractPlacementId((Ad) list.get(0));
            }
        });
        hashMap.put(decodeString(427 - (android.os.Process.myTid() >> 22), (ViewConfiguration.getPressedStateDuration() >> 16) + 8,
                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 56975)).intern(), new BaseAdapter.CallHandler() {
            @Override
            public final Object invoke(List<Object> list, ResultSink resultSink) {
                // Returning the boolean as Object boxes it to Boolean.
                return FyberAdapter.invokeExtractCanStart((Ad) list.get(0));
            }
        });
        hashMap.put(decodeString(TextUtils.indexOf("", '0') + 436, 14 - android.os.Process.getGidForName(""),
                (char) TextUtils.indexOf("", "", 0, 0)).intern(), new BaseAdapter.CallHandler() {
            @Override
            public final Object invoke(List<Object> list, ResultSink resultSink) {
                // String arguments feed the parse methods, which return null rather than throw for
                // an unknown name. A null string still throws from hashCode.
                return FyberAdapter.invokeParseAdFormat((String) list.get(0));
            }
        });
        hashMap.put(decodeString(450 - (ViewConfiguration.getJumpTapTimeout() >> 16), MotionEvent.axisFromString("") + 21,
                (char) (TextUtils.indexOf("", '0', 0, 0) + 25826)).intern(), new BaseAdapter.CallHandler() {
            @Override
            public final Object invoke(List<Object> list, ResultSink resultSink) {
                return FyberAdapter.invokeParseVideoEvent((String) list.get(0));
            }
        });
        long elapsedRealtime = SystemClock.elapsedRealtime();
        hashMap.put(decodeString(471 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                31 - TextUtils.getOffsetBefore("", 0),
                (char) (31033 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern(), new BaseAdapter.CallHandler() {
            @Override
            public final Object invoke(List<Object> list, ResultSink resultSink) {
                return FyberAdapter.invokeParseValidationResult((String) list.get(0));
            }
        });
        int i1 = 500 - ExpandableListView.getPackedPositionChild(0L);
        int i2 = TextUtils.indexOf("", "") + 19;
        long uptimeMillis = SystemClock.uptimeMillis();
        hashMap.put(decodeString(i1, i2, (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)).intern(), new BaseAdapter.CallHandler() {
            @Override
            public final Object invoke(List<Object> list, ResultSink resultSink) {
                return FyberAdapter.invokeParseRequestError((String) list.get(0));
            }
        });
        float complexToFloat = TypedValue.complexToFloat(0);
        hashMap.put(decodeString((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 520, Color.rgb(0, 0, 0) + 16777231,
                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 28294)).intern(), new BaseAdapter.CallHandler() {
            @Override
            public final Object invoke(List<Object> list, ResultSink resultSink) {
                // The double result is boxed to Double on return.
                return FyberAdapter.invokeExtractDeltaOfCoins((VirtualCurrencyResponse) list.get(0));
            }
        });
        int i3 = (ViewConfiguration.getScrollBarSize() >> 8) + 535;
        float length = PointF.length(0.0F, 0.0F);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        hashMap.put(decodeString(i3, 13 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)).intern(), new BaseAdapter.CallHandler() {
            @Override
            public final Object invoke(List<Object> list, ResultSink resultSink) {
                // Reads from the VirtualCurrencyResponse passed as the first element.
                return FyberAdapter.invokeExtractCurrencyId((VirtualCurrencyResponse) list.get(0));
            }
        });
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i4 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 547;
        int i5 = ImageFormat.getBitsPerPixel(0) + 16;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        hashMap.put(decodeString(i4, i5, (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1))
                .intern(), new BaseAdapter.CallHandler() {
            @Override
            public final Object invoke(List<Object> list, ResultSink resultSink) {
                return FyberAdapter.invokeExtractCurrencyName((VirtualCurrencyResponse) list.get(0));
            }
        });
        int i6 = FyberAdapter.branchCounter + 103;
        branchState = i6 % 128;
        int i7 = i6 % 2;
        // The map holds ten entries: three read an Ad, four parse a String into a Fyber enum, and
        // three read a VirtualCurrencyResponse.
        return hashMap;
    }

    /**
     * Reports Fyber.RELEASE_VERSION_STRING, and both branches read that same constant.
     */
    @Override
    public final String getSdkVersion() {
        int i = branchCounter + 115;
        branchState = i % 128;
        String str;
        if ((i % 2 == 0 ? 22 : 7) != 7) {
            str = Fyber.RELEASE_VERSION_STRING;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            str = Fyber.RELEASE_VERSION_STRING;
        }
        return str;
    }

    /**
     * Calls getPlacementId on the Ad and returns the result. A null Ad throws
     * NullPointerException.
     */
    private static String extractPlacementId(Ad ad) {
        int i = branchState + 29;
        branchCounter = i % 128;
        int i1 = i % 2;
        String placementId = ad.getPlacementId();
        int i2 = branchCounter + 85;
        branchState = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((FyberAdapter) null).superHashCode();
                return placementId;
            } catch (Throwable th) {
                throw th;
            }
        }
        return placementId;
    }

    /**
     * Returns the Ad's own AdFormat. A null Ad throws NullPointerException.
     */
    private static AdFormat extractAdFormat(Ad ad) {
        int i = branchState + 21;
        branchCounter = i % 128;
        int i1 = i % 2;
        AdFormat adFormat = ad.getAdFormat();
        int i2 = branchCounter + 93;
        branchState = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return adFormat;
        }
        try {
            int length = ((Object[]) null).length;
            return adFormat;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Asks ad.canStart() anew on each call, since nothing is cached.
     */
    private static boolean extractCanStart(Ad ad) {
        int i = branchCounter + 53;
        branchState = i % 128;
        int i1 = i % 2;
        boolean canStart = ad.canStart();
        int i2 = branchState + 7;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return canStart;
    }

    /**
     * Turns a name into an AdFormat constant or null. It uses the same hash-then-equals check as
     * resolveClass, but is laid out as labeled blocks rather than a second switch on an index.
     */
    private static Enum parseAdFormat(String str) {
        int i = branchState + 99;
        branchCounter = i % 128;
        int i1 = i % 2;
        int i2 = -1;
        int i3 = 0;
        // The nested labeled blocks act as a jump table. A case that breaks with a label leaves
        // that labeled block and goes on at the equals check written right after its closing
        // brace. The plain break goes on with the check right after the switch, and an unlisted
        // hash breaks resolved with i2 still -1.
        resolved: {
            checkBanner: {
                checkUnknown: {
                    checkRewardedVideo: {
                        checkInterstitial: {
                            if (i1 != 0) {
                                int hashCode = str.hashCode();
                                try {
                                    int i4 = 55 / 0;
                                } catch (Throwable th) {
                                    throw th;
                                }
                                switch (hashCode) {
                                    case -1985425064:
                                        break checkBanner;
                                    case -1366515842:
                                        break checkUnknown;
                                    case -987206890:
                                        break checkRewardedVideo;
                                    case 684612696:
                                        break checkInterstitial;
                                    case 1152290329:
                                        break;
                                    default:
                                        break resolved;
                                }
                            } else {
                                switch (str.hashCode()) {
                                    case -1985425064:
                                        break checkBanner;
                                    case -1366515842:
                                        break checkUnknown;
                                    case -987206890:
                                        break checkRewardedVideo;
                                    case 684612696:
                                        break checkInterstitial;
                                    case 1152290329:
                                        break;
                                    default:
                                        break resolved;
                                }
                            }
                            // Reached only through the plain break for hash 1152290329. A
                            // confirmed name sets i2 = 0, which is OFFER_WALL.
                            int i4 = (KeyEvent.getMaxKeyCode() >> 16) + 563;
                            int i5 = android.os.Process.getGidForName("") + 21;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            if (str.equals(decodeString(i4, i5,
                                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    - 1)).intern())) {
                                i2 = 0;
                            }
                            // Each check ends with break resolved, so control skips the checks
                            // that belong to the enclosing blocks.
                            break resolved;
                        }
                        // Reached from hash 684612696 through break checkInterstitial. Only a
                        // confirmed name changes i2.
                        if (str.equals(decodeString(607 - KeyEvent.normalizeMetaState(0),
                                android.os.Process.getGidForName("") + 23, (char) (27252 - Color.argb(0, 0, 0, 0)))
                                .intern())) {
                            int i4 = branchState + 91;
                            branchCounter = i4 % 128;
                            i2 = (i4 % 2 != 0 ? 64 : 1) != 64 ? 2 : 5;
                        }
                        break resolved;
                    }
                    // Reached from hash -987206890. The ternary gives 25 on a match and 55
                    // otherwise, so a mismatch breaks resolved with i2 = -1, and a match sets i2 =
                    // 1, REWARDED_VIDEO.
                    if ((str.equals(decodeString(TextUtils.indexOf("", '0', 0, 0) + 584, TextUtils.lastIndexOf("", '0') + 25,
                            (char) (36608 - (android.os.Process.myPid() >> 22))).intern()) ? 25 : 55) != 25) {
                        break resolved;
                    }
                    i2 = 1;
                    break resolved;
                }
                // Reached from hash -1366515842. A confirmed name sets i2 = 4, which is UNKNOWN.
                if (str.equals(decodeString(645 - Color.alpha(0), TextUtils.lastIndexOf("", '0', 0) + 18,
                        (char) (Color.rgb(0, 0, 0) + 16777216)).intern())) {
                    i2 = 4;
                }
                break resolved;
            }
            // Reached from hash -1985425064. With i3 = 0, the ternary is 0 only when equals
            // succeeds, and only then does i2 change.
            if ((!str.equals(decodeString(629 - View.resolveSize(0, 0), ExpandableListView.getPackedPositionType(0L) + 16,
                    (char) KeyEvent.normalizeMetaState(0)).intern()) ? 1 : i3) == 0) {
                int i4 = branchCounter + 57;
                branchState = i4 % 128;
                i2 = i4 % 2 == 0 ? 4 : 3;
            }
        }
        // i2 maps 0 to OFFER_WALL, 1 to REWARDED_VIDEO, 2 to INTERSTITIAL, 3 to BANNER and 4 to
        // UNKNOWN. -1 or any other value gives null.
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        if (i2 != 4) {
                            return null;
                        }
                        return AdFormat.UNKNOWN;
                    }
                    return AdFormat.BANNER;
                }
                return AdFormat.INTERSTITIAL;
            }
            AdFormat adFormat = AdFormat.REWARDED_VIDEO;
            int i4 = branchState + 81;
            branchCounter = i4 % 128;
            int i5 = i4 % 2;
            return adFormat;
        }
        return AdFormat.OFFER_WALL;
    }

    /**
     * Uses the same hash-then-equals scheme as resolveClass. c starts at 6 rather than -1, so hash
     * 954188344 with a matching name breaks with c untouched and yields AdapterNotIntegrated,
     * while every other confirmed case sets c itself. A null str throws NullPointerException from
     * hashCode.
     */
    private static Enum parseVideoEvent(String str) {
        int hashCode = str.hashCode();
        int c = 6;
        int i1 = 1;
        switch (hashCode) {
            case -1637284634:
                {
                    int i2 = ImageFormat.getBitsPerPixel(0) + 739;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // A confirmed name sets c = 4, which is NoVideo.
                    if (str.equals(decodeString(i2, 19 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (char) (16041 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).intern())) {
                        c = 4;
                        break;
                    }
                    c = -1;
                    break;
                }
            case -1396968395:
                // The ternary gives 83 on a match, which differs from 84, so a confirmed name sets
                // c = 3, Closed.
                if ((str.equals(decodeString(720 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        18 - Gravity.getAbsoluteGravity(0, 0),
                        (char) (2818 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern()) ? 83 : 84) != 84) {
                    c = 3;
                    break;
                }
                c = -1;
                break;
            case 71647483:
                // With i1 = 1, the ternary is nonzero on a mismatch, so only a confirmed name
                // reaches c = 2, Finished.
                if ((str.equals(decodeString(ExpandableListView.getPackedPositionGroup(0L) + 700,
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 20,
                        (char) (-1 - TextUtils.lastIndexOf("", '0'))).intern()) ? 0 : i1) != 0) {
                    c = -1;
                    break;
                }
                c = 2;
                break;
            case 954188344:
                {
                    int i2 = 776 - TextUtils.lastIndexOf("", '0', 0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (str.equals(decodeString(i2, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 33,
                            (char) (AndroidCharacter.getMirror('0') + 9834)).intern())) {
                        break;
                    }
                    c = -1;
                    break;
                }
            case 1174898360:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (str.equals(decodeString(663 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 20,
                            (char) (Gravity.getAbsoluteGravity(0, 0) + 50865)).intern())) {
                        int i2 = branchState + 57;
                        branchCounter = i2 % 128;
                        if (i2 % 2 != 0) {
                            c = 1;
                            break;
                        }
                        c = 0;
                        break;
                    }
                    c = -1;
                    break;
                }
            case 1758172056:
                // The ternary yields 1 only on a match, and only then is c set to 5, Timeout.
                if ((str.equals(decodeString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 758,
                        TextUtils.indexOf("", "", 0) + 19, (char) (Drawable.resolveOpacity(0, 0) + 20403)).intern()) ? 1
                        : 0) != 0) {
                    int i2 = branchCounter + 79;
                    branchState = i2 % 128;
                    if (i2 % 2 == 0) {}
                    c = 5;
                    break;
                }
                c = -1;
                break;
            case 1877305862:
                if (str.equals(decodeString(-16776535 - Color.rgb(0, 0, 0), TextUtils.getOffsetBefore("", 0) + 19,
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                    int i2 = branchState + 69;
                    branchCounter = i2 % 128;
                    if (i2 % 2 != 0) {}
                    c = 1;
                    break;
                }
                c = -1;
                break;
            // An unlisted hash sets c = -1 and ends in null, just like every failed equals above.
            default:
                c = -1;
                break;
        }
        switch (c) {
            case 0:
                {
                    TPNVideoEvent tPNVideoEvent = TPNVideoEvent.Started;
                    int i2 = branchCounter + 83;
                    branchState = i2 % 128;
                    if (i2 % 2 == 0) {
                        try {
                            int i3 = 15 / 0;
                            return tPNVideoEvent;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return tPNVideoEvent;
                }
            case 1:
                return TPNVideoEvent.Aborted;
            case 2:
                return TPNVideoEvent.Finished;
            case 3:
                return TPNVideoEvent.Closed;
            case 4:
                return TPNVideoEvent.NoVideo;
            case 5:
                return TPNVideoEvent.Timeout;
            case 6:
                {
                    TPNVideoEvent tPNVideoEvent = TPNVideoEvent.AdapterNotIntegrated;
                    int i2 = branchCounter + 85;
                    branchState = i2 % 128;
                    if (i2 % 2 == 0) {
                        try {
                            ((FyberAdapter) null).superHashCode();
                            return tPNVideoEvent;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return tPNVideoEvent;
                }
            default:
                return null;
        }
    }

    /**
     * Turns a name into a TPNVideoValidationResult constant. c starts at -1, and each case changes
     * it only after equals confirms the decoded name, so an unlisted hash or a failed match leaves
     * -1 and returns null.
     */
    private static Enum parseValidationResult(String str) {
        int c = -1;
        int hashCode = str.hashCode();
        // i1, i2 and i3 serve only as the false arms of the ternaries below. For example, with i1
        // = 39 a failed match makes (equals ? 2 : i1) equal 39, which is not 2, so that case
        // breaks with c = -1.
        int i1 = 39;
        int i2 = 1;
        int i3 = 0;
        switch (hashCode) {
            case -1220005528:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    // With i2 = 1, a mismatch gives 1 and breaks. A match gives 0 and goes on to
                    // set c = 5, Error.
                    if ((str.equals(decodeString(992 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            29 - TextUtils.indexOf("", "", 0, 0), (char) (View.getDefaultSize(0, 0) + 49611)).intern())
                            ? 0 : i2) != 0) {
                        break;
                    }
                    int i4 = branchState + 13;
                    branchCounter = i4 % 128;
                    int i5 = i4 % 2;
                    c = 5;
                    break;
                }
            case -1110132745:
                {
                    int i4 = View.combineMeasuredStates(0, 0) + 920;
                    int i5 = 37 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // With i3 = 0, a match makes the ternary 0, which differs from 1 and sets c =
                    // 3, NetworkError.
                    if ((!str.equals(decodeString(i4, i5,
                            (char) (49188 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).intern()) ? 1
                            : i3) != 1) {
                        c = 3;
                    }
                    break;
                }
            case -655102755:
                if (str.equals(decodeString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 857,
                        32 - TextUtils.getTrimmedLength(""),
                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 29819)).intern())) {
                    int i4 = branchState + 39;
                    branchCounter = i4 % 128;
                    if (i4 % 2 != 0) {
                        c = 0;
                        break;
                    }
                    c = 1;
                }
                break;
            case -377623057:
                {
                    // A mismatch gives i2 = 1 and breaks. A match gives 0 and goes on to set c =
                    // 0, AdapterNotIntegrated.
                    if ((str.equals(decodeString(811 - Color.green(0), android.os.Process.getGidForName("") + 47,
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern()) ? 0 : i2) != 0) {
                        break;
                    }
                    int i4 = branchState + 111;
                    branchCounter = i4 % 128;
                    int i5 = i4 % 2;
                    c = 0;
                    break;
                }
            case -287423645:
                if ((str.equals(decodeString(1020 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        30 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (View.combineMeasuredStates(0, 0) + 8649))
                        .intern()) ? 2 : i1) != 2) {
                    break;
                }
                c = 6;
                break;
            case 265834689:
                // A match yields 80, not 9, so c becomes 2, Timeout.
                if ((str.equals(decodeString(889 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        30 - TextUtils.lastIndexOf("", '0'), (char) View.getDefaultSize(0, 0)).intern()) ? 80 : 9) != 9) {
                    c = 2;
                }
                break;
            case 1751068998:
                // A match sets c = 4, DiskError. No ternary wraps this check.
                if (str.equals(decodeString(957 - KeyEvent.normalizeMetaState(0), TextUtils.indexOf("", "", 0, 0) + 34,
                        (char) (android.os.Process.getGidForName("") + 1)).intern())) {
                    int i4 = branchState + 83;
                    branchCounter = i4 % 128;
                    int i5 = i4 % 2;
                    c = 4;
                }
                break;
            default:
                break;
        }
        switch (c) {
            case 0:
                return TPNVideoValidationResult.AdapterNotIntegrated;
            case 1:
                return TPNVideoValidationResult.NoVideoAvailable;
            case 2:
                return TPNVideoValidationResult.Timeout;
            case 3:
                return TPNVideoValidationResult.NetworkError;
            case 4:
                return TPNVideoValidationResult.DiskError;
            case 5:
                return TPNVideoValidationResult.Error;
            case 6:
                return TPNVideoValidationResult.Success;
            default:
                return null;
        }
    }

    /**
     * Uses the same labeled-block jump table as parseAdFormat, with one block per listed hash and
     * i2 as the result index. A null str throws NullPointerException from hashCode, and an
     * unlisted hash breaks resolved with i2 = -1.
     */
    private static Enum parseRequestError(String str) {
        int i = branchCounter + 55;
        branchState = i % 128;
        int i1 = i % 2;
        int i2 = -1;
        resolved: {
            checkErrorRequestingAds: {
                checkConnectionError: {
                    checkMismatchCallbackType: {
                        checkSdkNotStarted: {
                            checkSecurityToken: {
                                checkDeviceNotSupported: {
                                    checkUnknownError: {
                                        checkNullContext: {
                                            if (i1 == 0) {
                                                int hashCode = str.hashCode();
                                                try {
                                                    int length = ((Object[]) null).length;
                                                } catch (Throwable th) {
                                                    throw th;
                                                }
                                                switch (hashCode) {
                                                    case -2128444862:
                                                        break checkErrorRequestingAds;
                                                    case -1867337074:
                                                        break checkConnectionError;
                                                    case -1678999990:
                                                        break checkMismatchCallbackType;
                                                    case -1295214583:
                                                        break checkSdkNotStarted;
                                                    case -831771059:
                                                        break checkSecurityToken;
                                                    case -497103456:
                                                        break checkDeviceNotSupported;
                                                    case -355081812:
                                                        break checkUnknownError;
                                                    case 199389130:
                                                        break checkNullContext;
                                                    case 653067361:
                                                        break;
                                                    default:
                                                        break resolved;
                                                }
                                            } else {
                                                switch (str.hashCode()) {
                                                    case -2128444862:
                                                        break checkErrorRequestingAds;
                                                    case -1867337074:
                                                        break checkConnectionError;
                                                    case -1678999990:
                                                        break checkMismatchCallbackType;
                                                    case -1295214583:
                                                        break checkSdkNotStarted;
                                                    case -831771059:
                                                        break checkSecurityToken;
                                                    case -497103456:
                                                        break checkDeviceNotSupported;
                                                    case -355081812:
                                                        break checkUnknownError;
                                                    case 199389130:
                                                        break checkNullContext;
                                                    case 653067361:
                                                        break;
                                                    default:
                                                        break resolved;
                                                }
                                            }
                                            // Reached through the plain break for hash 653067361.
                                            // A confirmed name gives i2 = 8, which is
                                            // UNABLE_TO_REQUEST_ADS.
                                            if (str.equals(decodeString(1318 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                    View.combineMeasuredStates(0, 0) + 35,
                                                    (char) (-16767447 - Color.rgb(0, 0, 0))).intern())) {
                                                i2 = 8;
                                            }
                                            break resolved;
                                        }
                                        // Reached from hash 199389130 through break
                                        // checkNullContext. A match gives i2 = 5,
                                        // NULL_CONTEXT_REFERENCE.
                                        int i3 = 1207 - ExpandableListView.getPackedPositionType(0L);
                                        float length = PointF.length(0.0F, 0.0F);
                                        if (str.equals(decodeString(i3, 36 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                                (char) (62983 - TextUtils.indexOf("", '0', 0))).intern())) {
                                            i2 = 5;
                                        }
                                        break resolved;
                                    }
                                    // Reached from hash -355081812. A match gives i2 = 2,
                                    // UNKNOWN_ERROR.
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    if (str.equals(decodeString(1116 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1), 27 - Color.argb(0, 0, 0, 0),
                                            (char) (38342 - (android.os.Process.myTid() >> 22))).intern())) {
                                        i2 = 2;
                                    }
                                    break resolved;
                                }
                                // Reached from hash -497103456. The ternary is 0 on a match, which
                                // differs from 1, so i2 = 0, DEVICE_NOT_SUPPORTED.
                                if ((str.equals(decodeString(1051 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 34,
                                        (char) (View.MeasureSpec.getSize(0) + 13198)).intern()) ? 0 : 1) != 1) {
                                    i2 = 0;
                                }
                                break resolved;
                            }
                            // Reached from hash -831771059. The ternary yields 1 only on a match,
                            // which sets i2 = 6, SECURITY_TOKEN_NOT_PROVIDED.
                            if ((str.equals(decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 1243,
                                    TextUtils.indexOf("", '0', 0, 0) + 42,
                                    (char) (61795 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).intern()) ? 1
                                    : 0) != 1) {
                                break resolved;
                            }
                            i2 = 6;
                            break resolved;
                        }
                        // Reached from hash -1295214583. A match gives i2 = 3, SDK_NOT_STARTED.
                        int i3 = 1142 - (ViewConfiguration.getTapTimeout() >> 16);
                        int i4 = (ViewConfiguration.getLongPressTimeout() >> 16) + 29;
                        float length = PointF.length(0.0F, 0.0F);
                        if (str.equals(decodeString(i3, i4, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                            i2 = 3;
                        }
                        break resolved;
                    }
                    // Reached from hash -1678999990. A match gives i2 = 4, MISMATCH_CALLBACK_TYPE.
                    int i3 = 1170 - TextUtils.indexOf("", '0');
                    int i4 = 36 - View.combineMeasuredStates(0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (str.equals(decodeString(i3, i4,
                            (char) (23959 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).intern())) {
                        i2 = 4;
                    }
                    break resolved;
                }
                // Reached from hash -1867337074. A match gives i2 = 1, CONNECTION_ERROR.
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (str.equals(decodeString((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1086,
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 30, (char) KeyEvent.keyCodeFromString(""))
                        .intern())) {
                    int i3 = branchState + 5;
                    branchCounter = i3 % 128;
                    int i4 = i3 % 2;
                    i2 = 1;
                }
                break resolved;
            }
            // Reached from hash -2128444862. A match gives i2 = 7, ERROR_REQUESTING_ADS.
            if ((str.equals(decodeString(1284 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    View.MeasureSpec.getSize(0) + 34, (char) (Gravity.getAbsoluteGravity(0, 0) + 26345)).intern()) ? 1
                    : 0) == 1) {
                i2 = 7;
            }
        }
        // A value of -1, from an unlisted hash or a failed equals, falls to the default and
        // returns null.
        switch (i2) {
            case 0:
                {
                    RequestError requestError = RequestError.DEVICE_NOT_SUPPORTED;
                    int i3 = branchCounter + 59;
                    branchState = i3 % 128;
                    if ((i3 % 2 == 0 ? 28 : 23) != 23) {
                        try {
                            int i4 = 68 / 0;
                            return requestError;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return requestError;
                }
            case 1:
                {
                    RequestError requestError = RequestError.CONNECTION_ERROR;
                    int i3 = branchState + 117;
                    branchCounter = i3 % 128;
                    if (i3 % 2 != 0) {
                        try {
                            ((FyberAdapter) null).superHashCode();
                            return requestError;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return requestError;
                }
            case 2:
                return RequestError.UNKNOWN_ERROR;
            case 3:
                return RequestError.SDK_NOT_STARTED;
            case 4:
                return RequestError.MISMATCH_CALLBACK_TYPE;
            case 5:
                return RequestError.NULL_CONTEXT_REFERENCE;
            case 6:
                return RequestError.SECURITY_TOKEN_NOT_PROVIDED;
            case 7:
                return RequestError.ERROR_REQUESTING_ADS;
            case 8:
                return RequestError.UNABLE_TO_REQUEST_ADS;
            default:
                return null;
        }
    }

    /**
     * Returns the response's delta of coins as a double. A null response throws
     * NullPointerException.
     */
    private static double extractDeltaOfCoins(VirtualCurrencyResponse virtualCurrencyResponse) {
        int i = branchCounter + 33;
        branchState = i % 128;
        double deltaOfCoins;
        if ((i % 2 == 0 ? 54 : 40) != 54) {
            deltaOfCoins = virtualCurrencyResponse.getDeltaOfCoins();
        } else {
            deltaOfCoins = virtualCurrencyResponse.getDeltaOfCoins();
            try {
                int i1 = 76 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return deltaOfCoins;
    }

    /**
     * Returns the response's currency id. A null response throws NullPointerException.
     */
    private static String extractCurrencyId(VirtualCurrencyResponse virtualCurrencyResponse) {
        int i = branchCounter + 15;
        branchState = i % 128;
        String currencyId;
        if ((i % 2 == 0 ? 81 : 31) != 81) {
            currencyId = virtualCurrencyResponse.getCurrencyId();
        } else {
            currencyId = virtualCurrencyResponse.getCurrencyId();
            try {
                ((FyberAdapter) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i1 = branchState + 93;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        return currencyId;
    }

    /**
     * Returns the response's currency name, read afresh on each call.
     */
    private static String extractCurrencyName(VirtualCurrencyResponse virtualCurrencyResponse) {
        int i = branchState + 11;
        branchCounter = i % 128;
        String currencyName;
        if ((i % 2 != 0 ? 46 : 92) != 92) {
            currencyName = virtualCurrencyResponse.getCurrencyName();
            try {
                int i1 = 24 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            currencyName = virtualCurrencyResponse.getCurrencyName();
        }
        int i1 = branchCounter + 103;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        return currencyName;
    }

    /**
     * branchCounter and branchState are shared by every method. Each step adds a constant to one
     * and stores the sum modulo 128 in the other, so both stay in 0..127. branchState starts at 1
     * and branchCounter at 0.
     */
    private static int branchCounter;
    private static int branchState = 1;
    /**
     * bigBuffer is the char table that decodeString indexes, and littleBuffer is the multiplier
     * applied per position. Both are written once by the static initializer and only read after
     * that.
     */
    private static char[] bigBuffer;
    private static long littleBuffer;

    // Loads the packed character table and the key used by decodeString.
    static {
        // The literal's bytes are taken as ISO-8859-1 and viewed as big-endian chars, two bytes
        // per char. CharBuffer.get demands all 1353 chars, so a shorter byte array throws
        // BufferUnderflowException. Any such Throwable passes through rethrow unchanged, and class
        // initialization fails with it.
        try {
            char[] cs = new char[1353];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1353);
            bigBuffer = cs;
            littleBuffer = -3881759284808181079L;
        } catch (Throwable thrown) {
            // Writing throw in front of rethrow(...) tells the compiler this path never completes
            // normally, while rethrow itself throws the original object.
            throw rethrow(thrown);
        }
    }

    // XOR-decodes count characters of the packed table beginning at start.
    private static String decodeString(int start, int count, char pos) {
        String str;
        // DecodeState.index is a shared static used as the loop index, so holding the lock keeps
        // concurrent decodes from overwriting each other's position.
        synchronized (DecodeState.lock) {
            // A negative count throws NegativeArraySizeException, and a count of 0 returns at once
            // without reading the table.
            char[] cArr = new char[count];
            DecodeState.index = 0;
            while (DecodeState.index < count) {
                // The position times littleBuffer is a long. It is XORed with the table char and
                // pos, and the cast keeps the low 16 bits. At position 0 the product is 0, so the
                // first char is bigBuffer[start] ^ pos. start + count must not exceed 1353, or the
                // read throws ArrayIndexOutOfBoundsException.
                cArr[DecodeState.index] = (char) (int) (bigBuffer[DecodeState.index + start] ^ DecodeState.index * littleBuffer ^ pos);
                DecodeState.index++;
            }
            str = new String(cArr);
        }
        return str;
    }

    /**
     * Relies on erasure: the cast to T is unchecked, so any Throwable, checked or not, leaves this
     * method without a throws clause naming it. The declared RuntimeException return type is never
     * produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hashCode from the superclass chain, since FyberAdapter declares no hashCode of
     * its own.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
