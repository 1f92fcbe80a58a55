package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ItemHolder implements Comparable {
    private static int sequenceIndex = 1;
    private static int sequenceCounter;
    private EventPayload store;
    private static int seedValue;
    private static char keyChar;
    private static long hashSeed = 313635019091411079L;

    public ItemHolder(EventPayload payload) {
        store = payload;
    }

    public final synchronized JSONObject getJson() {
        int next = sequenceCounter + 39;
        sequenceIndex = next % 128;
        int parity = next % 2;
        JSONObject data = store.getData();
        int next2 = sequenceCounter + 1;
        sequenceIndex = next2 % 128;
        int parity2 = next2 % 2;
        return data;
    }

    public final synchronized void sendEvent(int code) {
        int next = sequenceIndex + 29;
        sequenceCounter = next % 128;
        if ((next % 2 != 0 ? 46 : 43) != 46) {
            if (store.getData() == null) {
                return;
            }
        } else {
            JSONObject data = store.getData();
            int check;
            try {
                int length = ((Object[]) null).length;
                check = data != null ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (check != 0) {
                return;
            }
        }
        int next2 = sequenceCounter + 9;
        sequenceIndex = next2 % 128;
        if (next2 % 2 == 0) {
            JsonUtils.trim(store.getData(), code, getKeys());
            try {
                ((ItemHolder) null).super$hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            JsonUtils.trim(store.getData(), code, getKeys());
        }
    }

    // Keys passed along with the payload when an event is sent.
    private static List<String> getKeys() {
        int next = sequenceCounter + 113;
        sequenceIndex = next % 128;
        return (next % 2 == 0 ? 61 : 11) != 61 ? Arrays.asList(new String[]{StringDecoder.decodedText100}) : Arrays.asList(new String[]{StringDecoder.decodedText100});
    }

    public final EventPayload getStore() {
        int next = sequenceIndex + 39;
        sequenceCounter = next % 128;
        int parity = next % 2;
        EventPayload payload = store;
        int next2 = sequenceCounter + 119;
        sequenceIndex = next2 % 128;
        int parity2 = next2 % 2;
        return payload;
    }

    private long getTimestamp() {
        int next = sequenceCounter + 103;
        sequenceIndex = next % 128;
        JSONObject data;
        int size;
        int code;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            data = getJson();
            size = View.resolveSizeAndState(0, 0, 1);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            code = (packedPositionForChild < 1L ? -1 : packedPositionForChild == 1L ? 0 : 1) * 1981;
        } else {
            data = getJson();
            size = View.resolveSizeAndState(0, 0, 0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            code = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6377;
        }
        return data.optLong(decodeString("", "", "", size, (char) code).intern());
    }

    private long getPriority() {
        int next = sequenceCounter + 65;
        sequenceIndex = next % 128;
        JSONObject data;
        String key;
        if ((next % 2 == 0 ? 94 : 54) != 94) {
            data = getJson();
            long elapsedCpuTime = Process.getElapsedCpuTime();
            key = decodeString("", "", "", (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1, (char) (34894 - ExpandableListView.getPackedPositionGroup(0L)));
        } else {
            data = getJson();
            long elapsedCpuTime = Process.getElapsedCpuTime();
            key = decodeString("", "", "", -1 / (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (char) (34894 % ExpandableListView.getPackedPositionGroup(1L)));
        }
        long value = data.optInt(key.intern());
        int next2 = sequenceCounter + 75;
        sequenceIndex = next2 % 128;
        if ((next2 % 2 == 0 ? 1 : 57) != 57) {
            try {
                ((ItemHolder) null).super$hashCode();
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    private String getKey() {
        int next = sequenceCounter + 57;
        sequenceIndex = next % 128;
        int parity = next % 2;
        String key = store.getId();
        int next2 = sequenceIndex + 119;
        sequenceCounter = next2 % 128;
        int parity2 = next2 % 2;
        return key;
    }

    public final String getLabel() {
        int next = sequenceIndex + 37;
        sequenceCounter = next % 128;
        JSONObject data;
        int normalized;
        char c;
        if ((next % 2 != 0 ? 71 : 37) != 37) {
            data = getJson();
            normalized = KeyEvent.normalizeMetaState(0);
            float maxVolume = AudioTrack.getMaxVolume();
            c = (char) ((maxVolume > 2.0f ? 1 : maxVolume == 2.0f ? 0 : -1) + 57479);
        } else {
            data = getJson();
            normalized = KeyEvent.normalizeMetaState(0);
            float maxVolume = AudioTrack.getMaxVolume();
            c = (char) (57479 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1));
        }
        return data.optString(decodeString("", "", "", normalized, c).intern());
    }

    public final String getSource() {
        int next = sequenceIndex + 67;
        sequenceCounter = next % 128;
        JSONObject data;
        int maxFling;
        int indexResult;
        if ((next % 2 != 0 ? 12 : 54) != 54) {
            data = getJson();
            maxFling = (ViewConfiguration.getMaximumFlingVelocity() % 90) - 615022387;
            indexResult = 10414 >> TextUtils.indexOf("", '\u000b', 1, 0);
        } else {
            data = getJson();
            maxFling = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 615022387;
            indexResult = 10844 - TextUtils.indexOf("", '0', 0, 0);
        }
        return data.optString(decodeString("", "", "", maxFling, (char) indexResult).intern(), null);
    }

    public final void setValue(String value) {
        int next = sequenceCounter + 7;
        sequenceIndex = next % 128;
        int parity = next % 2;
        try {
            getJson().put(decodeString("", "", "", KeyEvent.normalizeMetaState(0) - 615022387, (char) (View.MeasureSpec.getSize(0) + 10845)).intern(), value);
        } catch (JSONException e) {
            return;
        }
        int next2 = sequenceIndex + 113;
        sequenceCounter = next2 % 128;
        if ((next2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int zero = 22 / 0;
        } catch (Throwable e2) {
            throw e2;
        }
    }

    @Override
    public final String toString() {
        int next = sequenceCounter + 89;
        sequenceIndex = next % 128;
        String result;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            result = getJson().toString();
            try {
                int zero = 42 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = getJson().toString();
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        int next = sequenceIndex + 95;
        sequenceCounter = next % 128;
        same:
        {
            if (next % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (this != other) {
                    break same;
                }
            } else if (this != other) {
                break same;
            }
            int next2 = sequenceCounter + 23;
            sequenceIndex = next2 % 128;
            if (next2 % 2 == 0) {
            }
            return true;
        }
        if (other != null) {
            int next2 = sequenceCounter + 65;
            sequenceIndex = next2 % 128;
            if ((next2 % 2 == 0 ? 1 : 0) != 1) {
                if (getClass() != other.getClass()) {
                    return false;
                }
            } else {
                Class c = getClass();
                Class c1 = other.getClass();
                int check;
                try {
                    ((ItemHolder) null).super$hashCode();
                    check = c != c1 ? 48 : 74;
                } catch (Throwable e) {
                    throw e;
                }
                if (check == 48) {
                    return false;
                }
            }
            ItemHolder other2 = (ItemHolder) other;
            return getKey().equals(other2.getKey());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int next = sequenceIndex + 41;
        sequenceCounter = next % 128;
        if (next % 2 != 0) {
            String key = getKey();
            int check;
            try {
                ((ItemHolder) null).super$hashCode();
                check = key != null ? 99 : 3;
            } catch (Throwable e) {
                throw e;
            }
            if (check == 99) {
                return getKey().hashCode();
            }
        } else if ((getKey() != null ? 90 : 78) != 78) {
            // From the id, as equals compares it.
            return getKey().hashCode();
        }
        int next2 = sequenceCounter + 59;
        sequenceIndex = next2 % 128;
        if (next2 % 2 == 0) {
            try {
                ((ItemHolder) null).super$hashCode();
                return 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return 0;
    }

    @Override
    public final int compareTo(Object o) {
        int next = sequenceCounter + 3;
        sequenceIndex = next % 128;
        int parity = next % 2;
        int result = compareByTimestamp((ItemHolder) o);
        int next2 = sequenceIndex + 57;
        sequenceCounter = next2 % 128;
        int parity2 = next2 % 2;
        return result;
    }

    // Orders by timestamp first, then by priority.
    private int compareByTimestamp(ItemHolder other) {
        int next = sequenceIndex + 101;
        sequenceCounter = next % 128;
        long a;
        long b;
        if (next % 2 != 0) {
            a = getTimestamp();
            b = other.getTimestamp();
            int check;
            try {
                int length = ((Object[]) null).length;
                check = a < b ? 29 : 96;
            } catch (Throwable e) {
                throw e;
            }
            if (check != 96) {
                return -1;
            }
        } else {
            a = getTimestamp();
            b = other.getTimestamp();
            if ((a < b ? 87 : 50) == 87) {
                return -1;
            }
        }
        int zero = 0;
        if (a == b) {
            int next2 = sequenceIndex + 21;
            sequenceCounter = next2 % 128;
            int result;
            if (next2 % 2 != 0) {
                result = comparePriority(other);
                try {
                    int unused = 15 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                result = comparePriority(other);
            }
            return result;
        }
        int next3 = sequenceIndex + 37;
        sequenceCounter = next3 % 128;
        if ((next3 % 2 == 0 ? 1 : zero) != 0) {
            return 1;
        }
        try {
            ((ItemHolder) null).super$hashCode();
            return 1;
        } catch (Throwable e) {
            throw e;
        }
    }

    private int comparePriority(ItemHolder other) {
        int next = sequenceIndex + 19;
        sequenceCounter = next % 128;
        long a;
        long b;
        int next2;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            a = getPriority();
            b = other.getPriority();
            if (a < b) {
                next2 = sequenceCounter + 15;
                sequenceIndex = next2 % 128;
                int parity = next2 % 2;
                return -1;
            }
        } else {
            a = getPriority();
            b = other.getPriority();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (a < b) {
                next2 = sequenceCounter + 15;
                sequenceIndex = next2 % 128;
                int parity = next2 % 2;
                return -1;
            }
        }
        if ((a == b ? 21 : 24) != 21) {
            return 1;
        }
        int next3 = sequenceIndex + 75;
        sequenceCounter = next3 % 128;
        if ((next3 % 2 != 0 ? 0 : 1) != 0) {
            return 0;
        }
        return 1;
    }

    // Decodes an encoded string constant using the two key arrays and the given shift and mask.
    private static String decodeString(String data, String keyOne, String keyTwo, int shift, char mask) {
        char[] keyTwoChars = (char[]) (keyTwo != null ? keyTwo.toCharArray() : keyTwo);
        char[] keyOneChars = (char[]) (keyOne != null ? keyOne.toCharArray() : keyOne);
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        String result;
        synchronized (SharedState.lock) {
            char[] state1 = (char[]) keyOneChars.clone();
            char[] state2 = (char[]) keyTwoChars.clone();
            state1[0] = (char) (mask ^ state1[0]);
            state2[2] += (char) shift;
            int len = dataChars.length;
            char[] output = new char[len];
            SharedState.sharedInt = 0;
            while (SharedState.sharedInt < len) {
                int next1 = (SharedState.sharedInt + 2) % 4;
                int next2 = (SharedState.sharedInt + 3) % 4;
                SharedState.sharedChar = (char) (((state1[SharedState.sharedInt % 4] * 32718) + state2[next1]) % 65535);
                state2[next2] = (char) (((state1[next2] * 32718) + state2[next1]) / 65535);
                state1[next2] = SharedState.sharedChar;
                int index = SharedState.sharedInt;
                char dataChar = dataChars[SharedState.sharedInt];
                output[index] = (char) (((int) (state1[next2] ^ dataChar ^ hashSeed ^ seedValue ^ keyChar)));
                SharedState.sharedInt++;
            }
            result = new String(output);
        }
        return result;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
