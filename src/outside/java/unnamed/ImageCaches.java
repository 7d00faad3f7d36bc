/*
 * Groups three object pools, each created with 256, and a 32-entry array of cache slots that all
 * start null.
 */
package unnamed;

public class ImageCaches {
    public ObjectPool bitmapCache;
    public ObjectPool textureCache;
    public ObjectPool pathCache;
    public CacheEntry[] drawableSlots;

    public ImageCaches(){
        this.bitmapCache = new SimpleObjectPool(256);
        this.textureCache = new SimpleObjectPool(256);
        this.pathCache = new SimpleObjectPool(256);
        drawableSlots = new CacheEntry[32];
    }
}
