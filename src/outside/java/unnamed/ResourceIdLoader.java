/*
 * Model loader for integer resource ids: it rewrites each id as an android.resource URI and passes
 * that URI, with the same size and options, to a wrapped loader. The three factories differ only
 * in the wrapped loader: one for input streams and one for asset file descriptors, both taken from
 * the multi-model factory, and one that uses DefaultModelLoader's instance. An id the resources
 * cannot name yields no load data rather than an exception.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import java.io.InputStream;

public class ResourceIdLoader implements ModelLoader {
    public final Resources resources;
    public final ModelLoader uriLoader;

    public ResourceIdLoader(Resources resources, ModelLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override // unnamed.ModelLoader
    public ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options2 options) {
        // Casts the model to Integer; a model of any other type throws ClassCastException.
        return buildLoadData((Integer) obj, i, i2, options);
    }

    public ModelLoader.LoadData buildLoadData(Integer num, int i, int i2, Options2 options) {
        Uri uri = toUri(num);
        // No URI means the id was not found, and null tells the caller this loader has nothing to
        // load.
        if (uri == null) {
            return null;
        }
        return this.uriLoader.buildLoadData(uri, i, i2, options);
    }

    public final Uri toUri(Integer num) {
        try {
            return Uri.parse("android.resource://" + this.resources.getResourcePackageName(num.intValue()) + '/' + this.resources.getResourceTypeName(num.intValue()) + '/' + this.resources.getResourceEntryName(num.intValue()));
        } catch (Resources.NotFoundException e) {
            // Level 5 is Log.WARN. The warning is skipped when the tag is not loggable at that
            // level, but null is returned either way.
            if (!Log.isLoggable("ResourceLoader", 5)) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("Received invalid resource id: ");
            sb.append(num);
            Log.w("ResourceLoader", sb.toString(), e);
            return null;
        }
    }

    @Override // unnamed.ModelLoader
    public boolean handles(Object obj) {
        return handlesId((Integer) obj);
    }

    public boolean handlesId(Integer num) {
        // Accepts every id, so an invalid one surfaces only as null from buildLoadData.
        return true;
    }

    public static class StreamFactory implements ModelLoaderFactory {
        public final Resources resources;

        public StreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override // unnamed.ModelLoaderFactory
        public ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new ResourceIdLoader(this.resources, multiModelLoaderFactory.build(Uri.class, InputStream.class));
        }
    }

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory {
        public final Resources resources;

        public AssetFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override // unnamed.ModelLoaderFactory
        public ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new ResourceIdLoader(this.resources, multiModelLoaderFactory.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static class DefaultFactory implements ModelLoaderFactory {
        public final Resources resources;

        public DefaultFactory(Resources resources) {
            this.resources = resources;
        }

        @Override // unnamed.ModelLoaderFactory
        public ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new ResourceIdLoader(this.resources, DefaultModelLoader.getInstance());
        }
    }
}
