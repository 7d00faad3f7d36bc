/*
 * Builds the editor's fixed toolbars as lists of ToolItem, each pairing a string resource label
 * with a drawable icon. Menu lists fill the EditMode slot and leave ActionType null, while the
 * per-image action lists do the reverse. Every getter allocates a fresh ArrayList of new items, so
 * no state is shared between calls and a caller may reorder or trim its result without affecting
 * anyone else. The getters after the existing note only forward to the builders above them, so one
 * builder can back several names.
 */
package unnamed;

import com.dorvetor.familyphotoframe.R;

import java.util.ArrayList;
import java.util.List;

public final class EditorMenuItems {
    /**
     * The class holds no fields, so results never depend on which instance is used; this shared
     * one is just a handle.
     */
    public static final EditorMenuItems INSTANCE = new EditorMenuItems();

    /**
     * Ten entries in a fixed order; nine take 56 in the seventh argument, and ADD_IMAGE, the last,
     * takes 24.
     */
    public final List<ToolItem> getMainMenuItems() {
        List<ToolItem> list = new ArrayList<>();
        // Arguments run label, icon, EditMode, ActionType (null for menu entries), two false
        // flags, an int and a trailing null; across the menu lists the flags and the trailing null
        // never change.
        list.add(new ToolItem(R.string.text_layout, R.drawable.selector_ic_collage, EditMode.LAYOUT, null, false, false, 56, null));
        list.add(new ToolItem(R.string.text_border, R.drawable.selector_ic_space, EditMode.BORDER, null, false, false, 56, null));
        list.add(new ToolItem(R.string.filter, R.drawable.selector_ic_filter, EditMode.FILTER, null, false, false, 56, null));
        list.add(new ToolItem(R.string.sticker, R.drawable.selector_ic_sticker, EditMode.STICKER, null, false, false, 56, null));
        list.add(new ToolItem(R.string.frame, R.drawable.selector_ic_frame, EditMode.FRAME_COLLAGE, null, false, false, 56, null));
        list.add(new ToolItem(R.string.text, R.drawable.selector_ic_text, EditMode.TEXT, null, false, false, 56, null));
        list.add(new ToolItem(R.string.background, R.drawable.selector_ic_pattern, EditMode.PATTERN, null, false, false, 56, null));
        list.add(new ToolItem(R.string.blur, R.drawable.selector_ic_blur, EditMode.BLUR, null, false, false, 56, null));
        list.add(new ToolItem(R.string.title_draw, R.drawable.selector_ic_draw, EditMode.DRAW, null, false, false, 56, null));
        // ADD_IMAGE takes 24 here but 56 in getBackgroundMenuItems and getEditMenuItems, so an
        // entry copied between lists should keep the value written for it.
        list.add(new ToolItem(R.string.add_image, R.drawable.selector_ic_add_image, EditMode.ADD_IMAGE, null, false, false, 24, null));
        return list;
    }

    /**
     * Two entries, VERTICAL then HORIZONTAL, reusing the title_sub_vertical and
     * title_sub_hozirontal labels that the flip actions also show.
     */
    public final List<ToolItem> getStitchItems() {
        List<ToolItem> list = new ArrayList<>();
        list.add(new ToolItem(R.string.title_sub_vertical, R.drawable.selector_ic_stitch_vertical, EditMode.VERTICAL, null, false, false, 56, null));
        list.add(new ToolItem(R.string.title_sub_hozirontal, R.drawable.selector_ic_stitch_horizontal, EditMode.HORIZONTAL, null, false, false, 56, null));
        return list;
    }

    /**
     * Same modes as the main menu minus BORDER, plus REPLACE, with PATTERN moved first; LAYOUT is
     * labelled text_shape here instead of text_layout, and REPLACE is the one entry taking 24.
     */
    public final List<ToolItem> getBackgroundMenuItems() {
        List<ToolItem> list = new ArrayList<>();
        list.add(new ToolItem(R.string.background, R.drawable.selector_ic_pattern, EditMode.PATTERN, null, false, false, 56, null));
        list.add(new ToolItem(R.string.text_shape, R.drawable.selector_ic_shapes, EditMode.LAYOUT, null, false, false, 56, null));
        list.add(new ToolItem(R.string.change, R.drawable.selector_ic_change_image, EditMode.REPLACE, null, false, false, 24, null));
        list.add(new ToolItem(R.string.filter, R.drawable.selector_ic_filter, EditMode.FILTER, null, false, false, 56, null));
        list.add(new ToolItem(R.string.sticker, R.drawable.selector_ic_sticker, EditMode.STICKER, null, false, false, 56, null));
        list.add(new ToolItem(R.string.frame, R.drawable.selector_ic_frame, EditMode.FRAME_COLLAGE, null, false, false, 56, null));
        list.add(new ToolItem(R.string.text, R.drawable.selector_ic_text, EditMode.TEXT, null, false, false, 56, null));
        list.add(new ToolItem(R.string.blur, R.drawable.selector_ic_blur, EditMode.BLUR, null, false, false, 56, null));
        list.add(new ToolItem(R.string.title_draw, R.drawable.selector_ic_draw, EditMode.DRAW, null, false, false, 56, null));
        list.add(new ToolItem(R.string.add_image, R.drawable.selector_ic_add_image, EditMode.ADD_IMAGE, null, false, false, 56, null));
        return list;
    }

