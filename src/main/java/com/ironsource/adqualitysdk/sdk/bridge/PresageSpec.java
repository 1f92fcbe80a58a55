/*
 * Implements AdUnit for the Presage SDK class, supplying a name, the class itself, a name pair, a
 * PresageAdapter and a version. Every string comes from a private decodeString that runs 64-bit
 * blocks through a 16-round cipher over a cloned key schedule, holding BlockCipherState.lock, and
 * is then interned. Each call reads one of two static counters and writes the other modulo 128, so
 * repeated calls interleave through both.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import io.presage.Presage;

public final class PresageSpec implements AdUnit {
	
	// Opaque control-flow counters
	private static int primaryCounter = 1;
	private static int secondaryCounter = 0;
	/**
	 * Cloned on each decode so the key-expansion calls never receive this static array itself.
	 */
	private static int[] keySchedule = {};
	
	@Override
	public final String getName() {
		int step = primaryCounter + 31;
		secondaryCounter = step % 128;
		final int parity = step % 2;
		// The second argument is the number of decoded chars kept, computed from a platform call
		// offset by a constant.
		final String name = decodeString(new int[]{},
				17 - TextUtils.indexOf("", '0', 0)).intern();
		int nextStep = secondaryCounter + 61;
		primaryCounter = nextStep % 128;
		if ((nextStep % 2 == 0 ? 75 : 3) != 75) {
			return name;
		}
		try {
			((PresageSpec) null).superHashCode();
			return name;
		} catch (final Throwable error) {
			throw error;
		}
	}
	
	@Override
	public final Class getSdkClass() {
		int step = secondaryCounter + 49;
		primaryCounter = step % 128;
		if ((step % 2 == 0 ? 68 : 2) == 68) {
			try {
				((PresageSpec) null).superHashCode();
			} catch (final Throwable error) {
				throw error;
			}
		}
		return Presage.class;
	}
	
	@Override
	public final FetchRequest.Endpoint getNamePair() {
		// The two strings are decoded and interned before the counter step, so the pair does not
		// depend on counter state.
		final FetchRequest.Endpoint credentials = new FetchRequest.Endpoint(decodeString(new int[]{}, 16 - Color.blue(0)).intern(), decodeString(new int[]{}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3).intern());
		int step = primaryCounter + 43;
		secondaryCounter = step % 128;
		if ((step % 2 != 0 ? 7 : 61) != 7) {
			return credentials;
		}
		try {
			final int trap = 35 / 0;
			return credentials;
		} catch (final Throwable error) {
			throw error;
		}
	}
	
	
	@Override
	public final BaseAdapter createAdapter(final SdkHelper helper) {
		// The adapter gets a decoded name and the caller's helper unchanged.
		final PresageAdapter adapter = new PresageAdapter(decodeString(new int[]{}, 5 - Color.blue(0)).intern(), helper);
		int step = primaryCounter + 119;
		secondaryCounter = step % 128;
		int parity = step % 2;
		return adapter;
	}
	
	@Override
	public final String getVersion() {
		int step = secondaryCounter + 97;
		primaryCounter = step % 128;
		int parity = step % 2;
		final String version = decodeString(new int[]{},
				5 - (android.os.Process.myPid() >> 22)).intern();
		final int nextStep = primaryCounter + 87;
		secondaryCounter = nextStep % 128;
		if ((nextStep % 2 != 0 ? 70 : 5) != 70) {
			return version;
		}
		try {
			final int trap = 59 / 0;
			return version;
		} catch (final Throwable error) {
			throw error;
		}
	}
	
	// Decodes an obfuscated string with a 16-round block cipher
	private static String decodeString(final int[] blocks, final int length) {
		String result;
		// The loop index and both halves are static fields on BlockCipherState, shared with every
		// other decoder that uses it. Holding the lock keeps concurrent decodes from overwriting
		// each other's state.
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
				for (int round = 0; round < 16; round++) {
					BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left ^= subkeys[round]) ^ BlockCipherState.right;
					int swap = BlockCipherState.left;
					BlockCipherState.left = BlockCipherState.right;
					BlockCipherState.right = swap;
				}
				// Reverses the final round's swap before whitening: left becomes the old right ^
				// subkeys[17], and right becomes the old left ^ subkeys[16].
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
				output[BlockCipherState.index << 1] = block[0];
				output[(BlockCipherState.index << 1) + 1] = block[1];
				output[(BlockCipherState.index << 1) + 2] = block[2];
				output[(BlockCipherState.index << 1) + 3] = block[3];
				BlockCipherState.index += 2;
			}
			// Only the first length chars are kept, so any padding in the last block is dropped.
			result = new String(output, 0, length);
		}
		return result;
	}
	
	private int superHashCode() {
		return super.hashCode();
	}
}
