package com.dorvetor.familyphotoframe.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.familyphotoframe.R;
import com.vn.ralralor.entities.FilterInputSource;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FilterAdapter;
import unnamed.FilterFragment;
import unnamed.LookupFilter3D;

/**
 * The filter panel as an editor opens it: a filter picked from the list and an adjust value both
 * end up in the GPUImage filter the editor renders the photo with (OpenGL itself can't draw here).
 */
@RunWith(RobolectricTestRunner.class)
public class FilterToolTest {

    private static void idle() {
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static View rowAt(RecyclerView list, int position) {
        layout(list.getRootView());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    @Test
    public void filterChoiceAndAdjustValueReachTheImageFilter() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().start().resume().visible().get();
        activity.setTheme(R.style.AppTheme);
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);

        FilterInputSource input = new FilterInputSource();
        input.setOriginalBitmap(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        List<Object> changes = new ArrayList<>();
        FilterFragment.launcher.show(activity.getSupportFragmentManager(), container.getId(), false, input,
                showOriginal -> {
                    changes.add(showOriginal);
                    return Unit.INSTANCE;
                },
                () -> Unit.INSTANCE);
        idle();
        FilterFragment panel = FilterFragment.getInstance();
        assertNotNull(panel);

        // The filter page: open the "Classic" category (row 1), then pick its first filter (Warm).
        RecyclerView list = panel.filterPage.requireView().findViewById(R.id.recyclerViewFilters);
        // The thumbnails are made on a worker thread; the list selects its first category after.
        long end = System.currentTimeMillis() + 10_000;
        while (((FilterAdapter) list.getAdapter()).getSelectedCategory() == null && System.currentTimeMillis() < end) {
            idle();
            Thread.yield();
        }
        rowAt(list, 1).performClick();
        idle();
        rowAt(list, 2).performClick();
        idle();
        assertEquals("warm", input.getSelectedFilter().getId());
        assertTrue(input.getImageFilter() instanceof LookupFilter3D);
        Bitmap table = ((LookupFilter3D) input.getImageFilter()).getLookupTable();
        assertEquals(512, table.getWidth());
        // Warm lifts red and lowers blue: pure blue (slice 63, red 0, green 0) comes out less blue.
        int blue = table.getPixel(7 * 64, 7 * 64);
        assertTrue(Color.blue(blue) < 255 && Color.red(blue) > 0);
        assertEquals(1, changes.size());

        // The adjust page: contrast to 80.
        panel.pager.setCurrentItem(1, false);
        idle();
        layout(container);
        idle();
        View adjust = panel.adjustPage.requireView();
        adjust.findViewById(R.id.btnContrast).performClick();
        ((SeekBar) adjust.findViewById(R.id.intensity)).setProgress(80);
        assertEquals(80, input.getContrast().getProgress());

        GPUImageFilter rendered = input.getFilter();
        List<GPUImageFilter> filters = ((GPUImageFilterGroup) rendered).getFilters();
        assertEquals(2, filters.size());
        assertTrue(filters.get(0) instanceof LookupFilter3D);
        assertTrue(filters.get(1) instanceof GPUImageContrastFilter);

        FilterFragment.launcher.clearInstance();
    }
}
