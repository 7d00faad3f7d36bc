/*
 * Holds immutable track-selection settings built from a Builder: seven copied boolean flags, seven
 * flags fixed at false, a per-renderer map of override keys to SelectionOverride values, and a
 * per-renderer disabled set. The constructor copies the builder's state once. Afterwards the
 * instance is queried by renderer index through getOverride, hasOverride and isRendererDisabled,
 * or turned back into a builder with toBuilder. equals and hashCode extend the base class's
 * versions. Both use only the seven copied flags, and equals also compares the override maps and
 * the disabled set.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Set;

/**
 * Adds seven builder flags, per-renderer override maps and per-renderer disabled flags on top of
 * BaseSelectionParameters.
 */
public final class SelectionParameters extends BaseSelectionParameters {
   /**
    * Built before the static block runs. DEFAULT_ALIAS is then assigned this same instance, not a
    * separate one.
    */
   public static final SelectionParameters DEFAULT = new SelectionParameters(new Builder());
   public static final SelectionParameters DEFAULT_ALIAS;
   public static final String KEY_1000;
   public static final String KEY_1001;
   public static final String KEY_1002;
   public static final String KEY_1003;
   public static final String KEY_1004;
   public static final String KEY_1005;
   public static final String KEY_1006;
   public static final String KEY_1007;
   public static final String KEY_1008;
   public static final String KEY_1009;
   public static final String KEY_1010;
   public static final String KEY_1011;
   public static final String KEY_1012;
   public static final String KEY_1013;
   public static final String KEY_1014;
   public static final String KEY_1015;
   public static final String KEY_1016;
   public static final String KEY_1017;
   public static final String KEY_1018;
   /**
    * Assigned SelectionParametersCreator.INSTANCE in the static block, after DEFAULT has already
    * been constructed.
    */
   public static final BundleCreator CREATOR;
   public final boolean flagI;
   public final boolean flagJ;
   public final boolean flagK;
   public final boolean flagL;
   public final boolean flagM;
   public final boolean flagN;
   public final boolean flagO;
   public final boolean flagP;
   public final boolean flagQ;
   public final boolean flagR;
   public final boolean flagS;
   public final boolean flagT;
   public final boolean flagU;
   public final boolean flagV;
   /**
    * Indexed by renderer. Each value is a Map from OverrideKey to SelectionOverride, as the casts
    * in getOverride and equals require.
    */
   public final SparseArray overrides;
   /**
    * Renderer index to disabled flag. Only the key set matters to equals, and a missing key reads
    * as false.
    */
   public final SparseBooleanArray rendererDisabled;

   static {
      DEFAULT_ALIAS = DEFAULT;
      // Keys are the base-36 forms of 1000 to 1018. For example, 1000 = 27*36 + 28 gives "rs", and
      // 1018 = 28*36 + 10 gives "sa".
      KEY_1000 = Integer.toString(1000, 36);
      KEY_1001 = Integer.toString(1001, 36);
      KEY_1002 = Integer.toString(1002, 36);
      KEY_1003 = Integer.toString(1003, 36);
      KEY_1004 = Integer.toString(1004, 36);
      KEY_1005 = Integer.toString(1005, 36);
      KEY_1006 = Integer.toString(1006, 36);
      KEY_1007 = Integer.toString(1007, 36);
      KEY_1008 = Integer.toString(1008, 36);
      KEY_1009 = Integer.toString(1009, 36);
      KEY_1010 = Integer.toString(1010, 36);
      KEY_1011 = Integer.toString(1011, 36);
      KEY_1012 = Integer.toString(1012, 36);
      KEY_1013 = Integer.toString(1013, 36);
      KEY_1014 = Integer.toString(1014, 36);
      KEY_1015 = Integer.toString(1015, 36);
      KEY_1016 = Integer.toString(1016, 36);
      KEY_1017 = Integer.toString(1017, 36);
      KEY_1018 = Integer.toString(1018, 36);
      CREATOR = SelectionParametersCreator.INSTANCE;
   }

   /**
    * The override array and the disabled array are stored as Builder.getOverrides and
    * Builder.getRendererDisabled return them. This instance then holds whatever those objects
    * contain.
    */
   public SelectionParameters(Builder builder) {
      super(builder);
      // Flags J, L, N, O, P, Q and U are always false, whatever the builder holds. equals and
      // hashCode leave them out, which stays consistent because they never differ.
      this.flagI = Builder.getFlagI(builder);
      this.flagJ = false;
      this.flagK = Builder.getFlagK(builder);
      this.flagL = false;
      this.flagM = Builder.getFlagM(builder);
      this.flagN = false;
      this.flagO = false;
      this.flagP = false;
      this.flagQ = false;
      this.flagR = Builder.getFlagR(builder);
      this.flagS = Builder.getFlagS(builder);
      this.flagT = Builder.getFlagT(builder);
      this.flagU = false;
      this.flagV = Builder.getFlagV(builder);
      this.overrides = Builder.getOverrides(builder);
      this.rendererDisabled = Builder.getRendererDisabled(builder);
   }

   /**
    * The marker is never read; it only selects this overload.
    */
   public SelectionParameters(Builder builder, DefaultMarker marker) {
      this(builder);
   }

