/*
 * Builds lists of experiment id strings by reading flags in a fixed order and keeping only
 * non-empty values. getExperimentIds reads an inline dynamite-module flag and then the
 * ExperimentFlags fields. getSecondaryExperimentIds reads one SecondaryExperimentFlags field. Both
 * rely on addIfSet for the filtering.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class FlagListBuilder {
    public static List getExperimentIds() {
        ArrayList arrayList = new ArrayList<>();
        // The result follows call order, not the numeric suffixes: 21 comes after 5, and 13 to 20
        // come before 7 to 12. Example: if only experimentId5 holds "x" and experimentId7 holds
        // "y", the list is ["x", "y"]. Equal values from different flags are both kept.
        addIfSet(arrayList, Flag.ofString("gad:dynamite_module:experiment_id", ""));
        addIfSet(arrayList, ExperimentFlags.experimentId1);
        addIfSet(arrayList, ExperimentFlags.experimentId2);
        addIfSet(arrayList, ExperimentFlags.experimentId3);
        addIfSet(arrayList, ExperimentFlags.experimentId4);
        addIfSet(arrayList, ExperimentFlags.experimentId5);
        addIfSet(arrayList, ExperimentFlags.experimentId21);
        addIfSet(arrayList, ExperimentFlags.experimentId6);
        addIfSet(arrayList, ExperimentFlags.experimentId13);
        addIfSet(arrayList, ExperimentFlags.experimentId14);
        addIfSet(arrayList, ExperimentFlags.experimentId15);
        addIfSet(arrayList, ExperimentFlags.experimentId16);
        addIfSet(arrayList, ExperimentFlags.experimentId17);
        addIfSet(arrayList, ExperimentFlags.experimentId18);
        addIfSet(arrayList, ExperimentFlags.experimentId19);
        addIfSet(arrayList, ExperimentFlags.experimentId20);
        addIfSet(arrayList, ExperimentFlags.experimentId7);
        addIfSet(arrayList, ExperimentFlags.experimentId8);
        addIfSet(arrayList, ExperimentFlags.experimentId9);
        addIfSet(arrayList, ExperimentFlags.experimentId10);
        addIfSet(arrayList, ExperimentFlags.experimentId11);
        addIfSet(arrayList, ExperimentFlags.experimentId12);
        return arrayList;
    }

    public static List getSecondaryExperimentIds() {
        ArrayList arrayList = new ArrayList<>();
        addIfSet(arrayList, SecondaryExperimentFlags.experimentId);
        return arrayList;
    }

    public static void addIfSet(List list, Flag flag) {
        // The cast assumes a String-valued flag. TextUtils.isEmpty skips both null and empty
        // values.
        String str = (String) flag.get();
        if (TextUtils.isEmpty(str)) {
            return;
        }
        list.add(str);
    }
}