    /**
     * Six entries led by MIRROR; compared with the main menu it lacks LAYOUT, BORDER,
     * FRAME_COLLAGE, BLUR and ADD_IMAGE.
     */
    public final List<ToolItem> getMirrorMenuItems() {
        List<ToolItem> list = new ArrayList<>();
        list.add(new ToolItem(R.string.text_mirror, R.drawable.selector_ic_mirror, EditMode.MIRROR, null, false, false, 56, null));
        list.add(new ToolItem(R.string.background, R.drawable.selector_ic_pattern, EditMode.PATTERN, null, false, false, 56, null));
        list.add(new ToolItem(R.string.filter, R.drawable.selector_ic_filter, EditMode.FILTER, null, false, false, 56, null));
        list.add(new ToolItem(R.string.sticker, R.drawable.selector_ic_sticker, EditMode.STICKER, null, false, false, 56, null));
        list.add(new ToolItem(R.string.text, R.drawable.selector_ic_text, EditMode.TEXT, null, false, false, 56, null));
        list.add(new ToolItem(R.string.title_draw, R.drawable.selector_ic_draw, EditMode.DRAW, null, false, false, 56, null));
        return list;
    }

    /**
     * Five entries; the first uses EditMode.FRAME, not the FRAME_COLLAGE that the main and
     * background menus attach to the same frame label and icon, so code switching on the mode sees
     * two separate cases.
     */
    public final List<ToolItem> getFrameMenuItems() {
        List<ToolItem> list = new ArrayList<>();
        list.add(new ToolItem(R.string.frame, R.drawable.selector_ic_frame, EditMode.FRAME, null, false, false, 56, null));
        list.add(new ToolItem(R.string.filter, R.drawable.selector_ic_filter, EditMode.FILTER, null, false, false, 56, null));
        list.add(new ToolItem(R.string.sticker, R.drawable.selector_ic_sticker, EditMode.STICKER, null, false, false, 56, null));
        list.add(new ToolItem(R.string.text, R.drawable.selector_ic_text, EditMode.TEXT, null, false, false, 56, null));
        list.add(new ToolItem(R.string.background, R.drawable.selector_ic_pattern, EditMode.PATTERN, null, false, false, 56, null));
        return list;
    }

    /**
     * Seven ActionType entries with null EditMode, all taking 52 and using the _black selector
     * icons; ROTATE_90 appears only in this list, not among the photo-mode extras of the image
     * lists.
     */
    public final List<ToolItem> getRotationItems() {
        List<ToolItem> list = new ArrayList<>();
        list.add(new ToolItem(R.string.text_rotate_90, R.drawable.selector_ic_rotate_90_black, null, ActionType.ROTATE_90, false, false, 52, null));
        list.add(new ToolItem(R.string.text_rotate_zoom_in, R.drawable.selector_ic_rotate_zoom_in_black, null, ActionType.ZOOM_IN, false, false, 52, null));
        list.add(new ToolItem(R.string.text_rotate_zoom_out, R.drawable.selector_ic_rotate_zoom_out_black, null, ActionType.ZOOM_OUT, false, false, 52, null));
        list.add(new ToolItem(R.string.text_rotate_left, R.drawable.selector_ic_rotate_left_black, null, ActionType.LEFT, false, false, 52, null));
        list.add(new ToolItem(R.string.text_rotate_right, R.drawable.selector_ic_rotate_right_black, null, ActionType.RIGHT, false, false, 52, null));
        list.add(new ToolItem(R.string.text_rotate_up, R.drawable.selector_ic_rotate_up_black, null, ActionType.UP, false, false, 52, null));
        list.add(new ToolItem(R.string.text_rotate_down, R.drawable.selector_ic_rotate_down_black, null, ActionType.DOWN, false, false, 52, null));
        return list;
    }

