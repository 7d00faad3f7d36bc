/*
 * Shows a collage template as up to frameCount touchable photo frames over a background that is
 * either a plain color or a gradient drawable. Several structures are kept in step by index:
 * frameViews, bitmapList (unfiltered source bitmaps), the filter items and blend list in
 * filterCache, each frame's adjustMap and BaseActivity.originalBitmaps. setFrameBean must run
 * first, because it builds frameViews and nearly every other method indexes it. Frame taps arrive
 * through FrameTouchCallback, which records the choice in the static selectedFrame and completes a
 * swap armed by prepareSwap. swapFrames then exchanges the two frames' bitmaps, and swapIndices
 * exchanges the matching filter and adjustment entries.
 */
package com.dorvetor.framephoto.ui.screen.collage.customview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.framephoto.base.activity.BaseActivity;
import com.dorvetor.framephoto.base.listener.FrameItemListener;
import com.dorvetor.framephoto.data.model.FilterCache;
import com.dorvetor.framephoto.data.model.FilterCacheEntry;
import com.dorvetor.framephoto.data.model.FilterItem;
import com.dorvetor.framephoto.data.model.FrameItem;
import com.dorvetor.framephoto.data.model.FrameSpec;
import com.dorvetor.framephoto.data.model.bean.TemplateBean;
import com.dorvetor.framephoto.ui.screen.collage.adapter.model.CollageItemKey;
import com.dorvetor.framephoto.ui.screen.frame.PlayFrameActivity;
import com.dorvetor.framephoto.utils.BitmapUtils;
import com.dorvetor.framephoto.utils.ImageUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class TemplateViewFrame extends BaseTemplateView {
    public static Bitmap cachedBitmap;
    /**
     * Static, so it is shared by every instance and outlives this view. When it is null,
     * getSelBitmap, flipSelected, rotateSelected and setPictureImageBitmapNoReset fall back to
     * frameViews[0].
     */
    public static ImageViewTouchFrame selectedFrame;
    /**
     * Refreshed through getSelBitmap after each selection, flip and rotation.
     */
    public static Bitmap selectedBitmap;
    public FrameLayout frameLayout;
    private IgnoreRecycleImageView imgBackground;
    private Bitmap backgroundBitmap;
    public OnFrameSelectedListener frameSelectListener;
    /**
     * prepareSwap sets this to true, and swapFrames or cancelSwap clear it. While it is true,
     * FrameTouchCallback.a skips its confirm and refresh calls.
     */
    public Boolean swapping = Boolean.valueOf(false);
    public Bitmap currentBitmap;
    Context context;
    /**
     * Null until setFrameBean runs, then it has length frameCount. Entry i pairs with index i of
     * bitmapList, the filterCache lists and originalBitmaps.
     */
    ImageViewTouchFrame[] frameViews;
    /**
     * The index of the swap source. swapIndices exchanges this index with swapTarget.
     */
    public int selectedIndex = 0;
    // Sentinel meaning no swap target has been chosen yet
    public int swapTarget = 555;
    int outerWidth = 0;
    int innerWidth = 0;
    /**
     * Sets the size of frameViews. replaceFrameBitmap, setExchangeViewBitmap, setOriginalBitmap
     * and applyRotation all loop up to this count.
     */
    public int frameCount = 15;
    public ImageViewTouchFrame touchFrame;
    public OnFrameTransformListener transformListener;
    private float radius = 0.0f;

    private Drawable gradientDrawable;
    /**
     * The swap source frame captured by prepareSwap. swapFrames sends the target's bitmap back
     * into it.
     */
    ImageViewTouchFrame previousFrame;
    /**
     * As an Android color int, -1 is opaque white. setViewGradientBackground sets it to 0 while a
     * gradient is shown.
     */
    public int backgroundColor = -1;
    FrameItem currentItem;

    /**
     * Only the AttributeSet constructor assigns this.
     */
    BaseActivity activityCallback;

    public TemplateViewFrame(Context context) {
        super(context);
        // bitmapMap pairs a source bitmap from bitmapList with its edited copy (see
        // getEditedBitmapOf).
        bitmapMap = new HashMap<>();
        this.context = context;
        initViews();
    }

    public TemplateViewFrame(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        new ImageUtils.Options();
        bitmapMap = new HashMap<>();
        this.context = context;
        initViews();
    }

    public TemplateViewFrame(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The cast means this constructor needs a BaseActivity context.
        activityCallback = (BaseActivity) context;
        new ImageUtils.Options();
        bitmapMap = new HashMap<>();
        this.context = context;
        initViews();
    }

    private ImageViewTouchFrame createFrameView() {
        ImageViewTouchFrame imageViewTouchFrame = new ImageViewTouchFrame(this.context);
        // 8 is View.GONE, so each frame starts hidden when it is handed to frameView.setupFrames.
        imageViewTouchFrame.setVisibility(8);
        return imageViewTouchFrame;
    }

    /**
     * Inflates the template layout into this view and looks up the background, frame container and
     * touch views. It then hides the standalone touch view and paints the starting background
     * color.
     */
    private void initViews() {
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.frame_view_template, this, true);
        this.imgBackground = findViewById(R.id.img_bg);
        this.frameView = findViewById(R.id.cl_frame);
        // notifyChanged hides the activity's bottom bar. This callback shows it again once
        // frameView reports that its border is hidden.
        this.frameView.setMOnTemplateFrameCallback(new TemplateFrameView.OnTemplateFrameCallback() {
            @Override
            public void onBorderHidden() {
                TemplateViewFrame.this.activityCallback.showBottomBar();
            }
        });
        this.touchFrame = findViewById(R.id.img_viewtouch);
        this.touchFrame.setVisibility(View.GONE);

        this.imgBackground.setBackgroundColor(this.backgroundColor);
        String[] labels = new String[this.frameCount];
        this.frameLayout = findViewById(R.id.imgvwlayout);
        ImageView imageView = findViewById(R.id.img_fg);
        FramesViewProcess framesViewProcess = findViewById(R.id.frame_fv);
    }

    /**
     * Only a BitmapDrawable's bitmap is freed. Other drawables are left as they are, and a bitmap
     * that is already recycled is skipped.
     */
    private void recycleDrawable(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (!(bitmap == null || bitmap.isRecycled())) {
                bitmap.recycle();
            }
        }
    }

    /**
     * View.setBackground exists only from API 16, so setMyViewBackgroud calls this only on 16 or
     * later.
     */
    @TargetApi(16)
    private void setViewBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * Finds the frame's index by identity. It shows a filtered copy but stores the unfiltered
     * bitmap in bitmapList, so later filter changes start again from the source. A view that isn't
     * in frameViews changes nothing.
     */
    private void replaceFrameBitmap(View view, Bitmap bitmap) {
        for (int i = 0; i < this.frameCount; i++) {
            if (this.frameViews[i] == view) {
                this.frameViews[i].setImageBitmapKeepstate(applyFilter(bitmap, i));
                this.bitmapList.set(i, bitmap);
                int width = bitmap.getWidth() / 2;
                return;
            }
        }
    }

    /**
     * Writes currentBitmap into the view's slot of getListBmp(). The first call in a swap also
     * records that index as swapTarget while the sentinel is still set. For example, when frame 2
     * is swapped onto frame 5, the call for view 5 sets swapTarget to 5, and the later call for
     * frame 2 leaves it at 5.
     */
    private void setExchangeViewBitmap(View view) {
        for (int i = 0; i < this.frameCount; i++) {
            if (view == this.frameViews[i]) {
                if (this.swapTarget == 555) {
                    this.swapTarget = i;
                }
                getListBmp().set(i, this.currentBitmap);
            }
        }
    }

    private void setMyViewBackgroud(Drawable drawable) {
        // Before API 16 only the older setBackgroundDrawable is available.
        if (Build.VERSION.SDK_INT < 16) {
            this.imgBackground.setBackgroundDrawable(drawable);
        } else {
            setViewBackground(this.imgBackground, drawable);
        }
    }

    /**
     * Copies the view's bitmapList entry into currentBitmap for the coming swap. If the index is
     * past the list's end it stores null, and if the view isn't found or either list is null it
     * leaves currentBitmap unchanged.
     */
    private void setOriginalBitmap(View view) {
        if (this.frameViews != null && this.bitmapList != null) {
            int i = 0;
            while (i < this.frameCount) {
                if (view == this.frameViews[i]) {
                    if (i < this.bitmapList.size()) {
                        this.currentBitmap = this.bitmapList.get(i);
                        Bitmap bitmap = BaseActivity.originalBitmaps.get(i);
                        return;
                    }
                    this.currentBitmap = null;
                    return;
                } else {
                    i++;
                }
            }
        }
    }

    /**
     * Completes a swap armed by prepareSwap. The tapped frame shows the source's bitmap with the
     * source's filter (selectedIndex), and the source frame shows the tapped frame's bitmap with
     * the tapped frame's filter (swapTarget). That way each image keeps its own look, and
     * swapIndices then moves the filter entries so their indices match the new places.
     */
    private void swapFrames(View view) {
        if (this.swapping.booleanValue()) {
            // The flag is cleared before the identity check, so tapping the source frame again
            // simply leaves swap mode.
            this.swapping = Boolean.valueOf(false);
            ImageViewTouchFrame imageViewTouchFrame = this.previousFrame;
            if (view != imageViewTouchFrame) {
                ImageViewTouchFrame imageViewTouchFrame2 = (ImageViewTouchFrame) view;
                // currentBitmap now holds the source's bitmap, which the next
                // setExchangeViewBitmap(view) call stores in the target slot.
                this.currentBitmap = getBitmapOf(imageViewTouchFrame);
                Bitmap originalBitmapOf = getOriginalBitmapOf(this.previousFrame);
                Bitmap bitmapOf = getBitmapOf(view);
                Bitmap originalBitmapOf2 = getOriginalBitmapOf(view);
                if (this.currentBitmap != null) {
                    imageViewTouchFrame2.setImageBitmap(applyFilter(this.currentBitmap, this.selectedIndex));
                }
                setExchangeViewBitmap(view);
                if (bitmapOf != null) {
                    this.previousFrame.setImageBitmap(bitmapOf);
                }
                // Switching currentBitmap to the target's old bitmap makes the second
                // setExchangeViewBitmap call store it in the source slot.
                this.currentBitmap = bitmapOf;
                setExchangeViewBitmap(this.previousFrame);
                if (bitmapOf != null) {
                    this.previousFrame.setImageBitmap(applyFilter(bitmapOf, this.swapTarget));
                }
                this.swapping = Boolean.valueOf(false);
                swapIndices();
            }
        }
    }

    /**
     * Leaves previousFrame and swapTarget as they are.
     */
    public void cancelSwap() {
        this.swapping = Boolean.valueOf(false);
    }

    /**
     * With clearAll it empties the shared adjustMapCache and every frame's adjustMap, which needs
     * frameViews to be built. Otherwise it clears only the selected frame's map, and does nothing
     * when no frame is selected.
     */
    public void clearCache(boolean clearAll) {
        if (clearAll) {
            adjustMapCache.clear();
            int i = 0;
            while (true) {
                ImageViewTouchFrame[] imageViewTouchFrameArr = this.frameViews;
                if (i < imageViewTouchFrameArr.length) {
                    imageViewTouchFrameArr[i].adjustMap.clear();
                    i++;
                } else {
                    return;
                }
            }
        } else {
            ImageViewTouchFrame imageViewTouchFrame = selectedFrame;
            if (imageViewTouchFrame != null) {
                imageViewTouchFrame.adjustMap.clear();
            }
        }
    }

    /**
     * Nulls the current slot so that countLoadedBitmaps and rebuildBitmaps treat the frame as
     * empty.
     */
    public void clearCurrentBitmap() {
        this.frameView.clearCurrentFrame();
        List<Bitmap> list = this.bitmapList;
        if (list != null) {
            list.set(this.frameView.getIndexCurrent(), null);
        }
    }

    /**
     * Mirrors the selected source bitmap vertically, then rotates it by degrees. For example,
     * degrees 0 gives an upside-down image, while 180 combines with the flip into a left-right
     * mirror. The new source goes through setViewBitmap. If an edited copy exists, it gets the
     * same transform, is shown unfiltered and is stored again under the new source key.
     */
    public void flipSelected(float degrees) {
        if (selectedFrame == null) {
            selectedFrame = this.frameViews[0];
        }
        Bitmap bitmapOf = getBitmapOf(selectedFrame);
        Bitmap bitmap = null;
        if (!(bitmapOf == null || bitmapMap.get(bitmapOf) == null)) {
            bitmap = bitmapMap.get(bitmapOf);
        }
        if (bitmapOf != null) {
            Matrix matrix = new Matrix();
            matrix.postScale(1.0f, -1.0f, getWidth() / 2, getHeight() / 2);
            float f2 = degrees;
            matrix.postRotate(f2, getWidth() / 2, getHeight() / 2);
            Bitmap createBitmap = Bitmap.createBitmap(bitmapOf, 0, 0, bitmapOf.getWidth(), bitmapOf.getHeight(), matrix, true);
            if (bitmap != null) {
                // The old key is removed before the source bitmap is replaced, because the map is
                // keyed by the bitmapList entry.
                bitmapMap.remove(bitmapOf);
            }
            setViewBitmap(createBitmap);
            if (bitmap != null) {
                Matrix matrix2 = new Matrix();
                matrix2.postScale(1.0f, -1.0f, getWidth() / 2, getHeight() / 2);
                matrix2.postRotate(f2, getWidth() / 2, getHeight() / 2);
                Bitmap editedBitmapOf = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix2, true);
                setPictureImageBitmapNoReset(editedBitmapOf);
                bitmapMap.put(createBitmap, editedBitmapOf);
            }
            selectedBitmap = getSelBitmap();
        }
    }

    /**
     * Works on the edited copy, which getEditedBitmapOf creates on first use, and rotates it about
     * its center. The result is sized to fit the rotated bounds, so a 100×50 bitmap turned 90
     * degrees becomes 50×100. The result, degrees and mode are then passed to applyRotation.
     */
    public void rotateSelected(float degrees, com.xinlan.imageeditlibrary.editimage.view.a.d_2 rotateMode) {
        if (selectedFrame == null) {
            selectedFrame = this.frameViews[0];
        }
        Bitmap editedBitmapOf = getEditedBitmapOf(selectedFrame);
        if (editedBitmapOf != null) {
            Matrix matrix = new Matrix();
            int width = editedBitmapOf.getWidth();
            int height = editedBitmapOf.getHeight();
            matrix.setRotate(degrees, width / 2, height / 2);
            applyRotation(Bitmap.createBitmap(editedBitmapOf, 0, 0, width, height, matrix, true), Float.valueOf(degrees), rotateMode);
            selectedBitmap = getSelBitmap();
        }
    }

    /**
     * Exchanges entries selectedIndex and swapTarget in the filter items, blend list, activity
     * bitmap list and the two frames' adjustMaps, then resets the sentinel. If swapTarget still
     * holds 555, the first swap throws out of bounds. The exception is only logged, nothing is
     * exchanged and swapTarget keeps its value.
     */
    public void swapIndices() {
        try {
            Collections.swap(this.filterCache.getFilterItems(), this.selectedIndex, this.swapTarget);
            Collections.swap(this.filterCache.getBlendResList(), this.selectedIndex, this.swapTarget);
            Collections.swap(this.activityCallback.getBitmapList(), this.selectedIndex, this.swapTarget);
            ImageViewTouchFrame[] imageViewTouchFrameArr = this.frameViews;
            int i = this.selectedIndex;
            HashMap<CollageItemKey, FilterCacheEntry> hashMap = imageViewTouchFrameArr[i].adjustMap;
            imageViewTouchFrameArr[i].adjustMap = imageViewTouchFrameArr[this.swapTarget].adjustMap;
            imageViewTouchFrameArr[this.swapTarget].adjustMap = hashMap;
            this.swapTarget = 555;
        } catch (Exception e) {
            Log.e("SwapIndex", "exchangeListIndex: " + e);
        }
    }

    /**
     * Blends with entry i's blend resource and filter item, then applies frame i's adjustments.
     * Index i must be valid for frameViews and for both filterCache lists.
     */
    Bitmap applyFilter(Bitmap bitmap, int i) {
        return applyAdjust(this.frameViews[i].adjustMap, blendBitmap(bitmap, (Integer) this.filterCache.getBlendResList().get(i), (FilterItem) this.filterCache.getFilterItems().get(i)));
    }

    /**
     * Matches by identity and scans only as far as bitmapList.size(). It returns null when the
     * view isn't found or either array is missing.
     */
    public Bitmap getBitmapOf(View view) {
        if (this.frameViews != null && this.bitmapList != null) {
            for (int i = 0; i < this.bitmapList.size(); i++) {
                if (view == this.frameViews[i]) {
                    return this.bitmapList.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Lazily keeps a mutable copy of the frame's displayed bitmap, keyed by its source bitmap. On
     * the first call it stores one copy and returns a second, separate copy, so the caller's edits
     * don't touch the stored one. Later calls return the stored copy itself.
     */
    public Bitmap getEditedBitmapOf(View view) {
        if (this.frameViews != null && this.bitmapList != null) {
            for (int i = 0; i < this.bitmapList.size(); i++) {
                if (view == this.frameViews[i]) {
                    if (bitmapMap.get(this.bitmapList.get(i)) != null) {
                        return bitmapMap.get(this.bitmapList.get(i));
                    }
                    bitmapMap.put(this.bitmapList.get(i), this.frameViews[i].getmBitmap().copy(this.frameViews[i].getmBitmap().getConfig(), true));
                    return this.frameViews[i].getmBitmap().copy(this.frameViews[i].getmBitmap().getConfig(), true);
                }
            }
        }
        return null;
    }

    /**
     * The scan is bounded by the static BaseActivity.originalBitmaps size, not by frameCount.
     */
    public Bitmap getOriginalBitmapOf(View view) {
        if (this.frameViews == null) {
            return null;
        }
        for (int i = 0; i < BaseActivity.originalBitmaps.size(); i++) {
            if (view == this.frameViews[i]) {
                return BaseActivity.originalBitmaps.get(i);
            }
        }
        return null;
    }

    public void refreshFrames() {
        this.frameView.hideVisibleButtons();
    }

    /**
     * Counts the slots that are not null, and returns 0 when no list is set.
     */
    public int countLoadedBitmaps() {
        int i = 0;
        if (this.bitmapList != null) {
            for (Bitmap next : this.bitmapList) {
                if (next != null) {
                    i++;
                }
            }
        }
        return i;
    }

    public void notifyChanged() {
        this.activityCallback.hideBottomBar();
    }

    /**
     * Arms a swap with the selected frame as its source and caches that frame's bitmap in
     * currentBitmap. The next frame tap (FrameTouchCallback.b or selectFrameAt) completes it
     * through swapFrames.
     */
    public void prepareSwap() {
        ImageViewTouchFrame imageViewTouchFrame = selectedFrame;
        this.previousFrame = imageViewTouchFrame;
        setOriginalBitmap(imageViewTouchFrame);
        this.swapping = Boolean.valueOf(true);
    }

    /**
     * Only the selected frame is changed. RESET passes true with RESET, while ROTATE and ROTATE90
     * both pass false with ROTATE. Any other mode, or no selection, does nothing.
     */
    public void applyRotation(Bitmap bitmap, Float degrees, com.xinlan.imageeditlibrary.editimage.view.a.d_2 rotateMode) {
        if (selectedFrame != null) {
            for (int i = 0; i < this.frameCount; i++) {
                if (this.frameViews[i] == selectedFrame) {
                    switch (rotateMode) {
                        case RESET:
                            this.frameViews[i].rotateWith(degrees, true, com.xinlan.imageeditlibrary.editimage.view.a.d_2.RESET);
                            break;
                        case ROTATE:
                        case ROTATE90:
                            this.frameViews[i].rotateWith(degrees, false, com.xinlan.imageeditlibrary.editimage.view.a.d_2.ROTATE);
                            break;
                        default:
                            break;
                    }
                    return;
                }
            }
        }
    }

    /**
     * selectedIndex is set after prepareSwap, which doesn't read it, so a swap that starts here
     * takes i as its source index.
     */
    public void selectFrame(int i) {
        this.activityCallback.clearSelection();
        selectedFrame = this.frameViews[i];
        prepareSwap();
        this.selectedIndex = i;
    }

    /**
     * Packs the loaded bitmaps to the front, keeping no more than there are specs, and nulls the
     * rest. For example, [A, null, B, C] with two specs becomes [A, B, null, null]. Each slot is
     * then blended with its filter, without adjustments, and handed to frameView.
     */
    public void rebuildBitmaps(List<FrameSpec> list) {
        int countLoadedBitmaps = countLoadedBitmaps();
        Bitmap[] bitmapArr = countLoadedBitmaps > list.size() ? new Bitmap[list.size()] : new Bitmap[countLoadedBitmaps];
        int i = 0;
        for (int i2 = 0; i2 < this.bitmapList.size(); i2++) {
            if (this.bitmapList.get(i2) != null) {
                // The array is full, so any extra loaded bitmaps past the spec count are dropped.
                if (i == bitmapArr.length) {
                    break;
                }
                bitmapArr[i] = this.bitmapList.get(i2);
                i++;
            }
        }
        for (int i3 = 0; i3 < this.bitmapList.size(); i3++) {
            if (i3 < i) {
                this.bitmapList.set(i3, bitmapArr[i3]);
            } else {
                this.bitmapList.set(i3, null);
            }
        }
        List<Bitmap> arrayList = new ArrayList<>();
        for (int i4 = 0; i4 < this.bitmapList.size(); i4++) {
            arrayList.add(blendBitmap(this.bitmapList.get(i4), ((Integer) this.filterCache.getBlendResList().get(i4)).intValue(), (FilterItem) this.filterCache.getFilterItems().get(i4)));
        }
        this.frameView.setImageBitmaps(arrayList);
    }

    /**
     * With applyAll, each mask frame gets its own shallow clone of adjustMapCache in ADJUST mode,
     * so later edits to one frame's map don't reach the others. Without applyAll only the first
     * list entry is handled. CROP stores the new source at the current index and replaces that
     * entry with its filtered version.
     */
    public void applyEditMode(List<Bitmap> list, Boolean applyAll, TemplateView.EditMode editMode) {
        int i = 0;
        while (true) {
            if (i >= list.size()) {
                break;
            }
            Bitmap bitmap = list.get(i);
            if (applyAll.booleanValue()) {
                switch (editMode) {
                    case ADJUST:
                        if (this.frameView.getListMask() != null) {
                            ((ImageViewTouchFrame) this.frameView.getListMask().get(i)).setmAdjustMap((HashMap) adjustMapCache.clone());
                        }
                        break;
                    default:
                        break;
                }
                i++;
            } else {
                switch (editMode) {
                    case FILTER:
                        int indexCurrent = this.frameView.getIndexCurrent();
                        break;
                    case CROP:
                        int currentSelectedFrame = getCurrentSelectedFrame();
                        this.bitmapList.set(this.frameView.getIndexCurrent(), bitmap);
                        list.set(i, applyFilter(bitmap, currentSelectedFrame));
                        break;
                    default:
                        break;
                }
                break;
            }
        }
        // Edited copies are keyed by the old source bitmaps, so they are dropped here and
        // getEditedBitmapOf rebuilds them on demand.
        bitmapMap.clear();
        this.frameView.setBitmaps(list, applyAll);
    }

    /**
     * Stores the bitmap unfiltered as the current frame's source and shows it through frameView.
     */
    public void setBitmapAtCurrent(Bitmap bitmap, NewItemAction newItemAction) {
        if (this.bitmapList != null) {
            this.bitmapList.set(this.frameView.getIndexCurrent(), bitmap);
            this.bitmapList.size();
        }
        this.frameView.setFrameBitmap(bitmap, this.frameView.getIndexCurrent());
    }

    /**
     * currentItem is updated even for a hidden item, but listeners are told only about visible
     * ones.
     */
    @Override
    public void onItemSelected(FrameItem frameItem, int i) {
        this.currentItem = frameItem;
        if (this.listeners != null) {
            for (FrameItemListener frameItemListener : this.listeners) {
                if (!frameItem.hidden) {
                    frameItemListener.onItemSelected(frameItem, i);
                }
            }
        }
    }

    @Override
    public void onItemCleared() {
        this.currentItem = null;
        if (this.listeners != null) {
            for (FrameItemListener onItemCleared : this.listeners) {
                onItemCleared.onItemCleared();
            }
        }
    }

    @Override
    public void setCurrentItem(FrameItem frameItem) {
        this.currentItem = frameItem;
    }

    @Override
    public void onItemLoaded(FrameItem frameItem) {
        if (this.listeners != null) {
            for (FrameItemListener onItemLoaded : this.listeners) {
                onItemLoaded.onItemLoaded(frameItem);
            }
        }
    }

    /**
     * If the current item's bitmap is in bitmapCache, it is removed and recycled once, because the
     * local is nulled afterwards. Then currentItem is cleared and every listener is told.
     */
    @Override
    public void onItemRecycled() {
        if (this.currentItem != null) {
            Bitmap bitmap = this.currentItem.getBitmap();
            int i = 0;
            while (i < bitmapCache.size()) {
                if (bitmap == bitmapCache.get(i)) {
                    bitmapCache.remove(bitmap);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                        bitmap = null;
                    }
                }
                i++;
            }
            this.currentItem = null;
        }
        if (this.listeners != null) {
            for (FrameItemListener onItemRecycled : this.listeners) {
                onItemRecycled.onItemRecycled();
            }
        }
    }

    @Override
    public void onItemPrepared(FrameItem frameItem) {
        if (this.listeners != null) {
            for (FrameItemListener onItemPrepared : this.listeners) {
                onItemPrepared.onItemPrepared(frameItem);
            }
        }
    }

    @Override
    public void onItemDetached(FrameItem frameItem) {
        if (this.listeners != null) {
            for (FrameItemListener onItemDetached : this.listeners) {
                onItemDetached.onItemDetached(frameItem);
            }
        }
    }

    public int getCurrentSelectedFrame() {
        return this.frameView.getIndexCurrent();
    }

    public FilterCache getFilterCache() {
        return this.filterCache;
    }

    public float getInnerWidth() {
        return (float) this.innerWidth;
    }

    public float getOuterWidth() {
        return (float) this.outerWidth;
    }

    public float getRadius() {
        return this.radius;
    }

    public Bitmap getSelBitmap() {
        if (selectedFrame == null) {
            selectedFrame = this.frameViews[0];
        }
        return getBitmapOf(selectedFrame);
    }

    /**
     * Drops the gradient and the background bitmap first, recycling both. The color is then
     * painted on imgBackground rather than on this view.
     */
    @Override
    public void setBackgroundColor(int i) {
        this.backgroundColor = -1;
        if (this.gradientDrawable != null) {
            recycleDrawable(this.gradientDrawable);
            this.gradientDrawable = null;
        }
        if (this.backgroundBitmap != null) {
            this.imgBackground.setImageBitmap(null);
            BitmapUtils.recycle(this.backgroundBitmap, false);
            this.backgroundBitmap = null;
        }
        this.backgroundColor = i;
        this.imgBackground.setBackgroundColor(i);
    }

    public void setBitmapList(List<Bitmap> list) {
        this.bitmapList = list;
    }

    public void setFilterCache(FilterCache filterCache) {
        this.filterCache = filterCache;
    }

    public void setFilterOnClickListener(OnFilterClickListener onFilterClickListener) {
    }

    /**
     * Shows the bitmap exactly as given, without a filter, and leaves bitmapList unchanged.
     */
    public void setPictureImageBitmapNoReset(Bitmap bitmap) {
        if (selectedFrame == null) {
            selectedFrame = this.frameViews[0];
        }
        selectedFrame.setImageBitmap(bitmap);
        selectedFrame.invalidate();
    }

    /**
     * Does nothing when no frame is selected.
     */
    public void setViewBitmap(Bitmap bitmap) {
        if (selectedFrame != null) {
            replaceFrameBitmap(selectedFrame, bitmap);
        }
    }

    /**
     * Bounds are taken from the current view size, so a call made before layout gets 0×0 bounds.
     * backgroundColor 0 marks that a gradient is in use.
     */
    public void setViewGradientBackground(Drawable drawable) {
        this.backgroundColor = -1;
        if (this.gradientDrawable != null) {
            recycleDrawable(this.gradientDrawable);
            this.gradientDrawable = null;
        }
        if (this.backgroundBitmap != null) {
            this.imgBackground.setImageBitmap(null);
            BitmapUtils.recycle(this.backgroundBitmap, false);
            this.backgroundBitmap = null;
        }
        this.backgroundColor = 0;
        this.gradientDrawable = drawable;
        drawable.setBounds(0, 0, getWidth(), getHeight());
        setMyViewBackgroud(drawable);
    }

    /**
     * Follows the same path as a frame tap in FrameTouchCallback.b, but without telling frameView
     * or frameSelectListener.
     */
    public void selectFrameAt(int i) {
        selectedFrame = this.frameViews[i];
        swapFrames(selectedFrame);
        this.activityCallback.onSubFrameConfirm();
        notifyChanged();
        selectedBitmap = getSelBitmap();
    }

    /**
     * a(i) only confirms and refreshes the activity when no swap is pending and the activity isn't
     * processing. b(i) selects frame i, completes any pending swap and notifies
     * frameSelectListener.
     */
    class FrameTouchCallback implements com.xinlan.imageeditlibrary.editimage.view.a.b.d_2 {
        public FrameTouchCallback() {
        }

        @Override
        public void a(int i) {
            if (!TemplateViewFrame.this.swapping.booleanValue() && !TemplateViewFrame.this.activityCallback.isProcessing()) {
                TemplateViewFrame.this.activityCallback.onSubFrameConfirm();
                TemplateViewFrame.this.activityCallback.refreshUi();
            }
        }

        @Override
        public void b(int i) {
            TemplateViewFrame.this.frameView.selectFrame(i);
            TemplateViewFrame.selectedFrame = TemplateViewFrame.this.frameViews[i];
            TemplateViewFrame.this.swapFrames(TemplateViewFrame.selectedFrame);
            TemplateViewFrame.this.activityCallback.onSubFrameConfirm();
            TemplateViewFrame.this.notifyChanged();
            TemplateViewFrame.selectedBitmap = TemplateViewFrame.this.getSelBitmap();
            if (TemplateViewFrame.this.frameSelectListener != null) {
                TemplateViewFrame.this.frameSelectListener.onFrameSelected(i);
            }
        }
    }

    class FrameLongClickListener implements com.xinlan.imageeditlibrary.editimage.view.a.b.e_2 {
        FrameLongClickListener() {
        }
    }

    /**
     * Reports the clicked frame's index, margins and size to transformListener. Nothing happens if
     * the view has no layout params or no listener is set.
     */
    class FrameClickListener implements View.OnClickListener {
        int index;

        public FrameClickListener(int i) {
            this.index = i;
        }

        @Override
        public void onClick(View view) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            if (layoutParams != null && TemplateViewFrame.this.transformListener != null) {
                OnFrameTransformListener onFrameTransformListener = TemplateViewFrame.this.transformListener;
                int i = this.index;
                int i2 = layoutParams.leftMargin;
                int i3 = layoutParams.topMargin;
                int i4 = layoutParams.width;
                int i5 = layoutParams.height;
                onFrameTransformListener.onFrameTransform(view, i, i2, i3, i4, i5);
            }
        }
    }

    public interface OnFilterClickListener {
    }

    public interface OnFrameTransformListener {
        void onFrameTransform(View view, int i, int i2, int i3, int i4, int i5);
    }

    public interface OnFrameSelectedListener {
        void onFrameSelected(int i);
    }

    public enum FrameMode {
        COLLAGE,
        FREESTYLE,
        FRAME
    }

    public enum NewItemAction {
        ADDNEW
    }

    /**
     * Replaces every frame with frameCount new hidden frames, each tagged and indexed with its
     * position and wired to the click, touch and long-click handlers. They are handed to
     * frameView, and rebuild then packs the loaded bitmaps. The activity must be a
     * PlayFrameActivity, and a NullPointerException is logged, ending setup partway.
     */
    public void setFrameBean(Activity activity, TemplateBean templateBean, boolean rebuild) {
        try {
            if (templateBean != null && templateBean.getFrameSpecs() != null && this.frameView != null) {
                this.frameView.reset();
                this.frameViews = new ImageViewTouchFrame[this.frameCount];
                for (int i = 0; i < this.frameCount; i++) {
                    ImageViewTouchFrame createFrameView = createFrameView();
                    // The tag and setIndex both hold i, which is the same index used by bitmapList
                    // and filterCache.
                    createFrameView.setTag(Integer.valueOf(i));
                    createFrameView.setOnClickListener(new FrameClickListener(i));
                    this.frameViews[i] = createFrameView;
                    this.frameViews[i].setIndex(i);
                    createFrameView.touchCallback = new FrameTouchCallback();
                    createFrameView.setCustomeLongClickListener(new FrameLongClickListener());
                    createFrameView.setScaleType(ImageView.ScaleType.MATRIX);
                }
                this.frameView.setupFrames(activity, templateBean.getFrameSpecs(), Arrays.asList(this.frameViews));
                this.frameView.setMOnClickImageListener((PlayFrameActivity) activity);
                if (rebuild) {
                    rebuildBitmaps(templateBean.getFrameSpecs());
                }
            }
        } catch (NullPointerException e) {
            Log.e("TemplateViewFrame", "setFrameBean: frame setup incomplete", e);
        }
    }
}
