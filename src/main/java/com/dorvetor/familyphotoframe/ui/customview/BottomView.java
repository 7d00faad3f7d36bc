/*
 * Shows the menu for a LayoutMode as a row of tool items, using one of two RecyclerViews that are
 * given the same items list. Exactly two items go to the small list backed by EditItemAdapter2;
 * otherwise the main list with EditItemAdapter is shown as a fixed grid for up to five items or as
 * a scrolling row for more. XML attributes set the mode, the main adapter's selection mode,
 * elevation, divider visibility and a white or transparent background. Taps in either list share
 * one lastClickTime and its 800 ms debounce before reaching the listener. updateAdapters and
 * bindEditListener apply the same selected position to both adapters.
 */
package com.dorvetor.familyphotoframe.ui.customview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.familyphotoframe.utils.CustomGridLayoutManager;
import com.dorvetor.familyphotoframe.utils.SpeedyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.BottomViewBinding;
import unnamed.ColorParser;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EditItemAdapter2;
import unnamed.EditorMenuItems;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.EditItemAdapter;
import unnamed.LayoutMode;
import kotlin.NoWhenBranchMatchedException;
import unnamed.OnSelectedEditItemListener;
import unnamed.RecyclerViewUtils;
import unnamed.Styleable;
import unnamed.ToolItem;
import kotlin.Unit;
import unnamed.ViewUtils;

public final class BottomView extends LinearLayout {
    /**
     * When true, the list and its container are painted white; otherwise both are set to the
     * transparent color 0.
     */
    public boolean backgroundEnabled;
    /**
     * Passed to the main adapter's setSelectionMode, while the small adapter is always given true.
     */
    public boolean centered;
    public float elevation;
    public EditItemAdapter adapter;
    public OnSelectedEditItemListener editItemListener;
    /**
     * Shared by both tap callbacks, so an accepted tap in one list blocks taps in the other list
     * for 800 ms.
     */
    public long lastClickTime;

    /**
     * Defaults to COLLAGE, and setBottomViewType is private and called only from the constructor,
     * so the menu is fixed after construction.
     */
    public LayoutMode bottomViewType;

    public List<ToolItem> items;
    public boolean lineVisible;

    public BottomViewBinding binding;
    public EditItemAdapter2 smallAdapter;

    public static final Companion INSTANCE = new Companion(null);

    public static final long access$getLastClickTime$p(BottomView bottomView) {
        return bottomView.lastClickTime;
    }

    public static final void access$setLastClickTime$p(BottomView bottomView, long j2) {
        bottomView.lastClickTime = j2;
    }

