/*
 * Immutable set of cache settings assembled through the nested Builder. Callers call setters on a
 * Builder, then build, and the constructor copies each Builder value into a final field. Fields
 * left unset keep the Builder defaults: disabled, page size 0, max size 1, min size 0, depth 1, a
 * null policy and all other flags false.
 */
package unnamed;

public final class CacheConfig {

    public final Policy policy;

    public final boolean enabled;

    public final int pageSize;

    public final boolean secure;

    public final int maxSize;

    public final boolean strict;

    public final int minSize;

    public final boolean preload;

    public final int depth;

    /**
     * Values are read through the Builder's static getters at construction, so later setter calls
     * on the Builder do not change this instance.
     */
    public CacheConfig(Builder builder) {
        this.enabled = Builder.getEnabled(builder);
        this.pageSize = Builder.getPageSize(builder);
        this.secure = Builder.getSecure(builder);
        this.maxSize = Builder.getMaxSize(builder);
        this.policy = Builder.getPolicy(builder);
        this.preload = Builder.getPreload(builder);
        this.strict = Builder.getStrict(builder);
        this.minSize = Builder.getMinSize(builder);
        this.depth = Builder.getDepth(builder);
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Policy getPolicy() {
        return policy;
    }

    public boolean getSecure() {
        return secure;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public final boolean getStrict() {
        return strict;
    }

    public final int getDepth() {
        return depth;
    }

    public final int getMinSize() {
        return minSize;
    }

    public final boolean getPreload() {
        return preload;
    }

    /**
     * Every setter returns the same Builder for chaining. Each build call creates a new
     * CacheConfig from the current values, so one Builder can produce several configs.
     */
    public static final class Builder {
        public boolean enabled = false;
        public int pageSize = 0;
        public boolean secure = false;
        public int maxSize = 1;
        public boolean preload = false;
        public boolean strict = false;
        public int minSize = 0;
        /**
         * Remains null unless setPolicy is called, in which case getPolicy on the built config
         * returns null.
         */
        public Policy policy;
        public int depth = 1;

        public final Builder setDepth(int depth) {
            this.depth = depth;
            return this;
        }

        /**
         * This is the only way to set minSize and strict; both are always assigned together.
         */
        public Builder setMinSizeAndStrict(int minSize, boolean strict) {
            this.strict = strict;
            this.minSize = minSize;
            return this;
        }

        public Builder setMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder setPolicy(Policy policy) {
            this.policy = policy;
            return this;
        }

        public Builder setPreload(boolean preload) {
            this.preload = preload;
            return this;
        }

        public Builder setSecure(boolean secure) {
            this.secure = secure;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public CacheConfig build() {
            return new CacheConfig(this);
        }

        /**
         * These static accessors exist for the CacheConfig constructor, which reads Builder state
         * through them.
         */
        public static boolean getStrict(Builder builder) {
            return builder.strict;
        }

        public static int getMinSize(Builder builder) {
            return builder.minSize;
        }

        public static int getMaxSize(Builder builder) {
            return builder.maxSize;
        }

        public static boolean getPreload(Builder builder) {
            return builder.preload;
        }

        public static boolean getEnabled(Builder builder) {
            return builder.enabled;
        }

        public static Policy getPolicy(Builder builder) {
            return builder.policy;
        }

        public static boolean getSecure(Builder builder) {
            return builder.secure;
        }

        public static int getPageSize(Builder builder) {
            return builder.pageSize;
        }

        public static int getDepth(Builder builder) {
            return builder.depth;
        }
    }
}
