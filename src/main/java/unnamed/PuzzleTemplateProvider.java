/*
 * Builds lists of layout templates from three singleton sources: basic, extra and special.
 * getAllTemplates concatenates every source's layouts for each piece count from 1 to count.
 * getTemplates takes one piece count, sorts the basic and extra layouts with pro ones first,
 * interleaves them with the special layouts, and can prepend a blank special header template. The
 * $default bridge fills in includeHeader when a caller omits it.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.xiaopo.flying.puzzle.model.special.Mask;
import com.xiaopo.flying.puzzle.model.special.SpecialData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PuzzleTemplateProvider {

    public static final PuzzleTemplateProvider INSTANCE = new PuzzleTemplateProvider();

    /**
     * 获取所有布局模板
     */
    public final List getAllTemplates(Context context, int count) {
        Intrinsics.checkNotNullParameter(context, "context");
        List result = new ArrayList<>();
        // The loop bounds are inclusive, so count 3 gathers layouts for 1, 2 and 3 pieces in that
        // order; a count below 1 returns an empty list.
        for (int layoutCount = 1; layoutCount <= count; layoutCount++) {
            result.addAll((Collection) BasicLayoutSource.INSTANCE.getLayouts(context, layoutCount));
            result.addAll((Collection) ExtraLayoutSource.INSTANCE.getLayouts(context, layoutCount));
            result.addAll((Collection) SpecialLayoutSource.INSTANCE.getLayouts(context, layoutCount));
        }
        return result;
    }

    public final List getTemplates(Context context, int n, boolean includeHeader) {
        List list;
        Intrinsics.checkNotNullParameter(context, "context");
        List result = new ArrayList<>();
        List regularLayouts = new ArrayList();
        regularLayouts.addAll((Collection) BasicLayoutSource.INSTANCE.getLayouts(context, n));
        regularLayouts.addAll((Collection) ExtraLayoutSource.INSTANCE.getLayouts(context, n));
        // Basic layouts precede extra layouts before sorting; a stable sort keeps that order
        // within the pro group and within the non-pro group.
        if(regularLayouts.size() > 1) {
            CollectionsKt.sortWith(regularLayouts, new ProFirstComparator());
        }
        List specialLayouts = new ArrayList();
        specialLayouts.addAll((Collection) SpecialLayoutSource.INSTANCE.getLayouts(context, n));
        // Interleave regular and special layouts pairwise, then append the rest of the longer list
        if(regularLayouts.size() > specialLayouts.size()) {
            // zip stops at the shorter list. With regular [R1,R2,R3] and special [S1], the pairs
            // yield R1,S1 and drop(…,1) appends R2,R3, giving R1,S1,R2,R3.
            Iterable pairs = (Iterable) CollectionsKt.zip(regularLayouts, specialLayouts);
            ArrayList interleaved = new ArrayList<>();
            for (Pair pair : (Iterable<Pair>) pairs) {
                CollectionsKt.addAll(interleaved,
                        (Iterable) CollectionsKt.listOf(new LayoutTemplate[]{(LayoutTemplate) pair.getFirst(), (LayoutTemplate) pair.getSecond()}));
            }
            list = CollectionsKt.plus(interleaved,
                    (Iterable) CollectionsKt.drop(regularLayouts, specialLayouts.size()));
        } else {
            Iterable pairs = (Iterable) CollectionsKt.zip(regularLayouts, specialLayouts);
            ArrayList interleaved = new ArrayList<>();
            for (Pair pair : (Iterable<Pair>) pairs) {
                CollectionsKt.addAll(interleaved,
                        (Iterable) CollectionsKt.listOf(new LayoutTemplate[]{(LayoutTemplate) pair.getFirst(), (LayoutTemplate) pair.getSecond()}));
            }
            list = CollectionsKt.plus(interleaved,
                    (Iterable) CollectionsKt.drop(specialLayouts, regularLayouts.size()));
        }
        result.addAll(
                list
        );
        // The header goes in at index 0, so it shifts every interleaved template one place down.
        if(includeHeader) {
            ArrayList<Mask> masks = new ArrayList<>();
            masks.add(new Mask(null, 0.0f, 0.0f, 0.0f, 0.0f, null, false, false, 255, null));
            result.add(0, new SpecialLayoutTemplate(context, new SpecialData("", 0.0f, 0.0f, false, false, false, masks, 62, null)));
        }
        return result;
    }

    /**
     * Bit 4 of mask marks includeHeader as omitted, which makes it default to false; marker is not
     * read.
     */
    public static List getTemplates$default(PuzzleTemplateProvider provider, Context context, int count, boolean includeHeader, int mask, Object marker) {
        if((mask & 4) != 0)
            includeHeader = false;
        return provider.getTemplates(context, count, includeHeader);
    }
}
