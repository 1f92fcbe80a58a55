/*
 * Carries the settings for a field search: a matcher, an optional value provider, a list of names,
 * a count and a set of numeric thresholds. Instances come only from Builder. Its setters write
 * straight into one private Options object, and its build call fills in the rest and hands back
 * that same ConfigSpec. The reaches* and getLengthFor queries each compare a caller's number
 * against one stored threshold with >=, so every threshold acts as an inclusive lower bound.
 * Options defines equals and hashCode over every setting, so two specs with the same settings
 * compare equal.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ConfigSpec {
    private Options options = new Options();
    private FieldHolderMatcher filter;
    private FieldProvider fieldProvider;

    /**
     * Private, so a ConfigSpec can only be made through Builder.
     */
    private ConfigSpec() {
    }

    public final FieldHolderMatcher getFilter() {
        return this.filter;
    }

    public final FieldProvider getFieldProvider() {
        return this.fieldProvider;
    }

    public final List<String> getNames() {
        return this.options.names;
    }

    public final int getCount() {
        return this.options.count;
    }

    /**
     * True when size is at least minSize. With the default of -1, every size of zero or more
     * passes.
     */
    public final boolean reachesMinSize(int size) {
        return isAtLeast(size, this.options.minSize);
    }

    /**
     * Returns length once size reaches maxSize, and 0 below it. For example, with maxSize 10 and
     * length 3, size 12 gives 3 and size 5 gives 0. With both left at -1, any non-negative size
     * gives -1.
     */
    public final int getLengthFor(int size) {
        return isAtLeast(size, this.options.maxSize) ? this.options.length : 0;
    }

    public final boolean reachesMinDepth(int size) {
        return isAtLeast(size, this.options.minDepth);
    }

    /**
     * The default depth of Integer.MAX_VALUE makes this false for every size below
     * Integer.MAX_VALUE, until a setter lowers it.
     */
    public final boolean reachesDepth(int size) {
        return isAtLeast(size, this.options.depth);
    }

    /**
     * Works like reachesDepth: with the default retryLimit of Integer.MAX_VALUE, only a depth of
     * Integer.MAX_VALUE counts as reaching it.
     */
    public final boolean reachesRetryLimit(int depth) {
        return isAtLeast(depth, this.options.retryLimit);
    }

    public final boolean isEnabled() {
        return this.options.enabled;
    }

    /**
     * Changes this spec's own Options in place and returns that same object, so the target type
     * afterwards takes part in its equals and hashCode.
     */
    public final Options withTargetType(Class type) {
        this.options.targetType = type;
        return this.options;
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Mutable bag of settings. Its fields are private, but Builder and ConfigSpec read and write
     * them directly as members of the enclosing class.
     */
    static final class Options {
        private int count;
        private List<String> names;
        private Object extra;
        private Class targetType;
        private Class hostType;
        private Class valueType;
        /**
         * These -1 defaults sit below any non-negative input, so these thresholds start out
         * already reached.
         */
        private int minSize = -1;
        private int maxSize = -1;
        private int length = -1;
        private int minDepth = -1;
        /**
         * These Integer.MAX_VALUE defaults mean the two limits are reached only by
         * Integer.MAX_VALUE itself.
         */
        private int retryLimit = Integer.MAX_VALUE;
        private int depth = Integer.MAX_VALUE;
        private boolean enabled = false;

        Options() {
        }

        /**
         * Compares every primitive setting first, then the class, name list and extra references,
         * treating two nulls as equal.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || this.getClass() != o.getClass()) {
                return false;
            }
            Options options = (Options) o;
            if (this.count != options.count) {
                return false;
            }
            if (this.minSize != options.minSize) {
                return false;
            }
            if (this.maxSize != options.maxSize) {
                return false;
            }
            if (this.length != options.length) {
                return false;
            }
            if (this.minDepth != options.minDepth) {
                return false;
            }
            if (retryLimit != options.retryLimit) {
                return false;
            }
            if (depth != options.depth) {
                return false;
            }
            if (enabled != options.enabled) {
                return false;
            }
            if (targetType != null ? !targetType.equals(options.targetType) : options.targetType != null)
                return false;
            if (hostType != null ? !hostType.equals(options.hostType) : options.hostType != null)
                return false;
            if (valueType != null ? !valueType.equals(options.valueType) : options.valueType != null)
                return false;
            if (names != null ? !names.equals(options.names) : options.names != null)
                return false;
            return extra != null ? extra.equals(options.extra) : options.extra == null;
        }

        @Override
        public final int hashCode() {
            // Folds in the same fields that equals checks, using the usual multiply-by-31 scheme,
            // so equal Options give equal hash codes.
            int result = targetType != null ? targetType.hashCode() : 0;
            result = 31 * result + (hostType != null ? hostType.hashCode() : 0);
            result = 31 * result + (valueType != null ? valueType.hashCode() : 0);
            result = 31 * result + (names != null ? names.hashCode() : 0);
            result = 31 * result + count;
            result = 31 * result + minSize;
            result = 31 * result + maxSize;
            result = 31 * result + length;
            result = 31 * result + minDepth;
            result = 31 * result + retryLimit;
            result = 31 * result + depth;
            result = 31 * result + (enabled ? 1 : 0);
            result = 31 * result + (extra != null ? extra.hashCode() : 0);
            return result;
        }
    }

    /**
     * Each Builder owns exactly one ConfigSpec, and its setters and build all change that
     * instance. Calling build twice returns the same object, and a setter used after build changes
     * a spec already handed out.
     */
    public static final class Builder {
        private ConfigSpec config = new ConfigSpec();

        public Builder() {
        }

        public final Builder setMinSize(int size) {
            this.config.options.minSize = size;
            return this;
        }

        public final Builder setMaxSize(int size) {
            this.config.options.maxSize = size;
            return this;
        }

        /**
         * Passing true stores -1, which every non-negative size reaches. Passing false stores
         * Integer.MAX_VALUE, which only Integer.MAX_VALUE reaches. The other *Unlimited setters
         * use the same mapping for their own limit.
         */
        public final Builder setMaxUnlimited(boolean on) {
            this.config.options.maxSize = on ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setLength(int length) {
            this.config.options.length = length;
            return this;
        }

        public final Builder setMinDepth(int depth) {
            this.config.options.minDepth = depth;
            return this;
        }

        public final Builder setMinDepthUnlimited(boolean on) {
            this.config.options.minDepth = on ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setRetryLimit(int limit) {
            this.config.options.retryLimit = limit;
            return this;
        }

        public final Builder setRetryUnlimited(boolean on) {
            this.config.options.retryLimit = on ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setDepth(int depth) {
            this.config.options.depth = depth;
            return this;
        }

        public final Builder setDepthUnlimited(boolean on) {
            this.config.options.depth = on ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setEnabled(boolean enabled) {
            this.config.options.enabled = enabled;
            return this;
        }

        public final Builder setExtra(Object extra) {
            this.config.options.extra = extra;
            return this;
        }

        /**
         * Shortcut for the four-argument build with no FieldProvider, which leaves valueType null.
         */
        public final ConfigSpec build(FieldHolderMatcher filter, List<String> names, int count) {
            return this.build(filter, null, names, count);
        }

        public final ConfigSpec build(FieldHolderMatcher filter, FieldProvider fieldProvider, List<String> names, int count) {
            this.config.filter = filter;
            this.config.fieldProvider = fieldProvider;
            this.config.options.names = names;
            this.config.options.count = count;
            // filter must be non-null, because getClass on null throws NullPointerException. The
            // matcher's runtime class, and the provider's class when there is one, become part of
            // equals and hashCode.
            this.config.options.hostType = filter.getClass();
            this.config.options.valueType = fieldProvider != null ? fieldProvider.getClass() : null;
            return this.config;
        }
    }
}
