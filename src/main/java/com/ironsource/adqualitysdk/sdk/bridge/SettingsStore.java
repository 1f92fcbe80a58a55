/*
 * Wraps a PrefsStorage with plain get, put and remove calls plus asynchronous variants. The async
 * methods post work to one HandlerThread shared by every instance and started lazily in
 * getHandler. Since a Handler runs posted tasks in order, a putAsync followed by getStringAsync
 * reads the new value. Results and completion signals go back through ThreadUtils.runOnMainThread.
 * putWithTimestamp stores the value of FinderLock.now() beside a value, under a key built by
 * timestampKey, and isExpired measures the elapsed time against it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashMap;

/**
 * Key/value store with synchronous accessors and asynchronous variants
 * that run on a shared background thread.
 */
public class SettingsStore {
    private static int cursor = 1;
    private static int sequence = 0;
    private static char keyChar = 19045;
    private static long lastSyncTime = 0;
    private static int mask = 0;
    /**
     * Background handler shared by all instances and created once under the class lock.
     */
    private static Handler handler;
    /**
     * Underlying storage that all reads and writes go to, opened with the context, prefix and
     * version given to the constructor.
     */
    private PrefsStorage storage;

    /**
     * Returns the handler of the background thread, starting the thread on first use.
     */
    public static Handler getHandler() {
        // The class lock keeps two concurrent first calls from starting two threads.
        synchronized (SettingsStore.class) {
            if (handler == null) {
                HandlerThread thread = new HandlerThread(SettingsStore.decrypt("", "", "\0\0\0\0", 1758990285 - (android.os.Process.myPid() >> 22), (char) ((ViewConfiguration.getTouchSlop() >> 8) + 24345)).intern());
                // The thread must be started before getLooper, which waits until the thread's
                // looper exists.
                thread.start();
                handler = new Handler(thread.getLooper());
            }
            return handler;
        }
    }

    public SettingsStore(Context context, String prefix, String version) {
        storage = new PrefsStorage(context, prefix, version);
    }

    public int getInt(String name) {
        int i = cursor + 107;
        sequence = i % 128;
        int i2 = i % 2;
        int i3 = this.storage.getInt(name);
        int i4 = sequence + 119;
        cursor = i4 % 128;
        if (i4 % 2 == 0) {
            ((SettingsStore) null).superHashCode();
        }
        return i3;
    }

    /**
     * Passes name and length unchanged to PrefsStorage.getMap.
     */
    public HashMap<String, String> getMap(String name, int length) {
        int i = cursor + 77;
        sequence = i % 128;
        HashMap<String, String> map;
        if (i % 2 != 0) {
            map = this.storage.getMap(name, length);
            int len = ((Object[]) null).length;
        } else {
            map = this.storage.getMap(name, length);
        }
        int i3 = cursor + 109;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return map;
    }

    public String getString(String name) {
        int i = sequence + 7;
        cursor = i % 128;
        String string;
        if (i % 2 != 0) {
            string = this.storage.getString(name);
        } else {
            string = this.storage.getString(name);
            int i4 = 42 / 0;
        }
        return string;
    }

    /**
     * Reads a value on the background thread and passes it to the callback on the main thread.
     */
    public void getStringAsync(final String name, final StringCallback callback) {
        // The read runs on the background thread and the callback on the main thread. The callback
        // is invoked even when the value is null, and a null callback fails there.
        getHandler().post(new BaseTask() {
            @Override
            public void execute() {
                final String string = SettingsStore.this.getString(name);
                ThreadUtils.runOnMainThread(new BaseTask() {
                    @Override
                    public void execute() {
                        callback.onResult(string);
                    }
                });
            }
        });
        int i = sequence + 83;
        cursor = i % 128;
        int i2 = i % 2;
    }

    public void remove(String name) {
        int i = cursor + 87;
        sequence = i % 128;
        int i2 = i % 2;
        this.storage.remove(name);
        int i3 = cursor + 19;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        int len = ((Object[]) null).length;
    }

