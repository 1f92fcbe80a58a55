/*
 * Collects values named by a caller through invoke into seven string lists and two ParamValue
 * slots, then turns them into a JSONObject on request. invoke maps the call name to an action
 * number, first by hash code and then by equality against a string built by decryptXor or
 * decryptScramble. Every other action passes the first argument to an add or set method, or
 * returns toJson. The add methods all end in addUnique, so each list keeps insertion order and
 * holds no empty or repeated text. Both decoders read static key fields that initKeys sets, and
 * the static initializer calls it before building logTag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance accumulates state across many invoke calls; nothing in this class clears the lists
 * or the two params, so a later toJson reports everything added since construction.
 */
public final class ScriptBridge extends AbstractBase implements FunctionHandler {

    /**
     * Subtracted from every shifted char in decryptScramble; set only by initKeys.
     */
    private static int shiftOffset;
    // Opaque counters that steer the branches below.
    private static int flowIndex = 1;
    /**
     * XORed into every decoded char by decryptXor; set only by initKeys.
     */
    private static long xorKey;
    /**
     * Tag passed to the error logger when toJson hits a JSONException; built once in the static
     * initializer.
     */
    private static String logTag;
    /**
     * Updated in turn with flowIndex; both start non-negative and grow only by positive steps
     * before % 128, so each stays within 0 to 127.
     */
    private static int flowStep;
    /**
     * Written only by setPrimaryParam, which ignores null, so once set it is never cleared; toJson
     * writes its getValue under decodedText61.
     */
    private ParamValue primaryParam;
    /**
     * Written only by setSecondaryParam under the same null rule; toJson writes its getValue under
     * decodedText62.
     */
    private ParamValue secondaryParam;
    /**
     * Each list starts empty and grows only through addUnique, so it never holds null, empty or
     * repeated strings; toJson leaves out a list that is still empty.
     */
    private List<String> decodedText30Values = new ArrayList<>();
    private List<String> decodedText25Values = new ArrayList<>();
    private List<String> decodedText27Values = new ArrayList<>();
    private List<String> decodedText35Values = new ArrayList<>();
    private List<String> decodedText36Values = new ArrayList<>();
    private List<String> decodedText33Values = new ArrayList<>();
    private List<String> decodedText32Values = new ArrayList<>();

    static {
        // Must come first: decryptScramble subtracts shiftOffset, which stays 0 until initKeys
        // sets it, so building logTag before this call would produce a different tag.
        initKeys();
        logTag = decryptScramble("",
                ImageFormat.getBitsPerPixel(0) + 300, false, 19 - TextUtils.indexOf("", '0', 0, 0),
                View.resolveSize(0, 0) + 20).intern();
        int i = flowIndex + 7;
        flowStep = i % 128;
        int i1 = i % 2;
    }

