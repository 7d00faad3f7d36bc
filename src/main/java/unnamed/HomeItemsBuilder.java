/*
 * Builds the ordered list of home-screen tiles from the frame, sticker and background category
 * lists plus the pro flag. Frame tiles appear only for two fixed frame category ids, with the
 * collage tile placed between them or after a single one. A sticker tile and a background tile are
 * each added only when their fixed category id is present. Non-pro users get a pro tile, and the
 * mirror tile always ends the list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.api.model.background.BackgroundCategory;
import com.dorvetor.familyphotoframe.api.model.frame.FrameCategory;
import com.dorvetor.familyphotoframe.api.model.sticker.StickerCategory;
import com.dorvetor.familyphotoframe.ui.activities.home.HomeItem;

import java.util.ArrayList;
import java.util.List;

public final class HomeItemsBuilder {

    public static final HomeItemsBuilder INSTANCE = new HomeItemsBuilder();

    public static List<HomeItem> buildHomeItems(
            List<FrameCategory> frameCategoryList,
            List<StickerCategory> stickerCategoryList,
            List<BackgroundCategory> backgroundCategoryList,
            boolean isPro
    ) {
        // Each check throws if its list is null; isPro is a primitive and needs none.
        Intrinsics.checkNotNullParameter(frameCategoryList, "frameCategoryList");
        Intrinsics.checkNotNullParameter(stickerCategoryList, "stickerCategoryList");
        Intrinsics.checkNotNullParameter(backgroundCategoryList, "backgroundCategoryList");
        List<HomeItem> homeItems = new ArrayList<>();

        // Every entry matching either frame id is kept, duplicates included, so the switch below
        // counts matches, not distinct ids.
        List<FrameCategory> frameCategories = new ArrayList<>();

        for (FrameCategory item : frameCategoryList) {
            if(TextUtils.equals(item.getFrameCategoryId(), "5670299852865536") || TextUtils.equals(item.getFrameCategoryId(), "6034736417865728")) {
                frameCategories.add(item);
            }
        }

        // Two matches give family, collage, love, even if both entries share one id. Zero matches,
        // or three or more from duplicates, give only the collage tile.
        switch(frameCategories.size()) {
            case 2:
                homeItems.add(new HomeItem(R.drawable.image_home_frame_family, 0, "5670299852865536"));
                homeItems.add(new HomeItem(R.drawable.image_home_collage, 1));
                homeItems.add(new HomeItem(R.drawable.image_home_frame_love, 2, "6034736417865728"));
                break;
            case 1:
                // With one match the family id yields the family tile; any other id must be the
                // love id, given the filter above. Example: a list holding only the love category
                // yields love, then collage.
                FrameCategory frameCategory = (FrameCategory) CollectionsKt.getOrNull(frameCategories, 0);
                if (frameCategory != null) {
                    if(TextUtils.equals(frameCategory.getFrameCategoryId(), "5670299852865536")) {
                        homeItems.add(new HomeItem(R.drawable.image_home_frame_family, 0, "5670299852865536"));
                    } else {
                        homeItems.add(new HomeItem(R.drawable.image_home_frame_love, 2, "6034736417865728"));
                    }
                }
                homeItems.add(new HomeItem(R.drawable.image_home_collage, 1));
                break;
            default:
                homeItems.add(new HomeItem(R.drawable.image_home_collage, 1));
        }

        // Only the first sticker category with this id is used, and its isReady value becomes the
        // tile's fourth argument.
        StickerCategory stickerCategory = null;
        for (StickerCategory item : stickerCategoryList) {
            if (TextUtils.equals(item.getStickerCategoryId(), "6579075288137752")) {
                stickerCategory = item;
                break;
            }
        }
        if (stickerCategory != null) {
            HomeItem homeItem = new HomeItem(
                    R.drawable.image_home_sticker_emoji,
                    3,
                    "6579075288137752",
                    stickerCategory.isReady()
            );
            homeItems.add(homeItem);
        }

        BackgroundCategory backgroundCategory = null;
        // The first matching background category wins. Its tile flag comes from
        // isDownloadedAndUpToDate.
        for (BackgroundCategory item : backgroundCategoryList) {
            if (TextUtils.equals(item.getBackgroundCategoryId(), "6652000099893258")) {
                backgroundCategory = item;
                break;
            }
        }
        // No background tile is added when no category has this id.
        if (backgroundCategory != null) {
            HomeItem homeItem = new HomeItem(
                    R.drawable.image_home_background_love,
                    4,
                    "6652000099893258",
                    backgroundCategory.isDownloadedAndUpToDate());
            homeItems.add(homeItem);
        }

        // The pro tile is added only when isPro is false.
        if (!isPro) {
            HomeItem proItem = new HomeItem(R.drawable.image_home_pro, 5);
            homeItems.add(proItem);
        }

        // The mirror tile is appended last in every case.
        HomeItem homeItem9 = new HomeItem(R.drawable.image_home_mirror, 6);
        homeItems.add(homeItem9);

        return homeItems;
    }
}
