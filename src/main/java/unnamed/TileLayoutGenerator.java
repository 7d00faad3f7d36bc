/*
 * Picks one of six fixed tile arrangements at random and returns it as a new list of six
 * DrawablePatch objects, each built from five float constants. The integer argument is left out of
 * the draw, so passing the index returned last time prevents an immediate repeat. An optional
 * callback learns the chosen index before the list is built. No state is kept between calls apart
 * from the shared Kotlin default random source.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import java.util.ArrayList;
import java.util.List;

public final class TileLayoutGenerator {
    public static final TileLayoutGenerator INSTANCE = new TileLayoutGenerator();

    /**
     * size is the index to avoid, not a list size; values outside 0..5 never match the draw and so
     * exclude nothing. The result is a fresh mutable ArrayList owned by the caller.
     */
    public final List<DrawablePatch> createLayouts(int size, Function1 emit) {
        ArrayList arrayList = new ArrayList();
        // nextInt(0, 6) excludes its upper bound, so the draw is 0 to 5. Redrawing while it equals
        // size leaves the other five equally likely: with size 2, each of 0, 1, 3, 4 and 5 comes
        // out with probability 1/5, after 1.2 draws on average.
        int kInt = Random.Default.nextInt(0, 6);
        while (kInt == size) {
            kInt = Random.Default.nextInt(0, 6);
        }
        // emit is optional, receives the boxed index before any patch is added, and its return
        // value is ignored.
        if (emit != null) {
            emit.invoke(kInt);
        }
        // Each branch appends its six patches in a fixed order, and the caller receives them in
        // that same order.
        if (kInt != 0) {
            if (kInt != 1) {
                if (kInt != 2) {
                    if (kInt != 3) {
                        if (kInt != 4) {
                            // This test is reached only for index 5, because the draw never
                            // exceeds 5, so it always passes here.
                            if (kInt == 5) {
                                arrayList.add(new DrawablePatch(0.30600014f, 0.4555001f, 0.66669476f, 0.5116551f, 8.0f));
                                arrayList.add(new DrawablePatch(0.30600014f, 0.38000008f, 0.3466946f, 0.58665526f, -4.0f));
                                arrayList.add(new DrawablePatch(0.30600014f, 0.4555001f, 0.026694741f, 0.51165533f, 4.0f));
                                arrayList.add(new DrawablePatch(0.30600014f, 0.4555001f, 0.6666946f, 0.03265511f, 14.0f));
                                arrayList.add(new DrawablePatch(0.30600014f, 0.4140001f, 0.34669447f, 0.15365519f, -5.0f));
                                arrayList.add(new DrawablePatch(0.30600014f, 0.4555001f, 0.026694585f, 0.032655317f, 10.0f));
                            }
                        } else {
                            arrayList.add(new DrawablePatch(0.30600014f, 0.30649996f, 0.6666943f, 0.6606554f, 2.0f));
                            arrayList.add(new DrawablePatch(0.30600014f, 0.38000008f, 0.34669447f, 0.5866553f, -6.0f));
                            arrayList.add(new DrawablePatch(0.30600014f, 0.4555001f, 0.026694613f, 0.5116554f, -10.0f));
                            arrayList.add(new DrawablePatch(0.30600014f, 0.6050003f, 0.6666949f, 0.032655064f, 8.0f));
                            arrayList.add(new DrawablePatch(0.30600014f, 0.5350001f, 0.34669462f, 0.032655217f, -4.0f));
                            arrayList.add(new DrawablePatch(0.30600014f, 0.4555001f, 0.026694456f, 0.032655362f, 9.0f));
                        }
                    } else {
                        arrayList.add(new DrawablePatch(0.306f, 0.4555f, 0.66669476f, 0.5116553f, -10.0f));
                        arrayList.add(new DrawablePatch(0.306f, 0.6675f, 0.34669474f, 0.29965526f, -12.0f));
                        arrayList.add(new DrawablePatch(0.306f, 0.2275f, 0.026694737f, 0.73965526f, 3.0f));
                        arrayList.add(new DrawablePatch(0.306f, 0.4555f, 0.66669476f, 0.03265526f, -14.0f));
                        arrayList.add(new DrawablePatch(0.306f, 0.248f, 0.34669474f, 0.03265526f, -7.0f));
                        arrayList.add(new DrawablePatch(0.306f, 0.669f, 0.026694737f, 0.03265526f, -15.0f));
                    }
                } else {
                    arrayList.add(new DrawablePatch(0.306f, 0.4555f, 0.66669476f, 0.5116553f, -1.0f));
                    arrayList.add(new DrawablePatch(0.306f, 0.4555f, 0.34669474f, 0.5116553f, 3.0f));
                    arrayList.add(new DrawablePatch(0.306f, 0.4555f, 0.026694737f, 0.5116553f, 9.0f));
                    arrayList.add(new DrawablePatch(0.306f, 0.4555f, 0.66669476f, 0.03265526f, -13.0f));
                    arrayList.add(new DrawablePatch(0.306f, 0.4555f, 0.34669474f, 0.03265526f, 7.0f));
                    arrayList.add(new DrawablePatch(0.306f, 0.4555f, 0.026694737f, 0.03265526f, -9.0f));
                }
            } else {
                // Index 1 is the only arrangement whose first argument is 0.4555 and whose second
                // is 0.306; its third argument takes just two values, three times each.
                arrayList.add(new DrawablePatch(0.4555f, 0.306f, 0.51144475f, 0.026905263f, 9.0f));
                arrayList.add(new DrawablePatch(0.4555f, 0.306f, 0.51144475f, 0.34690526f, -2.0f));
                arrayList.add(new DrawablePatch(0.4555f, 0.306f, 0.51144475f, 0.6669053f, -4.0f));
                arrayList.add(new DrawablePatch(0.4555f, 0.306f, 0.032444738f, 0.026905263f, 8.0f));
                arrayList.add(new DrawablePatch(0.4555f, 0.306f, 0.032444738f, 0.34690526f, -10.0f));
                arrayList.add(new DrawablePatch(0.4555f, 0.306f, 0.032444738f, 0.6669053f, 3.0f));
            }
        } else {
            // In index 0 the first two arguments are equal, 0.36 each, for all six patches.
            arrayList.add(new DrawablePatch(0.36f, 0.36f, 0.12f, 0.0f, -5.0f));
            arrayList.add(new DrawablePatch(0.36f, 0.36f, 0.525f, 0.0f, 10.0f));
            arrayList.add(new DrawablePatch(0.36f, 0.36f, 0.15f, 0.3f, -15.0f));
            arrayList.add(new DrawablePatch(0.36f, 0.36f, 0.523f, 0.32f, 0.0f));
            arrayList.add(new DrawablePatch(0.36f, 0.36f, 0.1f, 0.61f, 10.0f));
            arrayList.add(new DrawablePatch(0.36f, 0.36f, 0.51f, 0.62f, -15.0f));
        }
        // Every branch adds exactly six patches, and the last argument of each patch lies between
        // -15 and 14.
        return arrayList;
    }
}