    /**
     * Nine entries are always present; hasImage inserts SWAP right after RESET and isPhotoMode
     * appends six zoom and move actions. With hasImage=true, isPhotoMode=false the list has 10
     * entries and REPLACE sits at index 3; with both false it has 9 and REPLACE sits at index 2,
     * so item positions shift with the flags.
     */
    public final List<ToolItem> getImageActionItems(boolean hasImage, boolean isPhotoMode) {
        List<ToolItem> list = new ArrayList<>();
        list.add(new ToolItem(R.string.text_close, R.drawable.selector_ic_close, null, ActionType.CLOSE, false, false, 52, null));
        list.add(new ToolItem(R.string.reset, R.drawable.selector_ic_reset, null, ActionType.RESET, false, false, 52, null));
        // SWAP goes before REPLACE, so its presence moves every later entry down by one index.
        if (hasImage) {
            list.add(new ToolItem(R.string.text_swap, R.drawable.selector_ic_swap, null, ActionType.SWAP, false, false, 52, null));
        }
        // REPLACE and CROP take 20 instead of 52, the only entries in any of the image action
        // lists to do so.
        list.add(new ToolItem(R.string.change, R.drawable.selector_ic_change_image_item, null, ActionType.REPLACE, false, false, 20, null));
        list.add(new ToolItem(R.string.filter, R.drawable.selector_ic_filter_item, null, ActionType.FILTER, false, false, 52, null));
        list.add(new ToolItem(R.string.rotate, R.drawable.selector_ic_rotate, null, ActionType.ROTATE, false, false, 52, null));
        list.add(new ToolItem(R.string.title_sub_hozirontal, R.drawable.selector_ic_flip_horizontal, null, ActionType.FLIP_HORIZONTAL, false, false, 52, null));
        list.add(new ToolItem(R.string.title_sub_vertical, R.drawable.selector_ic_flip_vertical, null, ActionType.FLIP_VERTICAL, false, false, 52, null));
        list.add(new ToolItem(R.string.text_edit_image_crop, R.drawable.selector_ic_crop, null, ActionType.CROP, false, false, 20, null));
        list.add(new ToolItem(R.string.txt_delete, R.drawable.selector_ic_delete_collage, null, ActionType.DELETE, false, false, 52, null));
        // Appended last, after DELETE; with both flags true the list reaches 16 entries and
        // ZOOM_IN lands at index 10.
        if (isPhotoMode) {
            // These use the plain ic_rotate_* drawables, not the selector icons of
            // getRotationItems.
            list.add(new ToolItem(R.string.text_rotate_zoom_in, R.drawable.ic_rotate_zoom_in, null, ActionType.ZOOM_IN, false, false, 52, null));
            list.add(new ToolItem(R.string.text_rotate_zoom_out, R.drawable.ic_rotate_zoom_out, null, ActionType.ZOOM_OUT, false, false, 52, null));
            list.add(new ToolItem(R.string.text_rotate_left, R.drawable.ic_rotate_left, null, ActionType.LEFT, false, false, 52, null));
            list.add(new ToolItem(R.string.text_rotate_right, R.drawable.ic_rotate_right, null, ActionType.RIGHT, false, false, 52, null));
            list.add(new ToolItem(R.string.text_rotate_up, R.drawable.ic_rotate_up, null, ActionType.UP, false, false, 52, null));
            list.add(new ToolItem(R.string.text_rotate_down, R.drawable.ic_rotate_down, null, ActionType.DOWN, false, false, 52, null));
        }
        return list;
    }