    public void put(String name, String value) {
        int i = sequence + 9;
        cursor = i % 128;
        int i2 = i % 2;
        this.storage.put(name, value);
        int i3 = cursor + 113;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 22 / 0;
        }
    }

    /**
     * Writes a value on the background thread.
     */
    public void putAsync(final String name, final String value, final CompletionCallback callback) {
        getHandler().post(new BaseTask() {
            @Override
            public void execute() {
                // Unlike getStringAsync, this path allows a null callback, because notifyDone
                // skips it.
                SettingsStore.this.put(name, value);
                SettingsStore.this.notifyDone(callback);
            }
        });
        int i = sequence + 77;
        cursor = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int len = ((Object[]) null).length;
    }

    /**
     * Stores the value and the current time under a key derived from the name.
     */
    public void putWithTimestamp(String name, String value) {
        int i = sequence + 1;
        cursor = i % 128;
        if (i % 2 == 0) {
            put(name, value);
            put(timestampKey(name), Long.toString(FinderLock.now()));
            int len = ((Object[]) null).length;
            return;
        }
        // The value is written before its timestamp, so a reader between the two puts sees the new
        // value with the old timestamp.
        put(name, value);
        put(timestampKey(name), Long.toString(FinderLock.now()));
    }

    public void putWithTimestampAsync(final String name, final String value, final CompletionCallback callback) {
        // The value and its timestamp are written in the same background task, so later tasks on
        // that thread see both.
        getHandler().post(new BaseTask() {
            @Override
            public void execute() {
                SettingsStore.this.putWithTimestamp(name, value);
                SettingsStore.this.notifyDone(callback);
            }
        });
        int i = sequence + 5;
        cursor = i % 128;
        int i2 = i % 2;
    }

    /**
     * Returns true when no timestamp is stored for the name or when it is at least the given age (in ms) old.
     */
    public boolean isExpired(String name, long age) {
        int i = sequence + 53;
        cursor = i % 128;
        int i2 = i % 2;
        // Reads only the timestamp key; whether a value is stored under name itself is not
        // checked.
        String string = getString(timestampKey(name));
        // A missing timestamp counts as expired, so a name never written with putWithTimestamp
        // always reports expired.
        if (string != null) {
            int i3 = cursor + 73;
            sequence = i3 % 128;
            // Long.parseLong throws NumberFormatException if the stored timestamp is not a decimal
            // long, for example after put wrote plain text under that key.
            if (i3 % 2 != 0 ? (FinderLock.now() & Long.parseLong(string)) < age : (FinderLock.now() - Long.parseLong(string)) < age) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs isExpired on the background thread and passes the result to the callback on the main thread.
     */
    public void isExpiredAsync(final String name, final long age, final BooleanCallback callback) {
        getHandler().post(new BaseTask() {
            @Override
            public void execute() {
                // Computed on the background thread so that the storage read stays off the main
                // thread.
                final boolean expired = SettingsStore.this.isExpired(name, age);
                ThreadUtils.runOnMainThread(new BaseTask() {
                    @Override
                    public void execute() {
                        callback.onResult(expired);
                    }
                });
            }
        });
        int i = sequence + 107;
        cursor = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int i1 = 85 / 0;
    }

    private static String timestampKey(String name) {
        // Appends a fixed suffix from decrypt to the name, so the timestamp for a name lives under
        // its own key beside the value.
        String intern = name + SettingsStore.decrypt("", "", "\0\0\0\0", 1084461496 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (android.os.Process.myPid() >> 22)).intern();
        int i = sequence + 43;
        cursor = i % 128;
        if (i % 2 == 0) {
            int i2 = 38 / 0;
        }
        return intern;
    }

    private void notifyDone(CompletionCallback callback) {
        int i = cursor + 99;
        sequence = i % 128;
        if (i % 2 != 0) {
            ((SettingsStore) null).superHashCode();
        }
        // A null callback is allowed and simply skipped.
        if (callback == null) {
            int i2 = sequence + 47;
            cursor = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        // onComplete runs on the main thread, after the write that was done on the background
        // thread.
        ThreadUtils.runOnMainThread(new BaseTask() {
            @Override
            public void execute() {
                callback.onComplete();
            }
        });
        int i4 = sequence + 47;
        cursor = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Generates a key stream from two four-character state arrays and XORs it into str character
     * by character, producing a string of the same length as str.
     */
    private static String decrypt(String str, String str2, String str3, int i, char c) {
        char[] charArray = str3 != null ? str3.toCharArray() : null;
        char[] charArray2 = str2 != null ? str2.toCharArray() : null;
        char[] charArray3 = str != null ? str.toCharArray() : null;
        // Holds KeyStreamState.lock because the step index and the current key character are
        // shared static fields.
        synchronized (KeyStreamState.lock) {
            // Works on clones so the caller's arrays stay unchanged. Before stepping, the first
            // state char is XORed with c, and the third char of the other array is shifted by i.
            char[] cArr = (char[]) charArray2.clone();
            char[] cArr2 = (char[]) charArray.clone();
            cArr[0] = (char) (cArr[0] ^ c);
            cArr2[2] = (char) (cArr2[2] + i);
            int length = charArray3.length;
            char[] cArr3 = new char[length];
            KeyStreamState.sharedInt = 0;
            while (KeyStreamState.sharedInt < length) {
                int i2 = (KeyStreamState.sharedInt + 2) % 4;
                int i3 = (KeyStreamState.sharedInt + 3) % 4;
                // Each step multiplies a state char by 32718 and adds a carry, modulo 65535. For
                // example, state 2 with carry 5 gives (65436 + 5) % 65535 = 65441, and the
                // quotient becomes the next carry.
                KeyStreamState.sharedChar = (char) (((cArr[KeyStreamState.sharedInt % 4] * 32718) + cArr2[i2]) % 65535);
                cArr2[i3] = (char) (((cArr[i3] * 32718) + cArr2[i2]) / 65535);
                cArr[i3] = KeyStreamState.sharedChar;
                // lastSyncTime is a long, so the XOR is done in long arithmetic, and the char cast
                // keeps only its low 16 bits.
                cArr3[KeyStreamState.sharedInt] = (char) (((charArray3[KeyStreamState.sharedInt] ^ cArr[i3]) ^ lastSyncTime) ^ mask ^ keyChar);
                KeyStreamState.sharedInt++;
            }
            return new String(cArr3);
        }
    }

    /**
     * Receives the getStringAsync result on the main thread.
     */
    public interface StringCallback {
        void onResult(String result);
    }

    /**
     * Signalled on the main thread after putAsync or putWithTimestampAsync finishes writing.
     */
    public interface CompletionCallback {
        void onComplete();
    }

    /**
     * Receives the isExpired result on the main thread.
     */
    public interface BooleanCallback {
        void onResult(boolean result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
