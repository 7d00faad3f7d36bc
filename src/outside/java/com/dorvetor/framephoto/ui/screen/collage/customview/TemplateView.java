/*
 * Lays out and edits a photo collage inside a FrameLayout. initView builds a fixed pool of fifteen
 * CollageItemView cells, setTemplate and layoutFrames size and clip them from a CollageTemplate's
 * frames, and setBitmaps fills the visible ones from bitmapList after passing each through its
 * filter and edit map. Touch callbacks route selection through the static selectedView; a long
 * press arms exchangeMode, and the next selection swaps the two cells' bitmaps, originals, filters
 * and edit maps. A second, free-style mode places the photos as tilted stickers on a
 * StickerCanvasView and forwards sticker events to the registered FrameItemListeners. Color,
 * gradient, image and overlay-frame backgrounds are handled here, and releaseResources recycles
 * the bitmaps this view holds and tears the views down.
 */
package com.dorvetor.framephoto.ui.screen.collage.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.dorvetor.framephoto.data.model.FramePosition;
import com.dorvetor.framephoto.data.model.bean.CollageTemplate;
import com.dorvetor.framephoto.data.model.bean.ColorBackground;
import com.dorvetor.framephoto.data.model.bean.Constant;
import com.dorvetor.framephoto.data.model.bean.FrameResource;
import com.dorvetor.framephoto.data.model.bean.GradientBean;
import com.dorvetor.framephoto.data.model.bean.ImageBackground;
import com.dorvetor.framephoto.data.model.bean.StickerItem;
import com.dorvetor.framephoto.data.model.bean.TemplateItem;
import com.dorvetor.framephoto.ui.customview.PhotoEditorView;
import com.dorvetor.framephoto.ui.screen.collage.CollageActivity;
import com.dorvetor.framephoto.ui.screen.collage.adapter.model.CollageItemKey;
import com.dorvetor.framephoto.ui.screen.collage.frame.CollageFrame;
import com.dorvetor.framephoto.ui.screen.freestyle.FreestyleData;
import com.dorvetor.framephoto.utils.BitmapUtils;
import com.dorvetor.framephoto.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class TemplateView extends BaseTemplateView {

    /**
     * Static, so one selection is shared by every TemplateView in the process. getSelBitmap,
     * deselectView, rotateSelected and setPictureImageBitmapNoReset fall back to itemViews[0] when
     * it is null, and releaseResources sets it back to null.
     */
    public static CollageItemView selectedView;
    /**
     * width and height are the sizes passed to setTemplate and reused by
     * relayoutFramesWithPadding. innerWidth and outerWidth mirror the first frame's border widths,
     * or the last values given to relayoutFrames or setMinnerWidth.
     */
    int width, height, innerWidth, outerWidth;
    Bitmap cachedBitmap, tempBitmap;
    /**
     * Scratch slots for an exchange: setOriginalBitmap and swapWithSelected load them with a
     * bitmapList entry and its BaseActivity.originalBitmaps counterpart, and setExchangeViewBitmap
     * then writes them into a cell's index.
     */
    public Bitmap selectedBitmap, selectedExtraBitmap;
    Context context;
    ImageView imageView;
    public ItemPositionListener itemPositionListener;
    /**
     * Overwritten by every ItemClickListener constructor, so once initView has finished it holds
     * the last index created, viewCount - 1.
     */
    private int clickedIndex;
    public ViewSelectListener viewSelectListener;
    /**
     * Current drawable background. Color and gradient setters recycle it if it wraps a bitmap,
     * setBackgroundBitmap forgets it, and releaseResources recycles it only when it is a
     * BitmapDrawable.
     */
    private Drawable bgDrawable;
    public String[] tags;
    private List<Bitmap> sourceBitmaps;
    private float cornerRadius;
    public FrameLayout imageContainer;
    private IgnoreRecycleImageView bgImageView;
    CollageTemplate template;
    FrameItem currentItem;
    BaseActivity activity;
    public PhotoEditorView photoEditorView;
    public FilterListener filterListener;
    private View popupView;
    /**
     * Number of cells setBitmaps shows, starting from cell 0; defaults to 1.
     */
    public int templateCount;


    /**
     * When TRUE, the next selectView or onItemActionAlt swaps the touched cell's content with
     * lastSelectedView. enterExchangeMode sets it; swapWithSelected and disableDrag clear it. It
     * is a Boolean, so it is unboxed wherever it is tested.
     */
    public Boolean exchangeMode;
    CollageItemView lastSelectedView;
    /**
     * selectedIndex is the cell that armed the exchange and pendingIndex is the cell it is swapped
     * with. A pendingIndex of 555 marks that no partner has been recorded yet:
     * setExchangeViewBitmap replaces it with the first matched index, and swapSelectedViews
     * restores it.
     */
    public int selectedIndex;
    public int pendingIndex;
    /**
     * Size of the cell pool. Every constructor sets it to 15 before initView runs, and tags and
     * itemViews are allocated with this length.
     */
    public int viewCount;
    /**
     * Outputs of splitCounts, read by layoutBitmaps and placeStickers: whether the last sticker
     * row uses its own x positions, and how many stickers that row holds.
     */
    private boolean hasSplitRows = false;
    private int secondRowCount = 0;
    private int rotationDegree;
    /**
     * -1 is the int value of opaque white, which initView applies to bgImageView. Gradient
     * backgrounds set it to 0 and color backgrounds set it to the chosen color.
     */
    public int backgroundColor;
    public TemplateItem backgroundItem = null;
    private FramesViewProcess framesView;
    /**
     * Bitmap shown as the image background. setBackgroundBitmap takes it over, and it is recycled
     * when another background replaces it or when releaseResources runs.
     */
    private Bitmap pictureBitmap;

    /**
     * Border width passed to loadImage when swapWithSelected moves bitmaps between cells;
     * setBitmaps passes 4.0 instead.
     */
    private float borderWidth;
    /**
     * Told when a long press selects a cell. ItemSelectListener passes the cell, type 2 and the
     * cell's tags entry, and it only arms exchange mode when this listener is set.
     */
    public interface ViewSelectListener {
        void onViewSelected(View view, int type, String tag);
    }

    /**
     * Arms exchange mode from cell n without a long press. The old selection loses long-click,
     * cell n is highlighted and becomes lastSelectedView, and selectedIndex is set to n so that
     * swapWithSelected later filters the moved bitmap with cell n's filter.
     */
    public void selectViewAt(int n) {
        TemplateView.selectedView.setlongclickEnable(Boolean.FALSE);
        TemplateView.selectedView = itemViews[n];
        TemplateView.selectedView.setDrowRectangle(Boolean.TRUE);
        enterExchangeMode();
        selectedIndex = n;
    }

    /**
     * Makes cell index the current selection and, if exchange mode is armed, completes the swap
     * with the previous cell first. drowRectangle is read before the loop, so with clearOthers
     * true a cell that was already highlighted ends up unhighlighted unless a swap highlights it
     * again; an unhighlighted cell becomes highlighted. selectedIndex is not changed here.
     * currentBitmap is read last, after any swap has rewritten bitmapList.
     */
    public void selectView(int index, boolean clearOthers) {
        Constant.currentIndex = index;
        TemplateView.selectedView = itemViews[index];
        Boolean drowRectangle = TemplateView.selectedView.getDrowRectangle();
        for (int i = 0; i < viewCount; i++) {
            if (clearOthers) {
                itemViews[i].setDrowRectangle(Boolean.FALSE);
            }
        }
        swapWithSelected(TemplateView.selectedView);
        if (!drowRectangle) {
            TemplateView.selectedView.setDrowRectangle(Boolean.TRUE);
        }
        TemplateView.selectedView.setlongclickEnable(Boolean.TRUE);
        activity.onSelectionChanged();
        refreshFilterPanel();
        currentBitmap = getSelBitmap();
    }

    /**
     * Long-press handler given to every cell.
     */
    class ItemSelectListener implements CollageItemView.ItemSelectListener {
        @Override
        public void onItemSelected(int n) {
            // The previous selection loses long-click and the activity is notified whether or not
            // a view listener is set. Selection and exchange arming happen only when
            // viewSelectListener is non-null, while selectionCallback is told in either case.
            TemplateView.selectedView.setlongclickEnable(Boolean.FALSE);
            activity.onItemLongClick();
            if (viewSelectListener != null) {
                TemplateView.selectedView = itemViews[n];
                TemplateView.selectedView.setDrowRectangle(Boolean.TRUE);
                enterExchangeMode();
                viewSelectListener.onViewSelected(itemViews[n], 2, tags[n]);
                selectedIndex = n;
            }
            if (selectionCallback != null) {
                selectionCallback.onSelected(n);
            }
        }
    }

    /**
     * Reports a tapped cell's current margins and size, read from its FrameLayout params, to
     * itemPositionListener. Nothing happens if either of them is missing.
     */
    class ItemClickListener implements View.OnClickListener {
        int n;

        public ItemClickListener(int n) {
            TemplateView.this.clickedIndex = n;
            this.n = n;
        }

        @Override
        public void onClick(View view) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            if (params != null && itemPositionListener != null)
                itemPositionListener.onItemPositionChanged(view, n, params.leftMargin, params.topMargin, params.width, params.height);
        }
    }

    /**
     * Records the current static selection as the swap source and snapshots its bitmapList and
     * originalBitmaps entries. Only after that does it arm exchangeMode for the next selection.
     */
    public void enterExchangeMode() {
        lastSelectedView = selectedView;
        setOriginalBitmap(lastSelectedView);
        exchangeMode = Boolean.TRUE;
    }

    /**
     * Tap handlers set as each cell's actionListener.
     */
    class ItemActionListener implements CollageItemView.ItemActionListener {
        @Override
        public void onItemAction(int n) {
            // Acts only on a cell that is already highlighted while no exchange is pending. A
            // fresh popup layout is inflated every time. When the selected cell has a live bitmap,
            // the popup's two image views are wired to EditClickListener and RotateClickListener.
            if (selectedView.getDrowRectangle() && !exchangeMode) {
                selectedView.setDrowRectangle(Boolean.TRUE);
                initPopView();
                // The edit panel is opened only if it is not already shown, so repeated taps do
                // not reopen it.
                if (!activity.isEditPanelShown()) {
                    selectedView.setlongclickEnable(Boolean.TRUE);
                    activity.onSelectionChanged();
                    activity.showEditPanel();
                }

                if (popupView != null) {
                    currentBitmap = getSelBitmap();
                    if (currentBitmap != null && !currentBitmap.isRecycled()) {
                        TemplateView.this.popupImageViewFirst = (ImageView) popupView.findViewById(R.id.imageView2);
                        popupImageViewFirst.setOnClickListener(new EditClickListener());
                        TemplateView.this.popupImageViewSecond = (ImageView) popupView.findViewById(R.id.imageView3);
                        popupImageViewSecond.setOnClickListener(new RotateClickListener());
                    }
                }
            }
        }

        @Override
        public void onItemActionAlt(int n) {
            // Same flow as selectView with clearOthers true, except that the filter panel is
            // refreshed before highlighting and the chosen cell always ends up highlighted,
            // whichever branch runs. selectionCallback then receives n.
            Constant.currentIndex = n;
            selectedView = itemViews[n];
            Boolean drowRectangle = selectedView.getDrowRectangle();
            for (int i = 0; i < viewCount; i++) {
                itemViews[i].setDrowRectangle(Boolean.FALSE);
            }
            // Runs after the loop clears highlights and before the cell is highlighted. A
            // completed swap highlights the touched cell itself and rewrites bitmapList, which
            // getSelBitmap reads below.
            swapWithSelected(selectedView);
            selectedView.setlongclickEnable(Boolean.TRUE);
            activity.onSelectionChanged();
            refreshFilterPanel();
            if (!drowRectangle) {
                selectedView.setDrowRectangle(Boolean.TRUE);
            } else {
                selectedView.setDrowRectangle(Boolean.TRUE);
            }
            currentBitmap = getSelBitmap();
            if (selectionCallback != null) {
                selectionCallback.onSelected(n);
            }
        }
    }

    /**
     * Passes 180 degrees to rotateSelected. Combined with the vertical flip there, this mirrors
     * the selected image left to right.
     */
    protected class RotateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            rotateSelected(180.0f);
        }
    }

    /**
     * Opens the edit panel for the selected cell, after re-enabling its long-click, notifying the
     * activity and refreshing the filter panel.
     */
    public class EditClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            selectedView.setlongclickEnable(Boolean.TRUE);
            activity.onSelectionChanged();
            refreshFilterPanel();
            activity.showEditPanel();

            FilterListener filterListener = TemplateView.this.filterListener;
        }
    }
    private ImageView popupImageViewFirst;
    private ImageView popupImageViewSecond;

    /**
     * Told the index of a cell chosen by long press or by onItemActionAlt.
     */
    public interface SelectionCallback {
        public void onSelected(int pos);
    }

    public SelectionCallback selectionCallback;

    /**
     * activity is not assigned in this constructor, so the instanceof check in initView fails and
     * no CollageActivity is registered as touch listener.
     */
    public TemplateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        selectedIndex = 0;
        pendingIndex = 555;
        sourceBitmaps = null;
        cornerRadius = 0.0F;
        templateCount = 1;
        exchangeMode = Boolean.FALSE;
        viewCount = 15;
        innerWidth = 0;
        outerWidth = 0;
        rotationDegree = 0;
        backgroundColor = -1;
        childViews = new ArrayList<CollageItemView>();
        borderWidth = 2.5f;
        this.bitmapCache = new HashMap<>();
        this.context = context;
        initView();
    }

    /**
     * The only constructor that casts the context to BaseActivity. It does so before initView, so
     * a CollageActivity host is registered as touch listener; a context that is not a BaseActivity
     * throws ClassCastException.
     */
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = (BaseActivity) context;
        selectedIndex = 0;
        pendingIndex = 555;
        sourceBitmaps = null;
        cornerRadius = 0.0F;
        templateCount = 1;
        exchangeMode = Boolean.FALSE;
        viewCount = 15;
        innerWidth = 0;
        outerWidth = 0;
        rotationDegree = 0;
        backgroundColor = -1;
        childViews = new ArrayList<CollageItemView>();
        borderWidth = 2.5f;
        this.bitmapCache = new HashMap<>();
        this.context = context;
        initView();
    }


    /**
     * Sets the same defaults as the other constructors and, like the three-argument one, leaves
     * activity unset.
     */
    public TemplateView(Context paramContext) {
        super(paramContext);
        this.sourceBitmaps = null;
        this.cornerRadius = 0.0F;
        this.templateCount = 1;
        this.exchangeMode = Boolean.FALSE;
        this.selectedIndex = 0;
        this.pendingIndex = 555;
        this.viewCount = 15;
        this.innerWidth = 0;
        this.outerWidth = 0;
        this.rotationDegree = 0;
        this.backgroundColor = -1;
        this.childViews = new ArrayList();
        this.borderWidth = 2.5F;
        this.bitmapCache = new HashMap();
        this.context = paramContext;
        initView();
    }

    /**
     * Completes a pending exchange between lastSelectedView and the newly touched view; touching
     * the same cell only disarms the mode. Both cells' bitmaps are read before either one is
     * overwritten. Example: with cell 0 armed and cell 2 touched, cell 2 shows bitmapList[0] with
     * filter 0, pendingIndex becomes 2, cell 0 shows the old bitmapList[2] with filter 2, and
     * swapSelectedViews then swaps filters 0 and 2 so each image keeps its look.
     */
    private void swapWithSelected(View view) {
        if (exchangeMode) {
            exchangeMode = Boolean.FALSE;
            if (view != lastSelectedView) {

                CollageItemView viewToFill = (CollageItemView) view;

                // put the bitmap of the last selected view into the touched view
                Bitmap bm1 = getBitmapForView(lastSelectedView);
                selectedBitmap = bm1;
                selectedExtraBitmap = getExchangeOriginalBitmapForView(lastSelectedView);
                Bitmap bm2 = getBitmapForView(view);
                Bitmap originalBm2 = getExchangeOriginalBitmapForView(view);
                // The moved bitmap is filtered with selectedIndex, the cell it came from, because
                // the filters are only swapped at the end.
                if (selectedBitmap != null) {
                    viewToFill.loadImage(applyFilter(selectedBitmap, selectedIndex), true, null, borderWidth);
                }

                // Must run before the second loadImage: on its first call in an exchange it
                // records the touched cell's index in pendingIndex, and that call filters with
                // pendingIndex.
                setExchangeViewBitmap(view);

                // The touched cell loses long-click here and is highlighted again once the filters
                // have been swapped.
                viewToFill.setlongclickEnable(Boolean.FALSE);
                // put the bitmap of the touched view into the last selected view
                selectedBitmap = bm2;
                selectedExtraBitmap = originalBm2;
                setExchangeViewBitmap(lastSelectedView);
                if (selectedBitmap != null) {
                    lastSelectedView.loadImage(applyFilter(selectedBitmap, pendingIndex), true, null, borderWidth);
                }

                // swap the filters of both views
                swapSelectedViews();
                exchangeMode = Boolean.FALSE;
                viewToFill.setDrowRectangle(Boolean.TRUE);
            }
        }
    }

    /**
     * New cells start hidden; layoutFrames and setBitmaps make the ones in use visible.
     */
    private CollageItemView createChildView() {
        CollageItemView localCollageItemView = new CollageItemView(context);
        localCollageItemView.setFitToScreen(true);
        localCollageItemView.setVisibility(View.GONE);
        return localCollageItemView;
    }

    List<CollageItemView> childViews;


    /**
     * Integer division rounded toward positive infinity for either sign. Java's / truncates toward
     * zero, so one is added only when there is a remainder and both operands share a sign.
     * ceilDiv(7, 2) gives 3 + 1 = 4; ceilDiv(-7, 2) stays -3 because the signs differ, which is
     * the ceiling of -3.5. A y of 0 throws ArithmeticException.
     */
    public static int ceilDiv(int x, int y) {
        int fl = x / y;
        int rem = x % y;
        return fl + (rem == 0 ? 0 : ((y > 0) == (x > 0) ? 1 : 0));
    }

    /**
     * Inflates collage_view_template into this view and looks up its parts. Each cell is tagged
     * and indexed by its position, gets its own click listener plus action and long-press
     * listeners, and is added to imageContainer at that index, so child order matches itemViews
     * order. The sticker canvas is then initialised, paused and given this view as its sticker
     * callback.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.collage_view_template, this, true);
        this.bgImageView = ((IgnoreRecycleImageView) findViewById(R.id.img_bg));
        this.photoEditorView = ((PhotoEditorView) findViewById(R.id.paint_view));
        if (activity instanceof CollageActivity)
            setOnTouchListener((CollageActivity) activity);
        this.bgImageView.setBackgroundColor(backgroundColor);
        this.tags = new String[viewCount];
        this.imageContainer = ((FrameLayout) findViewById(R.id.imgvwlayout));
        this.childViews.clear();
        this.itemViews = new CollageItemView[viewCount];
        int i = 0;
        for (; i < viewCount; i++) {
            CollageItemView localCollageItemView = this.createChildView();
            localCollageItemView.setTag(Integer.valueOf(i));
            localCollageItemView.setOnClickListener(new ItemClickListener(i));
            this.itemViews[i] = localCollageItemView;
            this.itemViews[i].setIndex(i);
            localCollageItemView.actionListener = new ItemActionListener();
            localCollageItemView.setCustomeLongClickListener(new ItemSelectListener());
            this.imageContainer.addView(localCollageItemView, i);
        }
        this.framesView = ((FramesViewProcess) findViewById(R.id.frame_fv));
        this.stickerCanvas = ((StickerCanvasView) findViewById(R.id.img_facial));
        this.stickerCanvas.initRenderer();
        this.stickerCanvas.pauseStickers();
        this.stickerCanvas.setStickerCallBack(this);
    }

    /**
     * Replaces the stickerBitmaps entry at Constant.currentIndex and shows the same bitmap as the
     * sticker canvas background. An index past the end of the list is ignored.
     */
    public void replaceCurrentBitmap(Bitmap replaceBitmap) {
        if (stickerBitmaps.size() > Constant.currentIndex) {
            stickerBitmaps.set(Constant.currentIndex, replaceBitmap);
            stickerCanvas.setBackgroundBitmap(replaceBitmap, Boolean.FALSE);
            stickerCanvas.invalidate();
        }
    }

    /**
     * Makes pos the current index. currentBitmap comes from item, or from the canvas's current
     * sticker when item is null.
     */
    public void selectItem(FrameItem item, int pos) {
        Constant.currentIndex = pos;
        activity.onSelectionChanged();

        if (item == null) {
            currentBitmap = stickerCanvas.controller.getCurrentSticker().getFrameItem().getBitmap();
        } else {
            currentBitmap = item.getBitmap();
        }
    }

    /**
     * Like replaceCurrentBitmap, except that the list stores bitmap2 while the canvas shows
     * bitmap, so the stored and displayed bitmaps can differ.
     */
    public void replaceCurrentBitmaps(Bitmap bitmap, final Bitmap bitmap2) {
        if (stickerBitmaps.size() > Constant.currentIndex) {
            stickerBitmaps.set(Constant.currentIndex, bitmap2);
            stickerCanvas.setBackgroundBitmap(bitmap, Boolean.FALSE);
            stickerCanvas.invalidate();
        }
    }

    public void setStickerBitmap(Bitmap bitmap) {
        stickerCanvas.setBackgroundBitmap(bitmap, Boolean.FALSE);
        stickerCanvas.invalidate();
    }

    /**
     * Pushes edited bitmaps back into cells. With apply true, source[i] goes to cell i for every
     * i: CROP also stores it in bitmapList, and ADJUST gives each cell a HashMap clone of
     * editCache, which copies the map but not its keys or values. With apply false, only source[0]
     * is used, written into the cell at Constant.currentIndex, and then the loop stops.
     * bitmapCache is cleared afterwards, since it is keyed by bitmaps that may just have been
     * replaced.
     */
    public void applyBitmapList(final List<Bitmap> source, Boolean apply, EditMode editMode) {
        for (int i = 0; i < source.size(); i++) {
            Bitmap bitmap = source.get(i);
            if (apply) {
                itemViews[i].setImageBitmapWithStatKeep(null);
                itemViews[i].setSourceBitmap(bitmap, false);

                switch (editMode) {
                    case CROP:
                        bitmapList.set(i, bitmap);
                        break;
                    case ADJUST:
                        itemViews[i].editMap = (HashMap<CollageItemKey, FilterCacheEntry>) editCache.clone();
                        break;
                    default:
                        break;
                }
                itemViews[i].invalidate();
                continue;
            }
            // only the selected view takes the first bitmap
            final int pos = Constant.currentIndex;
            itemViews[pos].setImageBitmapWithStatKeep(null);
            itemViews[pos].setSourceBitmap(bitmap, false);
            switch (editMode) {
                case CROP:
                    // Only in CROP mode does the selected cell also get the filtered image and a
                    // new bitmapList entry; FILTER and ADJUST change neither on this path.
                    itemViews[pos].setImageBitmap(applyFilter(bitmap, pos));
                    bitmapList.set(pos, bitmap);
                    break;
                default:
                    break;
            }
            itemViews[pos].invalidate();
            break;
        }
        bitmapCache.clear();
    }

    /**
     * A null frame, or one named "ori", removes the overlay by zeroing frameWidth. Any other frame
     * is sized to this view's current width and height, which are zero before the first layout.
     */
    public void setFrameBean(FrameResource frameBean) {
        if (frameBean == null || frameBean.getName().compareTo("ori") == 0) {
            framesView.frameWidth = 0;
            framesView.setFrame(null);
        } else {
            imageContainer.invalidate();
            framesView.frameWidth = getWidth();
            framesView.frameHeight = getHeight();
            framesView.setFrame(frameBean);
        }
        framesView.invalidate();
    }

    /**
     * Same as setFrameBean, but the overlay is sized to the given width and height instead of this
     * view's current size.
     */
    public void setFrameBeanSized(FrameResource frameBean, int width, int height) {
        if (frameBean == null || frameBean.getName().compareTo("ori") == 0) {
            framesView.frameWidth = 0;
            framesView.setFrame(null);
        } else {
            imageContainer.invalidate();
            framesView.frameWidth = width;
            framesView.frameHeight = height;
            framesView.setFrame(frameBean);
        }
        framesView.invalidate();
    }

    /**
     * Free-style layout: clears existing stickers, then arranges the photos in the rows given by
     * splitCounts. First-row columns are dX = width / cols[0] apart, with each picture centered in
     * its column, and rows are height / rows apart. For width 1000, 3 columns and imageSize 200,
     * dX is 333.3 and x is 66.7, 400 and 733.3. A single photo starts at y = imageSize / 2 instead
     * of 0.
     */
    public void layoutBitmaps(List<Bitmap> bitmaps, float width, float height) {
        stickerCanvas.flushStickers();
        // get single picture size according to screen size
        int imageSize = BitmapUtils.getItemSize(ScreenUtils.ScreenMetrics.getScreenSize(context), bitmaps.size());

        // how many rows we need and the count of pictures in each row
        int stickerRows[] = splitCounts(bitmaps.size());

        final int rows = stickerRows.length;
        final int cols[] = stickerRows;
        float x[] = new float[cols[0]]; // x of the first row
        // splitCounts must already have run, because it sets secondRowCount, which sizes this
        // array.
        float x2[] = new float[secondRowCount]; // x of the last row if it holds fewer pictures
        float y[] = new float[rows]; // y of all rows
        // Bounds the random horizontal jitter in placeStickers. For width 1000 and 2 rows it is
        // 500 / 10 = 50, with the division truncated to an int before dividing by 10.
        int margin = (int) (width / (float) rows) / 10;
        // calc space between margin and picture
        float dX = width / cols[0];
        x[0] = (dX - imageSize) / 2.0F;
        if (bitmaps.size() == 1) {
            y[0] = imageSize / 2;
        } else {
            y[0] = 0;
        }
        // x[i] starts at 0, so += here just assigns x[i-1] + dX.
        for (int i = 1; i < cols[0]; i++) {
            x[i] += x[i - 1] + dX;
        }
        for (int i = 1; i < rows; i++) {
            y[i] += y[i - 1] + height / (float) rows;
        }
        // The last row's pictures are centered in their own, wider columns. For width 1000,
        // secondRowCount 2 and imageSize 200, its x values are 150 and 650.
        if (hasSplitRows) {
            x2[0] = (width / secondRowCount - imageSize) / 2.0F;
            for (int i = 1; i < secondRowCount; i++) {
                x2[i] = x2[i - 1] + width / secondRowCount;
            }

        }
        placeStickers(x, x2, y, margin, cols, rows, imageSize, bitmaps, width, height);
    }


    /**
     * Creates one white-bordered photo sticker per slot, taking source.get(0) and then removing
     * it. source is therefore consumed from the front and must hold at least as many bitmaps as
     * the cols entries add up to. Each sticker gets a random tilt in [-25, 25] degrees and a
     * horizontal jitter in [-margin, margin]. Its bitmap is appended to stickerBitmaps, so list
     * order follows slot order, and its position is also collected, normalized to maxWidth and
     * maxHeight.
     */
    public void placeStickers(float[] x, float[] x2, float[] y, int margin, int[] cols, int rows, int imageSize, List<Bitmap> source, Float maxWidth, Float maxHeight) {
        ArrayList<FramePosition> positions = new ArrayList<>();
        int index = 0;

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols[i]; j++) {
                int angle = randomInt(-25, 25);
                int offset = randomInt(-margin, margin);
                FrameItem sticker = new FrameItem(imageSize);

                // index picks the filter, intensity and itemViews[index].editMap, so it must stay
                // below viewCount and the filter list sizes.
                sticker.setBitmap(applyFilter(source.get(0), index));
                sticker.setShowBorder(true);
                sticker.setIndex(index);
                sticker.setMaxSize(maxWidth, maxHeight);
                sticker.borderColor = context.getResources().getColor(R.color.white);

                // Rotation and translation go to the canvas as separate matrices, together with an
                // identity third matrix.
                Matrix matrix = new Matrix();
                matrix.postRotate(angle);

                Matrix translate = new Matrix();
                Matrix extra = new Matrix();

                // The last row uses x2 only when splitCounts flagged a split. For 5 photos the
                // rows are [3, 2], and the second row is spread over two columns.
                if (hasSplitRows && i == rows - 1) {
                    translate.postTranslate(x2[j] + offset, y[i]);
                    positions.add(new FramePosition((x2[j] + offset) / maxWidth.floatValue(), y[i] / maxHeight.floatValue(), angle));
                } else {
                    translate.postTranslate(x[j] + offset, y[i]);
                    positions.add(new FramePosition((x[j] + offset) / maxWidth.floatValue(), y[i] / maxHeight.floatValue(), angle));
                }

                stickerBitmaps.add(sticker.getBitmap());

                stickerCanvas.addSticker(sticker, matrix, translate, extra);
                source.remove(0);
                index++;
            }
        }
        new FreestyleData(positions);

        stickerCanvas.stopStickers();
        stickerCanvas.clearStickers();
        stickerCanvas.invalidate();
    }

    public void refreshStickers() {
        stickerCanvas.clearStickers();
        stickerCanvas.invalidate();
    }

    /**
     * Recycles the bitmap behind a BitmapDrawable if it is still live; other drawable types, such
     * as gradients, are left alone.
     */
    private void recycleDrawable(final Drawable d) {
        if (d instanceof BitmapDrawable) {
            final Bitmap b = ((BitmapDrawable) d).getBitmap();
            if (b != null && !b.isRecycled()) {
                b.recycle();
            }
        }
    }


    /**
     * Cancels a pending exchange without swapping; lastSelectedView and the snapshot bitmaps are
     * kept.
     */
    public void disableDrag() {
        exchangeMode = Boolean.FALSE;
    }

    /**
     * Uses setBackgroundDrawable below API 16 and setBackground from API 16 on.
     */
    private void setMyViewBackgroud(Drawable localDrawable) {
        if (Build.VERSION.SDK_INT < 16) {
            this.bgImageView.setBackgroundDrawable(localDrawable);
        } else {
            setBackgroundCompat(this.bgImageView, localDrawable);
        }
    }

    @TargetApi(16)
    private void setViewBackground(final ImageView view, final Drawable backgroundImage) {
        view.setBackground(backgroundImage);
    }

    @TargetApi(16)
    private void setBackgroundCompat(final View view, final Drawable backgroundImage) {
        view.setBackground(backgroundImage);
    }

    /**
     * Applies a white border of width size to photo stickers only, skipping text and decorative
     * stickers, then clears and redraws the canvas.
     */
    public void updateStickers(int size) {
        for (StickerItem s : stickerCanvas.getStickers()) {
            if (!s.getFrameItem().isText && !s.getFrameItem().isSticker) {
                s.getFrameItem().setShowBorder(true);
                s.getFrameItem().setBorderColor(context.getResources().getColor(R.color.white));
                s.getFrameItem().borderWidth = size;
            }
        }
        stickerCanvas.clearStickers();


        stickerCanvas.invalidate();
    }

    /**
     * Applies the radius to all viewCount cells, hidden ones included. It also remembers the
     * radius so that setViewBitmap, relayoutFrames and applyRotation can apply it again.
     */
    public void setCornerRadius(int pCornerRadius) {
        for (int i = 0; i < viewCount; i++)
            itemViews[i].applyCornerRadius(pCornerRadius);
        cornerRadius = pCornerRadius;
    }

    /**
     * flag true clears the shared editCache and every cell's edit map. false clears only the
     * selected cell's map and needs selectedView to be non-null.
     */
    public void clearEdits(boolean flag) {
        if (flag) {
            editCache.clear();
            for (int i = 0; i < itemViews.length; i++)
                itemViews[i].editMap.clear();
        } else {
            selectedView.editMap.clear();
        }
    }


    public void clearBitmaps() {
        if (stickerBitmaps != null)
            stickerBitmaps.clear();
    }

    public void clearCallbacks() {
        if (listeners != null)
            listeners.clear();
    }

    /**
     * Finds the cell for view and shows resourceBitmap through that cell's filter and edits,
     * keeping the cell's current image matrix. The unfiltered bitmap is stored in bitmapList, so
     * later filter changes start from it.
     */
    private void setBitmapToView(View view, Bitmap resourceBitmap) {
        for (int i = 0; i < viewCount; i++) {
            if (itemViews[i] == view) {
                itemViews[i].updateImage(applyFilter(resourceBitmap, i), false, itemViews[i].getImageMatrix());
                bitmapList.set(i, resourceBitmap);
                int imgWidth = resourceBitmap.getWidth() / 2;
                break;
            }
        }
    }


    /**
     * Removes the highlight from the current selection, falling back to cell 0 first if nothing
     * was selected.
     */
    public void deselectView() {
        if (TemplateView.selectedView == null)
            TemplateView.selectedView = itemViews[0];
        TemplateView.selectedView.setDrowRectangle(Boolean.FALSE);
    }

    /**
     * Forwards a rotation to the selected cell. ROTATE and ROTATE90 both rotate by f without a
     * reset, RESET rotates with the reset flag, and other modes do nothing.
     */
    private void applyRotation(Bitmap resourceBitmap, Float f, com.xinlan.imageeditlibrary.editimage.view.a.d_2 itemEditMode) {
        if (TemplateView.selectedView != null) {
            for (int i = 0; i < viewCount; i++) {
                if (itemViews[i] == TemplateView.selectedView) {
                    switch (itemEditMode) {
                        case ROTATE:
                        case ROTATE90:
                            itemViews[i].rotateImage(f, false, com.xinlan.imageeditlibrary.editimage.view.a.d_2.ROTATE);
                            break;
                        case RESET:
                            itemViews[i].rotateImage(f, true, com.xinlan.imageeditlibrary.editimage.view.a.d_2.RESET);
                            break;
                        default:
                            break;
                    }
                    return;
                }
            }
            setCornerRadius((int) cornerRadius);
        }
    }

    /**
     * Flips the selected cell's bitmapList bitmap vertically, then rotates it by f: f = 180
     * mirrors it horizontally, and f = 0 leaves only the flip. Bitmap.createBitmap moves the
     * result back to the origin, so the pivot does not change the output. The new bitmap replaces
     * the cell's entry through setViewBitmap. If the old bitmap had a cached display copy, that
     * copy gets the same transform and is filed again under the new bitmap, after the old key has
     * been removed.
     */
    public void rotateSelected(float f) {
        if (TemplateView.selectedView == null)
            TemplateView.selectedView = itemViews[0];
        Bitmap resourceBitmap = getBitmapForView(TemplateView.selectedView);
        Bitmap resourceCachedBitmap = (resourceBitmap != null && bitmapCache.get(resourceBitmap) != null) ? bitmapCache.get(resourceBitmap) : null;
        if (resourceBitmap != null) {
            Matrix matrix = new Matrix();
            matrix.postScale(1.0f, -1.0f, (float) (getWidth() / 2), (float) (getHeight() / 2));
            matrix.postRotate(f, (float) (getWidth() / 2), (float) (getHeight() / 2));
            Bitmap rotatedBitmap = Bitmap.createBitmap(resourceBitmap, 0, 0,
                    resourceBitmap.getWidth(),
                    resourceBitmap.getHeight(),
                    matrix,
                    true);

            if (resourceCachedBitmap != null) {
                bitmapCache.remove(resourceBitmap);
            }

            setViewBitmap(rotatedBitmap);
            if (resourceCachedBitmap != null) {
                Matrix cachedMatrix = new Matrix();
                cachedMatrix.postScale(1.0f, -1.0f, (float) (getWidth() / 2), (float) (getHeight() / 2));
                cachedMatrix.postRotate(f, (float) (getWidth() / 2), (float) (getHeight() / 2));
                resourceCachedBitmap = Bitmap.createBitmap(resourceCachedBitmap, 0, 0,
                        resourceCachedBitmap.getWidth(),
                        resourceCachedBitmap.getHeight(),
                        cachedMatrix,
                        true);
                // Gives the selected cell the transformed cached copy as its source bitmap,
                // overriding the image setViewBitmap set just above.
                setPictureImageBitmapNoReset(resourceCachedBitmap);
                bitmapCache.put(rotatedBitmap, resourceCachedBitmap);
            }
            currentBitmap = getSelBitmap();
        }
    }

    /**
     * Gives the selected cell a new source bitmap without resetting its state, clearing the kept
     * image first; falls back to cell 0 if nothing is selected.
     */
    public void setPictureImageBitmapNoReset(Bitmap resourceBitmap) {
        if (TemplateView.selectedView == null)
            TemplateView.selectedView = itemViews[0];
        TemplateView.selectedView.setImageBitmapWithStatKeep(null);
        TemplateView.selectedView.setSourceBitmap(resourceBitmap, false);
        TemplateView.selectedView.invalidate();
    }

    /**
     * Rotates the selected cell's cached display copy about its center by f and hands it to
     * applyRotation with the mode. The copy is created from the cell's current image on first use.
     * currentBitmap is then refreshed from bitmapList.
     */
    public void rotateSelectedBitmap(float f, com.xinlan.imageeditlibrary.editimage.view.a.d_2 itemEditMode) {
        if (TemplateView.selectedView == null)
            TemplateView.selectedView = itemViews[0];
        Bitmap resourceBitmap = getCachedBitmapForView(TemplateView.selectedView);
        if (resourceBitmap != null) {
            Matrix matrix = new Matrix();
            int width = resourceBitmap.getWidth();
            int height = resourceBitmap.getHeight();
            matrix.setRotate(f, (float) (width / 2), (float) (height / 2));
            applyRotation(Bitmap.createBitmap(resourceBitmap, 0, 0, width, height, matrix, true), Float.valueOf(f), itemEditMode);
            currentBitmap = getSelBitmap();
        }
    }

    /**
     * Swaps the filter, intensity and edit map of selectedIndex and pendingIndex so each filter
     * follows its moved image, then resets pendingIndex to 555. It relies on setExchangeViewBitmap
     * having already set pendingIndex to a real cell index.
     */
    public void swapSelectedViews() {
        java.util.Collections.swap(this.filterCache.getFilters(), this.selectedIndex, this.pendingIndex);
        java.util.Collections.swap(this.filterCache.getIntensities(), this.selectedIndex, this.pendingIndex);

        HashMap<CollageItemKey, FilterCacheEntry> map1 = this.itemViews[this.selectedIndex].editMap;
        CollageItemView selectedItemView = this.itemViews[this.selectedIndex];
        HashMap<CollageItemKey, FilterCacheEntry> map2 = this.itemViews[this.pendingIndex].editMap;
        selectedItemView.editMap = map2;

        this.itemViews[this.pendingIndex].editMap = map1;
        this.pendingIndex = 555;
    }

    /**
     * Result for cell position: its bitmapList entry passed through the cached filter item at its
     * intensity, then through the cell's edit map.
     */
    public Bitmap getFilteredBitmap(int position) {
        Bitmap bmp = bitmapList.get(position);
        bmp = applyFilterItem(bmp, (Integer) filterCache.getIntensities().get(position), (FilterItem) filterCache.getFilters().get(position));
        return applyAdjustments(itemViews[position].editMap, bmp);
    }

    /**
     * Same pipeline on a bitmap the caller supplies. position picks the filter, intensity and edit
     * map, so a bitmap moved between cells can be rendered with either cell's look.
     */
    public Bitmap applyFilter(Bitmap bmp, int position) {
        bmp = applyFilterItem(bmp, (Integer) filterCache.getIntensities().get(position), (FilterItem) filterCache.getFilters().get(position));
        return applyAdjustments(itemViews[position].editMap, bmp);
    }

    /**
     * Remembers the item as current, enables sticker mode on the canvas only for decorative
     * stickers, and passes non-text items to every listener.
     */
    @Override
    public void onItemAdded(FrameItem frameItem, int x) {
        currentItem = frameItem;
        this.stickerCanvas.setStickerEnabled(frameItem.isSticker);
        if (listeners != null) {
            for (FrameItemListener listener : listeners) {
                if (!frameItem.isText)
                    listener.onItemAdded(frameItem, x);
            }
        }
    }

    @Override
    public void onItemCleared() {
        // Clears the current item before notifying the listeners.
        currentItem = null;
        if (listeners != null) {
            for (FrameItemListener listener : listeners) {
                listener.onItemCleared();
            }
        }
    }

    public Bitmap getBitmapAt(int pos) {
        return stickerBitmaps.get(pos);
    }

    @Override
    public void onItemSelected(FrameItem frameItem) {
        // Records the selected item as current before notifying the listeners.
        currentItem = frameItem;
        if (listeners != null) {
            for (FrameItemListener listener : listeners) {
                listener.onItemSelected(frameItem);
            }
        }
    }

    @Override
    public void onItemChanged(FrameItem frameItem) {
        if (listeners != null) {
            for (FrameItemListener listener : listeners) {
                listener.onItemChanged(frameItem);
            }
        }
    }

    /**
     * Deletes the current canvas item. For a photo sticker whose index is within stickerBitmaps,
     * the stickerBitmaps and bitmapList entries at Constant.currentIndex are both removed, keeping
     * the two lists aligned, and its bitmap is recycled. Text and decorative stickers are only
     * removed from the canvas. Listeners are notified even when no item was current.
     */
    @Override
    public void onItemDeleted() {
        if (this.currentItem != null) {
            if (Constant.currentIndex <= this.stickerBitmaps.size() - 1) {
                if (!this.currentItem.isText && !this.currentItem.isSticker) {
                    // at least one photo must stay
                    if (this.stickerCanvas.getNumberStickersTrue() == 1) {
                        e.a.a.e_2.b(getContext(), this.activity.getResources().getString(R.string.noti_min_photo), 0).show();
                        return;
                    }
                    Bitmap currentBmp = this.currentItem.getBitmap();
                    this.stickerBitmaps.remove(Constant.currentIndex);
                    this.bitmapList.remove(Constant.currentIndex);
                    currentBmp.recycle();
                }
            }
            this.stickerCanvas.deleteCurrentSticker();
            this.currentItem = null;
        }

        if (listeners != null) {
            for (FrameItemListener listener : listeners) {
                listener.onItemDeleted();
            }
        }
    }

    @Override
    public void onItemMoved(FrameItem frameItem) {
        if (listeners != null) {
            for (FrameItemListener listener : listeners) {
                listener.onItemMoved(frameItem);
            }
        }
    }

    @Override
    public void onItemStickerSelected(FrameItem frameItem) {
        // Forwarded only for decorative stickers.
        if (listeners != null && frameItem.isSticker) {
            for (FrameItemListener listener : listeners) {
                listener.onItemStickerSelected(frameItem);
            }
        }
    }

    /**
     * In a CollageActivity, the drawing flag decides touch routing. With drawing off, the brush
     * layer is disabled and false is returned, so children such as the cells and stickers receive
     * the events. With drawing on, the brush layer is enabled and the default interception
     * applies, as it does for any other host.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (activity instanceof CollageActivity && photoEditorView != null) {
            if (!((CollageActivity) activity).isDrawingEnabled()) {
                photoEditorView.setClickable(false);
                photoEditorView.getBrushDrawingView().setClickable(false);
                photoEditorView.getBrushDrawingView().setEnabled(false);
                photoEditorView.getBrushDrawingView().setmBrushDrawMode(false);
                return false;
            }
            photoEditorView.setClickable(true);
            photoEditorView.getBrushDrawingView().setClickable(true);
            photoEditorView.getBrushDrawingView().setEnabled(true);
            photoEditorView.getBrushDrawingView().setmBrushDrawMode(true);
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Returns the selected cell's unfiltered bitmapList entry, selecting cell 0 as a side effect
     * when nothing is selected.
     */
    public Bitmap getSelBitmap() {
        if (TemplateView.selectedView == null)
            TemplateView.selectedView = itemViews[0];
        Bitmap result = getBitmapForView(TemplateView.selectedView);
        return result;
    }

    /**
     * Looks for view among the first originalBitmaps.size() cells by identity and returns
     * BaseActivity.originalBitmaps at its index, or null.
     */
    public Bitmap getExchangeOriginalBitmapForView(View view) {
        if (itemViews == null)
            return null;
        for (int i = 0; i < BaseActivity.originalBitmaps.size(); i++) {
            if (view == itemViews[i]) {
                return BaseActivity.originalBitmaps.get(i);
            }
        }
        return null;
    }

    /**
     * Identity lookup: only cells below bitmapList.size() are searched, so a visible cell without
     * an entry yields null.
     */
    public Bitmap getBitmapForView(View view) {
        if (itemViews == null || bitmapList == null)
            return null;

        for (int i = 0; i < bitmapList.size(); i++) {
            if (view == itemViews[i])
                return bitmapList.get(i);
        }
        return null;
    }

    /**
     * Returns the display copy cached for the cell's bitmapList entry. On a miss, a mutable copy
     * of the cell's current image is stored under the bitmapList bitmap, and a second, separate
     * copy is returned, so the first call never hands out the cached instance.
     */
    public Bitmap getCachedBitmapForView(View view) {
        if (itemViews == null || bitmapList == null)
            return null;

        for (int i = 0; i < bitmapList.size(); i++) {
            if (view == itemViews[i]) {
                if (bitmapCache.get(bitmapList.get(i)) != null)
                    return bitmapCache.get(bitmapList.get(i));
                else {
                    bitmapCache.put(bitmapList.get(i), itemViews[i].getImageBitmap().copy(itemViews[i].getImageBitmap().getConfig(), true));
                    return itemViews[i].getImageBitmap().copy(itemViews[i].getImageBitmap().getConfig(), true);
                }
            }
        }
        return null;
    }

    /**
     * Snapshots the cell's bitmapList and originalBitmaps entries into selectedBitmap and
     * selectedExtraBitmap, or sets both to null when the cell has no bitmapList entry.
     */
    private void setOriginalBitmap(View view) {
        if (itemViews == null || bitmapList == null)
            return;

        for (int i = 0; i < viewCount; i++) {
            if (view == itemViews[i]) {
                if (i < bitmapList.size()) {
                    selectedBitmap = bitmapList.get(i);
                    selectedExtraBitmap = BaseActivity.originalBitmaps.get(i);
                } else {
                    selectedBitmap = null;
                    selectedExtraBitmap = null;
                }
                break;
            }
        }
    }

    /**
     * Writes selectedBitmap and selectedExtraBitmap into the matching cell's slots in bitmapList
     * and BaseActivity.originalBitmaps. The first cell written during an exchange becomes
     * pendingIndex. The originalBitmaps entries at selectedIndex and pendingIndex are swapped once
     * inside the loop for the matching cell and once more after the loop.
     */
    private void setExchangeViewBitmap(View view) {
        for (int i = 0; i < viewCount; i++) {
            if (view == itemViews[i]) {
                if (pendingIndex == 555)
                    pendingIndex = i;
                bitmapList.set(i, selectedBitmap);
                BaseActivity.originalBitmaps.set(i, selectedExtraBitmap);
                java.util.Collections.swap(BaseActivity.originalBitmaps, selectedIndex, pendingIndex);
            }
        }
        java.util.Collections.swap(BaseActivity.originalBitmaps, selectedIndex, pendingIndex);
    }

    /**
     * Replaces the selected cell's image and bitmapList entry, then applies the stored corner
     * radius to all cells again; does nothing without a selection.
     */
    public void setViewBitmap(Bitmap bitmap) {
        if (TemplateView.selectedView != null) {
            setBitmapToView(TemplateView.selectedView, bitmap);
            setCornerRadius((int) cornerRadius);
        }
    }

    public FilterCache getFilterCache() {
        return filterCache;
    }

    public float getInnerWidth() {
        return innerWidth;
    }

    public float getOuterWidth() {
        return outerWidth;
    }

    public float getRadius() {
        return cornerRadius;
    }

    public int getRotaitonDegree() {
        return rotationDegree;
    }

    /**
     * Inclusive on both ends: nextInt gets a bound of p2 - p1 + 1, so (-25, 25) draws from 51
     * values and (0, 0) always gives 0. A p2 below p1 makes the bound non-positive, and nextInt
     * then throws.
     */
    public static int randomInt(int paramInt1, int paramInt2) {
        return new Random().nextInt(paramInt2 - paramInt1 + 1) + paramInt1;
    }

    /**
     * Inflates a fresh collage_popview_item layout with no parent on every call, with a touch
     * listener that always returns false.
     */
    public void initPopView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        popupView = inflater.inflate(R.layout.collage_popview_item, null);
        popupView.setOnTouchListener(new NoOpTouchListener());
    }

    class NoOpTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return false;
        }
    }

    public void refreshFilterPanel() {
        activity.refreshFilterPanel();
    }

    /**
     * Tears the collage down. Cells are removed from imageContainer and released; then the static
     * selection and lastSelectedView, which are always assigned from itemViews, are released and
     * nulled, and itemViews becomes null, so nothing that indexes cells may run afterwards. The
     * bitmaps this view holds are recycled: the source list, background picture, cached, temp and
     * exchange snapshots, and the values of bitmapCache but not its keys. Finally the frame
     * overlay is released, the background is reset to white and all children are removed.
     */
    public void releaseResources() {
        this.imageContainer.removeAllViews();
        for (int i = 0; i < this.viewCount; i++) {
            if (this.itemViews[i] != null) {
                this.itemViews[i].release();
                this.itemViews[i] = null;
            }
        }

        if (selectedView != null) {
            selectedView.release();
            selectedView = null;
        }
        if (lastSelectedView != null) {
            lastSelectedView.release();
            lastSelectedView = null;
        }
        this.itemViews = null;

        if (this.sourceBitmaps != null) {
            for (Bitmap bitmap : this.sourceBitmaps) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
            this.sourceBitmaps.clear();
        }

        if (this.bgImageView != null) {
            this.bgImageView.setImageBitmap(null);
        }
        if (this.pictureBitmap != null && !this.pictureBitmap.isRecycled()) {
            this.pictureBitmap.recycle();
        }
        this.pictureBitmap = null;

        if (this.cachedBitmap != null) {
            if (!this.cachedBitmap.isRecycled()) {
                this.cachedBitmap.recycle();
            }
            this.cachedBitmap = null;
        }
        // Only a BitmapDrawable background is detached and recycled; other drawables are left as
        // set.
        if (this.bgDrawable instanceof BitmapDrawable) {

            if (android.os.Build.VERSION.SDK_INT < 16) {
                this.bgImageView.setBackgroundDrawable(null);
            } else {
                setViewBackground(bgImageView, null);
            }
            recycleDrawable(this.bgDrawable);
        }
        if (this.tempBitmap != null) {
            if (!this.tempBitmap.isRecycled()) {
                this.tempBitmap.recycle();
            }
            this.tempBitmap = null;
        }

        if (this.selectedBitmap != null) {
            if (!this.selectedBitmap.isRecycled()) {
                this.selectedBitmap.recycle();
            }
            this.selectedBitmap = null;
        }

        if (this.selectedExtraBitmap != null) {
            if (!this.selectedExtraBitmap.isRecycled()) {
                this.selectedExtraBitmap.recycle();
            }
            this.selectedExtraBitmap = null;
        }

        if (this.imageView != null) {

            this.imageView = null;
        }
        if (this.stickerCanvas != null) {
            this.stickerCanvas.undoSticker();
        }
        for (Map.Entry<Bitmap, Bitmap> bitmap : bitmapCache.entrySet()) {
            Bitmap b = bitmap.getValue();
            if (b != null &&
                    !b.isRecycled()) {
                b.recycle();

            }
        }
        bitmapCache.clear();

        framesView.release();
        resetBackground();
        removeAllViews();
    }

    /**
     * Repositions every frame cell for a new size, optionally with new border widths. Both scales
     * come to n2 / 3060 up to float rounding, since f3 = n / (3060 * n / n2). For n2 = 1530, a
     * rect with left 100 and right 700 gets a left margin of 50 and a width of 350 - 50 = 300. An
     * n3 or n4 of -1 keeps each frame's current inner or outer width; any other value is written
     * to the frame and remembered.
     */
    public void relayoutFrames(int n, int n2, float f, int n3, int n4) {
        int n5;
        float ratio = (float) n / (float) n2;
        float f2 = (float) n2 / 3060.0f;
        float f3 = (float) n / (3060.0f * ratio);
        int n6 = 0;
        while (n6 < this.template.getFrames().size()) {
            Rect rect;
            if (this.template.getFrames().size() >= 1) {
                CollageFrame collageFrame = (CollageFrame) this.template.getFrames().get(n6);
                if (n3 != -1) {
                    collageFrame.setInnerWidth(n3);
                    this.innerWidth = n3;
                }
                if (n4 != -1) {
                    collageFrame.setOuterWidth(n4);
                    this.outerWidth = n4;
                }
                // Bounds and clip path are rebuilt at the new aspect ratio, so cells follow a
                // change of shape as well as of size.
                rect = ((CollageFrame) this.template.getFrames().get(n6)).getBounds(ratio);
                Path path = ((CollageFrame) this.template.getFrames().get(n6)).createPath(f2, f3, rect.left, rect.top, ratio);
                n5 = (int) ((float) rect.left * f2 * 1.0f + 0.5f);
                int n7 = (int) ((float) rect.top * f3 * 1.0f + 0.5f);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) ((float) rect.right * f2 * 1.0f + 0.5f) - n5, (int) ((float) rect.bottom * f3 * 1.0f + 0.5f) - n7);
                layoutParams.setMargins(n5, n7, 0, 0);
                this.itemViews[n6].setLayoutParams(layoutParams);
                this.itemViews[n6].setPath(path);
                this.itemViews[n6].setRadius((int) this.getRadius());
                this.itemViews[n6].invalidate();
                this.itemViews[n6].setVisibility(View.VISIBLE);
            } else {
                this.itemViews[n6].setVisibility(View.GONE);
            }
            ++n6;
        }
    }

    /**
     * Relayouts at the size stored by setTemplate. n goes to relayoutFrames' float parameter,
     * while n2 and n3 become the inner and outer widths.
     */
    public void relayoutFramesWithPadding(int n, int n2, int n3) {
        this.relayoutFrames(this.width, this.height, n, n2, n3);
    }

    /**
     * Stretches the current drawable background to the view's size and applies it again, releasing
     * any picture background first; backgroundColor is set to 0.
     */
    public void refreshBackgroundBounds() {
        if (this.bgDrawable != null) {
            this.bgDrawable.setBounds(0, 0, this.getWidth(), this.getHeight());
            this.backgroundColor = 0;
            if (this.pictureBitmap != null) {
                this.bgImageView.setImageBitmap(null);
                BitmapUtils.recycleBitmap(this.pictureBitmap, false);
                this.pictureBitmap = null;
            }

            this.setMyViewBackgroud(this.bgDrawable);
        }
    }

    /**
     * Stores bitmap as the current cell's bitmapList entry when Constant.currentIndex is in range.
     */
    public void replaceBitmapInList(Bitmap bitmap) {
        if (this.bitmapList.size() > Constant.currentIndex) {
            this.bitmapList.set(Constant.currentIndex, bitmap);
        }
    }

    public void resetBackground() {
        setBackgroundColor(Color.WHITE);
    }

    /**
     * An n of 2 treats the item as a ColorBackground; any other n treats it as an ImageBackground,
     * tiled when its type is TITLE. A null item is stored but changes nothing.
     */
    public void setBackgroundBean(int n, TemplateItem backgroundItem) {
        this.backgroundItem = backgroundItem;
        if (backgroundItem != null) {
            if (n == 2) {
                setBackgroundColor(((ColorBackground) backgroundItem).getColor());
            } else {
                ImageBackground imageBackground = (ImageBackground) backgroundItem;
                boolean bl = imageBackground.getType() == ImageBackground.Type.TITLE;
                setBackgroundBitmap(imageBackground.getBitmap(), bl);
            }
        }
    }

    /**
     * Splits n photos into rows: more than 6 gives ceil(n / 4) rows, 4 to 6 gives ceil(n / 3)
     * rows, and otherwise there is one row per photo. For n > 3, each row takes ceilDiv(n, rows)
     * and the last row takes what is left: 5 gives [3, 2], 8 gives [4, 4] and 3 gives [1, 1, 1].
     * When n > 4 the last row sets hasSplitRows and secondRowCount even if it is full, as with 6
     * giving [3, 3]. An n of 0 gives an empty array.
     */
    public int[] splitCounts(int n) {
        hasSplitRows = false;
        this.secondRowCount = 0;
        int n6 = (n > 6 ? (int) Math.ceil((double) n / 4.0) : (n > 3 ? (int) Math.ceil((double) n / 3.0) : (int) Math.ceil((double) n / 1.0)));
        int[] n2 = new int[n6];
        int n3 = 1;
        if (n > 3) {
            n3 = TemplateView.ceilDiv(n, n6);
        }
        int n4 = 0;
        int n5 = n;
        while (n4 < n6) {
            if (n5 > n3) {
                n2[n4] = n3;
            } else {
                n2[n4] = n5;
                if (n > 4) {
                    hasSplitRows = true;
                    this.secondRowCount = n5;
                }
            }
            n5 = n5 - n2[n4];
            ++n4;
        }
        return n2;
    }

    /**
     * Switches to a plain color on bgImageView. The bitmap of any drawable background is recycled
     * and any picture background is released before the color is applied and remembered. The item
     * must be a ColorBackground, or the cast throws.
     */
    public void setBackgroundColorView(TemplateItem backgroundItem) {
        this.backgroundItem = backgroundItem;
        int i = ((ColorBackground) backgroundItem).getColor();
        this.backgroundColor = -1;
        if (this.bgDrawable != null) {
            this.recycleDrawable(this.bgDrawable);
            this.bgDrawable = null;
        }
        if (this.pictureBitmap != null) {
            this.bgImageView.setImageBitmap(null);
            BitmapUtils.recycleBitmap(this.pictureBitmap, false);
            this.pictureBitmap = null;
        }

        this.backgroundColor = i;
        this.bgImageView.setBackgroundColor(i);
    }

    /**
     * Switches to the drawable from a GradientBean. Previous drawable and picture backgrounds are
     * released, the new drawable is sized to the view's current size and set as bgImageView's
     * background, and backgroundColor is set to 0.
     */
    public void setViewGradientBackground(TemplateItem backgroundItem) {
        this.backgroundItem = backgroundItem;
        Drawable gradientDrawable = ((GradientBean) backgroundItem).getDrawable();
        this.backgroundColor = -1;
        if (this.bgDrawable != null) {
            this.recycleDrawable(this.bgDrawable);
            this.bgDrawable = null;
        }

        if (this.pictureBitmap != null) {
            this.bgImageView.setImageBitmap(null);
            BitmapUtils.recycleBitmap(this.pictureBitmap, false);
            this.pictureBitmap = null;
        }
        this.backgroundColor = 0;
        this.bgDrawable = gradientDrawable;
        gradientDrawable.setBounds(0, 0, this.getWidth(), this.getHeight());
        this.setMyViewBackgroud(gradientDrawable);
    }

    /**
     * Shows bitmap as the image background and takes it over as pictureBitmap, releasing the
     * previous one; the old bgDrawable is forgotten without being recycled. A null or recycled
     * bitmap just clears the image. With bl true, the bitmap is tiled in both directions over a
     * drawable bounded to the view's current size; the 1:1 scale leaves those bounds unchanged.
     */
    public void setBackgroundBitmap(Bitmap bitmap, boolean bl) {
        this.backgroundColor = -1;
        if (this.bgDrawable != null) {
            this.bgImageView.setImageDrawable(null);
            this.bgDrawable = null;
        }
        if (this.pictureBitmap != null) {
            this.bgImageView.setImageBitmap(null);
            BitmapUtils.recycleBitmap(this.pictureBitmap, false);
            this.pictureBitmap = null;
        }
        if (bitmap == null || bitmap.isRecycled()) {
            this.bgImageView.setImageBitmap(null);
            return;
        }
        this.pictureBitmap = bitmap;
        if (bl) {
            BitmapDrawable drawable = new BitmapDrawable(this.getResources(), this.pictureBitmap);
            drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            final RectF rectF = new RectF(0.0f, 0.0f, (float) this.getWidth(), (float) this.getHeight());
            final Matrix matrix = new Matrix();
            matrix.postScale(1.0f, 1.0f, rectF.centerX(), rectF.centerY());
            matrix.mapRect(rectF);
            drawable.setBounds((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
            this.bgImageView.setImageDrawable(drawable);
        } else {
            this.bgImageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Must be set before setBitmaps, applyFilter and any exchange, since they all index it by
     * cell.
     */
    public void setBitmapList(List<Bitmap> list) {
        this.bitmapList = list;
    }

    /**
     * Shows the first templateCount cells and hides the rest. Each visible cell loads
     * getFilteredBitmap(i), which reads bitmapList, not list; list is kept as sourceBitmaps, which
     * releaseResources recycles. bitmapList and filterCache therefore need at least templateCount
     * entries beforehand. Long press on cell 0 is off when only one cell is shown, and the tags of
     * hidden cells are cleared.
     */
    public void setBitmaps(List<Bitmap> list, boolean bl) {
        this.sourceBitmaps = list;
        if (this.templateCount == 1) {
            this.itemViews[0].setIsLongclick(false);
        } else {
            this.itemViews[0].setIsLongclick(true);
        }
        for (int i = 0; i < this.viewCount; ++i) {
            this.itemViews[i].setVisibility((this.templateCount > i ? View.VISIBLE : View.GONE));
            this.itemViews[i].setTag(i);
            this.itemViews[i].setIndex(i);
            if (this.itemViews[i].getVisibility() == View.VISIBLE) {
                this.itemViews[i].loadImage(this.getFilteredBitmap(i), bl, null, 4.0F);
                continue;
            }
            this.tags[i] = null;
        }
    }

    public void setFilterCache(FilterCache filterCache) {
        this.filterCache = filterCache;
    }


    public void setFilterOnClickListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public void setMinnerWidth(int singleMargin) {
        this.innerWidth = singleMargin;
    }

    /**
     * Stores the angle and applies it to one cell per template frame, making those cells visible.
     */
    public void setRotationDegree(int rotationDegree) {
        for (int i = 0; i < this.template.getFrames().size(); ++i) {
            if (this.template.getFrames().size() >= 1) {
                this.rotationDegree = rotationDegree;
                this.itemViews[i].setRotationDegree(rotationDegree);
                this.itemViews[i].invalidate();
                this.itemViews[i].setVisibility(View.VISIBLE);
                continue;
            }
            this.itemViews[i].setVisibility(View.GONE);
        }
    }

    /**
     * Turns the shadow on or off by bl, but only for frames flagged as using shadow; the other
     * cells always get none. Does nothing without a template.
     */
    public void setShadow(boolean bl) {
        if (this.template != null) {
            for (int i = 0; i < this.template.getFrames().size(); ++i) {
                if (this.template.getFrames().size() < 1) {
                    this.itemViews[i].setVisibility(View.GONE);
                    continue;
                }
                if (((CollageFrame) this.template.getFrames().get(i)).isUsingShadow()) {
                    this.itemViews[i].setIsUsingShadow(bl);
                } else {
                    this.itemViews[i].setIsUsingShadow(false);
                }
                this.itemViews[i].invalidate();
                this.itemViews[i].setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Passes the value to setChangePadding on one cell per template frame, making those cells
     * visible.
     */
    public void setShadowValue(int colorValue) {
        for (int i = 0; i < this.template.getFrames().size(); ++i) {
            if (this.template.getFrames().size() >= 1) {
                this.itemViews[i].setChangePadding(colorValue);
                this.itemViews[i].invalidate();
                this.itemViews[i].setVisibility(View.VISIBLE);
                continue;
            }
            this.itemViews[i].setVisibility(View.GONE);
        }
    }

    /**
     * Stores the size and the template, takes the template's corner radius, and gives this view,
     * the frame overlay and getSfcView_faces the same size before laying out the cells. A null
     * template keeps the previous one. This view's and the overlay's layout params must be
     * FrameLayout.LayoutParams, which needs them to be attached to a FrameLayout, and one params
     * object is shared by the overlay and the face view.
     */
    public void setTemplate(CollageTemplate collageTemplate, int n, int n2) {
        this.width = n;
        this.height = n2;
        if (collageTemplate != null) {
            this.template = collageTemplate;
            this.cornerRadius = collageTemplate.getCornerRadius();
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.getLayoutParams();
        params.height = n;
        params.width = n2;
        this.setLayoutParams(params);
        this.layoutFrames(n, n2);
        params = (FrameLayout.LayoutParams) this.framesView.getLayoutParams();
        params.height = n;
        params.width = n2;
        this.framesView.setLayoutParams(params);
        this.getSfcView_faces().setLayoutParams(params);
        this.getSfcView_faces().invalidate();
        this.framesView.invalidate();
        this.requestLayout();
    }

    /**
     * Positions each template frame's cell. Bounds are scaled by n2 / 3060 on both axes, since f2
     * equals f up to rounding, then rounded to the nearest pixel for margins and size. innerWidth
     * and outerWidth come from the first frame, so the template needs at least one frame. Each
     * cell gets the frame's mask when it names a mask path, plus its corner and frame flags, clip
     * path and radius, and is shown; cells beyond the frame count keep their previous state.
     */
    private void layoutFrames(int n, int n2) {
        CollageTemplate collageTemplate = this.template;
        if (collageTemplate != null) {
            float f = (float) n2 / 3060.0f;
            float f3 = (float) n / (float) n2;
            float f2 = (float) n / (3060.0f * f3);
            this.innerWidth = ((CollageFrame) collageTemplate.getFrames().get(0)).getInnerWidth();
            this.outerWidth = ((CollageFrame) this.template.getFrames().get(0)).getOuterWidth();
            List<CollageFrame> collageFrames = this.template.getFrames();
            for (int i = 0; i < collageFrames.size(); ++i) {
                Rect rect;
                collageFrames.size();
                CollageFrame collageFrame = (CollageFrame) this.template.getFrames().get(i);
                rect = collageFrame.getBounds(f3);
                int n3 = (int) ((float) rect.left * 1.0f * f + 0.5f);
                int n4 = (int) ((float) rect.top * 1.0f * f2 + 0.5f);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) ((float) (rect.right - rect.left) * 1.0f * f + 0.5f), (int) ((float) (rect.bottom - rect.top) * 1.0f * f2 + 0.5f));
                layoutParams.setMargins(n3, n4, 0, 0);
                Path path = collageFrame.createPath(f, f2, rect.left, rect.top, f3);
                if (collageFrame.getMaskPath() != null) {
                    this.itemViews[i].setMask(collageFrame.loadMask(getContext()));
                } else {
                    this.itemViews[i].setMask(null);
                }
                this.itemViews[i].setIsCanCorner(collageFrame.isCanCorner());
                this.itemViews[i].setIsShowFrame(collageFrame.isShowFrame());
                this.itemViews[i].setLayoutParams(layoutParams);
                this.itemViews[i].setPath(path);
                this.itemViews[i].applyPath();
                this.itemViews[i].setRadius((int) this.cornerRadius);
                this.itemViews[i].setFitToScreen(true);
                this.itemViews[i].setVisibility(View.VISIBLE);
                this.itemViews[i].invalidate();
            }
        }
    }

    /**
     * Selects what applyBitmapList stores: CROP updates bitmapList, ADJUST copies editCache into
     * each cell, and FILTER changes neither.
     */
    public enum EditMode {
        CROP,
        FILTER,
        ADJUST
    }

    /**
     * Declares no methods; setFilterOnClickListener stores an instance in filterListener.
     */
    public interface FilterListener {

    }

    /**
     * Receives a tapped cell's index, margins and size from ItemClickListener.
     */
    public interface ItemPositionListener {
        void onItemPositionChanged(View view, int index, int left, int top, int width, int height);
    }
}
