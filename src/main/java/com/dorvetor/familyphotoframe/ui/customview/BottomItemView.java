/*
 * Shows a bar of editor tool items whose contents depend on an ItemType and two boolean flags.
 * populateItems refills the items list from EditorMenuItems, picks a fixed grid for five or fewer
 * items or a horizontally scrolling row for more, and then notifies the adapter built over that
 * list. Taps on an item pass an 800 ms debounce in the adapter callback before reaching
 * OnSelectedEditItemListener, while taps on the bar itself go to onBackgroundClicked.
 * updateSelection records the toggled and filtered state, refreshes only when the state changes,
 * and on first open clears the preset store flag and scrolls the list back to its start.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.familyphotoframe.utils.SpeedyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.BottomItemBinding;
import unnamed.ColorUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EditItemAdapter;
import unnamed.EditorMenuItems;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemType;
import kotlin.NoWhenBranchMatchedException;
import unnamed.OnSelectedEditItemListener;
import unnamed.PresetManager;
import unnamed.RecyclerViewUtils;
import unnamed.Styleable;
import unnamed.ToolItem;
import kotlin.Unit;

public final class BottomItemView extends LinearLayout {
    /**
     * Last filter flag applied by updateSelection; it is compared with the incoming value so that
     * a refresh happens only on change.
     */
    public boolean filtered;
    public ItemType itemType;
    /**
     * Uptime in milliseconds of the last accepted tap on a non-instant item; it starts at 0, so
     * the first tap is always accepted.
     */
    public long lastClickTime;

    /**
     * This is the list handed to the adapter in the constructor; populateItems clears and refills
     * it in place and then calls notifyDataSetChanged.
     */
    public List<ToolItem> items;
    public OnSelectedEditItemListener onSelectedEditItemListener;
    public boolean toggled;

    public BottomItemBinding binding;

    public EditItemAdapter adapter;

    public static final Companion INSTANCE = new Companion(null);

    /**
     * Static accessors through which the anonymous item callback reads and writes lastClickTime.
     */
    public static final long access$getLastClickTime$p(BottomItemView bottomItemView) {
        return bottomItemView.lastClickTime;
    }

    public static final void access$setLastClickTime$p(BottomItemView bottomItemView, long j2) {
        bottomItemView.lastClickTime = j2;
    }

    /**
     * Runs from the click listener set on the whole bar, so it fires for taps that land outside
     * the item list.
     */
    public static final void onBarClicked(BottomItemView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        OnSelectedEditItemListener onSelectedEditItemListener = this$0.onSelectedEditItemListener;
        if (onSelectedEditItemListener != null) {
            onSelectedEditItemListener.onBackgroundClicked();
        }
    }

    /**
     * The flags are forwarded according to the type: collage and frame items receive both, editor
     * items only the second, and scrapbook items neither.
     */
    public final void populateItems(ItemType itemType, boolean z, boolean z2) {
        List<ToolItem> imageActionItems;
        this.items.clear();
        List<ToolItem> list = this.items;
        switch (itemType) {
            case ITEM_SCRAPBOOK:
                imageActionItems = EditorMenuItems.INSTANCE.getScrapbookItems();
                break;
            case ITEM_COLLAGE:
                imageActionItems = EditorMenuItems.INSTANCE.getCollageItems(z, z2);
                break;
            case ITEM_FRAME:
                imageActionItems = EditorMenuItems.INSTANCE.getFrameItems(z, z2);
                break;
            case ITEM_EDITOR:
                imageActionItems = EditorMenuItems.INSTANCE.getEditorItems(z2);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        list.addAll(imageActionItems);
        int size = this.items.size();
        // Four items give a GridLayoutManager with four columns, so all of them fit in one row;
        // eight items take the scrolling branch.
        if (size <= 5) {
            RecyclerView recyclerView = this.binding.recyclerItem;
            Context context = getContext();
            recyclerView.setLayoutManager(new GridLayoutManager(context, size));
        } else {
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            // 0 is LinearLayoutManager.HORIZONTAL, and false keeps the item order unreversed.
            LinearLayoutManager speedyLinearLayoutManager = new SpeedyLinearLayoutManager(context2, 0, false, 175.0f);
            PresetManager presetManager = PresetManager.INSTANCE;
            Context context3 = getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            // On first open the row starts displayed at its end; updateSelection later clears the
            // flag and smooth-scrolls back to position 0.
            if (presetManager.getPresetStore(context3).isFirstOpen()) {
                speedyLinearLayoutManager.setStackFromEnd(true);
            }
            this.binding.recyclerItem.setLayoutManager(speedyLinearLayoutManager);
        }
        this.adapter.notifyDataSetChanged();
        invalidate();
    }

    public static final void smoothScrollToStart(BottomItemView this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.binding.recyclerItem.smoothScrollToPosition(0);
    }

    /**
     * Bit 2 of the mask sets the first flag to false and bit 4 sets the second; the constructor
     * passes 6, so both default to false.
     */
    public static void updateItemsWithDefaults$default(BottomItemView bottomItemView, ItemType itemType, boolean z, boolean z2, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        if ((i & 4) != 0) {
            z2 = false;
        }
        bottomItemView.populateItems(itemType, z, z2);
    }

    /**
     * Bit 1 defaults the toggle flag and bit 4 defaults the apply flag to false; the filter flag
     * is always taken from the caller.
     */
    public static void updateSelectionWithDefaults$default(BottomItemView bottomItemView, boolean z, boolean z2, boolean z3, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 4) != 0) {
            z3 = false;
        }
        bottomItemView.updateSelection(z, z2, z3);
    }

    public final OnSelectedEditItemListener getOnSelectedEditItemListener() {
        return this.onSelectedEditItemListener;
    }

    /**
     * Rebuilds the list for the current itemType, which is fixed at construction because no setter
     * assigns it.
     */
    public final void refreshItems(boolean z, boolean z2) {
        populateItems(this.itemType, z, z2);
    }

    public final void setOnSelectedEditItemListener(OnSelectedEditItemListener onSelectedEditItemListener) {
        this.onSelectedEditItemListener = onSelectedEditItemListener;
    }

    /**
     * The third argument gates the state check: when it is false, only the first-open step below
     * runs. Starting from toggled=false and filtered=false, a call of (true,false,true) refreshes
     * once with (true,false), while changing both values still refreshes only once because of the
     * else-if.
     */
    public final void updateSelection(boolean z, boolean z2, boolean z3) {
        boolean z4 = false;
        if (z3) {
            if (this.toggled != z) {
                this.toggled = z;
                z4 = true;
            }
            if (this.filtered != z2) {
                this.filtered = z2;
                refreshItems(this.toggled, z2);
            } else if (z4) {
                refreshItems(this.toggled, z2);
            }
        }
        PresetManager presetManager = PresetManager.INSTANCE;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The flag is cleared before the scroll is posted, so the scroll back happens only once
        // for a given preset store.
        if (presetManager.getPresetStore(context).isFirstOpen()) {
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            presetManager.getPresetStore(context2).setFirstOpen(false);
            // Posting defers the scroll until the RecyclerView has processed pending layout, so it
            // acts on the current layout manager and items.
            this.binding.recyclerItem.post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    BottomItemView.smoothScrollToStart(BottomItemView.this);
                }
            });
        }
    }

    public BottomItemView(Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public BottomItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public BottomItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // ITEM_COLLAGE is used when the view is created without XML attributes.
        this.itemType = ItemType.ITEM_COLLAGE;
        this.items = new ArrayList();
        if (attributeSet != null) {
            TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleable.BottomItemView);
            Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "context.obtainStyledAttr…styleable.BottomItemView)");
            // Attribute index 0 holds the enum ordinal, and a missing value gives 0, the first
            // ItemType constant.
            this.itemType = ItemType.values()[typedArrayObtainStyledAttributes.getInt(0, 0)];
            typedArrayObtainStyledAttributes.recycle();
        }
        // Inflation attaches the layout to this view, and it must come before the adapter setup
        // that uses binding.recyclerItem.
        BottomItemBinding bottomItemBindingD = BottomItemBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(bottomItemBindingD, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = bottomItemBindingD;
        setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                BottomItemView.onBarClicked(BottomItemView.this, view);
            }
        });
        setBackgroundColor(ColorUtils.parseColor$default(ColorUtils.INSTANCE, "#CC3C3D3F", 0, 2, null));
        // Each item is one fifth of the screen width; on a 1080-pixel screen that is 216 pixels,
        // so five items span the full width.
        this.adapter = new EditItemAdapter(context, this.items, (int) (Resources.getSystem().getDisplayMetrics().widthPixels / 5.0f), new Function2() {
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
                    // The comparison is inclusive: after an accepted tap at 10,000 ms, a tap at
                    // 10,800 is dropped and one at 10,801 is accepted. Instant-click items neither
                    // check nor update the timestamp.
                    if (jUptimeMillis - access$getLastClickTime$p(BottomItemView.this) <= 800) {
                        return;
                    } else {
                        access$setLastClickTime$p(BottomItemView.this, jUptimeMillis);
                    }
                }
                OnSelectedEditItemListener onSelectedEditItemListener = BottomItemView.this.getOnSelectedEditItemListener();
                if (onSelectedEditItemListener != null) {
                    onSelectedEditItemListener.onEditItemSelected(editItem, i5);
                }
            }
        });
        RecyclerView recyclerViewRecyclerItem = this.binding.recyclerItem;
        Intrinsics.checkNotNullExpressionValue(recyclerViewRecyclerItem, "binding.recyclerItem");
        RecyclerViewUtils.setup(recyclerViewRecyclerItem);
        this.binding.recyclerItem.setAdapter(this.adapter);
        // Mask 6 defaults both flags to false, so the list is populated before the first layout.
        updateItemsWithDefaults$default(this, this.itemType, false, false, 6, null);
        setElevation(14.0f);
    }

    public BottomItemView(Context context, AttributeSet attributeSet, int i, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i3 & 2) != 0 ? null : attributeSet, (i3 & 4) != 0 ? 0 : i);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
