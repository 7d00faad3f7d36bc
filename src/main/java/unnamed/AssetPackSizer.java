/*
 * Adds up the byte length of every file under the app's internal assetpacks directory by recursing
 * into subdirectories, so a plain file counts its File.length() and a missing path counts 0.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class AssetPackSizer {
    public final Context context;

    public AssetPackSizer(Context context) {
        this.context = context;
    }

    public final long getAssetPacksSize() {
        return countAssetPacksSize(new File(this.context.getFilesDir(), "assetpacks"));
    }

    public static long countAssetPacksSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += countAssetPacksSize(child);
            }
        }
        return total;
    }
}
