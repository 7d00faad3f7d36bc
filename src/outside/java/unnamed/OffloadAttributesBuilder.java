/*
 * Collects three offload capability flags through chained setters and turns them into an
 * OffloadSupport, rejecting combinations where a secondary flag is set without format support. The
 * build method passes the builder itself to the OffloadSupport constructor, and static getters
 * read each flag back from a given builder.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Builds OffloadSupport. The gapless and spatialization flags are meaningful only when the format
 * flag is set.
 */
public final class OffloadAttributesBuilder {
    /**
     * Public fields can be written directly, skipping the setters; only build checks how they
     * combine.
     */
    public boolean formatSupported;
    public boolean gaplessSupported;
    public boolean spatializationSupported;

    /**
     * Each setter returns this so calls can chain, and their order does not matter because
     * validation waits until build.
     */
    public final OffloadAttributesBuilder setFormatSupported(
            boolean formatSupported) {
        this.formatSupported = formatSupported;
        return this;
    }

    public final OffloadAttributesBuilder setGaplessSupported(
            boolean gaplessSupported) {
        this.gaplessSupported = gaplessSupported;
        return this;
    }

    public final OffloadAttributesBuilder setSpatializationSupported(
            boolean spatializationSupported) {
        this.spatializationSupported = spatializationSupported;
        return this;
    }

    /**
     * Rejects secondary flags without the primary one. For example, gapless true with format false
     * throws here instead of building.
     */
    public final OffloadSupport build() {
        // Format false with only spatialization true still throws, while all three false builds
        // normally.
        if (!this.formatSupported && (this.gaplessSupported || this.spatializationSupported)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        } else {
            return new OffloadSupport(this, null);
        }
    }

    /**
     * These static accessors read the fields of the builder passed in, whose argument is marked
     * non-null.
     */
    public static boolean getFormatSupported(
            @NonNull OffloadAttributesBuilder offloadAttributesBuilder) {
        return offloadAttributesBuilder.formatSupported;
    }

    public static boolean getGaplessSupported(
            @NonNull OffloadAttributesBuilder offloadAttributesBuilder) {
        return offloadAttributesBuilder.gaplessSupported;
    }

    public static boolean getSpatializationSupported(
            @NonNull OffloadAttributesBuilder offloadAttributesBuilder) {
        return offloadAttributesBuilder.spatializationSupported;
    }
}
