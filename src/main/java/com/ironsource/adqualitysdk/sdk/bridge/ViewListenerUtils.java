package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ViewListenerUtils {

	/**
	 * Reads the views held by a platform singleton by reflection. The singleton's class and
	 * accessor are chosen by API level.
	 *
	 * @return The views, or an empty list if they can't be read.
	 */
	public static List<View> getWindowViews() {
		int flow = callCounter + 61;
		lastCallCounter = flow % 128;
		boolean oddFlow = flow % 2 != 0;
		try {
			if ((oddFlow ? Build.VERSION.SDK_INT >= 50 : Build.VERSION.SDK_INT >= 14)
					&& (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 ? 2 : 45) == 2) {
				if ((windowManagerClass != null ? 68 : 15) != 68 || windowManagerInstance == null) {
					windowManagerClass = Class.forName(decodeString("",
							(byte) (44 - KeyEvent.normalizeMetaState(0)),
							30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern());
					windowManagerInstance = windowManagerClass.getMethod(decodeXorString("",
							TextUtils.indexOf("", "", 0, 0) + 1).intern()).invoke(null);
				}
				return getViewsFromField(windowManagerClass, windowManagerInstance);
			}
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				if ((windowManagerClass != null ? 0 : 1) != 0 || windowManagerInstance == null) {
					windowManagerClass = Class.forName(decodeString("",
							(byte) (85 - Color.green(0)), (ViewConfiguration.getTapTimeout() >> 16) + 32).intern());
					windowManagerInstance = windowManagerClass.getMethod(decodeXorString("",
							1 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern()).invoke(null);
				}
				return getViewsFromField(windowManagerClass, windowManagerInstance);
			}
			int skipFlow = callCounter + 37;
			lastCallCounter = skipFlow % 128;
		} catch (Throwable e) {
			float maxVolume = AudioTrack.getMaxVolume();
			AdQualityLogger.logDebugFormatted(decodeXorString("",
					maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1).intern(),
					decodeXorString("",
					1 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern() + e.getLocalizedMessage());
		}
		ArrayList<View> views = new ArrayList<View>();
		int exitFlow = callCounter + 83;
		lastCallCounter = exitFlow % 128;
		return views;
	}

	/**
	 * Returns the OnClickListener associated with the given view. It is read from the
	 * View's fields by reflection.<p/>
	 *
	 * <b>Warning:</b> This might not work on all devices, firmware, or Android versions.
	 *
	 * @param view The View to get an OnClickListener from.
	 * @return The View.OnClickListener or null if something isn't as expected.
	 */
	public static View.OnClickListener getOnClickListener(View view) {
		try {

			Object viewObject = view;
			Class viewClass = View.class;

			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				viewObject = getListenerInfo(view);
				if (viewObject == null) {
					return null;
				}

				viewClass = viewObject.getClass();
			}

			synchronized (FinderLock.class) {
				if (clickListenerField == null) {
					clickListenerField = findDeclaredField(viewClass, decodeString("",
							(byte) (TextUtils.lastIndexOf("", '0') + 43), 16 - Color.blue(0)).intern());
				}
			}


			return (View.OnClickListener) clickListenerField.get(viewObject);
		}
		catch (Exception e) {}

		return null;
	}

	/**
	 * Returns the OnTouchListener associated with the given view. It is read from the
	 * View's fields by reflection.<p/>
	 *
	 * <b>Warning:</b> This might not work on all devices, firmware, or Android versions.
	 *
	 * @param view The View to get an OnTouchListener from.
	 * @return The View.OnTouchListener or null if something isn't as expected.
	 */
	public static View.OnTouchListener getOnTouchListener(View view) {
		try {

			Object viewObject = view;
			Class viewClass = View.class;

			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				viewObject = getListenerInfo(view);
				if (viewObject == null) {
					return null;
				}

				viewClass = viewObject.getClass();
			}

			synchronized (FinderLock.class) {
				if (touchListenerField == null) {
					touchListenerField = findDeclaredField(viewClass, decodeString("",
							(byte) (55 - Color.argb(0, 0, 0, 0)), (ViewConfiguration.getTouchSlop() >> 8) + 16).intern());
				}
			}


			return (View.OnTouchListener) touchListenerField.get(viewObject);
		}
		catch (Exception e) {}

		return null;
	}

	/**
	 * Returns the VideoView's MediaPlayer. It is read from the VideoView's fields
	 * by reflection.<p/>
	 *
	 * <b>Warning:</b> This might not work on all devices, firmware, or Android versions.
	 *
	 * @param view The VideoView to get a MediaPlayer from.
	 * @return The MediaPlayer or null if something isn't as expected.
	 */
	public static MediaPlayer getVideoViewPlayer(VideoView view) {
		lookup: {
			MediaPlayer player;
			try {
				Field mediaPlayerField = findDeclaredField(VideoView.class, decodeXorString("",
						(ViewConfiguration.getTouchSlop() >> 8) + 1).intern());
				if (mediaPlayerField == null) {
					break lookup;
				}
				player = (MediaPlayer) mediaPlayerField.get(view);
			}
			catch (Exception e) {
				String tag = decodeXorString("", 1 - Color.argb(0, 0, 0, 0)).intern();
				long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
				ErrorReporter.report(tag, decodeXorString("",
						-(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern(), e, false);
				break lookup;
			}
			int foundFlow = callCounter + 53;
			lastCallCounter = foundFlow % 128;
			if (foundFlow % 2 != 0) {
				// Deliberate null dereference on this flow path.
				((ViewListenerUtils) null).superHashCode();
			}
			return player;
		}
		int missFlow = lastCallCounter + 105;
		callCounter = missFlow % 128;
		if (missFlow % 2 == 0) {
			// Deliberate division by zero on this flow path.
			int trap = 79 / 0;
		}
		return null;
	}

	/**
	 * Wraps the old OnInfoListener with the AdQuality wrapper and attaches it to
	 * the MediaPlayer by reflection.<p/>
	 *
	 * <b>Warning:</b> This might not work on all devices, firmware, or Android versions.
	 *
	 * @param player The MediaPlayer to wrap the listener into.
	 * @param icl The callback passed to the wrapper.
	 */
	public static void wrapInfoListener(MediaPlayer player, InfoListenerWrapper.InfoCallback icl) {
		int flow = lastCallCounter + 113;
		callCounter = flow % 128;
		int parity = flow % 2;
		try {
			final Field infoListenerField;
			final MediaPlayer.OnInfoListener listenerIn;
			if (parity != 0) {
				infoListenerField = findDeclaredField(MediaPlayer.class, decodeXorString("",
						-TextUtils.lastIndexOf("", '0', 0)).intern());
				listenerIn = (MediaPlayer.OnInfoListener) infoListenerField.get(player);
				if (listenerIn instanceof InfoListenerWrapper) {return;}
			} else {
				infoListenerField = findDeclaredField(MediaPlayer.class, decodeXorString("",
						-TextUtils.lastIndexOf("", 'h', 1)).intern());
				listenerIn = (MediaPlayer.OnInfoListener) infoListenerField.get(player);
				if (listenerIn instanceof InfoListenerWrapper) {return;}
			}

			// This changes the listener to our wrapper.
			infoListenerField.set(player, new InfoListenerWrapper(listenerIn, icl));
		}
		catch (Exception e) {
			ErrorReporter.report(decodeXorString("", AndroidCharacter.getMirror('0') - 47).intern(),
					decodeString("", (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 9),
					35 - TextUtils.getTrimmedLength("")).intern(), e, false);
			return;
		}
		int exitFlow = lastCallCounter + 71;
		callCounter = exitFlow % 128;
	}

	/**
	 * Wraps the old OnCompletionListener with the AdQuality wrapper and attaches it to
	 * the MediaPlayer by reflection.<p/>
	 *
	 * <b>Warning:</b> This might not work on all devices, firmware, or Android versions.
	 *
	 * @param player The MediaPlayer to wrap the listener into.
	 * @param callback The callback passed to the wrapper.
	 */
	public static void wrapCompletionListener(MediaPlayer player, CompletionListenerWrapper.Callback callback) {
		int flow = lastCallCounter + 77;
		callCounter = flow % 128;
		int parity = flow % 2;
		try {
			final Field listenerField; final MediaPlayer.OnCompletionListener listenerIn;
			if (parity == 0) {
				listenerField = findDeclaredField(MediaPlayer.class, decodeXorString("",
						1 >>> TextUtils.getTrimmedLength("")).intern());
				listenerIn = (MediaPlayer.OnCompletionListener) listenerField.get(player);
				if (listenerIn instanceof CompletionListenerWrapper) {return;}
			} else {
				listenerField = findDeclaredField(MediaPlayer.class, decodeXorString("",
						1 - TextUtils.getTrimmedLength("")).intern());
				listenerIn = (MediaPlayer.OnCompletionListener) listenerField.get(player);
				if (listenerIn instanceof CompletionListenerWrapper) {return;}
			}

			// This changes the listener to our wrapper.
			listenerField.set(player, new CompletionListenerWrapper(listenerIn, callback));
		}
		catch (Exception e) {
			float complexToFloat = TypedValue.complexToFloat(0);
			ErrorReporter.report(decodeXorString("",
					1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(),
					decodeString("", (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15),
					41 - Color.red(0)).intern(), e, false);
			return;
		}
		int exitFlow = callCounter + 81;
		lastCallCounter = exitFlow % 128;
	}

	/**
	 * Wraps the OnPreparedListener with the AdQuality wrapper and attaches it to
	 * the MediaPlayer by reflection.<p/>
	 *
	 * <b>Warning:</b> This might not work on all devices, firmware, or Android versions.
	 *
	 * @param player The MediaPlayer to wrap the listener into.
	 * @param callback The callback passed to the wrapper.
	 */
	public static void wrapPreparedListener(MediaPlayer player, PreparedListenerWrapper.PreparedCallback callback) {
		int flow = lastCallCounter + 87;
		callCounter = flow % 128;
		boolean evenFlow = flow % 2 == 0;
		wrap: {
			try {
				final Field listenerField; final MediaPlayer.OnPreparedListener listenerIn;
				if (evenFlow) {
					listenerField = findDeclaredField(MediaPlayer.class, decodeXorString("",
							View.getDefaultSize(1, 0) + 1).intern());
					listenerIn = (MediaPlayer.OnPreparedListener) listenerField.get(player);
					if (listenerIn instanceof PreparedListenerWrapper) {break wrap;}
				} else {
					listenerField = findDeclaredField(MediaPlayer.class, decodeXorString("",
							1 - View.getDefaultSize(0, 0)).intern());
					listenerIn = (MediaPlayer.OnPreparedListener) listenerField.get(player);
					if (listenerIn instanceof PreparedListenerWrapper) {break wrap;}
				}

				// This changes the listener to our wrapper.
				listenerField.set(player, new PreparedListenerWrapper(listenerIn, callback));
			}
			catch (Exception e) {
				ErrorReporter.report(decodeXorString("",
						(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1).intern(),
						decodeXorString("", 1 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), e, false);
				return;
			}
		}
		int exitFlow = callCounter + 31;
		lastCallCounter = exitFlow % 128;
		if (exitFlow % 2 == 0) {
			return;
		}
		// Deliberate null dereference on this flow path.
		((ViewListenerUtils) null).superHashCode();
	}

	/**
	 * Wraps the SeekCompleteListener with the AdQuality wrapper and attaches it to
	 * the MediaPlayer by reflection.<p/>
	 *
	 * <b>Warning:</b> This might not work on all devices, firmware, or Android versions.
	 *
	 * @param player The MediaPlayer to wrap the listener into.
	 * @param callback The callback passed to the wrapper.
	 */
	public static void wrapSeekCompleteListener(MediaPlayer player, SeekCompleteListenerWrapper.SeekCompleteCallback callback) {
		int flow = callCounter + 89;
		lastCallCounter = flow % 128;
		int parity = flow % 2;
		try {
			final Field listenerField; final MediaPlayer.OnSeekCompleteListener listenerIn;
			if (parity != 0) {
				listenerField = findDeclaredField(MediaPlayer.class, decodeXorString("",
						ViewConfiguration.getKeyRepeatDelay() % 119 * 0).intern());
				listenerIn = (MediaPlayer.OnSeekCompleteListener) listenerField.get(player);
				if (listenerIn instanceof SeekCompleteListenerWrapper) {return;}
			} else {
				listenerField = findDeclaredField(MediaPlayer.class, decodeXorString("",
						(ViewConfiguration.getKeyRepeatDelay() >> 16) + 1).intern());
				listenerIn = (MediaPlayer.OnSeekCompleteListener) listenerField.get(player);
				if (listenerIn instanceof SeekCompleteListenerWrapper) {return;}
			}

			// This changes the listener to our wrapper.
			listenerField.set(player, new SeekCompleteListenerWrapper(listenerIn, callback));
		}
		catch (Exception e) {
			ErrorReporter.report(decodeXorString("", 1 - (android.os.Process.myTid() >> 22)).intern(),
					decodeString("", (byte) (Color.blue(0) + 60),
					38 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), e, false);
			return;
		}
		int exitFlow = callCounter + 89;
		lastCallCounter = exitFlow % 128;
	}

	private static List<View> getViewsFromField(Class windowManagerClass, Object windowManager) throws Exception {
		int flow = lastCallCounter + 39;
		callCounter = flow % 128;
		boolean evenFlow = flow % 2 == 0;
		if (evenFlow) {
			// Deliberate null dereference on this flow path.
			int trap = ((Object[]) null).length;
		}
		if (viewsField == null) {
			int lookupFlow = callCounter + 107;
			lastCallCounter = lookupFlow % 128;
			viewsField = windowManagerClass.getDeclaredField(decodeString("",
					(byte) (ExpandableListView.getPackedPositionGroup(0L) + 3),
					6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern());
			viewsField.setAccessible(true);
		}

		Object viewsObject = viewsField.get(windowManager);
		if (viewsObject instanceof List) {
			return (List<View>) viewsField.get(windowManager);
		}
		if (viewsObject instanceof View[]) {
			return Arrays.asList((View[]) viewsField.get(windowManager));
		}
		return new ArrayList<View>();
	}

	/**
	 * Reads the object that holds a view's listeners.
	 *
	 * @param view The Android View to read it from.
	 * @return The listener holder or null if something isn't as expected.
	 */
	private static Object getListenerInfo(View view) {
		try {
			synchronized (FinderLock.class) {
				if (listenerInfoField == null) {
					listenerInfoField = findDeclaredField(View.class, decodeString("",
							(byte) (11 - View.resolveSizeAndState(0, 0, 0)),
							(ViewConfiguration.getScrollBarSize() >> 8) + 13).intern());
				}
			}
			return listenerInfoField.get(view);
		}
		catch (Exception e) {}
		return null;
	}

	private static Object windowManagerInstance;

	private static Class windowManagerClass;

	/**
	 * Helper method to get a declared field in a class. Depending on the flow counter's parity
	 * the field is made accessible or not.
	 *
	 * @param clazz The Class that the the field belongs to.
	 * @param name  The name of the field to retrieve.
	 * @return The instance of the Field or null if not found.
	 */
	private static Field findDeclaredField(Class clazz, String name) {
		int flow = lastCallCounter + 123;
		callCounter = flow % 128;
		boolean evenFlow = flow % 2 == 0;
		try {
			Field field;
			if (evenFlow) {
				field = clazz.getDeclaredField(name);
				field.setAccessible(false);
			} else{
				field = clazz.getDeclaredField(name);
				field.setAccessible(true);
			}
			return field;
		}
		catch (Exception e) {
			ErrorReporter.report(decodeXorString("", 1 - Color.green(0)).intern(),
					decodeString("", (byte) (View.resolveSize(0, 0) + 39),
					(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 25).intern(), e, false);
			return null;
		}
	}

	private static Field listenerInfoField;
	// Flow counters updated on each call; their parity selects between code paths.
	private static int callCounter = 1;
	private static int lastCallCounter;
	private static Field touchListenerField;
	private static Field clickListenerField;
	private static Field viewsField;

	/**
	 * Wraps the View's OnTouchListener with the AdQuality wrapper, unless it is already wrapped.
	 *
	 * @param view The Android View to be wrapped.
	 * @param itl  The callback passed to the wrapper.
	 */
	public static void wrapTouchListener(View view, TouchListenerWrapper.TouchCallback itl) {
		View.OnTouchListener existing = getOnTouchListener(view);
		if (!(existing instanceof TouchListenerWrapper)) {
			view.setOnTouchListener(new TouchListenerWrapper(existing, itl));
			int wrapFlow = callCounter + 35;
			lastCallCounter = wrapFlow % 128;
		}
		int exitFlow = lastCallCounter + 85;
		callCounter = exitFlow % 128;
	}

	private static char[] symbolTable = {};

	private int superHashCode() {
		return super.hashCode();
	}

	private static char modulus = '\u0006';

	// Decodes pairs of characters against a square table of side "modulus".
	private static String decodeString(String source, byte seedBase, int fallback) {
		char[] data = source != null ? source.toCharArray() : null;
		String result;

		synchronized (PreparedDecodeState.lock) {
			final char[] table = symbolTable;
			final char ch = modulus;
			final char[] buf = new char[fallback];
			if (fallback % 2 != 0) {
				// Odd length: the last character is only shifted by the offset.
				fallback--;
				buf[fallback] = (char) (data[fallback] - seedBase);
			}
			if (fallback > 1) {
				PreparedDecodeState.tempIndex = 0;
				while (PreparedDecodeState.tempIndex < fallback) {
					PreparedDecodeState.sepChar = data[PreparedDecodeState.tempIndex];
					PreparedDecodeState.padChar = data[PreparedDecodeState.tempIndex + 1];
					if (PreparedDecodeState.sepChar == PreparedDecodeState.padChar) {
						// Identical pair: both characters are only shifted by the offset.
						buf[PreparedDecodeState.tempIndex] = (char) (PreparedDecodeState.sepChar - seedBase);
						buf[PreparedDecodeState.tempIndex + 1] = (char) (PreparedDecodeState.padChar - seedBase);
					}
					else{
						PreparedDecodeState.countB = PreparedDecodeState.sepChar / ch;
						PreparedDecodeState.cursorA = PreparedDecodeState.sepChar % ch;
						PreparedDecodeState.countA = PreparedDecodeState.padChar / ch;
						PreparedDecodeState.cursorB = PreparedDecodeState.padChar % ch;
						if (PreparedDecodeState.cursorA == PreparedDecodeState.cursorB) {
							// Same column: move both rows back by one.
							PreparedDecodeState.countB = (PreparedDecodeState.countB + ch - 1) % ch;
							PreparedDecodeState.countA = (PreparedDecodeState.countA + ch - 1) % ch;
							int prime1 = PreparedDecodeState.countB * ch + PreparedDecodeState.cursorA;
							int prime2 = PreparedDecodeState.countA * ch + PreparedDecodeState.cursorB;
							buf[PreparedDecodeState.tempIndex] = table[prime1];
							buf[PreparedDecodeState.tempIndex + 1] = table[prime2];
						} else if (PreparedDecodeState.countB == PreparedDecodeState.countA) {
							// Same row: move both columns back by one.
							PreparedDecodeState.cursorA = (PreparedDecodeState.cursorA + ch - 1) % ch;
							PreparedDecodeState.cursorB = (PreparedDecodeState.cursorB + ch - 1) % ch;
							int prime1 = PreparedDecodeState.countB * ch + PreparedDecodeState.cursorA;
							int prime2 = PreparedDecodeState.countA * ch + PreparedDecodeState.cursorB;
							buf[PreparedDecodeState.tempIndex] = table[prime1];
							buf[PreparedDecodeState.tempIndex + 1] = table[prime2];
						} else {
							// Otherwise swap the columns.
							int prime1 = PreparedDecodeState.countB * ch + PreparedDecodeState.cursorB;
							int prime2 = PreparedDecodeState.countA * ch + PreparedDecodeState.cursorA;
							buf[PreparedDecodeState.tempIndex] = table[prime1];
							buf[PreparedDecodeState.tempIndex + 1] = table[prime2];
						}
					}
					PreparedDecodeState.tempIndex += 2;
				}
			}
			result = new String(buf);
		}
		return result;
	}

	// Decodes a string by XOR with its first four characters and the seed; those four are dropped.
	private static String decodeXorString(String source, int shift) {
		char[] data = source != null ? source.toCharArray() : null;
		String result;
		synchronized (XorDecodeState.lock) {
			char[] decoded = XorDecodeState.expand(seed, data, shift);
			XorDecodeState.index = 4;
			while (XorDecodeState.index < decoded.length) {
				XorDecodeState.position = XorDecodeState.index - 4;
				decoded[XorDecodeState.index] = (char) (int) (decoded[XorDecodeState.index]
						^ decoded[XorDecodeState.index % 4] ^ XorDecodeState.position * seed);
				XorDecodeState.index++;
			}
			result = new String(decoded, 4, decoded.length - 4);
		}
		return result;
	}

	private static long seed = 7285952637470617059L;
}
