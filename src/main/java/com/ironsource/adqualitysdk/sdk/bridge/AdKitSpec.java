package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.snap.adkit.dagger.AdKitApplication;

public final class AdKitSpec implements SdkAdapterSpec {
    private static int seed = 1;
    private static char tableWidth = '\u0005';
    private static int state;
    private static char[] charTable = {};

    @Override
    public final String getName() {
        int next = seed + 15;
        state = next % 128;
        int parity = next % 2;
        int flag = 1;
        byte key;
        int length;
        if ((parity != 0 ? 1 : 0) != 0) {
            float maxVolume = AudioTrack.getMaxVolume();
            key = (byte) (103 - (maxVolume > 1.0F ? 1 : maxVolume == 1.0F ? 0 : -1));
            length = View.MeasureSpec.makeMeasureSpec(1, 0) + 9;
        } else {
            float maxVolume = AudioTrack.getMaxVolume();
            key = (byte) (102 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            length = View.MeasureSpec.makeMeasureSpec(0, 0) + 38;
        }
        String name = decodeString("", key, length).intern();
        int next2 = seed + 55;
        state = next2 % 128;
        if ((next2 % 2 != 0 ? 0 : flag) != 0) {
            return name;
        }
        try {
            int trap = ((Object[]) null).length;
            return name;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Class getSdkClass() {
        int next = seed + 103;
        state = next % 128;
        int parity = next % 2;
        Class<AdKitApplication> sdkClass = AdKitApplication.class;
        int next2 = seed + 39;
        state = next2 % 128;
        if ((next2 % 2 != 0 ? 16 : 35) != 35) {
            try {
                int trap = ((Object[]) null).length;
                return sdkClass;
            } catch (Throwable th) {
                throw th;
            }
        }
        return sdkClass;
    }

    @Override
    public final FetchRequest.Endpoint getNamePair() {
        FetchRequest.Endpoint requestData = new FetchRequest.Endpoint(decodeString("",
                (byte) (92 - (byte) KeyEvent.getModifierMetaStateMask()),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18).intern(),
                decodeString("", (byte) (ExpandableListView.getPackedPositionType(0L) + 51),
                        ExpandableListView.getPackedPositionChild(0L) + 4).intern());
        int next = state + 27;
        seed = next % 128;
        int parity = next % 2;
        return requestData;
    }

    @Override
    public final BaseAdapter createAdapter(SdkHelper sdkHelper) {
        AdKitAdapter adapter = new AdKitAdapter(decodeString("", (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 96),
                6 - ImageFormat.getBitsPerPixel(0)).intern(), sdkHelper);
        int next = seed + 125;
        state = next % 128;
        int parity = next % 2;
        return adapter;
    }

    @Override
    public final String getVersion() {
        int next = seed + 33;
        state = next % 128;
        byte key;
        int length;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            key = (byte) (KeyEvent.getDeadChar(1, 1) * 99);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            length = 126 >>> (scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1);
        } else {
            key = (byte) (KeyEvent.getDeadChar(0, 0) + 96);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6;
        }
        String version = decodeString("", key, length).intern();
        int next2 = state + 61;
        seed = next2 % 128;
        if ((next2 % 2 == 0 ? 71 : 72) != 72) {
            try {
                int trap = ((Object[]) null).length;
                return version;
            } catch (Throwable th) {
                throw th;
            }
        }
        return version;
    }

    // Decodes a string constant pairwise through the character table.
    private static String decodeString(String obj, byte b, int i) {
        char[] charArray = obj != null ? obj.toCharArray() : null;
        synchronized (DecryptState.lock) {
            char[] table = charTable;
            char width = tableWidth;
            char[] result = new char[i];
            if (i % 2 != 0) {
                i--;
                result[i] = (char) (charArray[i] - b);
            }
            if (i > 1) {
                DecryptState.tempIndex = 0;
                while (DecryptState.tempIndex < i) {
                    DecryptState.sepChar = charArray[DecryptState.tempIndex];
                    DecryptState.padChar = charArray[DecryptState.tempIndex + 1];
                    if (DecryptState.sepChar != DecryptState.padChar) {
                        DecryptState.countB = DecryptState.sepChar / width;
                        DecryptState.cursorA = DecryptState.sepChar % width;
                        DecryptState.countA = DecryptState.padChar / width;
                        DecryptState.cursorB = DecryptState.padChar % width;
                        if (DecryptState.cursorA == DecryptState.cursorB) {
                            DecryptState.countB = ((DecryptState.countB + width) - 1) % width;
                            DecryptState.countA = ((DecryptState.countA + width) - 1) % width;
                            int firstIndex = (DecryptState.countB * width) + DecryptState.cursorA;
                            int secondIndex = (DecryptState.countA * width) + DecryptState.cursorB;
                            result[DecryptState.tempIndex] = table[firstIndex];
                            result[DecryptState.tempIndex + 1] = table[secondIndex];
                        } else if (DecryptState.countB == DecryptState.countA) {
                            DecryptState.cursorA = ((DecryptState.cursorA + width) - 1) % width;
                            DecryptState.cursorB = ((DecryptState.cursorB + width) - 1) % width;
                            int firstIndex = (DecryptState.countB * width) + DecryptState.cursorA;
                            int secondIndex = (DecryptState.countA * width) + DecryptState.cursorB;
                            result[DecryptState.tempIndex] = table[firstIndex];
                            result[DecryptState.tempIndex + 1] = table[secondIndex];
                        } else {
                            int firstIndex = (DecryptState.countB * width) + DecryptState.cursorB;
                            int secondIndex = (DecryptState.countA * width) + DecryptState.cursorA;
                            result[DecryptState.tempIndex] = table[firstIndex];
                            result[DecryptState.tempIndex + 1] = table[secondIndex];
                        }
                    } else {
                        result[DecryptState.tempIndex] = (char) (DecryptState.sepChar - b);
                        result[DecryptState.tempIndex + 1] = (char) (DecryptState.padChar - b);
                    }
                    DecryptState.tempIndex += 2;
                }
            }
            obj = new String(result);
        }
        return obj;
    }
}
