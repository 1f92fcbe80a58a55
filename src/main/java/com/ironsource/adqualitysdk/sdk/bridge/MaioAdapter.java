package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.FailNotificationReason;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends BaseAdapter {

	class ListenerProxy implements ValueProvider<Object>, MaioAdsListenerInterface {

		// Branch-selection counters
		private static int proxyLastTicket = 1;
		private static int proxyTicket;
		private static int[] proxyBlockKeys = {};

		private MaioAdapter adapter = MaioAdapter.this;

		private MaioAdsListenerInterface delegate;

		private ResultSink sink;

		@Override
		public final Object get() {
			int step = proxyLastTicket + 117;
			proxyTicket = step % 128;
			int parity = step % 2;
			MaioAdsListenerInterface listener = getDelegate();
			int next = proxyTicket + 125;
			proxyLastTicket = next % 128;
			if ((next % 2 == 0 ? 1 : 3) != 1) {
				return listener;
			}
			try {
				int length = ((Object[]) null).length;
				return listener;
			} catch (Throwable e) {
				throw e;
			}
		}

		ListenerProxy(MaioAdsListenerInterface delegate, ResultSink sink) {
			this.delegate = delegate;
			this.sink = sink;
		}

		@Override
		public void onChangedCanShow(String zoneId, boolean newValue) {
			int step = proxyLastTicket + 65;
			proxyTicket = step % 128;
			int parity = step % 2;
			adapter.reportEvent(this, sink,
					decodeEventName(new int[]{}, 41 - Color.argb(0, 0, 0, 0)).intern(), zoneId,
					Boolean.valueOf(newValue));
			if ((delegate == null ? 1 : 0) == 0) {
				int next = proxyLastTicket + 101;
				proxyTicket = next % 128;
				int nextParity = next % 2;
				delegate.onChangedCanShow(zoneId, newValue);
				int last = proxyTicket + 79;
				proxyLastTicket = last % 128;
				if (last % 2 == 0) {
				}
			}
		}

		@Override
		public void onClickedAd(String zoneId) {
			adapter.reportEvent(this, sink,
					decodeEventName(new int[]{}, 35 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), zoneId);
			if ((delegate != null ? 1 : 0) == 1) {
				delegate.onClickedAd(zoneId);
				int step = proxyLastTicket + 107;
				proxyTicket = step % 128;
				int parity = step % 2;
			}
			int next = proxyLastTicket + 53;
			proxyTicket = next % 128;
			int nextParity = next % 2;
		}

		@Override
		public void onClosedAd(String zoneId) {
			int step = proxyTicket + 45;
			proxyLastTicket = step % 128;
			int parity = step % 2;
			adapter.reportEvent(this, sink,
					decodeEventName(new int[]{}, 35 - TextUtils.indexOf("", "", 0, 0)).intern(), zoneId);
			if ((delegate != null ? 0 : 1) == 0) {
				delegate.onClosedAd(zoneId);
				int next = proxyLastTicket + 101;
				proxyTicket = next % 128;
				if (next % 2 != 0) {
				}
			}
			int last = proxyTicket + 37;
			proxyLastTicket = last % 128;
			int lastParity = last % 2;
		}

		@Override
		public void onFailed(FailNotificationReason reason, String zoneId) {
			int step = proxyLastTicket + 3;
			proxyTicket = step % 128;
			int parity = step % 2;
			adapter.reportEvent(this, sink,
					decodeEventName(new int[]{}, Color.red(0) + 33).intern(), reason, zoneId);
			if ((delegate != null ? 68 : 64) != 64) {
				int next = proxyTicket + 85;
				proxyLastTicket = next % 128;
				int nextParity = next % 2;
				delegate.onFailed(reason, zoneId);
			}
			int last = proxyLastTicket + 125;
			proxyTicket = last % 128;
			int lastParity = last % 2;
		}

		@Override
		public void onFinishedAd(int playtime, boolean skipped, int rewardParamCount, String zoneId) {
			int step = proxyTicket + 13;
			proxyLastTicket = step % 128;
			int parity = step % 2;
			adapter.reportEvent(this, sink,
					decodeEventName(new int[]{}, 37 - (ViewConfiguration.getTapTimeout() >> 16)).intern(),
					Integer.valueOf(playtime), Boolean.valueOf(skipped), Integer.valueOf(rewardParamCount), zoneId);
			if ((delegate != null ? 0 : 1) == 0) {
				int next = proxyTicket + 29;
				proxyLastTicket = next % 128;
				if ((next % 2 == 0 ? 62 : 88) != 88) {
					delegate.onFinishedAd(playtime, skipped, rewardParamCount, zoneId);
					try {
						int quotient = 65 / 0;
					} catch (Throwable e) {
						throw e;
					}
				} else {
					delegate.onFinishedAd(playtime, skipped, rewardParamCount, zoneId);
				}
			}
		}

		@Override
		public void onInitialized() {
			int step = proxyTicket + 77;
			proxyLastTicket = step % 128;
			if ((step % 2 == 0 ? 11 : 24) != 24) {
				adapter.reportEvent(this, sink,
						decodeEventName(new int[]{}, 55 >> TextUtils.indexOf("", '\u0013')).intern(), new Object[1]);
				if (delegate == null) {
					int next = proxyTicket + 51;
					proxyLastTicket = next % 128;
					int parity = next % 2;
					return;
				}
			} else {
				adapter.reportEvent(this, sink,
						decodeEventName(new int[]{}, 37 - TextUtils.indexOf("", '0')).intern());
				if ((delegate != null ? 1 : 0) != 1) {
					int next = proxyTicket + 51;
					proxyLastTicket = next % 128;
					int parity = next % 2;
					return;
				}
			}
			int next = proxyTicket + 63;
			proxyLastTicket = next % 128;
			if (next % 2 == 0) {
				delegate.onInitialized();
				try {
					int quotient = 60 / 0;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				delegate.onInitialized();
			}
			int last = proxyTicket + 51;
			proxyLastTicket = last % 128;
			int lastParity = last % 2;
		}

		@Override
		public void onOpenAd(String zoneId) {
			int step = proxyTicket + 49;
			proxyLastTicket = step % 128;
			int parity = step % 2;
			adapter.reportEvent(this, sink,
					decodeEventName(new int[]{}, 33 - View.MeasureSpec.getMode(0)).intern(), zoneId);
			if ((delegate == null ? 1 : 0) == 0) {
				delegate.onOpenAd(zoneId);
				int next = proxyTicket + 53;
				proxyLastTicket = next % 128;
				int nextParity = next % 2;
			}
		}

		@Override
		public void onStartedAd(String zoneId) {
			int step = proxyLastTicket + 35;
			proxyTicket = step % 128;
			if ((step % 2 != 0 ? 1 : 0) != 1) {
				adapter.reportEvent(this, sink,
						decodeEventName(new int[]{},
								(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 36).intern(), zoneId);
				if (delegate == null) {
					return;
				}
			} else {
				MaioAdapter owner = adapter;
				ResultSink request = sink;
				String eventName = decodeEventName(new int[]{},
						101 >> ViewConfiguration.getMaximumFlingVelocity() - 37).intern();
				Object[] arguments = new Object[0];
				arguments[0] = zoneId;
				owner.reportEvent(this, request, eventName, arguments);
				if (delegate == null) {
					return;
				}
			}
			int next = proxyLastTicket + 93;
			proxyTicket = next % 128;
			if ((next % 2 != 0 ? 47 : 85) != 85) {
				delegate.onStartedAd(zoneId);
				try {
					((ListenerProxy) null).superHashCode();
				} catch (Throwable e) {
					throw e;
				}
			} else {
				delegate.onStartedAd(zoneId);
			}
		}

		private MaioAdsListenerInterface getDelegate() {
			int step = proxyTicket + 123;
			proxyLastTicket = step % 128;
			MaioAdsListenerInterface listener;
			if ((step % 2 == 0 ? 1 : 0) != 0) {
				listener = this.delegate;
				try {
					((ListenerProxy) null).superHashCode();
				} catch (Throwable e) {
					throw e;
				}
			} else {
				listener = this.delegate;
			}
			return listener;
		}

		// Decodes a string stored as encrypted 32-bit blocks, keyed by proxyBlockKeys.
		private static String decodeEventName(int[] encoded, int length) {
			String result;
			synchronized (BlockCipher.lock) {
				char[] block = new char[4];
				char[] decoded = new char[encoded.length << 1];
				int[] keys = (int[]) proxyBlockKeys.clone();
				BlockCipher.index = 0;
				while (BlockCipher.index < encoded.length) {
					block[0] = (char) (encoded[BlockCipher.index] >> 16);
					block[1] = (char) encoded[BlockCipher.index];
					block[2] = (char) (encoded[BlockCipher.index + 1] >> 16);
					block[3] = (char) encoded[BlockCipher.index + 1];
					BlockCipher.left = (block[0] << 16) + block[1];
					BlockCipher.right = (block[2] << 16) + block[3];
					BlockCipher.reverseKeys(keys);
					for (int round = 0; round < 16; round++) {
						BlockCipher.right = BlockCipher.feistel(BlockCipher.left ^= keys[round]) ^ BlockCipher.right;
						int swap = BlockCipher.left;
						BlockCipher.left = BlockCipher.right;
						BlockCipher.right = swap;
					}
					int swap = BlockCipher.left;
					BlockCipher.left = BlockCipher.right;
					BlockCipher.right = swap;
					BlockCipher.right = swap ^ keys[16];
					BlockCipher.left ^= keys[17];
					int[] halves = {BlockCipher.left, BlockCipher.right};
					block[0] = (char) (BlockCipher.left >>> 16);
					block[1] = (char) BlockCipher.left;
					block[2] = (char) (BlockCipher.right >>> 16);
					block[3] = (char) BlockCipher.right;
					BlockCipher.reverseKeys(keys);
					decoded[BlockCipher.index << 1] = block[0];
					decoded[(BlockCipher.index << 1) + 1] = block[1];
					decoded[(BlockCipher.index << 1) + 2] = block[2];
					decoded[(BlockCipher.index << 1) + 3] = block[3];
					BlockCipher.index += 2;
				}
				result = new String(decoded, 0, length);
			}
			return result;
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	private static char[] cipherGrid = {};
	private static char gridSize = '\u0006';

	private static int[] blockKeys = {};
	// Branch-selection counters
	private static int lastTicket = 1;
	private static int ticket;

	private static void setListener(MaioAdsListenerInterface listener) {
		int step = ticket + 123;
		lastTicket = step % 128;
		int parity = step % 2;
		MaioAds.setMaioAdsListener(listener);
		int next = lastTicket + 63;
		ticket = next % 128;
		if ((next % 2 != 0 ? 1 : 0) != 0) {
			try {
				int length = ((Object[]) null).length;
				return;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	public MaioAdapter(String name, SdkHelper sdkHelper) {
		super(name, sdkHelper);
	}

	@Override
	public final String getSdkVersion() {
		int step = lastTicket + 121;
		ticket = step % 128;
		int parity = step % 2;
		String sdkVersion = MaioAds.getSdkVersion();
		int next = lastTicket + 11;
		ticket = next % 128;
		int nextParity = next % 2;
		return sdkVersion;
	}

	@Override
	final Map<String, BaseAdapter.CallHandler> getHandlers() {
		Map<String, BaseAdapter.CallHandler> hashMap = new HashMap<>();
		int[] encoded = {};
		float minVolume = AudioTrack.getMinVolume();
		MaioAdapter self = this;
		hashMap.put(decodeBlocks(encoded, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18).intern(),
				new BaseAdapter.CallHandler() {
			@Override
			public final Object invoke(List<Object> parameters, ResultSink sink) {
				MaioAdapter.applyListener((MaioAdsListenerInterface) parameters.get(0));
				return null;
			}
		});
		byte offset = (byte) (TextUtils.getOffsetAfter("", 0) + 21);
		long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
		hashMap.put(decodeString("", offset,
				(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 32).intern(),
				new BaseAdapter.CallHandler() {
			@Override
			public final Object invoke(List<Object> parameters, ResultSink sink) {
				return MaioAdapter.wrapListener(self, (MaioAdsListenerInterface) parameters.get(0), sink);
			}
		});
		int step = lastTicket + 21;
		ticket = step % 128;
		if ((step % 2 != 0 ? 1 : 0) != 0) {
			try {
				int length = ((Object[]) null).length;
				return hashMap;
			} catch (Throwable e) {
				throw e;
			}
		}
		return hashMap;
	}

	@Override
	final Class resolveClass(String key) {
		int index = -1;
		int hashCode = key.hashCode();
		int flagSix = 6;
		int flagFifteen = 15;
		int flagOne = 1;
		int flagZero = 0;
		switch (hashCode) {
		case -1799290762:
			if (key.equals(decodeString("",
					(byte) (AndroidCharacter.getMirror('0') - 17), View.MeasureSpec.makeMeasureSpec(0, 0) + 7)
					.intern())) {
				int step = lastTicket + 33;
				ticket = step % 128;
				if ((step % 2 != 0 ? 86 : 81) == 86) {
					index = 1;
					break;
				}
				index = 0;
			}
			break;
		case -1455130644:
			if (key.equals(decodeBlocks(new int[]{},
					40 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
				int step = lastTicket + 65;
				ticket = step % 128;
				if ((step % 2 == 0 ? 0 : flagOne) != 0) {
					index = 5;
					break;
				}
				index = 2;
			}
			break;
		case -1303622385: {
			int[] encoded = {};
			float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			if ((!key.equals(decodeBlocks(encoded, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 24)
					.intern()) ? 85 : flagFifteen) != 85) {
				int step = ticket + 69;
				lastTicket = step % 128;
				int parity = step % 2;
				index = 7;
			}
			break;
		}
		case -1069735125:
			if (key.equals(decodeBlocks(new int[]{}, (ViewConfiguration.getPressedStateDuration() >> 16) + 15)
					.intern())) {
				index = 5;
			}
			break;
		case -278703286:
			if (key.equals(decodeString("",
					(byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 109),
					15 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
				int step = ticket + 61;
				lastTicket = step % 128;
				index = (step % 2 != 0 ? 1 : flagZero) != 1 ? 118 : 6;
			}
			break;
		case 357386522:
			if (key.equals(decodeBlocks(new int[]{},
					19 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
				int step = ticket + 69;
				lastTicket = step % 128;
				if (step % 2 == 0) {
					index = 5;
					break;
				}
				index = 3;
			}
			break;
		case 1645178237: {
			byte offset = (byte) (TextUtils.indexOf("", "", 0, 0) + 69);
			float value = TypedValue.complexToFloat(0);
			if (key.equals(decodeString("",
					offset, (value > 0.0F ? 1 : value == 0.0F ? 0 : -1) + 26).intern())) {
				int step = lastTicket + 37;
				ticket = step % 128;
				index = step % 2 != 0 ? 122 : 8;
			}
			break;
		}
		case 1819361677:
			if ((key.equals(decodeString("",
					(byte) (KeyEvent.normalizeMetaState(0) + 95),
					20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern()) ? 93 : flagSix) != 93) {
				break;
			}
			index = 1;
			break;
		case 1914325723: {
			byte offset = (byte) (83 - (android.os.Process.myTid() >> 22));
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			if (key.equals(decodeString("",
					offset, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 38).intern())) {
				index = 4;
			}
			break;
		}
		default:
			break;
		}
		switch (index) {
		case 0:
			return MaioAds.class;
		case 1:
		case 2: {
			Class<AdFullscreenActivity> activityClass = AdFullscreenActivity.class;
			int step = lastTicket + 63;
			ticket = step % 128;
			if (step % 2 != 0) {
				try {
					int length = ((Object[]) null).length;
					return activityClass;
				} catch (Throwable e) {
					throw e;
				}
			}
			return activityClass;
		}
		case 3:
		case 4:
			return HtmlBasedAdActivity.class;
		case 5:
			return MaioAdsInstance.class;
		case 6:
			return MaioAdsListener.class;
		case 7:
			return MaioAdsListenerInterface.class;
		case 8:
			return ListenerProxy.class;
		default: {
			int step = ticket + 37;
			lastTicket = step % 128;
			int parity = step % 2;
			return null;
		}
		}
	}

	static void applyListener(MaioAdsListenerInterface listener) {
		int step = ticket + 65;
		lastTicket = step % 128;
		int parity = step % 2;
		setListener(listener);
		int next = ticket + 101;
		lastTicket = next % 128;
		int nextParity = next % 2;
	}

	static ListenerProxy wrapListener(MaioAdapter adapter, MaioAdsListenerInterface listener, ResultSink sink) {
		int step = lastTicket + 11;
		ticket = step % 128;
		ListenerProxy proxy;
		if ((step % 2 != 0 ? 8 : 59) != 8) {
			proxy = adapter.createListener(listener, sink);
		} else {
			proxy = adapter.createListener(listener, sink);
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}
		int next = lastTicket + 113;
		ticket = next % 128;
		if ((next % 2 != 0 ? 4 : 85) != 85) {
			try {
				((MaioAdapter) null).superHashCode();
				return proxy;
			} catch (Throwable e) {
				throw e;
			}
		}
		return proxy;
	}

	private ListenerProxy createListener(MaioAdsListenerInterface listener, ResultSink sink) {
		ListenerProxy proxy = new ListenerProxy(listener, sink);
		int step = lastTicket + 53;
		ticket = step % 128;
		int parity = step % 2;
		return proxy;
	}

	// Decodes a string obfuscated by digraph substitution over cipherGrid.
	private static String decodeString(String encoded, byte offset, int length) {
		char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
		String result;
		synchronized (PairCipher.lock) {
			char[] grid = cipherGrid;
			char size = gridSize;
			char[] decoded = new char[length];
			if (length % 2 != 0) {
				length--;
				decoded[length] = (char) (source[length] - offset);
			}
			if (length > 1) {
				PairCipher.index = 0;
				while (PairCipher.index < length) {
					PairCipher.first = source[PairCipher.index];
					PairCipher.second = source[PairCipher.index + 1];
					if (PairCipher.first == PairCipher.second) {
						decoded[PairCipher.index] = (char) (PairCipher.first - offset);
						decoded[PairCipher.index + 1] = (char) (PairCipher.second - offset);
					} else {
						PairCipher.firstRow = PairCipher.first / size;
						PairCipher.firstColumn = PairCipher.first % size;
						PairCipher.secondRow = PairCipher.second / size;
						PairCipher.secondColumn = PairCipher.second % size;
						if (PairCipher.firstColumn == PairCipher.secondColumn) {
							PairCipher.firstRow = (PairCipher.firstRow + size - 1) % size;
							PairCipher.secondRow = (PairCipher.secondRow + size - 1) % size;
							int firstPosition = PairCipher.firstRow * size + PairCipher.firstColumn;
							int secondPosition = PairCipher.secondRow * size + PairCipher.secondColumn;
							decoded[PairCipher.index] = grid[firstPosition];
							decoded[PairCipher.index + 1] = grid[secondPosition];
						} else if (PairCipher.firstRow == PairCipher.secondRow) {
							PairCipher.firstColumn = (PairCipher.firstColumn + size - 1) % size;
							PairCipher.secondColumn = (PairCipher.secondColumn + size - 1) % size;
							int firstPosition = PairCipher.firstRow * size + PairCipher.firstColumn;
							int secondPosition = PairCipher.secondRow * size + PairCipher.secondColumn;
							decoded[PairCipher.index] = grid[firstPosition];
							decoded[PairCipher.index + 1] = grid[secondPosition];
						} else {
							int firstPosition = PairCipher.firstRow * size + PairCipher.secondColumn;
							int secondPosition = PairCipher.secondRow * size + PairCipher.firstColumn;
							decoded[PairCipher.index] = grid[firstPosition];
							decoded[PairCipher.index + 1] = grid[secondPosition];
						}
					}
					PairCipher.index += 2;
				}
			}
			result = new String(decoded);
		}
		return result;
	}

	// Decodes a string stored as encrypted 32-bit blocks, keyed by blockKeys.
	private static String decodeBlocks(int[] encoded, int length) {
		String result;
		synchronized (BlockCipher.lock) {
			char[] block = new char[4];
			char[] decoded = new char[encoded.length << 1];
			int[] keys = (int[]) blockKeys.clone();
			BlockCipher.index = 0;
			while (BlockCipher.index < encoded.length) {
				block[0] = (char) (encoded[BlockCipher.index] >> 16);
				block[1] = (char) encoded[BlockCipher.index];
				block[2] = (char) (encoded[BlockCipher.index + 1] >> 16);
				block[3] = (char) encoded[BlockCipher.index + 1];
				BlockCipher.left = (block[0] << 16) + block[1];
				BlockCipher.right = (block[2] << 16) + block[3];
				BlockCipher.reverseKeys(keys);
				for (int round = 0; round < 16; round++) {
					BlockCipher.right = BlockCipher.feistel(BlockCipher.left ^= keys[round]) ^ BlockCipher.right;
					int swap = BlockCipher.left;
					BlockCipher.left = BlockCipher.right;
					BlockCipher.right = swap;
				}
				int swap = BlockCipher.left;
				BlockCipher.left = BlockCipher.right;
				BlockCipher.right = swap;
				BlockCipher.right = swap ^ keys[16];
				BlockCipher.left ^= keys[17];
				int[] halves = {BlockCipher.left, BlockCipher.right};
				block[0] = (char) (BlockCipher.left >>> 16);
				block[1] = (char) BlockCipher.left;
				block[2] = (char) (BlockCipher.right >>> 16);
				block[3] = (char) BlockCipher.right;
				BlockCipher.reverseKeys(keys);
				decoded[BlockCipher.index << 1] = block[0];
				decoded[(BlockCipher.index << 1) + 1] = block[1];
				decoded[(BlockCipher.index << 1) + 2] = block[2];
				decoded[(BlockCipher.index << 1) + 3] = block[3];
				BlockCipher.index += 2;
			}
			result = new String(decoded, 0, length);
		}
		return result;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