   /**
    * Returns the stored array itself, so edits made through it change this instance. They can
    * change equals results, and hashCode never reads this field.
    */
   public static SparseArray getOverrides(SelectionParameters parameters) {
      return parameters.overrides;
   }

   /**
    * Returns the stored array itself, with the same sharing as getOverrides.
    */
   public static SparseBooleanArray getRendererDisabled(SelectionParameters parameters) {
      return parameters.rendererDisabled;
   }

   /**
    * The seven forced flags stay false here as well, since every path goes through the
    * single-argument constructor.
    */
   public static SelectionParameters fromContext(Context context) {
      return new SelectionParameters(new Builder(context));
   }

   /**
    * Passes this instance and a null second argument to a Builder constructor.
    */
   public final Builder toBuilder() {
      return new Builder(this, null);
   }

   /**
    * A renderer with no map returns null before ValueChecks.check is reached. Otherwise the key is
    * looked up twice, once for the check and once for the result.
    */
   public final SelectionOverride getOverride(int rendererIndex, OverrideKey key) {
      Map rendererOverrides = (Map)this.overrides.get(rendererIndex);
      if (rendererOverrides != null) {
         ValueChecks.check(rendererOverrides.get(key));
         return (SelectionOverride)rendererOverrides.get(key);
      }

      return null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other != null) {
            Class otherClass = other.getClass();
            // This is an exact class comparison, so an instance of any other class never compares
            // equal.
            if (SelectionParameters.class == otherClass) {
               SelectionParameters that = (SelectionParameters)other;
               // The base-class comparison runs first, so any difference in inherited state ends
               // the check before the flags and arrays are read.
               if (super.equals(that)) {
                  if (this.flagI == that.flagI && this.flagK == that.flagK && this.flagM == that.flagM && this.flagR == that.flagR && this.flagS == that.flagS && this.flagT == that.flagT && this.flagV == that.flagV) {
                     // Disabled flags compare by key set only; the stored boolean values are never
                     // read.
                     SparseBooleanArray ownDisabled = this.rendererDisabled;
                     SparseBooleanArray otherDisabled = that.rendererDisabled;
                     int size = ownDisabled.size();
                     // With equal sizes, finding every own key in the other array proves the two
                     // key sets are identical. For example, {1, 3} against {1, 4} fails on key 3.
                     if (otherDisabled.size() != size) {
                        return false;
                     }

                     for (int i = 0; i < size; ++i) {
                        if (otherDisabled.indexOfKey(ownDisabled.keyAt(i)) < 0) {
                           return false;
                        }
                     }

                     SparseArray ownOverrides = this.overrides;
                     SparseArray otherOverrides = that.overrides;
                     // The same size-then-lookup check is applied to renderer indices, so both
                     // arrays must cover exactly the same renderers.
                     size = ownOverrides.size();
                     if (otherOverrides.size() != size) {
                        return false;
                     }

                     // Each renderer present in both must have override maps with the same keys.
                     // Their values are compared with DeviceInfo.areEqual.
                     for (int i = 0; i < size; ++i) {
                        int otherIndex = otherOverrides.indexOfKey(ownOverrides.keyAt(i));
                        if (otherIndex < 0) {
                           return false;
                        }

                        Map ownMap = (Map)ownOverrides.valueAt(i);
                        Map otherMap = (Map)otherOverrides.valueAt(otherIndex);
                        // Equal map sizes plus containsKey for every own key means the key sets
                        // match exactly. For example, keys {a, b} against {a, c} return false at
                        // b.
                        if (otherMap.size() != ownMap.size()) {
                           return false;
                        }

                        for (Map.Entry entry : (Set<Map.Entry>)ownMap.entrySet()) {
                           OverrideKey key = (OverrideKey)entry.getKey();
                           // Only after the key is found are the two values handed to
                           // DeviceInfo.areEqual.
                           if (!otherMap.containsKey(key) || !DeviceInfo.areEqual(entry.getValue(), otherMap.get(key))) {
                              return false;
                           }
                        }
                     }

                     return true;
                  }

                  return false;
               }
            }
         }

         return false;
      }
   }

   /**
    * A renderer that was never recorded returns false, because SparseBooleanArray.get defaults to
    * false.
    */
   public final boolean isRendererDisabled(int rendererIndex) {
      return this.rendererDisabled.get(rendererIndex);
   }

   /**
    * Returns false when the renderer has no override map at all.
    */
   public final boolean hasOverride(int rendererIndex, OverrideKey key) {
      Map rendererOverrides = (Map)this.overrides.get(rendererIndex);
      return rendererOverrides != null && rendererOverrides.containsKey(key);
   }

   @Override
   public final int hashCode() {
      return ((((((((super.hashCode() + 31) * 31 + (this.flagI ? 1 : 0)) * 961 + (this.flagK ? 1 : 0)) * 961 + (this.flagM ? 1 : 0)) * 28629151 + (this.flagR ? 1 : 0)) * 31 + (this.flagS ? 1 : 0)) * 31 + (this.flagT ? 1 : 0)) * 961 + (this.flagV ? 1 : 0)) * 31;
   }
}