    /**
     * Produces exactly the same entries in the same order as getImageActionItems for equal flags,
     * but the two bodies are separate, so editing one leaves the other unchanged.
     */
    public final List<ToolItem> getImageItemsWithSwap(boolean hasImage, boolean isPhotoMode) {
        List<ToolItem> list = new ArrayList<>();
        list.add(new ToolItem(R.string.text_close, R.drawable.selector_ic_close, null, ActionType.CLOSE, false, false, 52, null));
        list.add(new ToolItem(R.string.reset, R.drawable.selector_ic_reset, null, ActionType.RESET, false, false, 52, null));
        if (hasImage) {
            list.add(new ToolItem(R.string.text_swap, R.drawable.selector_ic_swap, null, ActionType.SWAP, false, false, 52, null));
        }
        list.add(new ToolItem(R.string.change, R.drawable.selector_ic_change_image_item, null, ActionType.REPLACE, false, false, 20, null));
        list.add(new ToolItem(R.string.filter, R.drawable.selector_ic_filter_item, null, ActionType.FILTER, false, false, 52, null));
        list.add(new ToolItem(R.string.rotate, R.drawable.selector_ic_rotate, null, ActionType.ROTATE, false, false, 52, null));
        list.add(new ToolItem(R.string.title_sub_hozirontal, R.drawable.selector_ic_flip_horizontal, null, ActionType.FLIP_HORIZONTAL, false, false, 52, null));
        list.add(new ToolItem(R.string.title_sub_vertical, R.drawable.selector_ic_flip_vertical, null, ActionType.FLIP_VERTICAL, false, false, 52, null));
        list.add(new ToolItem(R.string.text_edit_image_crop, R.drawable.selector_ic_crop, null, ActionType.CROP, false, false, 20, null));
        list.add(new ToolItem(R.string.txt_delete, R.drawable.selector_ic_delete_collage, null, ActionType.DELETE, false, false, 52, null));
        if (isPhotoMode) {
            // The same six photo-mode extras as getImageActionItems, again placed after DELETE.
            list.add(new ToolItem(R.string.text_rotate_zoom_in, R.drawable.ic_rotate_zoom_in, null, ActionType.ZOOM_IN, false, false, 52, null));
            list.add(new ToolItem(R.string.text_rotate_zoom_out, R.drawable.ic_rotate_zoom_out, null, ActionType.ZOOM_OUT, false, false, 52, null));
            list.add(new ToolItem(R.string.text_rotate_left, R.drawable.ic_rotate_left, null, ActionType.LEFT, false, false, 52, null));
            list.add(new ToolItem(R.string.text_rotate_right, R.drawable.ic_rotate_right, null, ActionType.RIGHT, false, false, 52, null));
            list.add(new ToolItem(R.string.text_rotate_up, R.drawable.ic_rotate_up, null, ActionType.UP, false, false, 52, null));
            list.add(new ToolItem(R.string.text_rotate_down, R.drawable.ic_rotate_down, null, ActionType.DOWN, false, false, 52, null));
        }
        return list;
    }

    /**
     * Takes only isPhotoMode: this list never contains SWAP or DELETE, so it holds 8 entries, or
     * 14 when the six zoom and move actions are added.
     */
    public final List<ToolItem> getImageItemsWithZoom(boolean isPhotoMode) {
        List<ToolItem> list = new ArrayList<>();
        list.add(new ToolItem(R.string.text_close, R.drawable.selector_ic_close, null, ActionType.CLOSE, false, false, 52, null));
        list.add(new ToolItem(R.string.reset, R.drawable.selector_ic_reset, null, ActionType.RESET, false, false, 52, null));
        list.add(new ToolItem(R.string.change, R.drawable.selector_ic_change_image_item, null, ActionType.REPLACE, false, false, 20, null));
        list.add(new ToolItem(R.string.filter, R.drawable.selector_ic_filter_item, null, ActionType.FILTER, false, false, 52, null));
        list.add(new ToolItem(R.string.rotate, R.drawable.selector_ic_rotate, null, ActionType.ROTATE, false, false, 52, null));
        list.add(new ToolItem(R.string.title_sub_hozirontal, R.drawable.selector_ic_flip_horizontal, null, ActionType.FLIP_HORIZONTAL, false, false, 52, null));
        list.add(new ToolItem(R.string.title_sub_vertical, R.drawable.selector_ic_flip_vertical, null, ActionType.FLIP_VERTICAL, false, false, 52, null));
        list.add(new ToolItem(R.string.text_edit_image_crop, R.drawable.selector_ic_crop, null, ActionType.CROP, false, false, 20, null));
        if (isPhotoMode) {
            // With no DELETE here, the extras follow CROP directly, so ZOOM_IN lands at index 8.
            list.add(new ToolItem(R.string.text_rotate_zoom_in, R.drawable.ic_rotate_zoom_in, null, ActionType.ZOOM_IN, false, false, 52, null));
            list.add(new ToolItem(R.string.text_rotate_zoom_out, R.drawable.ic_rotate_zoom_out, null, ActionType.ZOOM_OUT, false, false, 52, null));
            list.add(new ToolItem(R.string.text_rotate_left, R.drawable.ic_rotate_left, null, ActionType.LEFT, false, false, 52, null));
            list.add(new ToolItem(R.string.text_rotate_right, R.drawable.ic_rotate_right, null, ActionType.RIGHT, false, false, 52, null));
            list.add(new ToolItem(R.string.text_rotate_up, R.drawable.ic_rotate_up, null, ActionType.UP, false, false, 52, null));
            list.add(new ToolItem(R.string.text_rotate_down, R.drawable.ic_rotate_down, null, ActionType.DOWN, false, false, 52, null));
        }
        return list;
    }