    /**
     * Clears and refills the shared list, then shows exactly one of the two RecyclerViews: two
     * items give a two-column small grid, four give a four-column main grid, and seven give a
     * scrolling row.
     */
    private final void setBottomViewType(LayoutMode bottomViewType) {
        List<ToolItem> mainMenuItems;
        this.items.clear();
        List<ToolItem> list = this.items;
        switch (bottomViewType) {
            case COLLAGE:
                mainMenuItems = EditorMenuItems.INSTANCE.getCollageMenuItems();
                break;
            case SCRAPBOOK:
                mainMenuItems = EditorMenuItems.INSTANCE.getScrapbookMenuItems();
                break;
            case FRAME:
                mainMenuItems = EditorMenuItems.INSTANCE.getFrameMenuItems();
                break;
            case EDITOR:
                mainMenuItems = EditorMenuItems.INSTANCE.getEditorMenuItems();
                break;
            case STITCH:
                mainMenuItems = EditorMenuItems.INSTANCE.getStitchMenuItems();
                break;
            case ROTATE:
                mainMenuItems = EditorMenuItems.INSTANCE.getRotateMenuItems();
                break;
            case MIRROR:
                mainMenuItems = EditorMenuItems.INSTANCE.getMirrorMenuItems();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        list.addAll(mainMenuItems);
        int size = this.items.size();
        // Two items are shown in the small list, up to five in a fixed grid, more in a scrolling row
        if (size == 2) {
            RecyclerView recyclerView = this.binding.recyclerItemSmall;
            Context context = getContext();
            CustomGridLayoutManager customGridLayoutManager = new CustomGridLayoutManager(context, size);
            // Scrolling is disabled, so the grid stays fixed in place.
            customGridLayoutManager.setScrollEnabled(false);
            recyclerView.setLayoutManager(customGridLayoutManager);
            RecyclerView recyclerView2 = this.binding.recyclerItemSmall;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerItemSmall");
            ViewUtils.show$default(recyclerView2, null, false, 3, null);
            RecyclerView recyclerView3 = this.binding.recyclerItem;
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.recyclerItem");
            ViewUtils.hide$default(recyclerView3, false, 0L, 0, null, 15, null);
        } else if (size <= 5) {
            RecyclerView recyclerView4 = this.binding.recyclerItem;
            Context context2 = getContext();
            CustomGridLayoutManager customGridLayoutManager2 = new CustomGridLayoutManager(context2, size);
            customGridLayoutManager2.setScrollEnabled(false);
            recyclerView4.setLayoutManager(customGridLayoutManager2);
            RecyclerView recyclerView5 = this.binding.recyclerItemSmall;
            Intrinsics.checkNotNullExpressionValue(recyclerView5, "binding.recyclerItemSmall");
            ViewUtils.hide$default(recyclerView5, false, 0L, 0, null, 15, null);
            RecyclerView recyclerView6 = this.binding.recyclerItem;
            Intrinsics.checkNotNullExpressionValue(recyclerView6, "binding.recyclerItem");
            ViewUtils.show$default(recyclerView6, null, false, 3, null);
        } else {
            RecyclerView recyclerView7 = this.binding.recyclerItem;
            Context context3 = getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            recyclerView7.setLayoutManager(new SpeedyLinearLayoutManager(context3, 0, false, 225.0f));
            RecyclerView recyclerView8 = this.binding.recyclerItemSmall;
            Intrinsics.checkNotNullExpressionValue(recyclerView8, "binding.recyclerItemSmall");
            ViewUtils.hide$default(recyclerView8, false, 0L, 0, null, 15, null);
            RecyclerView recyclerView9 = this.binding.recyclerItem;
            Intrinsics.checkNotNullExpressionValue(recyclerView9, "binding.recyclerItem");
            ViewUtils.show$default(recyclerView9, null, false, 3, null);
        }
        // Both adapters are notified because both were constructed over the same items list.
        this.adapter.notifyDataSetChanged();
        this.smallAdapter.notifyDataSetChanged();
        invalidate();
    }

    public static final void onViewClicked(View view) {
    }

    /**
     * Bit 2 of the mask replaces the callback with null.
     */
    public static void updateAdaptersWithDefaults$default(BottomView bottomView, int i, Function2 function2, int i3, Object obj) {
        if ((i3 & 2) != 0) {
            function2 = null;
        }
        bottomView.updateAdapters(i, function2);
    }

    /**
     * Selects position 0 in both adapters and passes a callback that, when invoked, forwards
     * non-null items to the listener without the debounce used for taps.
     */
    public final void bindEditListener() {
        updateAdapters(0, new Function2() {
            @Override // Function2
            public Object invoke(Object obj, Object obj2) {
                invoke((ToolItem) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ToolItem toolItem, int i) {
                if (toolItem != null) {
                    OnSelectedEditItemListener onSelectedEditItemListener = BottomView.this.getOnSelectedEditItemListener();
                    if (onSelectedEditItemListener != null) {
                        onSelectedEditItemListener.onEditItemSelected(toolItem, i);
                    }
                }
            }
        });
    }

    public final OnSelectedEditItemListener getOnSelectedEditItemListener() {
        return this.editItemListener;
    }

    /**
     * Clears the selection in both adapters so that neither list keeps a highlight.
     */
    public final void resetAdapters() {
        this.adapter.clearSelection();
        this.smallAdapter.clearSelection();
    }

    public final void setOnSelectedEditItemListener(OnSelectedEditItemListener onSelectedEditItemListener) {
        this.editItemListener = onSelectedEditItemListener;
    }

    /**
     * Both adapters share one list, so the same index refers to the same item in either list.
     */
    public final void updateAdapters(int i, Function2 function2) {
        this.adapter.selectAt(i, function2);
        this.smallAdapter.selectAt(i, function2);
    }

    public BottomView(Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public BottomView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public BottomView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        this.bottomViewType = LayoutMode.COLLAGE;
        this.items = new ArrayList();
        this.elevation = 10.0f;
        this.lineVisible = true;
        this.backgroundEnabled = true;
        BottomViewBinding bottomViewBindingD = BottomViewBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(bottomViewBindingD, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = bottomViewBindingD;
        if (attributeSet != null) {
            TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleable.BottomView);
            Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "context.obtainStyledAttr…, R.styleable.BottomView)");
            // Index 4 holds the LayoutMode ordinal, and the other indices map 0 to centered, 1 to
            // elevation, 3 to the line and 2 to the background; each falls back to the field
            // default set above.
            this.bottomViewType = LayoutMode.values()[typedArrayObtainStyledAttributes.getInt(4, 0)];
            this.centered = typedArrayObtainStyledAttributes.getBoolean(0, this.centered);
            this.elevation = typedArrayObtainStyledAttributes.getFloat(1, this.elevation);
            this.lineVisible = typedArrayObtainStyledAttributes.getBoolean(3, this.lineVisible);
            this.backgroundEnabled = typedArrayObtainStyledAttributes.getBoolean(2, this.backgroundEnabled);
            typedArrayObtainStyledAttributes.recycle();
        }
        // Registering a listener makes the bar clickable, so taps on its empty area are consumed
        // by the bar instead of reaching views beneath it.
        setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                BottomView.onViewClicked(view);
            }
        });
        Function2 function2 = new Function2() {
            @Override // Function2
            public Object invoke(Object obj, Object obj2) {
                invoke((ToolItem) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ToolItem editItem, int i5) {
                Intrinsics.checkNotNullParameter(editItem, "editItem");
                // Ignore repeated taps within 800 ms unless the item allows instant clicks
                if (!editItem.isInstantClick()) {
                    long jUptimeMillis = SystemClock.uptimeMillis();
                    if (jUptimeMillis - BottomView.access$getLastClickTime$p(BottomView.this) <= 800) {
                        return;
                    } else {
                        BottomView.access$setLastClickTime$p(BottomView.this, jUptimeMillis);
                    }
                }
                OnSelectedEditItemListener onSelectedEditItemListener = BottomView.this.getOnSelectedEditItemListener();
                if (onSelectedEditItemListener != null) {
                    onSelectedEditItemListener.onEditItemSelected(editItem, i5);
                }
            }
        };
        // Items are sized at 1/5.5 of the screen width; on a 1080-pixel screen that gives 196
        // pixels after truncation, so a scrolling row shows five and a half items.
        int i3 = (int) (Resources.getSystem().getDisplayMetrics().widthPixels / 5.5f);
        this.adapter = new EditItemAdapter(context, this.items, i3, function2);
        this.adapter.setSelectionMode(this.centered);
        RecyclerView recyclerViewRecyclerItem = this.binding.recyclerItem;
        Intrinsics.checkNotNullExpressionValue(recyclerViewRecyclerItem, "binding.recyclerItem");
        RecyclerViewUtils.setup(recyclerViewRecyclerItem);
        this.binding.recyclerItem.setAdapter(this.adapter);
        // This callback has the same logic as the one above and uses the same lastClickTime field.
        Function2 function22 = new Function2() {
            @Override // Function2
            public Object invoke(Object obj, Object obj2) {
                invoke((ToolItem) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ToolItem editItem, int i5) {
                Intrinsics.checkNotNullParameter(editItem, "editItem");
                if (!editItem.isInstantClick()) {
                    long jUptimeMillis = SystemClock.uptimeMillis();
                    if (jUptimeMillis - BottomView.access$getLastClickTime$p(BottomView.this) <= 800) {
                        return;
                    } else {
                        BottomView.access$setLastClickTime$p(BottomView.this, jUptimeMillis);
                    }
                }
                OnSelectedEditItemListener onSelectedEditItemListener = BottomView.this.getOnSelectedEditItemListener();
                if (onSelectedEditItemListener != null) {
                    onSelectedEditItemListener.onEditItemSelected(editItem, i5);
                }
            }
        };
        this.smallAdapter = new EditItemAdapter2(context, this.items, function22);
        this.smallAdapter.setSelectionMode(true);
        RecyclerView recyclerViewRecyclerItemSmall = this.binding.recyclerItemSmall;
        Intrinsics.checkNotNullExpressionValue(recyclerViewRecyclerItemSmall, "binding.recyclerItemSmall");
        RecyclerViewUtils.setup(recyclerViewRecyclerItemSmall);
        this.binding.recyclerItemSmall.setAdapter(this.smallAdapter);
        // This must run after both adapters are assigned, because setBottomViewType notifies both
        // and the fields would still be null before that point.
        setBottomViewType(this.bottomViewType);
        setElevation(this.elevation);
        View line = this.binding.line;
        Intrinsics.checkNotNullExpressionValue(line, "binding.line");
        // Shows or hides the divider line according to the lineVisible attribute, which defaults
        // to true.
        ViewUtils.toggleSlide(line, this.lineVisible);
        if (this.backgroundEnabled) {
            int iB = ColorParser.parseColor$default(ColorParser.INSTANCE, "#ffffff", 0, 2, null);
            this.binding.recyclerItem.setBackgroundColor(iB);
            this.binding.layoutContainer.setBackgroundColor(iB);
        } else {
            this.binding.recyclerItem.setBackgroundColor(0);
            this.binding.layoutContainer.setBackgroundColor(0);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * As in the other constructors with a mask, bit 2 defaults the attributes to null and bit 4
     * defaults the style to 0.
     */
    public BottomView(Context context, AttributeSet attributeSet, int i, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i3 & 2) != 0 ? null : attributeSet, (i3 & 4) != 0 ? 0 : i);
    }
}
