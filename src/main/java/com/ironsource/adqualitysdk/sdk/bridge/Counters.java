/*
 * Holds a touch tally (touch count, largest pointer count, first and last touch times) that is set
 * through the four-argument constructor and read through getters. The nested OfferSpec and
 * PlacementSpec implement AdUnit for the HyprMX Offer and PlacementType classes, each supplying a
 * name, SDK class, name pair, adapter and version. Every string those specs hand out comes from a
 * private static decodeString that rebuilds text from a static table while holding a lock on
 * shared cipher state, and the result is interned. Each spec call also reads one of two static
 * counters and writes the other modulo 128, so both stay in 0..127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.placement.PlacementType;

// The user's touches as TouchCounter counted them (the HyprMX specs are nested below).
public final class Counters {
	
	/**
	 * The four fields are private and are written only by the four-argument constructor, so an
	 * instance never changes after it is built.
	 */
	private int touches;
	private int maxPointers;
	private long firstTouchTime;
	private long lastTouchTime;
	
	/**
	 * Leaves every count and time at zero, which callers can read as "no touches recorded".
	 */
	public Counters() {
	}
	
	public Counters(final int touches, final int maxPointers, final long firstTouchTime, final long lastTouchTime) {
		this.touches = touches;
		this.maxPointers = maxPointers;
		this.firstTouchTime = firstTouchTime;
		this.lastTouchTime = lastTouchTime;
	}
	
	public final int getTouches() { return this.touches; }
	
	public final int getMaxPointers() {
		return this.maxPointers;
	}
	
	public final long getFirstTouchTime() {
		return this.firstTouchTime;
	}
	
	public final long getLastTouchTime() {
		return this.lastTouchTime;
	}
	
	/**
	 * Reads its strings from charTable through decodeString's copy, unmask, rotate, reverse and
	 * shift steps.
	 */
	public static final class OfferSpec implements AdUnit {
		
		// Opaque control-flow counters
		private static int primaryCounter = 1;
		/**
		 * Each public method reads one counter and writes the other, so calls interleave. For
		 * example, getName with secondaryCounter 0 gives step 11 and sets primaryCounter to 11.
		 */
		private static int secondaryCounter = 0;
		/**
		 * decodeString copies a run of length chars out of this table, starting at spec[0], before
		 * transforming them.
		 */
		private static char[] charTable = {};
		
		@Override
		public final String getName() {
			int step = secondaryCounter + 11;
			primaryCounter = step % 128;
			return ((step % 2 == 0 ? 0 : 1) != 0
					? decodeString(new int[]{}, false, "")
					: decodeString(new int[]{}, false, "")).intern();
		}
		
		@Override
		public final Class getSdkClass() {
			int step = primaryCounter + 39;
			secondaryCounter = step % 128;
			final Class<Offer> sdkClass;
			if ((step % 2 != 0 ? 1 : 0) != 0) {
				sdkClass = Offer.class;
				try {
					int trap = 72 / 0;
				} catch (final Throwable error) {
					throw error;
				}
			} else {
				sdkClass = Offer.class;
			}
			int nextStep = primaryCounter + 41;
			secondaryCounter = nextStep % 128;
			int parity = nextStep % 2;
			return sdkClass;
		}
		
		
		@Override
		public final FetchRequest.Endpoint getNamePair() {
			// Both halves of the pair are decoded before the counter step, so the pair's contents
			// do not depend on the counters.
			final FetchRequest.Endpoint credentials = new FetchRequest.Endpoint(decodeString(new int[]{}, false, "").intern(), decodeString(new int[]{}, false, "").intern());
			int step = secondaryCounter + 3;
			primaryCounter = step % 128;
			if ((step % 2 == 0 ? 0 : 1) != 0) {
				return credentials;
			}
			try {
				int trap = 9 / 0;
				return credentials;
			} catch (final Throwable error) {
				throw error;
			}
		}
		
		@Override
		public final BaseAdapter createAdapter(final SdkHelper helper) {
			// The decoded string and the caller's helper are passed straight to the adapter;
			// nothing here keeps a reference to either.
			final HyprMxAdapters.OfferAdapter adapter = new HyprMxAdapters.OfferAdapter(decodeString(new int[]{}, false, "").intern(), helper);
			int step = primaryCounter + 103;
			secondaryCounter = step % 128;
			int parity = step % 2;
			return adapter;
		}
		
		@Override
		public final String getVersion() {
			int step = secondaryCounter + 75;
			primaryCounter = step % 128;
			return ((step % 2 == 0 ? 1 : 0) != 1 ? decodeString(new int[]{}, true, "") : decodeString(new int[]{}, true, "")).intern();
		}
		
		// Decodes an obfuscated string from the character table
		private static String decodeString(final int[] spec, final boolean reverse, final String mask) {
			try {
				// A null mask yields null bytes, which skips the unmasking pass below.
				byte[] bytes = (mask != null) ? mask.getBytes("") : (byte[]) ((Object) mask);
				String result;
				// The loop index lives in the static ByteCipher.index, so decodes must not
				// overlap. Without this lock, two threads would advance the same index and corrupt
				// each other's output.
				synchronized (ByteCipher.lock) {
					int offset = spec[0];
					int length = spec[1];
					int shift = spec[2];
					int rotation = spec[3];
					char[] source = charTable;
					char[] chars = new char[length];
					System.arraycopy(source, offset, chars, 0, length);
					char[] unmasked;
					if (bytes != null) {
						unmasked = new char[length];
						ByteCipher.index = 0;
						char previous = '\0';
						while (ByteCipher.index < length) {
							if (bytes[ByteCipher.index] == 1) {
								// Each output char is twice the input char, plus one where the
								// mask byte is 1, minus the previous output char. For example,
								// inputs 3 then 5 with mask bytes 1 then 0 give 7, then 10−7=3.
								unmasked[ByteCipher.index] = (char) ((chars[ByteCipher.index] << 1) + 1 - previous);
							} else {
								unmasked[ByteCipher.index] = (char) ((chars[ByteCipher.index] << 1) - previous);
							}
							previous = unmasked[ByteCipher.index];
							ByteCipher.index++;
						}
					} else {
						unmasked = chars;
					}
					if (rotation > 0) {
						char[] copy = new char[length];
						System.arraycopy(unmasked, 0, copy, 0, length);
						int split = length - rotation;
						// Rotates left by rotation places. For example, length 5 with rotation 2
						// turns abcde into cdeab: copy[0..1] lands at 3..4 and copy[2..4] at 0..2.
						System.arraycopy(copy, 0, unmasked, split, rotation);
						System.arraycopy(copy, rotation, unmasked, 0, split);
					}
					char[] ordered;
					if (reverse) {
						ordered = new char[length];
						ByteCipher.index = 0;
						while (ByteCipher.index < length) {
							ordered[ByteCipher.index] = unmasked[length - ByteCipher.index - 1];
							ByteCipher.index++;
						}
					} else {
						ordered = unmasked;
					}
					if (shift > 0) {
						ByteCipher.index = 0;
						while (ByteCipher.index < length) {
							// spec[2] is the same value as shift, so every char drops by that
							// amount.
							ordered[ByteCipher.index] = (char) (ordered[ByteCipher.index] - spec[2]);
							ByteCipher.index++;
						}
					}
					result = new String(ordered);
				}
				return result;
			} catch (final Throwable error) {
				// Any failure, including the checked exception getBytes may throw, leaves the
				// method unchanged and undeclared.
				throw sneakyThrow(error);
			}
		}
		
		/**
		 * The cast to T is unchecked under erasure, so the original throwable is rethrown as-is.
		 * The RuntimeException return type only lets callers write "throw".
		 */
		private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws T {
			throw (T) throwable;
		}
	}
	
	public static final class PlacementSpec implements AdUnit {
		
		// Opaque control-flow counters
		private static int primaryCounter = 1;
		private static int secondaryCounter = 0;
		/**
		 * decodeString clones this table on every call, so the key-expansion calls work on a
		 * private copy rather than the static array.
		 */
		private static int[] keySchedule = {};
		
		@Override
		public final String getName() {
			int step = primaryCounter + 21;
			secondaryCounter = step % 128;
			final int parity = step % 2;
			final int[] spec = {};
			final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
			// The length passed is 45 minus the sign (−1, 0 or 1) of the packed position, and
			// decodeString truncates its output to that many chars.
			final String name = decodeString(spec, 45 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern();
			int nextStep = secondaryCounter + 91;
			primaryCounter = nextStep % 128;
			if ((nextStep % 2 == 0 ? 66 : 8) != 8) {
				try {
					((PlacementSpec) null).superHashCode();
					return name;
				} catch (final Throwable error) {
					throw error;
				}
			}
			return name;
		}
		
		@Override
		public final Class getSdkClass() {
			int step = primaryCounter + 81;
			secondaryCounter = step % 128;
			int parity = step % 2;
			final Class<PlacementType> sdkClass = PlacementType.class;
			int nextStep = primaryCounter + 91;
			secondaryCounter = nextStep % 128;
			if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
				try {
					((PlacementSpec) null).superHashCode();
					return sdkClass;
				} catch (final Throwable error) {
					throw error;
				}
			}
			return sdkClass;
		}
		
		@Override
		public final FetchRequest.Endpoint getNamePair() {
			// Each half's output length comes from a platform call offset by a constant, and each
			// string is interned after decoding.
			final FetchRequest.Endpoint credentials = new FetchRequest.Endpoint(decodeString(new int[]{}, 20 - TextUtils.getCapsMode("", 0, 0)).intern(), decodeString(new int[]{}, 3 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
			int step = primaryCounter + 59;
			secondaryCounter = step % 128;
			if ((step % 2 != 0 ? 86 : 95) != 95) {
				try {
					final int length = ((Object[]) null).length;
					return credentials;
				} catch (final Throwable error) {
					throw error;
				}
			}
			return credentials;
		}
		
		@Override
		public final BaseAdapter createAdapter(final SdkHelper helper) {
			final HyprMxAdapters.PlacementAdapter adapter = new HyprMxAdapters.PlacementAdapter(decodeString(new int[]{}, Color.red(0) + 8).intern(), helper);
			int step = primaryCounter + 115;
			secondaryCounter = step % 128;
			int parity = step % 2;
			return adapter;
		}
		
		@Override
		public final String getVersion() {
			int step = secondaryCounter + 33;
			primaryCounter = step % 128;
			return ((step % 2 == 0 ? 1 : 0) != 0
					? decodeString(new int[]{}, 96 - TextUtils.lastIndexOf("", 'E', 0))
					: decodeString(new int[]{}, TextUtils.lastIndexOf("", '0', 0) + 7)).intern();
		}
		
		// Decodes an obfuscated string with a 16-round block cipher
		private static String decodeString(final int[] blocks, final int length) {
			String result;
			synchronized (BlockCipherState.lock) {
				final char[] block = new char[4];
				final char[] output = new char[blocks.length << 1];
				final int[] subkeys = keySchedule.clone();
				BlockCipherState.index = 0;
				while (BlockCipherState.index < blocks.length) {
					block[0] = (char) (blocks[BlockCipherState.index] >> 16);
					block[1] = (char) blocks[BlockCipherState.index];
					block[2] = (char) (blocks[BlockCipherState.index + 1] >> 16);
					block[3] = (char) blocks[BlockCipherState.index + 1];
					BlockCipherState.left = (block[0] << 16) + block[1];
					BlockCipherState.right = (block[2] << 16) + block[3];
					BlockCipherState.expandKeys(subkeys);
					// Rounds use subkeys[0] through [15]; the final whitening step uses [16] and
					// [17], so the schedule needs at least 18 entries.
					for (int round = 0; round < 16; round++) {
						BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left ^= subkeys[round]) ^ BlockCipherState.right;
						int swap = BlockCipherState.left;
						BlockCipherState.left = BlockCipherState.right;
						BlockCipherState.right = swap;
					}
					// Undoes the last round's swap. The net effect is left = old right ^
					// subkeys[17] and right = old left ^ subkeys[16].
					int swap = BlockCipherState.left;
					BlockCipherState.left = BlockCipherState.right;
					BlockCipherState.right = swap;
					BlockCipherState.right = swap ^ subkeys[16];
					BlockCipherState.left ^= subkeys[17];
					final int[] halves = {BlockCipherState.left, BlockCipherState.right};
					block[0] = (char) (BlockCipherState.left >>> 16);
					block[1] = (char) BlockCipherState.left;
					block[2] = (char) (BlockCipherState.right >>> 16);
					block[3] = (char) BlockCipherState.right;
					BlockCipherState.expandKeys(subkeys);
					// Writes four chars per block at index*2. For example, four ints make two
					// passes (index 0 then 2) and fill output[0..3] then output[4..7].
					output[BlockCipherState.index << 1] = block[0];
					output[(BlockCipherState.index << 1) + 1] = block[1];
					output[(BlockCipherState.index << 1) + 2] = block[2];
					output[(BlockCipherState.index << 1) + 3] = block[3];
					BlockCipherState.index += 2;
				}
				// Truncates the decoded chars to the requested length, dropping any block padding.
				result = new String(output, 0, length);
			}
			return result;
		}
		
		private int superHashCode() {
			return super.hashCode();
		}
	}
}
