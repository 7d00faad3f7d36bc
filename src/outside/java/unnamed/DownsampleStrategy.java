/*
 * Decides how far a source image is scaled toward a requested size. Each strategy returns a scale
 * factor from b and a DecodeMode from a, and the shared instances are kept as constants with
 * CENTER_OUTSIDE as DEFAULT. Auto is built on CENTER_INSIDE, whose result depends on
 * USE_EXACT_SCALE, which the static block sets to true.
 */
package unnamed;

public abstract class DownsampleStrategy {
    public static final DownsampleStrategy AT_LEAST = new AtLeast();
    public static final DownsampleStrategy AT_MOST = new AtMost();
    public static final DownsampleStrategy CENTER_INSIDE = new CenterInside();
    public static final DownsampleStrategy AUTO = new Auto();
    public static final DownsampleStrategy CENTER_OUTSIDE = new CenterOutside();
    public static final DownsampleStrategy NONE = new NoScale();

    public static final DownsampleStrategy DEFAULT = CENTER_OUTSIDE;

    /**
     * This config option pairs the key string with DEFAULT.
     */
    public static final ConfigOption OPTION = ConfigOption.withDefault("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DEFAULT);

    public static final boolean USE_EXACT_SCALE;

    static {
        USE_EXACT_SCALE = true;
    }

    public static class AtLeast extends DownsampleStrategy {
        @Override
        public DecodeMode a(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return DecodeMode.QUALITY;
        }

        @Override
        public float b(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // Integer division counts how many whole times the request fits into the source on
            // each axis, and the smaller count is rounded down to a power of two, so the image
            // stays at least the requested size. Example: a 1000x800 source with a 300x300 request
            // gives 800/300 = 2 and 1000/300 = 3, so min 2 and scale 0.5, giving 500x400. A source
            // smaller than the request on either axis gives 0 and scale 1.
            int minRatio = Math.min(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
            if (minRatio == 0) {
                return 1.0f;
            }
            return 1.0f / Integer.highestOneBit(minRatio);
        }
    }

    public static class AtMost extends DownsampleStrategy {
        @Override
        public DecodeMode a(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return DecodeMode.MEMORY;
        }

        @Override
        public float b(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // Float ratios are rounded up and then raised to the next power of two at or above
            // them, so the result is no larger than the request. Example: 1000x800 with 300x300
            // gives ratios 2.67 and 3.33, ceil 4, and scale 0.25, giving 250x200; a ceil of 3 has
            // highestOneBit 2, which is below 3, so it is shifted to 4. Math.max with 1 keeps a
            // zero ratio from becoming a zero divisor.
            int maxRatio = (int) Math.ceil(Math.max((float) sourceHeight / requestedHeight, (float) sourceWidth / requestedWidth));
            int lesserOrEqualPowerOfTwo = Math.max(1, Integer.highestOneBit(maxRatio));
            return 1.0f / (lesserOrEqualPowerOfTwo << (lesserOrEqualPowerOfTwo < maxRatio ? 1 : 0));
        }
    }

    public static class Auto extends DownsampleStrategy {
        @Override
        public DecodeMode a(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // Returns QUALITY when no shrinking happens; otherwise CENTER_INSIDE decides the mode.
            return b(sourceWidth, sourceHeight, requestedWidth, requestedHeight) == 1.0f ? DecodeMode.QUALITY : DownsampleStrategy.CENTER_INSIDE.a(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
        }

        @Override
        public float b(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // CENTER_INSIDE's scale is capped at 1, so the image shrinks to fit but never
            // enlarges. Example: a 200x100 source with a 400x400 request gives min(2, 4) = 2,
            // capped to 1.
            return Math.min(1.0f, DownsampleStrategy.CENTER_INSIDE.b(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
        }
    }

    public static class CenterInside extends DownsampleStrategy {
        @Override
        public DecodeMode a(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return DownsampleStrategy.USE_EXACT_SCALE ? DecodeMode.QUALITY : DecodeMode.MEMORY;
        }

        @Override
        public float b(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            if (DownsampleStrategy.USE_EXACT_SCALE) {
                // This is the exact fit-inside factor, the smaller of the two axis ratios, and it
                // can exceed 1. Example: a 1000x800 source with a 500x500 request gives min(0.5,
                // 0.625) = 0.5, giving 500x400.
                return Math.min((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
            }
            int maxRatio = Math.max(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
            if (maxRatio == 0) {
                return 1.0f;
            }
            return 1.0f / Integer.highestOneBit(maxRatio);
        }
    }

    public static class CenterOutside extends DownsampleStrategy {
        @Override
        public DecodeMode a(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return DecodeMode.QUALITY;
        }

        @Override
        public float b(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // The larger axis ratio makes the image cover the request on both axes, overflowing on
            // one. Example: 1000x800 with 500x500 gives max(0.5, 0.625) = 0.625, giving 625x500.
            return Math.max((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
        }
    }

    public static class NoScale extends DownsampleStrategy {
        @Override
        public DecodeMode a(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return DecodeMode.QUALITY;
        }

        @Override
        public float b(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // Always 1, so the image keeps its source size whatever the request.
            return 1.0f;
        }
    }

    public enum DecodeMode {
        MEMORY,
        QUALITY
    }

    public abstract DecodeMode a(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    public abstract float b(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);
}
