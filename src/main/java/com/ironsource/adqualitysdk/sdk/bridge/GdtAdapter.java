/*
 * Bridges callers to the GDT ad SDK. resolveClass turns an encoded class name into one of the
 * SDK's classes: it switches on the name's hash, then confirms with equals against a decoded
 * constant. getHandlers maps decoded call names to handlers, each of which casts its first
 * parameter and calls one SDK getter. Both rely on decryptString and decryptXor, which decode
 * constants while holding a static lock, because their loop counters are shared static fields.
 * getSdkVersion reads the integrated version straight from SDKStatus.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds to BaseAdapter only the GDT class lookup, the GDT call handlers and the SDK version;
 * construction is passed straight through.
 */
public final class GdtAdapter extends BaseAdapter {
	/**
	 * decryptString copies each slice it decodes from this table, by the offset and length in its
	 * spec array.
	 */
	private static char[] encodedChars = {};
	/**
	 * decryptXor uses this key twice: it goes into CipherState.decode, and each char from position
	 * 4 on is XORed with its offset times this key, cut to a char.
	 */
	private static long xorKey = -3558725387607353939L;

	/**
	 * Passes className and helper to BaseAdapter unchanged; no GDT call happens at construction.
	 */
	public GdtAdapter(String className, SdkHelper helper) {
		super(className, helper);
	}

	/**
	 * Read from SDKStatus on every call; nothing is cached here.
	 */
	@Override
	public final String getSdkVersion() {
		return SDKStatus.getIntegrationSDKVersion();
	}

