package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MapNode extends Node {
    private Map<String, Node> children = new HashMap<>();

    public MapNode(Map<String, Node> map, TrackingKey trackingKey) {
        super(trackingKey);
        for (String next : map.keySet()) {
            this.children.put(StringInterner.intern(next), map.get(next));
        }
    }

    @Override
    public final ScriptResult compute(Scope context2, AdTracker adTracker) {
        JSONObject jSONObject = new JSONObject();
        Iterator<String> it = this.children.keySet().iterator();
        int i = stepIndex + 117;
        stepCounter2 = i % 128;
        while (it.hasNext()) {
            int i2 = stepCounter2 + 39;
            stepIndex = i2 % 128;
            String next = it.next();
            ScriptResult value = this.children.get(next).evaluate(context2, adTracker);
            try {
                jSONObject.put(next, value.getValue());
            } catch (JSONException e) {
                Logger.logError(adTracker.getLogTag(), new StringBuilder().append(decryptString("", "", "\u0000\u0000\u0000\u0000", -863832919 - TextUtils.lastIndexOf("", '0', 0), (char) (-16777216 - Color.rgb(0, 0, 0))).intern()).append(describe()).toString(), e);
            }
        }
        return new ScriptResult(jSONObject);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int combineMeasuredStates = View.combineMeasuredStates(0, 0) - 1943968886;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        sb.append(decryptString("", "", "\u0000\u0000\u0000\u0000", combineMeasuredStates, (char) (23063 - (elapsedCpuTime < 0 ? -1 : (elapsedCpuTime == 0 ? 0 : 1)))).intern());
        Iterator<String> it = this.children.keySet().iterator();
        boolean z = true;
        while (true) {
            if (!it.hasNext()) {
                String sb2 = sb.append(decryptString("", "", "\u0000\u0000\u0000\u0000", ExpandableListView.getPackedPositionType(0) - 993197743, (char) (3238 - TextUtils.indexOf("", '0', 0))).intern()).toString();
                int i = stepIndex + 105;
                stepCounter2 = i % 128;
                if (i % 2 != 0) {
                    return sb2;
                }
                MapNode mapNode = null;
                mapNode.hashCode();
                return sb2;
            }
            int i2 = stepCounter2 + 121;
            stepIndex = i2 % 128;
            String next = it.next();
            if (i2 % 2 != 0) {
                MapNode mapNode = null;
                mapNode.hashCode();
            }
            if (!z) {
                int axisFromString = -1 - MotionEvent.axisFromString("");
                float length = PointF.length(0, 0);
                sb.append(decryptString("", "", "\u0000\u0000\u0000\u0000", axisFromString, (char) (27453 + (length > 0 ? 1 : (length == 0 ? 0 : -1)))).intern());
            }
            long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
            float maxVolume = AudioTrack.getMaxVolume();
            sb.append(decryptString("", "", "\u0000\u0000\u0000\u0000", -2020962497 - (elapsedCpuTime2 < 0 ? -1 : (elapsedCpuTime2 == 0 ? 0 : 1)), (char) (38450 - (maxVolume > 0 ? 1 : (maxVolume == 0 ? 0 : -1)))).intern());
            sb.append(next);
            sb.append(decryptString("", "", "\u0000\u0000\u0000\u0000", KeyEvent.normalizeMetaState(0), (char) (23327 - TextUtils.indexOf("", '0', 0, 0))).intern());
            sb.append(this.children.get(next));
            z = false;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int i = stepIndex + 113;
        stepCounter2 = i % 128;
        if (this == obj) {
            int i2 = stepIndex + 19;
            stepCounter2 = i2 % 128;
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            MapNode mapNode = (MapNode) obj;
            if (this.children != null) {
                int i4 = stepCounter2 + 53;
                stepIndex = i4 % 128;
                if (i4 % 2 == 0) {
                    return this.children.equals(mapNode.children);
                }
                boolean equals = this.children.equals(mapNode.children);
                int i5 = 90 / 0;
                return equals;
            }
            if (mapNode.children == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i2 = stepIndex + 35;
        stepCounter2 = i2 % 128;
        if (i2 % 2 != 0) {
            if (this.children == null) {
                int i3 = stepCounter2 + 43;
                stepIndex = i3 % 128;
                return 0;
            }
        } else {
            Map<String, Node> map = this.children;
            Object obj = null;
            obj.hashCode();
            if (map == null) {
                int i3 = stepCounter2 + 43;
                stepIndex = i3 % 128;
                return 0;
            }
        }
        int hashCode = this.children.hashCode();
        int i4 = stepIndex + 99;
        stepCounter2 = i4 % 128;
        if (i4 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return hashCode;
    }

    private static int stepCounter2 = 1;
    private static int stepIndex;

    /**
     * Decodes an obfuscated string constant with a character stream cipher.
     */
    private static String decryptString(String str, String str2, String str3, int i, char c) {
        char[] charArray3 = str3 != null ? str3.toCharArray() : null;
        char[] charArray2 = str2 != null ? str2.toCharArray() : null;
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        synchronized (StreamCipherState.lock) {
            char[] cArr = (char[]) charArray2.clone();
            char[] cArr2 = (char[]) charArray3.clone();
            cArr[0] = (char) (c ^ cArr[0]);
            cArr2[2] += (char) i;
            int length = charArray.length;
            char[] cArr3 = new char[length];
            StreamCipherState.index = 0;
            while (StreamCipherState.index < length) {
                int i2 = (StreamCipherState.index + 2) % 4;
                int i3 = (StreamCipherState.index + 3) % 4;
                StreamCipherState.current = (char) ((cArr[StreamCipherState.index % 4] * 32718 + cArr2[i2]) % 65535);
                cArr2[i3] = (char) ((cArr[i3] * 32718 + cArr2[i2]) / 65535);
                cArr[i3] = StreamCipherState.current;
                cArr3[StreamCipherState.index] = (char) (int) (cArr[i3] ^ charArray[StreamCipherState.index] ^ cipherSeed ^ cipherMask ^ cipherChar);
                StreamCipherState.index++;
            }
            result = new String(cArr3);
        }
        return result;
    }

    private static char cipherChar = '\u91ce';
    private static long cipherSeed;
    private static int cipherMask;
}