    /**
     * Adds one string to decodedText30Values; addUnique drops it if it is null, empty or already
     * held.
     */
    private void addDecodedText30Value(String str) {
        int i = flowStep + 35;
        flowIndex = i % 128;
        int i1 = i % 2;
        addUnique(str, decodedText30Values);
        int i2 = flowStep + 89;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Merges a whole list into decodedText30Values in the source order; a null list adds nothing.
     */
    private void addDecodedText30Values(List<String> list) {
        int i = flowStep + 97;
        flowIndex = i % 128;
        addAllUnique(list, decodedText30Values);
        if (i % 2 == 0) {
            int i1 = 31 / 0;
        }
        int i2 = flowIndex + 63;
        flowStep = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Adds one string to decodedText25Values, whose first entry toJson also reports on its own.
     */
    private void addDecodedText25Value(String str) {
        int i = flowStep + 49;
        flowIndex = i % 128;
        int i1 = i % 2;
        addUnique(str, decodedText25Values);
        int i2 = flowStep + 21;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            ((ScriptBridge) null).superHashCode();
        }
    }

    /**
     * Merges a list into decodedText25Values; the first string to land in an empty list becomes
     * the single value toJson reports.
     */
    private void addDecodedText25Values(List<String> list) {
        int i = flowIndex + 81;
        flowStep = i % 128;
        addAllUnique(list, decodedText25Values);
        if (i % 2 != 0) {
            int i1 = 63 / 0;
        }
        int i2 = flowStep + 67;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Adds one string to decodedText27Values under the same filtering as the other single-value
     * adders.
     */
    private void addDecodedText27Value(String str) {
        int i = flowStep + 109;
        flowIndex = i % 128;
        int i1 = i % 2;
        addUnique(str, decodedText27Values);
        int i2 = flowIndex + 19;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Merges a list into decodedText27Values, skipping entries it already holds.
     */
    private void addDecodedText27Values(List<String> list) {
        int i = flowStep + 55;
        flowIndex = i % 128;
        addAllUnique(list, decodedText27Values);
        if (i % 2 == 0) {
            int i1 = 21 / 0;
        }
        int i2 = flowIndex + 15;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Adds one string to decodedText35Values.
     */
    private void addDecodedText35Value(String str) {
        int i = flowIndex + 39;
        flowStep = i % 128;
        addUnique(str, decodedText35Values);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Merges a list into decodedText35Values.
     */
    private void addDecodedText35Values(List<String> list) {
        int i = flowIndex + 83;
        flowStep = i % 128;
        addAllUnique(list, decodedText35Values);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Adds one string to decodedText36Values.
     */
    private void addDecodedText36Value(String str) {
        int i = flowStep + 55;
        flowIndex = i % 128;
        int i1 = i % 2;
        addUnique(str, decodedText36Values);
        int i2 = flowIndex + 39;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Merges a list into decodedText36Values.
     */
    private void addDecodedText36Values(List<String> list) {
        int i = flowStep + 15;
        flowIndex = i % 128;
        int i1 = i % 2;
        addAllUnique(list, decodedText36Values);
        int i2 = flowIndex + 41;
        flowStep = i2 % 128;
        if (i2 % 2 != 0) {
            ((ScriptBridge) null).superHashCode();
        }
    }

    /**
     * Adds one string to decodedText33Values.
     */
    private void addDecodedText33Value(String str) {
        int i = flowStep + 17;
        flowIndex = i % 128;
        int i1 = i % 2;
        addUnique(str, decodedText33Values);
        int i2 = flowStep + 125;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Merges a list into decodedText33Values.
     */
    private void addDecodedText33Values(List<String> list) {
        int i = flowStep + 33;
        flowIndex = i % 128;
        addAllUnique(list, decodedText33Values);
        if (i % 2 == 0) {
            int i1 = 56 / 0;
        }
        int i2 = flowIndex + 83;
        flowStep = i2 % 128;
        if (i2 % 2 != 0) {
            ((ScriptBridge) null).superHashCode();
        }
    }

    /**
     * Adds one string to decodedText32Values.
     */
    private void addDecodedText32Value(String str) {
        int i = flowStep + 33;
        flowIndex = i % 128;
        addUnique(str, decodedText32Values);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Merges a list into decodedText32Values.
     */
    private void addDecodedText32Values(List<String> list) {
        int i = flowStep + 111;
        flowIndex = i % 128;
        addAllUnique(list, decodedText32Values);
        if (i % 2 == 0) {
            ((ScriptBridge) null).superHashCode();
        }
        int i1 = flowStep + 23;
        flowIndex = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 71 / 0;
        }
    }

    /**
     * A null argument is ignored, so the earlier value, if any, stays in place.
     */
    private void setPrimaryParam(ParamValue paramValue) {
        if (paramValue != null) {
            int i = flowStep + 51;
            flowIndex = i % 128;
            int i1 = i % 2;
            primaryParam = paramValue;
            int i2 = flowStep + 15;
            flowIndex = i2 % 128;
        }
        int i = flowIndex + 61;
        flowStep = i % 128;
        if (i % 2 != 0) {
            ((ScriptBridge) null).superHashCode();
        }
    }

    /**
     * Same rule as setPrimaryParam: null leaves the current secondaryParam unchanged.
     */
    private void setSecondaryParam(ParamValue paramValue) {
        if (paramValue != null) {
            int i = flowIndex + 5;
            flowStep = i % 128;
            int i1 = i % 2;
            secondaryParam = paramValue;
        }
        int i = flowStep + 15;
        flowIndex = i % 128;
        int i1 = i % 2;
    }

    // Adds a non-empty value to the list unless it is already present.
    private static void addUnique(String str, List<String> list) {
        // A null target list makes the whole call a no-op.
        if (list != null) {
            int i = flowIndex + 89;
            flowStep = i % 128;
            if (i % 2 == 0) {
                // TextUtils.isEmpty is true for both null and "", so neither kind of value is ever
                // stored.
                if (TextUtils.isEmpty(str)) {
                    int i3 = flowStep + 81;
                    flowIndex = i3 % 128;
                    int i4 = i3 % 2;
                    return;
                }
            } else {
                boolean empty = TextUtils.isEmpty(str);
                ((ScriptBridge) null).superHashCode();
                if (empty) {
                    int i4 = flowStep + 81;
                    flowIndex = i4 % 128;
                    int i5 = i4 % 2;
                    return;
                }
            }
            // contains compares with equals and scans the whole list, so each add costs time
            // linear in its size; adding "b" to ["a","b"] leaves the list and its order unchanged.
            if (!list.contains(str)) {
                int i3 = flowIndex + 87;
                flowStep = i3 % 128;
                int i4 = i3 % 2;
                list.add(str);
            }
        }
        int i = flowStep + 81;
        flowIndex = i % 128;
        int i1 = i % 2;
    }

    /**
     * Feeds each element of the first list to addUnique on the second, so repeats inside the
     * source are dropped too: merging ["a","","a","b"] into ["b"] gives ["b","a"].
     */
    private static void addAllUnique(List<String> list, List<String> list2) {
        int i = flowStep + 17;
        flowIndex = i % 128;
        int i1 = i % 2;
        // A null source list adds nothing and raises no error.
        if (list != null) {
            Iterator<String> iterator = list.iterator();
            while (iterator.hasNext()) {
                int i2 = flowStep + 117;
                flowIndex = i2 % 128;
                addUnique(iterator.next(), list2);
                if (i2 % 2 == 0) {
                    ((ScriptBridge) null).superHashCode();
                }
            }
        }
        int i2 = flowIndex + 121;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Builds a fresh JSONObject from the current state on each call, leaving out any param that is
     * unset and any list that is empty.
     */
    private JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            if (primaryParam != null) {
                int i = flowIndex + 47;
                flowStep = i % 128;
                int i1 = i % 2;
                jSONObject.put(StringDecoder.decodedText61, primaryParam.getValue());
                if (i1 != 0) {
                    int i2 = 59 / 0;
                }
            }
            if (secondaryParam != null) {
                jSONObject.put(StringDecoder.decodedText62, secondaryParam.getValue());
            }
            // Lists are wrapped in new JSONArray objects at this moment, so later adds do not
            // change an object already returned.
            if (decodedText30Values.size() > 0) {
                jSONObject.put(StringDecoder.decodedText30, new JSONArray(decodedText30Values));
            }
            // For this list the first entry goes under decodedText25 as a plain string, and the
            // whole list goes under decodedText26 only when it has more than one entry: ["x"]
            // yields just "x", while ["x","y"] yields "x" plus ["x","y"].
            if (decodedText25Values.size() > 0) {
                int i = flowIndex + 117;
                flowStep = i % 128;
                int i1 = i % 2;
                jSONObject.put(StringDecoder.decodedText25, decodedText25Values.get(0));
                if (decodedText25Values.size() > 1) {
                    jSONObject.put(StringDecoder.decodedText26, new JSONArray(decodedText25Values));
                    int i2 = flowStep + 113;
                    flowIndex = i2 % 128;
                    int i3 = i2 % 2;
                }
            }
            if (decodedText27Values.size() > 0) {
                int i = flowStep + 105;
                flowIndex = i % 128;
                if (i % 2 == 0) {
                    jSONObject.put(StringDecoder.decodedText27, decodedText27Values.get(1));
                } else {
                    jSONObject.put(StringDecoder.decodedText27, decodedText27Values.get(0));
                }
                // Same pattern as the decodedText25 list: the full array goes under decodedText28
                // only when the list has two or more entries.
                if (decodedText27Values.size() > 1) {
                    jSONObject.put(StringDecoder.decodedText28, new JSONArray(decodedText27Values));
                }
            }
            if (decodedText35Values.size() > 0) {
                jSONObject.put(StringDecoder.decodedText35, new JSONArray(decodedText35Values));
            }
            if (decodedText36Values.size() > 0) {
                jSONObject.put(StringDecoder.decodedText36, new JSONArray(decodedText36Values));
            }
            if (decodedText33Values.size() > 0) {
                jSONObject.put(StringDecoder.decodedText33, new JSONArray(decodedText33Values));
            }
            if (decodedText32Values.size() > 0) {
                jSONObject.put(StringDecoder.decodedText32, new JSONArray(decodedText32Values));
            }
        } catch (JSONException e) {
            // A JSONException stops the filling early; the error is logged and the object is still
            // returned, holding only the keys put before the failure.
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            AdQualityLogger.logErrorDetailed(logTag, decryptXor("",
                    23070 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(), e);
        }
        return jSONObject;
    }

    /**
     * Handles a named call from a script: the name selects an action, the arguments supply its
     * input, and only the serialize action returns a value; sink and ctx are not read here.
     */
    @Override
    public final Object invoke(String name, List<Object> args, ResultSink sink, Scope ctx) {
        // Starts at 1, not -1, because the -138999055 case breaks on a match without assigning, so
        // that name runs action 1, which merges a list into decodedText30Values.
        int action = 1;
        // hashCode selects a case quickly, and the equals check inside each case turns away other
        // names that share the hash by setting action to -1.
        switch (name.hashCode()) {
            case -1836320845:
                if (name.equals(decryptXor("", 9137 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    int i = flowIndex + 23;
                    flowStep = i % 128;
                    int i1 = i % 2;
                    action = 0;
                    break;
                }
                action = -1;
                break;
            case -1833890347: {
                float minVolume = AudioTrack.getMinVolume();
                if (name.equals(decryptScramble("",
                        295 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), false,
                        (android.os.Process.myPid() >> 22) + 11, 11 - TextUtils.getOffsetAfter("", 0)).intern())) {
                    int i = flowIndex + 65;
                    flowStep = i % 128;
                    int i1 = i % 2;
                    action = 6;
                    break;
                }
                action = -1;
                break;
            }
            case -1790951405: {
                int i = android.os.Process.getGidForName("") + 297;
                int i1 = View.MeasureSpec.makeMeasureSpec(0, 0) + 7;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (name.equals(decryptScramble("", i, false, i1,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14).intern())) {
                    int i2 = flowIndex + 97;
                    flowStep = i2 % 128;
                    if (i2 % 2 != 0) {
                        action = 4;
                        break;
                    }
                    action = 7;
                    break;
                }
                action = -1;
                break;
            }
            case -1655555110: {
                int i = 296 - (ViewConfiguration.getEdgeSlop() >> 16);
                int i1 = TextUtils.indexOf("", '0', 0) + 12;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (name.equals(decryptScramble("", i, true, i1,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 11).intern())) {
                    int i2 = flowIndex + 11;
                    flowStep = i2 % 128;
                    int i3 = i2 % 2;
                    action = 4;
                    break;
                }
                action = -1;
                break;
            }
            case -1255404982: {
                int i = ExpandableListView.getPackedPositionChild(0L) + 299;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (name.equals(decryptScramble("", i, false,
                        6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 13).intern())) {
                    action = 3;
                    break;
                }
                action = -1;
                break;
            }
            case -1071125348:
                if (name.equals(decryptScramble("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 295, true,
                        ExpandableListView.getPackedPositionGroup(0L) + 9,
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22).intern())) {
                    int i = flowStep + 11;
                    flowIndex = i % 128;
                    if (i % 2 == 0) {
                        action = 80;
                        break;
                    }
                    action = 9;
                    break;
                }
                action = -1;
                break;
            case -829387892:
                if (name.equals(decryptXor("", (byte) KeyEvent.getModifierMetaStateMask() + 108).intern())) {
                    action = 2;
                    break;
                }
                action = -1;
                break;
            case -747967915:
                if (name.equals(decryptXor("", 3863 - View.getDefaultSize(0, 0)).intern())) {
                    action = 10;
                    break;
                }
                action = -1;
                break;
            case -270474344:
                if (name.equals(decryptScramble("", 297 - Drawable.resolveOpacity(0, 0), false,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                        (ViewConfiguration.getScrollBarSize() >> 8) + 15).intern())) {
                    int i = flowIndex + 109;
                    flowStep = i % 128;
                    int i1 = i % 2;
                    action = 5;
                    break;
                }
                action = -1;
                break;
            case -189277037: {
                float minVolume = AudioTrack.getMinVolume();
                if (name.equals(decryptScramble("",
                        297 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), true,
                        ExpandableListView.getPackedPositionChild(0L) + 15, Color.rgb(0, 0, 0) + 16777230).intern())) {
                    action = 11;
                    break;
                }
                action = -1;
                break;
            }
            case -138999055: {
                int i = TextUtils.lastIndexOf("", '0') + 300;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (name.equals(decryptScramble("", i, false,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3,
                        16 - Color.blue(0)).intern())) {
                    break;
                }
                action = -1;
                break;
            }
            case 20418827:
                if (name.equals(decryptScramble("", 301 - View.resolveSizeAndState(0, 0, 0), true,
                        ExpandableListView.getPackedPositionType(0L) + 2,
                        View.getDefaultSize(0, 0) + 15).intern())) {
                    action = 14;
                    break;
                }
                action = -1;
                break;
            case 177098421: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                if (name.equals(decryptScramble("",
                        296 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), true,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 7,
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11).intern())) {
                    int i = flowStep + 81;
                    flowIndex = i % 128;
                    int i1 = i % 2;
                    action = 12;
                    break;
                }
                action = -1;
                break;
            }
            case 213978610:
                if (name.equals(decryptXor("", 64271 - View.getDefaultSize(0, 0)).intern())) {
                    action = 15;
                    break;
                }
                action = -1;
                break;
            case 1758597363:
                if (name.equals(decryptXor("", View.MeasureSpec.makeMeasureSpec(0, 0) + 11083).intern())) {
                    int i = flowIndex + 107;
                    flowStep = i % 128;
                    if (i % 2 != 0) {
                        action = 34;
                        break;
                    }
                    action = 13;
                    break;
                }
                action = -1;
                break;
            case 1947965186:
                if (name.equals(decryptXor("",
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 60689).intern())) {
                    action = 16;
                    break;
                }
                action = -1;
                break;
            case 2104387294:
                if (name.equals(decryptScramble("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 293, true,
                        10 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        17 - TextUtils.lastIndexOf("", '0')).intern())) {
                    action = 8;
                    break;
                }
                action = -1;
                break;
            // Any name whose hash matches no case gets action -1, which the second switch ignores.
            default:
                action = -1;
                break;
        }
        // Maps each action to its effect: even numbers 0 to 12 add one string, odd numbers 1 to 13
        // merge a list, 14 and 15 set the params, and 16 builds the JSON.
        switch (action) {
            case 0:
                // The first argument is read as a String; addUnique then drops it if it is null or
                // empty.
                addDecodedText30Value(getArgument(args, 0, String.class));
                break;
            case 1: {
                addDecodedText30Values(getArgument(args, 0, List.class));
                int i = flowIndex + 123;
                flowStep = i % 128;
                break;
            }
            case 2:
                addDecodedText25Value(getArgument(args, 0, String.class));
                break;
            case 3:
                addDecodedText25Values(getArgument(args, 0, List.class));
                break;
            case 4:
                addDecodedText27Value(getArgument(args, 0, String.class));
                break;
            case 5:
                addDecodedText27Values(getArgument(args, 0, List.class));
                break;
            case 6:
                addDecodedText35Value(getArgument(args, 0, String.class));
                break;
            case 7:
                addDecodedText35Values(getArgument(args, 0, List.class));
                break;
            case 8:
                addDecodedText36Value(getArgument(args, 0, String.class));
                break;
            case 9:
                addDecodedText36Values(getArgument(args, 0, List.class));
                break;
            case 10:
                addDecodedText33Value(getArgument(args, 0, String.class));
                break;
            case 11:
                addDecodedText33Values(getArgument(args, 0, List.class));
                break;
            case 12:
                addDecodedText32Value(getArgument(args, 0, String.class));
                break;
            case 13:
                addDecodedText32Values(getArgument(args, 0, List.class));
                break;
            case 14:
                // The first argument is read as an Integer code and turned into a ParamValue by
                // ParamValue.fromCode; a null result is ignored by the setter.
                setPrimaryParam(ParamValue.fromCode(getArgument(args, 0, Integer.class).intValue()));
                break;
            case 15:
                setSecondaryParam(ParamValue.fromCode(getArgument(args, 0, Integer.class).intValue()));
                break;
            case 16:
                // The only path that returns a value; every other action, and any name that
                // matches nothing, ends at the final return null.
                return toJson();
            default:
                break;
        }
        return null;
    }

    // XORs each char with its index times the key and the static xor key.
    private static String decryptXor(String str, int key) {
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        // The key and loop index live in static fields of XorCipherState, so the lock stops
        // concurrent callers from overwriting each other's index mid-loop.
        synchronized (XorCipherState.lock) {
            XorCipherState.key = key;
            char[] decoded = new char[chars.length];
            XorCipherState.index = 0;
            while (XorCipherState.index < chars.length) {
                // * binds tighter than ^, so index*key is computed first, and the int result is
                // widened to long for the XOR with xorKey; the casts keep the low 16 bits, so for
                // index 3 the char becomes c ^ (3*key) ^ xorKey truncated to a char.
                decoded[XorCipherState.index] = (char) (int) (chars[XorCipherState.index]
                        ^ XorCipherState.index * XorCipherState.key ^ xorKey);
                XorCipherState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    // Shifts each char, rotates the result left and optionally reverses it.
    private static String decryptScramble(String str, int shift, boolean reverse, int rotation, int length) {
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        // All loop state sits in static fields of ShiftCipherState, so the whole decode runs under
        // its lock.
        synchronized (ShiftCipherState.lock) {
            char[] shifted = new char[length];
            ShiftCipherState.index = 0;
            while (ShiftCipherState.index < length) {
                ShiftCipherState.current = chars[ShiftCipherState.index];
                // The sum is cast to char and the compound subtraction narrows again, so results
                // wrap modulo 65536 instead of going negative.
                shifted[ShiftCipherState.index] = (char) (ShiftCipherState.current + shift);
                shifted[ShiftCipherState.index] -= shiftOffset;
                ShiftCipherState.index++;
            }
            // Rotates left by rotation places: "abcde" with rotation 2 moves "ab" to the end and
            // gives "cdeab"; zero or a negative value skips this, and a value above length makes
            // arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                ShiftCipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                System.arraycopy(copy, 0, shifted, length - ShiftCipherState.rotation, ShiftCipherState.rotation);
                System.arraycopy(copy, ShiftCipherState.rotation, shifted, 0, length - ShiftCipherState.rotation);
            }
            char[] output;
            // Reversal happens after rotation, so "cdeab" comes out as "baedc" when reverse is
            // true.
            if (reverse) {
                output = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    output[ShiftCipherState.index] = shifted[length - ShiftCipherState.index - 1];
                    ShiftCipherState.index++;
                }
            } else {
                output = shifted;
            }
            result = new String(output);
        }
        return result;
    }

    /**
     * Sets the static keys both decoders depend on; it must run before their first use, which the
     * static initializer ensures by calling it before anything else.
     */
    static void initKeys() {
        xorKey = 5510746337282762473L;
        shiftOffset = 197;
    }

    /**
     * Returns the hash code as the superclass computes it.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
