/*
 * Caches values keyed by a model plus a height and width, using pooled SizeKey objects. A key
 * passed to put belongs to the cache, and j hands each such key to onEvict, which returns it to
 * the pool.
 */
package unnamed;

import java.util.Queue;

public class SizedObjectCache {
    public final p02 cache;

    public SizedObjectCache(long memorySize) {
        this.cache = new p02(memorySize) {
            @Override
            public void j(Object key, Object item) {
                onEvict((SizeKey) key, item);
            }

            public void onEvict(SizeKey sizeKey, Object item) {
                sizeKey.recycle();
            }
        };
    }

    public Object get(Object model, int height, int width) {
        // A pooled key is used only for this lookup and recycled right after, so no reference to
        // it may be kept.
        SizeKey sizeKeyObtain = SizeKey.obtain(model, height, width);
        Object obj = this.cache.g(sizeKeyObtain);
        sizeKeyObtain.recycle();
        return obj;
    }

    public void put(Object model, int height, int width, Object value) {
        this.cache.k(SizeKey.obtain(model, height, width), value);
    }

    public static final class SizeKey {
        /**
         * The pool is shared by all keys and guarded by synchronizing on the queue itself.
         */
        public static final Queue POOL = za4.g(0);
        public int width;
        public int height;
        public Object model;

        public static SizeKey obtain(Object model, int height, int width) {
            SizeKey sizeKeyPoll;
            Queue queue = POOL;
            synchronized (queue) {
                sizeKeyPoll = (SizeKey) queue.poll();
            }
            if (sizeKeyPoll == null) {
                sizeKeyPoll = new SizeKey();
            }
            sizeKeyPoll.init(model, height, width);
            return sizeKeyPoll;
        }

        public final void init(Object model, int height, int width) {
            this.model = model;
            this.height = height;
            this.width = width;
        }

        public void recycle() {
            Queue queue = POOL;
            synchronized (queue) {
                queue.offer(this);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof SizeKey)) {
                return false;
            }
            SizeKey sizeKey = (SizeKey) o;
            // Two keys are equal when the height, the width and the model all match.
            return this.height == sizeKey.height && this.width == sizeKey.width && this.model.equals(sizeKey.model);
        }

        @Override
        public int hashCode() {
            // For example, width 2 and height 3 give (62 + 3) × 31 = 2015, plus the model's hash.
            return (((this.width * 31) + this.height) * 31) + this.model.hashCode();
        }
    }
}
