package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

public final class EqualityExpression extends ComparisonExpression {
    public EqualityExpression(Node node, Node node2, TrackingKey trackingKey) {
        super(node, node2, trackingKey);
    }

    @Override
    final boolean matchesComparison(int i) {
        int i2 = sequenceOffset + 121;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
        boolean z = false;
        if ((i3 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
            if (i != 0) {
                return false;
            }
        } else if ((i == 0 ? 0 : 1) != 0) {
            return false;
        }
        int i4 = sequenceOffset + 97;
        sequenceIndex = i4 % 128;
        return (i4 % 2 == 0 ? 1 : 0) != 1 ? true : z;
    }

    @Override
    final boolean compareObjects(Object obj, Object obj2) {
        int i = sequenceOffset + 47;
        sequenceIndex = i % 128;
        int i2 = i % 2;
        if ((obj == obj2 ? 75 : 95) != 95) {
            int i3 = sequenceIndex + 51;
            sequenceOffset = i3 % 128;
            if ((i3 % 2 != 0 ? 27 : 10) != 27) {
            }
            return true;
        }
        return false;
    }

    @Override
    public final String getSymbol() {
        int i = sequenceOffset + 77;
        sequenceIndex = i % 128;
        int i2 = i % 2;
        int capsMode = TextUtils.getCapsMode("", 0, 0) + 144;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        String intern = decrypt("\u0000\u0000", capsMode, false, globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1,
                (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 2).intern();
        int i3 = sequenceOffset + 125;
        sequenceIndex = i3 % 128;
        if ((i3 % 2 == 0 ? 55 : 41) != 41) {
            try {
                ((EqualityExpression) null).superHashCode();
                return intern;
            } catch (Throwable th) {
                throw th;
            }
        }
        return intern;
    }

    // Decodes an obfuscated string constant.
    private static final String decrypt(String str, int i, boolean z, int i2, int i3) {
        String str2;
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (CharDecodeState.lock) {
            char[] cArr = new char[i3];
            for (CharDecodeState.position = 0; CharDecodeState.position < i3; CharDecodeState.position++) {
                CharDecodeState.currentChar = charArray[CharDecodeState.position];
                cArr[CharDecodeState.position] = (char) ((CharDecodeState.currentChar + i) - offsetA);
            }
            if (i2 > 0) {
                CharDecodeState.rotate = i2;
                char[] cArr2 = new char[i3];
                System.arraycopy(cArr, 0, cArr2, 0, i3);
                System.arraycopy(cArr2, 0, cArr, i3 - CharDecodeState.rotate, CharDecodeState.rotate);
                System.arraycopy(cArr2, CharDecodeState.rotate, cArr, 0, i3 - CharDecodeState.rotate);
            }
            if (z) {
                char[] cArr3 = new char[i3];
                for (CharDecodeState.position = 0; CharDecodeState.position < i3; CharDecodeState.position++) {
                    cArr3[CharDecodeState.position] = cArr[(i3 - CharDecodeState.position) - 1];
                }
                cArr = cArr3;
            }
            str2 = new String(cArr);
        }
        return str2;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static int sequenceIndex = 1;
    private static int sequenceOffset;
    private static int offsetA = 83;
}
