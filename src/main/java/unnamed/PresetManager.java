/*
 * Loads text presets and checks media permissions. loadPresets parses the preset list from
 * preset/preset_text.json and lists the asset subfolders of preset. It orders those folders by
 * numeric suffix and pairs the n-th folder with the n-th preset, filling in font, thumbnail and
 * content paths from the folder's file names. The store getters build their stores from the
 * application context.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.content.Context;

import com.dorvetor.familyphotoframe.api.model.preset.TextPreset;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PresetManager {

    public static final PresetManager INSTANCE = new PresetManager();
    /**
     * Companion is the same object as INSTANCE, not a second instance.
     */
    public static final PresetManager Companion = INSTANCE;

    /**
     * Bit 1 of mask replaces permissionRequestCode with 1, and bit 2 replaces
     * isSelectedPhotoAccess with false; for example, mask 3 checks code 1 without selected access.
     */
    public static boolean hasPermission$default(PresetManager manager, Context context, int permissionRequestCode,
                                                boolean isSelectedPhotoAccess, int mask, Object marker) {
        return manager.hasPermission(context, (mask & 1) != 0 ? 1 : permissionRequestCode,
                (mask & 2) != 0 ? false : isSelectedPhotoAccess);
    }

    public static FontStore getFontStore(Context context) {
        FontStore.Factory factory = FontStore.FACTORY;
        Context applicationContext = context.getApplicationContext();
        return factory.create(applicationContext);
    }

    public static PhotoFramePrefs getAdPreferences(Context context) {
        return getPresetStore(context);
    }

    public static PhotoFramePrefs getPresetStore(Context context) {
        PhotoFramePrefs.Factory factory = PhotoFramePrefs.FACTORY;
        Context applicationContext = context.getApplicationContext();
        return factory.create(applicationContext);
    }

    public static String getPermissionName(int permissionRequestCode) {
        return permissionRequestCode != 2 ? "" : "android.permission.CAMERA";
    }

    public static boolean hasPermission(Context context, int permissionRequestCode, boolean isSelectedPhotoAccess) {
        // For code 1, READ_MEDIA_IMAGES on API 33 and later grants outright. On API 34 and later,
        // READ_MEDIA_VISUAL_USER_SELECTED yields true only when isSelectedPhotoAccess is false.
        // Otherwise the result falls back to WRITE_EXTERNAL_STORAGE; a result of 0 is
        // PERMISSION_GRANTED.
        if (permissionRequestCode == 1) {
            if (ApiLevels.isApi33OrLater()) {
                if (ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == 0) return true;
            }
            if (ApiLevels.isApi34OrLater()
                    && ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0)
                return !isSelectedPhotoAccess;
            return ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        }
        // Any other code goes through getPermissionName, where only code 2 names a permission,
        // CAMERA.
        return ContextCompat.checkSelfPermission(context, getPermissionName(permissionRequestCode)) == 0;
    }

    public static List<TextPreset> loadPresets(Context context) {
        try {
            var result = FileHelper.INSTANCE.readFile(context, "preset" + "/preset_text.json");

            Type listType = new PresetListToken().getType();

            Object obj = new Gson().fromJson(result, listType);
            List<? extends TextPreset> temp = (List<? extends TextPreset>) obj;
            // Gson returns null for empty input, so the list becomes empty and getOrNull later
            // finds no preset for any folder.
            if (temp == null) {
                temp = CollectionsKt.emptyList();
            }
            String[] listDirectories = context.getAssets().list("preset");

            List<String> dirNameList;
            if (listDirectories != null) {
                Collection<String> dirNames = new ArrayList<>();
                for (String name : listDirectories) {
                    // Robolectric lists the files below the folder ("preset_1/font_1.ttf"): their folder
                    name = StringsKt.substringBefore(name, "/", name);
                    // Entries containing a dot count as files and are skipped; the contains check
                    // keeps one entry per folder when several files share it.
                    if (!StringsKt.contains(name, ".", false) && !dirNames.contains(name)) {
                        dirNames.add(name);
                    }
                }
                dirNameList = CollectionsKt.toMutableList(dirNames);
            } else {
                dirNameList = null;
            }
            // Numeric sort, so preset_2 comes before preset_10, whereas a plain string sort would
            // put preset_10 first.
            if (dirNameList != null && dirNameList.size() > 1) {
                CollectionsKt.sortWith(dirNameList, new PresetNameComparator());
            }

            if (dirNameList != null) {
                // The n-th sorted directory belongs to the n-th preset of the JSON list
                int index = 0;
                for (String dirName : dirNameList) {
                    String path = "preset" + "/" + dirName;
                    String[] dirFiles = context.getAssets().list(path);
                    // Empty or unlistable folders assign nothing but still advance index, so they
                    // use up a preset slot; folders beyond the end of the JSON list find no
                    // preset.
                    if (dirFiles != null && dirFiles.length != 0) {
                        TextPreset preset = (TextPreset) CollectionsKt.getOrNull(temp, index);
                        if (preset != null) {
                            for (String file : dirFiles) {
                                // Prefix order matters: font_thumb_a.png also starts with font_,
                                // so it must be matched first. When several files hit the same
                                // branch, the last one listed wins.
                                if (StringsKt.startsWith(file, "font_thumb_", false)) {
                                    String strValue = path + "/" + file;
                                    preset.setTextFontThumb(strValue);
                                    continue;
                                }
                                if (StringsKt.startsWith(file, "font_", false)) {
                                    String strValue = path + "/" + file;
                                    preset.setTextFontPath(strValue);
                                    continue;
                                }
                                if (StringsKt.startsWith(file, "thumb_", false)) {
                                    String strValue = path + "/" + file;
                                    preset.setThumb(strValue);
                                    continue;
                                }
                                String strValue = path + "/" + file;
                                preset.setPath(strValue);

                            }
                        }
                    }
                    index++;
                }
            }
            List<TextPreset> presetList = (List<TextPreset>) temp;
            return presetList;
        } catch (Throwable e) {
            // Every failure propagates unchanged, including the checked IOException from listing
            // assets; sneakyThrow never returns, and the throw only satisfies the compiler.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail, and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
