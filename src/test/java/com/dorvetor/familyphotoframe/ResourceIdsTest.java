/*
 * Checks, against the app's built resources under Robolectric, that each int field of five
 * id-holder classes equals the same-named field of the matching R class. It also checks that the
 * resources name that id by the same entry name.
 */
package com.dorvetor.familyphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ActionBarResourceIds;
import unnamed.DrawableIds;
import unnamed.ResourceDimens;
import unnamed.ViewIds;
import unnamed.ViewTreeResourceIds;

/** The id holders keep the numbers the code was compiled with, and the resources answer to them. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void idHoldersMatchTheBuiltResources() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        // Each row pairs a holder with its R class. ViewIds and ViewTreeResourceIds are both
        // checked against R.id.
        Class<?>[][] pairs = {
            {DrawableIds.class, R.drawable.class}, {ResourceDimens.class, R.dimen.class},
            {ActionBarResourceIds.class, R.string.class}, {ViewIds.class, R.id.class},
            {ViewTreeResourceIds.class, R.id.class}};
        for (Class<?>[] pair : pairs) {
            for (Field held : pair[0].getFields()) {
                // Fields of other types are skipped and not counted.
                if (held.getType() != int.class) continue;
                Field built;
                try {
                    built = pair[1].getField(held.getName());
                } catch (NoSuchFieldException absent) {
                    continue; // a resource of a newer library version than the build has
                }
                assertEquals(held.getName(), held.getInt(null), built.getInt(null));
                // The id must resolve back to an entry named exactly like the field, for example
                // DrawableIds.thumb_filter to the entry thumb_filter.
                assertEquals(held.getName(), res.getResourceEntryName(held.getInt(null)));
                checked++;
            }
        }
        // Requiring more than 200 matches keeps the test from passing when most names are skipped
        // as absent.
        assertTrue(checked > 200);
        assertTrue(res.getDrawable(DrawableIds.thumb_filter, null) != null);
    }
}
