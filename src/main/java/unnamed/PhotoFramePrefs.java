/*
 * Keeps the app's settings in one private SharedPreferences store, with a getter and setter per
 * key. Getters pass the default to use when a key was never written; setters open a fresh editor
 * and call apply(), which updates the in-memory values at once and writes to disk in the
 * background. The rating-prompt checks combine the rated flag, the stored first-rate time and the
 * saved count. The many short methods after getNumberSavedNew add no logic: each forwards to an
 * accessor above it, so several names read or write the same key. Instances come from the static
 * Factory.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

public final class PhotoFramePrefs {
    /**
     * Shared entry point; create() builds a new instance on every call, and all instances open the
     * same store by name, so a value applied through one is read by the others.
     */
    public static final Factory FACTORY = new Factory(null);
    public final Context context;
    public final SharedPreferences prefs;

    public PhotoFramePrefs(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
        // Mode 0 is Context.MODE_PRIVATE; the store is opened once here and reused by every
        // accessor.
        this.prefs = context2.getSharedPreferences("com.example.albumapp", 0);
    }

    public final boolean getRating31() {
        return this.prefs.getBoolean("KEY_RATING_3_1", false);
    }

    public final long getTimeRateFirst() {
        // Returns 0 when never written; isTimeExpired measures from this value.
        return this.prefs.getLong("KEY_TIME_RATE_FIRST", 0);
    }

    public final boolean isChangeLanguage() {
        return this.prefs.getBoolean("KEY_IS_CHANGE_LANGUAGE", false);
    }

    public final boolean isCheckVersion() {
        return this.prefs.getBoolean("KEY_IS_CHECK_VERSION", false);
    }

    public final boolean isFirstCollage() {
        // First-run style flags default to true, so a fresh install reads true until a setter
        // stores false.
        return this.prefs.getBoolean("KEY_IS_FIRST_COLLAGE", true);
    }

    public final boolean isFirstEffectMenuItem() {
        return this.prefs.getBoolean("KEY_IS_FIRST_EFFECT_MENU_ITEM", true);
    }

    public final boolean isFirstInApp() {
        // Unlike the other first-run flags, this one defaults to false.
        return this.prefs.getBoolean("KEY_IS_FIRST_IN_APP", false);
    }

    /** True until the language screen has been opened once. */
    public final boolean isFirstLanguageSettings() {
        return this.prefs.getBoolean("KEY_FIRST_LANGUAGE_SETTINGS", true);
    }

    public final boolean isFirstStartApp() {
        return this.prefs.getBoolean("KEY_FIRST_START_APP", true);
    }

    public final boolean isPro() {
        return this.prefs.getBoolean("KEY_IS_PRO", false);
    }

    public final boolean isProByYear() {
        return this.prefs.getBoolean("KEY_IS_PRO_BY_YEAR", false);
    }

    public final boolean isQualityFull() {
        return this.prefs.getBoolean("KEY_IS_QUALITY_FULL", true);
    }

    public final boolean isShowHelpSelected() {
        return this.prefs.getBoolean("KEY_IS_SHOW_HELP_SELECTED", true);
    }

    public final boolean isShowNoteLongPress() {
        return this.prefs.getBoolean("KEY_IS_SHOW_NOTE_LONG_PRESS", true);
    }

    public final boolean isShowNoteShuffle() {
        return this.prefs.getBoolean("KEY_IS_SHOW_NOTE_SHUFFLE", true);
    }

    public final boolean isShowPurchaseVip() {
        return this.prefs.getBoolean("KEY_SHOW_PURCHASE_VIP", true);
    }

    public final boolean isTimeExpired() {
        // 86,400,000 ms is 24 hours, and the test is strict, so exactly 24 hours is not yet
        // expired. With the default 0 the difference is the whole clock value, so the check is
        // true at once; a stored time later than the clock gives a negative difference and false.
        return System.currentTimeMillis() - getTimeRateFirst() > 86400000;
    }

    public final void setAlbumIdLast(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Each String setter rejects null before any edit is opened, so nothing is written for a
        // null value.
        this.prefs.edit().putString("KEY_ALBUM_ID_LAST", value).apply();
    }

    public final void setFirstLanguageSettings(boolean value) {
        this.prefs.edit().putBoolean("KEY_FIRST_LANGUAGE_SETTINGS", value).apply();
    }

    public final void setFirstStartApp(boolean value) {
        this.prefs.edit().putBoolean("KEY_FIRST_START_APP", value).apply();
    }

    public final void setFontPath(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.prefs.edit().putString("KEY_FONT_PATH", value).apply();
    }

    public final void setIsChangeLanguage(boolean value) {
        this.prefs.edit().putBoolean("KEY_IS_CHANGE_LANGUAGE", value).apply();
    }

    public final void setIsCheckVersion(boolean value) {
        this.prefs.edit().putBoolean("KEY_IS_CHECK_VERSION", value).apply();
    }

    public final void setIsFirstCollage(boolean value) {
        this.prefs.edit().putBoolean("KEY_IS_FIRST_COLLAGE", value).apply();
    }

    public final void setIsFirstEffectMenuItem(boolean value) {
        this.prefs.edit().putBoolean("KEY_IS_FIRST_EFFECT_MENU_ITEM", value).apply();
    }

    public final void setIsFirstInApp(boolean value) {
        this.prefs.edit().putBoolean("KEY_IS_FIRST_IN_APP", value).apply();
    }

    public final void setPro(boolean value) {
        this.prefs.edit().putBoolean("KEY_IS_PRO", value).apply();
    }

    public final void setProByYear(boolean value) {
        this.prefs.edit().putBoolean("KEY_IS_PRO_BY_YEAR", value).apply();
    }

    public final void setIsQualityFull(boolean value) {
        this.prefs.edit().putBoolean("KEY_IS_QUALITY_FULL", value).apply();
    }

    public final void setIsShowHelpSelected(boolean value) {
        this.prefs.edit().putBoolean("KEY_IS_SHOW_HELP_SELECTED", value).apply();
    }

    public final void setIsShowNoteLongPress(boolean value) {
        this.prefs.edit().putBoolean("KEY_IS_SHOW_NOTE_LONG_PRESS", value).apply();
    }

    public final void setIsShowNoteShuffle(boolean value) {
        this.prefs.edit().putBoolean("KEY_IS_SHOW_NOTE_SHUFFLE", value).apply();
    }

    public final void setIsShowVipMemberDialog(boolean value) {
        this.prefs.edit().putBoolean("KEY_IS_SHOW_VIP_MEMBER_DIALOG", value).apply();
    }

    public final void setUpdateTemplate(boolean value) {
        this.prefs.edit().putBoolean("KEY_IS_UPDATE_TEMPLATE", value).apply();
    }

    public final void setLastFilePathSaved(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.prefs.edit().putString("KEY_LAST_FILE_PATH_SAVED", value).apply();
    }

    public final void setNumberSavedNew(int value) {
        // Stores the count as given; this class never increments it.
        this.prefs.edit().putInt("KEY_NUMBER_SAVED_NEW", value).apply();
    }

    public final void setRating31(boolean value) {
        this.prefs.edit().putBoolean("KEY_RATING_3_1", value).apply();
    }

    public final void setShowPurchaseVip(boolean value) {
        this.prefs.edit().putBoolean("KEY_SHOW_PURCHASE_VIP", value).apply();
    }

    public final void setTimeRateFirst(long value) {
        this.prefs.edit().putLong("KEY_TIME_RATE_FIRST", value).apply();
    }

    public final boolean shouldShowRatingPrompt20() {
        // All three must hold. Example: not rated, 25 hours since the stored time, count 20 gives
        // true; count 19 gives false. The threshold-5 version uses the same tests, so whenever
        // this returns true it does too.
        if (!getRating31() && isTimeExpired() && getNumberSavedNew() >= 20) {
            return true;
        }
        return false;
    }

    public final boolean shouldShowRatingPrompt5() {
        if (!getRating31() && isTimeExpired() && getNumberSavedNew() >= 5) {
            return true;
        }
        return false;
    }

    public final boolean isAnyPro() {
        // True if either the lifetime or the yearly flag is set; false only when both are false or
        // unset.
        if (!isPro() && !isProByYear()) {
            return false;
        }
        return true;
    }

    public final boolean isShowVipMemberDialog() {
        return this.prefs.getBoolean("KEY_IS_SHOW_VIP_MEMBER_DIALOG", false);
    }

    public final boolean isUpdateTemplate() {
        return this.prefs.getBoolean("KEY_IS_UPDATE_TEMPLATE", true);
    }

    public final String getAlbumIdLast() {
        String string = this.prefs.getString("KEY_ALBUM_ID_LAST", "");
        // Maps a null result to "", so the String getters never return null.
        return string == null ? "" : string;
    }

    public final String getFontPath() {
        String string = this.prefs.getString("KEY_FONT_PATH", "");
        return string == null ? "" : string;
    }

    public final String getLastFilePathSaved() {
        String string = this.prefs.getString("KEY_LAST_FILE_PATH_SAVED", "");
        return string == null ? "" : string;
    }

    public final int getNumberSavedNew() {
        return this.prefs.getInt("KEY_NUMBER_SAVED_NEW", 0);
    }

    /*
     * The names below are the ones other screens read. Each stands for one of the flags above:
     * the VIP flags, the version-sync flag, the album id, the quality flag and the first-run flags.
     */

    public final boolean isPremium() {
        // This and the other methods that return isAnyPro() always agree with it and with each
        // other.
        return isAnyPro();
    }

    public final boolean isPurchased() {
        return isAnyPro();
    }

    public final boolean isVip() {
        return isAnyPro();
    }

    public final boolean isPremiumUser() {
        return isAnyPro();
    }

    public final boolean isAdFree() {
        return isAnyPro();
    }

    public final boolean isStoreReady() {
        return isAnyPro();
    }

    public final boolean isSelected() {
        return isAnyPro();
    }

    public final boolean getPresetList() {
        return isAnyPro();
    }

    public final boolean getBannerAdId() {
        return isAnyPro();
    }

    public final boolean isLifetimeMember() {
        // Reads only the lifetime flag, so it can be false while isAnyPro() is true.
        return isPro();
    }

    public final boolean isSubscribed() {
        // Reads only the yearly flag.
        return isProByYear();
    }

    public final boolean shouldShowInApp() {
        return isShowPurchaseVip();
    }

    public final boolean isPending() {
        // isPending and setPending use KEY_IS_UPDATE_TEMPLATE, which defaults to true.
        return isUpdateTemplate();
    }

    public final void setPending(boolean value) {
        setUpdateTemplate(value);
    }

    public final boolean getSynced() {
        // getSynced, setSynced, isReady, isOnline, isEmpty and isAvailable all use
        // KEY_IS_CHECK_VERSION with default false, so setSynced(true) makes all four checks return
        // true.
        return isCheckVersion();
    }

    public final void setSynced(boolean value) {
        setIsCheckVersion(value);
    }

    public final boolean isReady() {
        return isCheckVersion();
    }

    public final boolean isOnline() {
        return isCheckVersion();
    }

    public final boolean isEmpty() {
        return isCheckVersion();
    }

    public final boolean isAvailable() {
        return isCheckVersion();
    }

    public final boolean isFirstLaunch() {
        return isFirstStartApp();
    }

    public final void setFirstLaunch(boolean value) {
        setFirstStartApp(value);
    }

    public final boolean isFirstOpen() {
        return isFirstEffectMenuItem();
    }

    public final void setFirstOpen(boolean value) {
        setIsFirstEffectMenuItem(value);
    }

    public final boolean isHighResolution() {
        return isQualityFull();
    }

    public final void setHighResolution(boolean value) {
        setIsQualityFull(value);
    }

    public final boolean isLanguageChanged() {
        return isChangeLanguage();
    }

    public final boolean isVipDialogShown() {
        return isShowVipMemberDialog();
    }

    public final void setVipDialogShown(boolean value) {
        setIsShowVipMemberDialog(value);
    }

    public final boolean hasPresets() {
        // hasPresets and setTipShown use the note-shuffle key, whose default is true.
        return isShowNoteShuffle();
    }

    public final void setTipShown(boolean value) {
        setIsShowNoteShuffle(value);
    }

    /** Rated: no more rating prompts. */
    public final void setSaved(boolean value) {
        setRating31(value);
    }

    /** The rating prompt was put off: the day of waiting starts again. */
    public final void setLastSaveTime(long value) {
        setTimeRateFirst(value);
    }

    public final String getSelectedAlbumId() {
        return getAlbumIdLast();
    }

    public final void setSelectedAlbumId(String value) {
        // setSelectedAlbumId, setSelectedAlbum and setCurrentAlbumId, like setAlbumIdLast, all
        // write KEY_ALBUM_ID_LAST, so the last call wins.
        setAlbumIdLast(value);
    }

    public final void setSelectedAlbum(String value) {
        setAlbumIdLast(value);
    }

    public final void setCurrentAlbumId(String value) {
        setAlbumIdLast(value);
    }

    public final void setPresetName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // KEY_PRESET_NAME has no getter in this class.
        this.prefs.edit().putString("KEY_PRESET_NAME", value).apply();
    }

    public final boolean getAppOpenAdConfig() {
        return isAnyPro();
    }

    public final boolean getAdConfig() {
        return isAnyPro();
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * The marker argument is ignored; this only delegates to the no-argument constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final PhotoFramePrefs create(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new PhotoFramePrefs(context);
        }
    }
}
