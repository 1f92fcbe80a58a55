package com.ironsource.adqualitysdk.sdk.bridge;

public final class ConfigEntry {
    private static int counterA;
    private static int counterB = 1;
    private String label;
    private boolean enabled;
    private boolean flagged;
    private String key;
    // How long (ms) ActivityMonitor's target activity stays on top before it reports; no config sets it.
    private long pollInterval;
    private static char[] table = {};

    public final long getPollInterval() {
        return pollInterval;
    }

    public final String getLabel() {
        int next1 = counterA + 93;
        counterB = next1 % 128;
        int parity1 = next1 % 2;
        String label = this.label;
        int next2 = counterB + 115;
        counterA = next2 % 128;
        int parity2 = next2 % 2;
        return label;
    }

    public final void setLabel(String label) {
        int next1 = counterA + 89;
        counterB = next1 % 128;
        if ((next1 % 2 == 0 ? 0 : 1) != 1) {
            this.label = label;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.label = label;
        }
        int next2 = counterA + 93;
        counterB = next2 % 128;
        int parity2 = next2 % 2;
    }

    public final synchronized String getKey() {
        int next1 = counterB + 3;
        counterA = next1 % 128;
        int parity1 = next1 % 2;
        String s = key;
        int next2 = counterA + 43;
        counterB = next2 % 128;
        int parity2 = next2 % 2;
        return s;
    }

    public final synchronized void setKey(String s) {
        int next1 = counterB + 69;
        counterA = next1 % 128;
        if ((next1 % 2 != 0 ? 52 : 72) != 52) {
            key = s;
        } else {
            key = s;
            try {
                int zero = 45 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next2 = counterB + 33;
        counterA = next2 % 128;
        int parity2 = next2 % 2;
    }

    public final boolean isEnabled() {
        int next1 = counterB + 25;
        counterA = next1 % 128;
        boolean z;
        if ((next1 % 2 != 0 ? 33 : 4) != 33) {
            z = enabled;
        } else {
            z = enabled;
            try {
                int zero = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return z;
    }

    public final void setEnabled(boolean z) {
        int next1 = counterB + 113;
        counterA = next1 % 128;
        if ((next1 % 2 != 0 ? 1 : 0) != 0) {
            enabled = z;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            enabled = z;
        }
    }

    public final boolean isFlagged() {
        int next1 = counterA + 65;
        counterB = next1 % 128;
        boolean z;
        if ((next1 % 2 == 0 ? 27 : 44) != 27) {
            z = flagged;
        } else {
            z = flagged;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return z;
    }

    public final void setFlagged(boolean z) {
        int next1 = counterB + 97;
        counterA = next1 % 128;
        if ((next1 % 2 != 0 ? 92 : 60) != 92) {
            flagged = z;
        } else {
            flagged = z;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next2 = counterB + 113;
        counterA = next2 % 128;
        if ((next2 % 2 != 0 ? 10 : 98) != 98) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an encoded string from the character table: start, length, offset and rotation come from indices.
    private static String decode(int[] indices, boolean reverse, String text) {
        try {
            byte[] bytes = (byte[]) (text != null ? text.getBytes("ISO-8859-1") : text);
            String result;
            synchronized (SyncState.lock) {
                int start = indices[0];
                int length = indices[1];
                int offset = indices[2];
                int rotate = indices[3];
                char[] source = table;
                char[] segment = new char[length];
                System.arraycopy(source, start, segment, 0, length);
                char[] decoded;
                if (bytes != null) {
                    decoded = new char[length];
                    SyncState.position = 0;
                    char previous = '\0';
                    while (SyncState.position < length) {
                        if (bytes[SyncState.position] == 1) {
                            decoded[SyncState.position] = (char) (((segment[SyncState.position] << ('\u0001' & 31)) + 1 - previous));
                        } else {
                            decoded[SyncState.position] = (char) ((segment[SyncState.position] << ('\u0001' & 31)) - previous);
                        }
                        previous = decoded[SyncState.position];
                        SyncState.position++;
                    }
                } else {
                    decoded = segment;
                }
                if (rotate > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - rotate;
                    System.arraycopy(copy, 0, decoded, split, rotate);
                    System.arraycopy(copy, rotate, decoded, 0, split);
                }
                char[] reversed;
                if (reverse) {
                    reversed = new char[length];
                    SyncState.position = 0;
                    while (SyncState.position < length) {
                        reversed[SyncState.position] = decoded[length - SyncState.position - 1];
                        SyncState.position++;
                    }
                } else {
                    reversed = decoded;
                }
                if (offset > 0) {
                    SyncState.position = 0;
                    while (SyncState.position < length) {
                        reversed[SyncState.position] = (char) (reversed[SyncState.position] - indices[2]);
                        SyncState.position++;
                    }
                }
                result = new String(reversed);
            }
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    {
        label = "";
        key = decode(new int[]{}, false, "").intern();
        enabled = true;
        flagged = false;
    }
}