    /**
     * Nine fixed entries, the same list getImageActionItems gives when both flags are false,
     * DELETE included.
     */
    public final List<ToolItem> getImageItemsBasic() {
        List<ToolItem> list = new ArrayList<>();
        list.add(new ToolItem(R.string.text_close, R.drawable.selector_ic_close, null, ActionType.CLOSE, false, false, 52, null));
        list.add(new ToolItem(R.string.reset, R.drawable.selector_ic_reset, null, ActionType.RESET, false, false, 52, null));
        list.add(new ToolItem(R.string.change, R.drawable.selector_ic_change_image_item, null, ActionType.REPLACE, false, false, 20, null));
        list.add(new ToolItem(R.string.filter, R.drawable.selector_ic_filter_item, null, ActionType.FILTER, false, false, 52, null));
        list.add(new ToolItem(R.string.rotate, R.drawable.selector_ic_rotate, null, ActionType.ROTATE, false, false, 52, null));
        list.add(new ToolItem(R.string.title_sub_hozirontal, R.drawable.selector_ic_flip_horizontal, null, ActionType.FLIP_HORIZONTAL, false, false, 52, null));
        list.add(new ToolItem(R.string.title_sub_vertical, R.drawable.selector_ic_flip_vertical, null, ActionType.FLIP_VERTICAL, false, false, 52, null));
        list.add(new ToolItem(R.string.text_edit_image_crop, R.drawable.selector_ic_crop, null, ActionType.CROP, false, false, 20, null));
        list.add(new ToolItem(R.string.txt_delete, R.drawable.selector_ic_delete_collage, null, ActionType.DELETE, false, false, 52, null));
        return list;
    }

    /**
     * Six modes, the main menu without LAYOUT, BORDER, FRAME_COLLAGE and DRAW; ADD_IMAGE takes 56
     * here.
     */
    public final List<ToolItem> getEditMenuItems() {
        List<ToolItem> list = new ArrayList<>();
        list.add(new ToolItem(R.string.background, R.drawable.selector_ic_pattern, EditMode.PATTERN, null, false, false, 56, null));
        list.add(new ToolItem(R.string.filter, R.drawable.selector_ic_filter, EditMode.FILTER, null, false, false, 56, null));
        list.add(new ToolItem(R.string.blur, R.drawable.selector_ic_blur, EditMode.BLUR, null, false, false, 56, null));
        list.add(new ToolItem(R.string.sticker, R.drawable.selector_ic_sticker, EditMode.STICKER, null, false, false, 56, null));
        list.add(new ToolItem(R.string.text, R.drawable.selector_ic_text, EditMode.TEXT, null, false, false, 56, null));
        list.add(new ToolItem(R.string.add_image, R.drawable.selector_ic_add_image, EditMode.ADD_IMAGE, null, false, false, 56, null));
        return list;
    }

    // The names BottomView and BottomItemView ask for, one per layout mode / item type.

    public final List<ToolItem> getCollageMenuItems() {
        // Forwards to getMainMenuItems, so any change to that list shows up here too.
        return getMainMenuItems();
    }

    public final List<ToolItem> getScrapbookMenuItems() {
        // Backed by getBackgroundMenuItems, whose first entry is PATTERN rather than LAYOUT.
        return getBackgroundMenuItems();
    }

    public final List<ToolItem> getEditorMenuItems() {
        // Returns the six modes of getEditMenuItems as built there.
        return getEditMenuItems();
    }

    public final List<ToolItem> getStitchMenuItems() {
        // The same two stitch directions as getStitchItems.
        return getStitchItems();
    }

    public final List<ToolItem> getRotateMenuItems() {
        // The seven rotate and move actions from getRotationItems, ROTATE_90 included.
        return getRotationItems();
    }

    public final List<ToolItem> getCollageItems(boolean hasImage, boolean isPhotoMode) {
        // Passes both flags through unchanged, so the same index shifts from SWAP and the
        // photo-mode extras apply.
        return getImageActionItems(hasImage, isPhotoMode);
    }

    public final List<ToolItem> getFrameItems(boolean hasImage, boolean isPhotoMode) {
        // Goes to getImageItemsWithSwap, which yields the same entries as the collage list for
        // equal flags.
        return getImageItemsWithSwap(hasImage, isPhotoMode);
    }

    public final List<ToolItem> getEditorItems(boolean isPhotoMode) {
        // No hasImage input reaches this list; SWAP and DELETE never appear in its result.
        return getImageItemsWithZoom(isPhotoMode);
    }

    public final List<ToolItem> getScrapbookItems() {
        // Ignores image state and photo mode alike; always the nine basic actions.
        return getImageItemsBasic();
    }
}
