/*
 * Holds a rule made of one class, an integer level2, a flag enabled2 and a list of classes, on top
 * of the state BaseFunction keeps. Callers reach these fields by passing a method name as a string
 * to invoke. invoke narrows the name by hash code, confirms it against a decoded constant, and
 * passes unmatched names to BaseFunction. The nested Builder fills a single ClassRule, either
 * through chained calls or through its own name-based invoke, and build returns that same
 * instance. Static counters shared by every instance are advanced modulo 128, and their parity
 * picks between branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class ClassRule extends BaseFunction {
	/**
	 * These flags choose the input decodeChars reads: the byte source when readBytes is set,
	 * otherwise the char source when readChars is set, otherwise the int codes.
	 */
	private static boolean readChars = true;
	private static boolean readBytes = true;
	// Control-flow counters: their parity selects between otherwise identical branches.
	private static int flowMarker = 1;
	private static int flowCounter;
	/**
	 * Subtracted from every charTable entry that decodeChars looks up.
	 */
	private static int charShift = 70;
	/**
	 * Lookup table that decodeChars indexes with each input value after adding or subtracting the
	 * shift argument.
	 */
	private static char[] charTable = {};
	private int level2;
	private boolean enabled2;
	private Class type;
	/**
	 * reset clears this list in place rather than replacing it, so a reference handed out earlier
	 * by getClasses also sees the clear.
	 */
	private List<Class> classes = new ArrayList<>();

	/**
	 * These static helpers let the nested Builder write the private fields, and each returns the
	 * value it was given.
	 */
	static int assignLevel2(ClassRule rule, int level) {
		int i1 = flowCounter + 15;
		flowMarker = i1 % 128;
		if ((i1 % 2 == 0 ? 56 : 16) != 56) {
			rule.level2 = level;
		} else {
			rule.level2 = level;
			int i2 = 71 / 0;
		}
		return level;
	}

	static Class assignType(ClassRule rule, Class cls) {
		int i = flowCounter + 3;
		flowMarker = i % 128;
		rule.type = cls;
		int i2 = flowMarker + 123;
		flowCounter = i2 % 128;
		return cls;
	}

	/**
	 * Returns the live list, not a copy, so Builder.clazz adds straight into the rule.
	 */
	static List classesOf(ClassRule rule) {
		int i = flowMarker + 49;
		flowCounter = i % 128;
		List<Class> list;
		if ((i % 2 != 0 ? 1 : 0) != 0) {
			list = rule.classes;
			int i1 = 6 / 0;
		} else {
			list = rule.classes;
		}
		return list;
	}

	static boolean assignEnabled2(ClassRule rule, boolean z) {
		int i = flowCounter + 97;
		flowMarker = i % 128;
		if ((i % 2 == 0 ? 65 : 70) != 70) {
			rule.enabled2 = z;
			((ClassRule) null).superHashCode();
		} else {
			rule.enabled2 = z;
		}
		return z;
	}

	/**
	 * A fresh rule goes through the same reset as a cleared one, including the parity-dependent
	 * enabled2.
	 */
	public ClassRule() {
		reset();
	}

	@Override
	protected final void reset() {
		int i = flowMarker + 21;
		flowCounter = i % 128;
		if ((i % 2 != 0 ? 0 : 1) != 1) {
			super.reset();
			this.type = null;
			this.level2 = 0;
			this.enabled2 = false;
		} else {
			super.reset();
			this.type = null;
			this.level2 = 0;
			this.enabled2 = true;
		}
		this.classes.clear();
	}

	/**
	 * reset must come first because it would wipe values written before it. It also empties
	 * classes, so configure never keeps classes added earlier. The last four arguments go
	 * unchanged to the base setState.
	 */
	public final void configure(Class cls, int level, boolean enabled, int stateIndex, int stateOffset, boolean stateEnabled, int stateLimit) {
		int i4 = flowCounter + 99;
		flowMarker = i4 % 128;
		if ((i4 % 2 == 0 ? 0 : 1) != 0) {
			reset();
			super.setState(stateIndex, stateOffset, stateEnabled, stateLimit);
			this.type = cls;
			this.level2 = level;
			this.enabled2 = enabled;
		} else {
			reset();
			super.setState(stateIndex, stateOffset, stateEnabled, stateLimit);
			this.type = cls;
			this.level2 = level;
			this.enabled2 = enabled;
			int i5 = 95 / 0;
		}
	}

	public final Class getType() {
		int i = flowMarker + 123;
		flowCounter = i % 128;
		Class cls = this.type;
		int i2 = flowCounter + 113;
		flowMarker = i2 % 128;
		return cls;
	}

	public final int getLevel2() {
		int i = flowMarker + 121;
		flowCounter = i % 128;
		int level;
		if ((i % 2 != 0 ? 0 : 1) != 1) {
			level = this.level2;
			int length = ((Object[]) null).length;
		} else {
			level = this.level2;
		}
		return level;
	}

	public final boolean isEnabled2() {
		int i = flowMarker + 13;
		flowCounter = i % 128;
		boolean z;
		if ((i % 2 != 0 ? 0 : 1) != 0) {
			z = this.enabled2;
		} else {
			z = this.enabled2;
			int length = ((Object[]) null).length;
		}
		int i1 = flowMarker + 117;
		flowCounter = i1 % 128;
		return z;
	}

	/**
	 * Hands out the internal list itself, so a caller that adds to it changes the rule.
	 */
	public final List<Class> getClasses() {
		int i = flowCounter + 73;
		flowMarker = i % 128;
		List<Class> list;
		if ((i % 2 == 0 ? 39 : 62) != 62) {
			list = this.classes;
			int length = ((Object[]) null).length;
		} else {
			list = this.classes;
		}
		return list;
	}

	@Override
	public final Object invoke(String str, List<Object> list, ResultSink resultSink, Scope context2) {
		int target = -1;
		switch (str.hashCode()) {
			case -1697766748:
				// Each shift argument in this switch evaluates to 127 for these constant inputs.
				// For example, getPackedPositionType(0L) is 0, and Color.rgb(0,0,0) is -16777216,
				// so -16777089 + 16777216 = 127.
				if (str.equals(decodeChars(null, null, 127 - ExpandableListView.getPackedPositionType(0L), "").intern())) {
					target = 1;
				}
				break;
			case -1694235413:
				if (str.equals(decodeChars(null, null, -16777089 - Color.rgb(0, 0, 0), "").intern())) {
					int i3 = flowMarker + 39;
					flowCounter = i3 % 128;
					// For this name the counter parity decides the target. Odd gives 5, which
					// matches no case below and so goes to super.invoke. Even gives 3, which calls
					// isEnabled2.
					if (i3 % 2 != 0) {
						target = 5;
						break;
					}
					target = 3;
				}
				break;
			case -514282226:
				if ((str.equals(decodeChars(null, null, TextUtils.lastIndexOf("", '0', 0, 0) + 128, "").intern()) ? 50 : 53) != 53) {
					target = 2;
				}
				break;
			case 206689723: {
				// The fade duration shifted right by 16 is 0 for any duration below 65536, which
				// leaves 127.
				if ((str.equals(decodeChars(null, null, 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), "").intern()) ? 83 : 42) != 83) {
					break;
				}
				int i3 = flowMarker + 105;
				flowCounter = i3 % 128;
				target = 0;
				break;
			}
			case 463659024:
				if ((str.equals(decodeChars(null, null, TextUtils.lastIndexOf("", '0') + 128, "").intern()) ? 68 : 65) != 68) {
					break;
				}
				target = 4;
				break;
			default:
				break;
		}
		switch (target) {
			case 0:
				configure(getArgument(list, 0, Class.class), getArgument(list, 1, Integer.class).intValue(),
						getArgument(list, 2, Boolean.class).booleanValue(), getArgument(list, 3, Integer.class).intValue(),
						getArgument(list, 4, Integer.class).intValue(), getArgument(list, 5, Boolean.class).booleanValue(),
						getArgument(list, 6, Integer.class).intValue());
				return null;
			case 1:
				return getType();
			case 2:
				return getLevel2();
			case 3:
				return isEnabled2();
			case 4:
				return getClasses();
			default: {
				// Unmatched names, and target 5, are handed to BaseFunction with the same
				// arguments, and its result is returned unchanged.
				Object invoke = super.invoke(str, list, resultSink, context2);
				int i5 = flowMarker + 65;
				flowCounter = i5 % 128;
				if ((i5 % 2 != 0 ? 92 : 10) != 10) {
					int length = ((Object[]) null).length;
					return invoke;
				}
				return invoke;
			}
		}
	}

	// Decodes an obfuscated string constant by reading the source backwards through the char table.
	private static String decodeChars(String chars, int[] codes, int shift, String byteSource) {
		// Output position k takes input element length-1-k. That element, shifted by the shift
		// argument (added for bytes, subtracted for chars and codes), indexes charTable, and
		// charShift is subtracted from the entry found. The shared index and length live in
		// CharDecoderState and are guarded by its lock, so concurrent calls cannot interleave
		// their loops.
		try {
			byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
			char[] source = chars != null ? chars.toCharArray() : null;
			String result;
			synchronized (CharDecoderState.lock) {
				char[] table = charTable;
				int offset = charShift;
				if (readBytes) {
					char[] out = new char[CharDecoderState.length = bytes.length];
					CharDecoderState.index = 0;
					while (CharDecoderState.index < CharDecoderState.length) {
						out[CharDecoderState.index] = (char) (table[bytes[CharDecoderState.length - 1 - CharDecoderState.index] + shift] - offset);
						CharDecoderState.index++;
					}
					return new String(out);
				}
				if (readChars) {
					char[] out = new char[CharDecoderState.length = source.length];
					CharDecoderState.index = 0;
					while (CharDecoderState.index < CharDecoderState.length) {
						out[CharDecoderState.index] = (char) (table[source[CharDecoderState.length - 1 - CharDecoderState.index] - shift] - offset);
						CharDecoderState.index++;
					}
					return new String(out);
				}
				char[] out = new char[CharDecoderState.length = codes.length];
				CharDecoderState.index = 0;
				while (CharDecoderState.index < CharDecoderState.length) {
					out[CharDecoderState.index] = (char) (table[codes[CharDecoderState.length - 1 - CharDecoderState.index] - shift] - offset);
					CharDecoderState.index++;
				}
				result = new String(out);
			}
			return result;
		} catch (Throwable thrown) {
			// Any failure, including an encoding error from getBytes, propagates as the original
			// throwable type.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown as is. The
		// RuntimeException return type only lets callers write throw in front of the call.
		throw (T) thrown;
	}

	/**
	 * Every setter changes the one rule created with this builder and returns this. Because build
	 * hands back that same object, calls made after build still change the built rule. nodeCounter
	 * and nodeMarker are separate from the outer class's counters.
	 */
	public static final class Builder extends BaseFunction.BaseFunctionNode implements FunctionHandler {
		private static int nodeCounter;
		private static int nodeMarker = 1;
		/**
		 * Each block reads subkeys 0 to 15 for the rounds and subkeys 16 and 17 for the final
		 * step, so this table needs at least 18 entries.
		 */
		private static int[] keyTable = {};
		private ClassRule rule = new ClassRule();

		public final Builder type(Class clazz) {
			int i = nodeCounter + 35;
			nodeMarker = i % 128;
			if ((i % 2 == 0 ? 1 : 0) != 0) {
				assignType(this.rule, clazz);
				int length = ((Object[]) null).length;
			} else {
				assignType(this.rule, clazz);
			}
			return this;
		}

		/**
		 * level, enabled, state, clazz and clear are private, so they are reachable only through
		 * invoke.
		 */
		private Builder level(int i) {
			int i1 = nodeMarker + 109;
			nodeCounter = i1 % 128;
			assignLevel2(this.rule, i);
			int i4 = nodeCounter + 5;
			nodeMarker = i4 % 128;
			return this;
		}

		private Builder enabled(boolean z) {
			int i = nodeMarker + 69;
			nodeCounter = i % 128;
			if ((i % 2 != 0 ? 22 : 56) != 56) {
				assignEnabled2(this.rule, z);
				((Builder) null).superHashCode();
			} else {
				assignEnabled2(this.rule, z);
			}
			return this;
		}

		/**
		 * ORs the argument into the rule's level field, so bits set earlier stay set: level 4
		 * followed by index(1) gives 5.
		 */
		public final Builder index(int i) {
			int i1 = nodeMarker + 49;
			nodeCounter = i1 % 128;
			BaseFunction base = this.rule;
			base.level = i | base.level;
			int i3 = nodeCounter + 29;
			nodeMarker = i3 % 128;
			if ((i3 % 2 == 0 ? 36 : 29) != 36) {
				return this;
			}
			int length = ((Object[]) null).length;
			return this;
		}

		/**
		 * ORs the argument into the rule's index field: an index of 2 followed by offset(8) gives
		 * 10.
		 */
		public final Builder offset(int i) {
			int i1 = nodeMarker + 17;
			nodeCounter = i1 % 128;
			BaseFunction base = this.rule;
			base.index = i | base.index;
			int i3 = nodeCounter + 5;
			nodeMarker = i3 % 128;
			if ((i3 % 2 == 0 ? 1 : 0) != 1) {
				return this;
			}
			int length = ((Object[]) null).length;
			return this;
		}

		/**
		 * Writes the base enabled and offset fields directly. invoke passes -1 as the offset when
		 * the argument list holds only the flag.
		 */
		private Builder state(boolean z, int i) {
			int i1 = nodeMarker + 31;
			nodeCounter = i1 % 128;
			if ((i1 % 2 != 0 ? 1 : 0) != 1) {
				BaseFunction base = this.rule;
				base.enabled = z;
				base.offset = i;
			} else {
				BaseFunction base = this.rule;
				base.enabled = z;
				base.offset = i;
				((Builder) null).superHashCode();
			}
			int i2 = nodeCounter + 19;
			nodeMarker = i2 % 128;
			if ((i2 % 2 == 0 ? 72 : 84) != 72) {
				return this;
			}
			((Builder) null).superHashCode();
			return this;
		}

		/**
		 * Appends to the rule's live list, so duplicates are kept.
		 */
		private Builder clazz(Class clazz) {
			int i = nodeCounter + 95;
			nodeMarker = i % 128;
			classesOf(this.rule).add(clazz);
			int i2 = nodeCounter + 75;
			nodeMarker = i2 % 128;
			if ((i2 % 2 == 0 ? 0 : 1) != 0) {
				return this;
			}
			int i3 = 27 / 0;
			return this;
		}

		/**
		 * Delegates to ClassRule.reset, so this also clears the base state and the class list, and
		 * the resulting enabled2 depends on the outer counter parity.
		 */
		private Builder clear() {
			int i = nodeCounter + 75;
			nodeMarker = i % 128;
			this.rule.reset();
			int i2 = nodeCounter + 77;
			nodeMarker = i2 % 128;
			if ((i2 % 2 == 0 ? 44 : 78) != 78) {
				int length = ((Object[]) null).length;
				return this;
			}
			return this;
		}

		/**
		 * Returns the builder's own rule rather than a copy.
		 */
		public final ClassRule build() {
			int i = nodeMarker + 73;
			nodeCounter = i % 128;
			ClassRule classRule;
			if ((i % 2 != 0 ? 0 : 1) != 1) {
				classRule = this.rule;
				((Builder) null).superHashCode();
			} else {
				classRule = this.rule;
			}
			int i1 = nodeMarker + 55;
			nodeCounter = i1 % 128;
			if ((i1 % 2 != 0 ? 22 : 6) != 6) {
				int length = ((Object[]) null).length;
				return classRule;
			}
			return classRule;
		}

		@Override
		public final Object invoke(String str, List<Object> list, ResultSink resultSink, Scope context2) {
			int i = nodeMarker + 13;
			nodeCounter = i % 128;
			int target = 2;
			switch (str.hashCode()) {
				case -1347544616:
					if ((str.equals(decodeBlocks(new int[]{},
							(ViewConfiguration.getDoubleTapTimeout() >> 16) + 18).intern()) ? 6 : 99) != 6) {
						target = -1;
					}
					break;
				case -923635536: {
					int[] blocks = {};
					long elapsedRealtime = SystemClock.elapsedRealtime();
					// When elapsed realtime is positive the sign term is 1 and the length is 13.
					// At exactly 0 the length would be 14.
					if ((str.equals(decodeBlocks(blocks, 14 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())
							? 0 : 1) != 1) {
						target = 0;
						break;
					}
					target = -1;
					break;
				}
				case -216533736:
					if (str.equals(decodeBlocks(new int[]{}, 10 - KeyEvent.getDeadChar(0, 0)).intern())) {
						int i5 = nodeCounter + 15;
						nodeMarker = i5 % 128;
						int i7 = nodeMarker + 67;
						nodeCounter = i7 % 128;
						target = 1;
						break;
					}
					target = -1;
					break;
				case 94094958:
					if ((str.equals(decodeBlocks(new int[]{}, Color.blue(0) + 5).intern()) ? 1 : 0) != 1) {
						target = -1;
						break;
					}
					target = 8;
					break;
				case 108404047:
					if (str.equals(decodeBlocks(new int[]{},
							(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5).intern())) {
						target = 7;
						break;
					}
					target = -1;
					break;
				case 387034026:
					if (str.equals(decodeBlocks(new int[]{}, 18 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
						target = 5;
						break;
					}
					target = -1;
					break;
				case 391966482: {
					int[] blocks = {};
					long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
					if (str.equals(decodeBlocks(blocks,
							20 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
						int i5 = nodeMarker + 103;
						nodeCounter = i5 % 128;
						int i7 = nodeMarker + 63;
						nodeCounter = i7 % 128;
						target = 3;
						break;
					}
					target = -1;
					break;
				}
				case 1067445448:
					if (str.equals(decodeBlocks(new int[]{}, 15 - View.MeasureSpec.getMode(0)).intern())) {
						int i5 = nodeMarker + 19;
						nodeCounter = i5 % 128;
						// Odd parity yields 72, which has no case below and returns null. Even
						// parity yields 6, which calls clazz.
						target = i5 % 2 != 0 ? 72 : 6;
						break;
					}
					target = -1;
					break;
				case 1423210564: {
					if ((str.equals(decodeBlocks(new int[]{},
							TextUtils.lastIndexOf("", '0', 0, 0) + 22).intern()) ? 1 : 0) != 1) {
						target = -1;
						break;
					}
					int i5 = nodeMarker + 31;
					nodeCounter = i5 % 128;
					if (i5 % 2 != 0) {
						break;
					}
					target = 4;
					break;
				}
				default:
					target = -1;
					break;
			}
			switch (target) {
				case 0:
					return type(getArgument(list, 0, Class.class));
				case 1:
					return level(getArgument(list, 0, Integer.class).intValue());
				case 2:
					return enabled(getArgument(list, 0, Boolean.class).booleanValue());
				case 3:
					return index(getArgument(list, 0, Integer.class).intValue());
				case 4:
					return offset(getArgument(list, 0, Integer.class).intValue());
				case 5:
					// Accepts one or two arguments, and the second one is optional.
					return state(getArgument(list, 0, Boolean.class).booleanValue(),
							list.size() > 1 ? getArgument(list, 1, Integer.class).intValue() : -1);
				case 6:
					return clazz(getArgument(list, 0, Class.class));
				case 7:
					return clear();
				case 8:
					return build();
				// Unknown names return null here instead of reaching the base class, unlike in
				// ClassRule.invoke.
				default:
					return null;
			}
		}

		// Decodes an obfuscated string constant with a 16-round Feistel cipher over pairs of ints.
		private static String decodeBlocks(int[] blocks, int length) {
			// Each pair of ints is split into four 16-bit chars and rejoined as 32-bit left and
			// right halves. In each round, left is XORed with a subkey, passed through
			// roundFunction, XORed into right, and then the halves swap. reverseKeys is applied to
			// the local key copy before and after each block, so keyTable itself is never changed.
			String result;
			synchronized (ClassRuleCipherState.lock) {
				char[] chunk = new char[4];
				char[] out = new char[blocks.length << 1];
				int[] keys = keyTable.clone();
				ClassRuleCipherState.index = 0;
				while (ClassRuleCipherState.index < blocks.length) {
					chunk[0] = (char) (blocks[ClassRuleCipherState.index] >> 16);
					chunk[1] = (char) blocks[ClassRuleCipherState.index];
					chunk[2] = (char) (blocks[ClassRuleCipherState.index + 1] >> 16);
					chunk[3] = (char) blocks[ClassRuleCipherState.index + 1];
					ClassRuleCipherState.left = (chunk[0] << 16) + chunk[1];
					ClassRuleCipherState.right = (chunk[2] << 16) + chunk[3];
					ClassRuleCipherState.reverseKeys(keys);
					for (int round = 0; round < 16; round++) {
						ClassRuleCipherState.right = ClassRuleCipherState.roundFunction(ClassRuleCipherState.left ^= keys[round]) ^ ClassRuleCipherState.right;
						int swap = ClassRuleCipherState.left;
						ClassRuleCipherState.left = ClassRuleCipherState.right;
						ClassRuleCipherState.right = swap;
					}
					// Undoes the last round's swap before keys 16 and 17 are XORed into the
					// halves.
					int swap = ClassRuleCipherState.left;
					ClassRuleCipherState.left = ClassRuleCipherState.right;
					ClassRuleCipherState.right = swap;
					ClassRuleCipherState.right = swap ^ keys[16];
					ClassRuleCipherState.left ^= keys[17];
					chunk[0] = (char) (ClassRuleCipherState.left >>> 16);
					chunk[1] = (char) ClassRuleCipherState.left;
					chunk[2] = (char) (ClassRuleCipherState.right >>> 16);
					chunk[3] = (char) ClassRuleCipherState.right;
					ClassRuleCipherState.reverseKeys(keys);
					// Each pair of ints fills four output chars, and index advances by two ints
					// per block.
					out[ClassRuleCipherState.index << 1] = chunk[0];
					out[(ClassRuleCipherState.index << 1) + 1] = chunk[1];
					out[(ClassRuleCipherState.index << 1) + 2] = chunk[2];
					out[(ClassRuleCipherState.index << 1) + 3] = chunk[3];
					ClassRuleCipherState.index += 2;
				}
				// length can be shorter than the output, which drops trailing chars: four ints
				// give eight chars, and a length of 5 keeps the first five.
				result = new String(out, 0, length);
			}
			return result;
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	/**
	 * Exposes Object's hashCode through super for this class, separately from the Builder's own
	 * copy.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