	// Maps an encoded class name to the GDT SDK class it stands for.
	@Override
	final Class resolveClass(String name) {
		// The hash switch narrows a name to at most one candidate, and equals then rejects a
		// different string that has the same hash. A name that matches no case, or matches a hash
		// but not the decoded text, falls through to the final null.
		switch (name.hashCode()) {
			case -1950656211: {
				// The decoded constant is interned, but the comparison is still by content through
				// equals, so a name that was never interned also matches.
				if (name.equals(decryptString(new int[]{}, true, "").intern())) {
					return LandscapeADActivity.class;
				}
				break;
			}

			case -1537668511: {
				if (name.equals(decryptXor("", View.MeasureSpec.getSize(0) + 1).intern())) {
					return UnifiedInterstitialAD.class;
				}
				break;
			}

			case -1192770783: {
				if (name.equals(decryptXor("", -android.os.Process.getGidForName("")).intern())) {
					return RewardvideoLandscapeADActivity.class;
				}
				break;
			}

			case -1125491209: {
				if (name.equals(decryptString(new int[]{}, false, "").intern())) {
					return ADListener.class;
				}
				break;
			}

			case -1040623465: {
				if (name.equals(decryptXor("", -ExpandableListView.getPackedPositionChild(0L)).intern())) {
					return DialogActivity.class;
				}
				break;
			}

			case -839956733: {
				if (name.equals(decryptXor("", -TextUtils.indexOf("", '0', 0)).intern())) {
					return UnifiedBannerView.class;
				}
				break;
			}

			case -570955421: {
				if (name.equals(decryptString(new int[]{}, true, "").intern())) {
					return RewardVideoADListener.class;
				}
				break;
			}

			case -427681737: {
				if (name.equals(decryptXor("", 1 - TextUtils.getOffsetBefore("", 0)).intern())) {
					return ADEvent.class;
				}
				break;
			}

			case -358530385: {
				if (name.equals(decryptString(new int[]{}, true, "").intern())) {
					return LoadAdParams.class;
				}
				break;
			}

			case -311779863: {
				if (name.equals(decryptString(new int[]{}, true, "").intern())) {
					return RewardvideoLandscapeADActivity.class;
				}
				break;
			}

			case -301299368: {
				if (name.equals(decryptString(new int[]{}, false, "").intern())) {
					return RewardVideoAD.ADListenerAdapter.class;
				}
				break;
			}

			case -287046183: {
				if (name.equals(decryptString(new int[]{}, false, "").intern())) {
					return RewardvideoPortraitADActivity.class;
				}
				break;
			}

			// PortraitADActivity is also returned under another hash below, so two distinct names
			// resolve to it; the same holds for several activity classes in this switch.
			case -207731435: {
				if (name.equals(decryptXor("", TextUtils.indexOf("", "", 0) + 1).intern())) {
					return PortraitADActivity.class;
				}
				break;
			}

			case 2003474: {
				if (name.equals(decryptString(new int[]{}, false, "").intern())) {
					return ACTD.class;
				}
				break;
			}

			case 167349330: {
				if (name.equals(decryptString(new int[]{}, true, "").intern())) {
					return ADActivity.class;
				}
				break;
			}

			case 555831221: {
				if (name.equals(decryptString(new int[]{}, false, "").intern())) {
					return UnifiedBannerADListener.class;
				}
				break;
			}

			case 796884557: {
				if (name.equals(decryptXor("", 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
					return PortraitADActivity.class;
				}
				break;
			}

			case 814717722: {
				if (name.equals(decryptString(new int[]{}, true, "").intern())) {
					return ADActivity.class;
				}
				break;
			}

			case 937653587: {
				if (name.equals(decryptXor("", 1 - Color.alpha(0)).intern())) {
					return APPStatus.class;
				}
				break;
			}

			case 1265986405: {
				if (name.equals(decryptXor("", -MotionEvent.axisFromString("")).intern())) {
					return LandscapeADActivity.class;
				}
				break;
			}

			case 1305853839: {
				if (name.equals(decryptXor("", View.MeasureSpec.makeMeasureSpec(0, 0) + 1).intern())) {
					return RewardVideoAD.class;
				}
				break;
			}

			case 1336889139: {
				if (name.equals(decryptXor("", View.resolveSize(0, 0) + 1).intern())) {
					return LiteAbstractAD.class;
				}
				break;
			}

			case 1773421109: {
				if (name.equals(decryptString(new int[]{}, false, "").intern())) {
					return UnifiedInterstitialADListener.class;
				}
				break;
			}

			case 1874129984: {
				if (name.equals(decryptString(new int[]{}, false, "").intern())) {
					return GDTAdSdk.class;
				}
				break;
			}

			case 1958130193: {
				if (name.equals(decryptString(new int[]{}, true, "").intern())) {
					return RewardvideoPortraitADActivity.class;
				}
				break;
			}

			case 2111488863: {
				// Null flags make decryptString skip its flag pass and use the copied chars as
				// they are, before rotation, reversal and shift.
				if (name.equals(decryptString(new int[]{}, true, null).intern())) {
					return DialogActivity.class;
				}
				break;
			}
		}
		// Null tells the caller that the name is not a known GDT class, so callers must check for
		// it.
		return null;
	}

	@Override
	final Map<String, BaseAdapter.CallHandler> getHandlers() {
		// A new map is built on every call. A later put with an equal key replaces the handler
		// stored before it.
		Map<String, BaseAdapter.CallHandler> result = new HashMap<>();
		// This handler ignores its parameters and sink and returns the SDK-wide manager.
		result.put(decryptXor("", Color.alpha(0) + 1).intern(), new BaseAdapter.CallHandler() {
			@Override
			public final Object invoke(List<Object> parameters, ResultSink sink) {
				return getAdManager();
			}
		});
		// The handler needs an APPStatus at index 0. An empty list throws
		// IndexOutOfBoundsException, and an object of another type throws ClassCastException; the
		// same holds for the handlers below.
		result.put(decryptString(new int[]{}, false, "").intern(), new BaseAdapter.CallHandler() {
			@Override
			public final Object invoke(List<Object> parameters, ResultSink sink) {
				return getAppId((APPStatus) parameters.get(0));
			}
		});
		result.put(decryptString(new int[]{}, false, "").intern(), new BaseAdapter.CallHandler() {
			@Override
			public final Object invoke(List<Object> parameters, ResultSink sink) {
				return getExtraInfo((LiteAbstractAD) parameters.get(0));
			}
		});
		result.put(decryptXor("", 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), new BaseAdapter.CallHandler() {
			@Override
			public final Object invoke(List<Object> parameters, ResultSink sink) {
				return getRewardAdType((RewardVideoAD) parameters.get(0));
			}
		});
		result.put(decryptXor("", 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), new BaseAdapter.CallHandler() {
			@Override
			public final Object invoke(List<Object> parameters, ResultSink sink) {
				return getExts((RewardVideoAD) parameters.get(0));
			}
		});
		// The seed below is the sign of the maximum volume: 1 when positive, 0 when zero, -1 when
		// negative.
		float maxVolume = AudioTrack.getMaxVolume();
		result.put(decryptXor("", maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1).intern(), new BaseAdapter.CallHandler() {
			@Override
			public final Object invoke(List<Object> parameters, ResultSink sink) {
				return getExt((UnifiedInterstitialAD) parameters.get(0));
			}
		});
		return result;
	}

	/**
	 * The SDK's method is spelled getGDTAdManger, and this wrapper keeps that spelling.
	 */
	private static IGDTAdManager getAdManager() {
		return GDTAdSdk.getGDTAdManger();
	}

	private static String getAppId(APPStatus appStatus) {
		return appStatus.getAPPID();
	}

	private static Map<String, Object> getExtraInfo(LiteAbstractAD liteAbstractAD) {
		return liteAbstractAD.getExtraInfo();
	}

	private static int getRewardAdType(RewardVideoAD videoAD) {
		return videoAD.getRewardAdType();
	}

	private static Map<String, String> getExts(RewardVideoAD videoAD) {
		return videoAD.getExts();
	}

	private static Map getExt(UnifiedInterstitialAD unifiedInterstitialAD) {
		return unifiedInterstitialAD.getExt();
	}

	// Decodes a slice of encodedChars: spec holds offset, length, shift and rotation.
	private static String decryptString(int[] spec, boolean reverse, String flags) {
		// The only checked exception here comes from getBytes; it is rethrown unchecked through
		// sneakyThrow.
		try {
			byte[] flagBytes = flags != null ? flags.getBytes("") : null;
			String decodedString;
			// The lock covers the whole decode, because SyncState.index is a static counter that
			// every loop below reuses.
			synchronized (SyncState.lock) {
				// spec needs at least four entries, and offset plus length must lie within
				// encodedChars, or arraycopy throws.
				int offset = spec[0];
				int length = spec[1];
				int shift = spec[2];
				int rotation = spec[3];
				char[] chars = new char[length];
				System.arraycopy(encodedChars, offset, chars, 0, length);
				char[] decoded;
				// In the flag pass, each output char is twice the input char, plus 1 where its
				// flag byte is 1, minus the previous output char. For example, chars 5 and 7 with
				// flags 1 and 0 give 2*5+1-0 = 11, then 2*7-11 = 3. flagBytes needs at least
				// length entries.
				if (flagBytes != null) {
					decoded = new char[length];
					SyncState.index = 0;
					char previous = '\0';
					while (SyncState.index < length) {
						if (flagBytes[SyncState.index] == 1) {
							decoded[SyncState.index] = (char) ((chars[SyncState.index] << 1) + 1 - previous);
						} else {
							decoded[SyncState.index] = (char) ((chars[SyncState.index] << 1) - previous);
						}
						previous = decoded[SyncState.index];
						SyncState.index++;
					}
				} else {
					decoded = chars;
				}
				// Rotation moves the first rotation chars to the end: with length 5 and rotation
				// 2, abcde becomes cdeab. rotation must not exceed length.
				if (rotation > 0) {
					char[] copy = new char[length];
					System.arraycopy(decoded, 0, copy, 0, length);
					int rest = length - rotation;
					System.arraycopy(copy, 0, decoded, rest, rotation);
					System.arraycopy(copy, rotation, decoded, 0, rest);
				}
				char[] ordered;
				// Reversal runs after rotation, so swapping the two steps would give a different
				// string.
				if (reverse) {
					ordered = new char[length];
					SyncState.index = 0;
					while (SyncState.index < length) {
						ordered[SyncState.index] = decoded[length - SyncState.index - 1];
						SyncState.index++;
					}
				} else {
					ordered = decoded;
				}
				// The shift is applied last and in place, because ordered may be the same array as
				// decoded or chars.
				if (shift > 0) {
					SyncState.index = 0;
					while (SyncState.index < length) {
						ordered[SyncState.index] = (char) (ordered[SyncState.index] - spec[2]);
						SyncState.index++;
					}
				}
				decodedString = new String(ordered);
			}
			return decodedString;
		} catch (UnsupportedEncodingException e) {
			// sneakyThrow never returns; the throw keyword only ends the catch block with a
			// statement that cannot complete normally.
			throw sneakyThrow(e);
		}
	}

	// Decodes a string whose first four chars seed an XOR with the key.
	private static String decryptXor(String encoded, int seed) {
		// A null input gives a null array, which is passed on as is to CipherState.decode.
		char[] chars = encoded != null ? encoded.toCharArray() : null;
		String decodedString;
		synchronized (CipherState.lock) {
			// After decode, the first four chars act as a repeating per-position key. For example,
			// position 6 is XORed with decoded[2] and with 2 times xorKey.
			char[] decoded = CipherState.decode(xorKey, chars, seed);
			// The shared position is reset on every call, under the lock, so leftover state from
			// an earlier call is never used.
			CipherState.position = 4;
			while (CipherState.position < decoded.length) {
				CipherState.offset = CipherState.position - 4;
				decoded[CipherState.position] = (char) (int) (decoded[CipherState.position] ^ decoded[CipherState.position % 4] ^ CipherState.offset * xorKey);
				CipherState.position++;
			}
			// The four key chars are dropped, so the output is four chars shorter than the decoded
			// array.
			decodedString = new String(decoded, 4, decoded.length - 4);
		}
		return decodedString;
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so the checked exception propagates
		// unchanged even though no throws clause names it.
		throw (T) thrown;
	}
}
