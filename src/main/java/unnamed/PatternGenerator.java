/*
 * Builds a random layout of thirteen patches, different from a layout index the caller already
 * has. generatePatterns draws an index from zero to five and redraws while it equals the index
 * passed in. It then reports the chosen index through the optional callback and fills a new list
 * from one of six hard-coded tables. The class keeps no state between calls, so each result
 * depends only on the argument and the Kotlin default random source.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import java.util.ArrayList;
import java.util.List;

public final class PatternGenerator {
    /**
     * Shared instance; the class has no other fields, so one object serves every caller.
     */
    public static final PatternGenerator INSTANCE = new PatternGenerator();

    /**
     * The level argument is only compared against draws and names the one index the result must
     * avoid; a value outside zero to five never matches, so the first draw is kept. The returned
     * raw List holds DrawablePatch objects and is created anew on each call.
     */
    public final List generatePatterns(int level, Function1 onGenerate) {
        int pattern;
        List patches = new ArrayList();
        // Kotlin's nextInt(from, until) excludes the upper bound, so each draw is one of 0, 1, 2,
        // 3, 4 or 5.
        int candidate = Random.Default.nextInt(0, 6);
        // Pick a pattern different from the one given
        while (true) {
            pattern = candidate;
            // With level inside zero to five, each draw passes with probability five in six; for
            // example, level 3 drawing 3 and then 1 leaves pattern 1 after two draws.
            if (pattern != level) {
                break;
            }
            candidate = Random.Default.nextInt(0, 6);
        }
        // The callback is optional; when given, it receives the chosen index boxed as an Integer
        // before any patch is built, and its return value is ignored.
        if (onGenerate != null) {
            onGenerate.invoke(Integer.valueOf(pattern));
        }
        // Every case from 0 to 5 appends exactly thirteen patches in a fixed order, so the list
        // length is the same for every layout. In each constructor call the first four arguments
        // are fractions below one and the fifth is a whole number from -15 to 15.
        switch (pattern) {
            case 0:
                // Layout 0 gives all thirteen patches the same first two arguments, 0.28, and
                // varies only the other three.
                patches.add(new DrawablePatch(0.28f, 0.28f, 0.1f, 0.05f, -10.0f));
                patches.add(new DrawablePatch(0.28f, 0.28f, 0.35f, 0.02f, 0.0f));
                patches.add(new DrawablePatch(0.28f, 0.28f, 0.62f, 0.05f, 15.0f));
                patches.add(new DrawablePatch(0.28f, 0.28f, 0.04f, 0.28f, -5.0f));
                patches.add(new DrawablePatch(0.28f, 0.28f, 0.222f, 0.27f, 5.0f));
                patches.add(new DrawablePatch(0.28f, 0.28f, 0.45f, 0.28f, -10.0f));
                patches.add(new DrawablePatch(0.28f, 0.28f, 0.696f, 0.285f, 10.0f));
                patches.add(new DrawablePatch(0.28f, 0.28f, 0.11f, 0.5f, -10.0f));
                patches.add(new DrawablePatch(0.28f, 0.28f, 0.35f, 0.5f, 0.0f));
                patches.add(new DrawablePatch(0.28f, 0.28f, 0.63f, 0.51f, 10.0f));
                patches.add(new DrawablePatch(0.28f, 0.28f, 0.07f, 0.72f, 5.0f));
                patches.add(new DrawablePatch(0.28f, 0.28f, 0.36f, 0.72f, -5.0f));
                patches.add(new DrawablePatch(0.28f, 0.28f, 0.65f, 0.72f, 15.0f));
                break;
            case 1:
                // In layout 1 the second argument is shared by row: 0.3158206 for these five
                // patches, 0.34059483 for the next four and 0.3123829 for the last four, and the
                // fourth argument is also shared within each of the last two rows.
                patches.add(new DrawablePatch(0.20445682f, 0.3158206f, 0.019911308f, 0.019331086f, -11.0f));
                patches.add(new DrawablePatch(0.2234841f, 0.3158206f, 0.19288662f, 0.019331086f, 1.0f));
                patches.add(new DrawablePatch(0.21483535f, 0.3158206f, 0.40287864f, 0.019331086f, -11.0f));
                patches.add(new DrawablePatch(0.21691105f, 0.3158206f, 0.765089f, 0.017126404f, 1.0f));
                patches.add(new DrawablePatch(0.21691105f, 0.3158206f, 0.58346486f, 0.019331086f, 5.0f));
                patches.add(new DrawablePatch(0.25738728f, 0.34059483f, 0.016797753f, 0.34848824f, 11.0f));
                patches.add(new DrawablePatch(0.25669536f, 0.34059483f, 0.27383906f, 0.34848824f, 8.0f));
                patches.add(new DrawablePatch(0.2563494f, 0.34059483f, 0.4993989f, 0.34848824f, 11.0f));
                patches.add(new DrawablePatch(0.24181949f, 0.34059483f, 0.7381048f, 0.34848824f, 3.0f));
                patches.add(new DrawablePatch(0.25738728f, 0.3123829f, 0.017835604f, 0.6706171f, 12.0f));
                patches.add(new DrawablePatch(0.25669536f, 0.3123829f, 0.27487692f, 0.6706171f, 5.0f));
                patches.add(new DrawablePatch(0.2563494f, 0.3123829f, 0.5004367f, 0.6706171f, 4.0f));
                patches.add(new DrawablePatch(0.24181949f, 0.3123829f, 0.73914266f, 0.6706171f, -10.0f));
                break;
            case 2:
                // In layout 2 the fourth arguments fall into three bands, about 0.65 to 0.71, 0.33
                // to 0.35 and 0.01 to 0.05, but entries are not listed band by band: the ninth
                // entry returns to the highest band.
                patches.add(new DrawablePatch(0.17415656f, 0.2630069f, 0.016f, 0.6935517f, -3.0f));
                patches.add(new DrawablePatch(0.171226f, 0.2688f, 0.22264764f, 0.653f, -12.0f));
                patches.add(new DrawablePatch(0.16907701f, 0.25605518f, 0.4172579f, 0.69702756f, 3.0f));
                patches.add(new DrawablePatch(0.16416629f, 0.3128276f, 0.62134856f, 0.67617244f, -12.0f));
                patches.add(new DrawablePatch(0.14794652f, 0.23227182f, 0.036414158f, 0.04523001f, -8.0f));
                patches.add(new DrawablePatch(0.329f, 0.2869604f, 0.6547528f, 0.3356571f, -12.0f));
                patches.add(new DrawablePatch(0.329f, 0.2869604f, 0.01575281f, 0.3356571f, -7.0f));
                patches.add(new DrawablePatch(0.2794368f, 0.25353917f, 0.361316f, 0.3451489f, -1.0f));
                patches.add(new DrawablePatch(0.15638046f, 0.28154483f, 0.82761955f, 0.70745516f, -9.0f));
                patches.add(new DrawablePatch(0.16703112f, 0.314f, 0.20702977f, 0.01f, 10.0f));
                patches.add(new DrawablePatch(0.1665102f, 0.25737706f, 0.40128478f, 0.019723132f, 3.0f));
                patches.add(new DrawablePatch(0.16861008f, 0.2602368f, 0.6049084f, 0.053468123f, -3.0f));
                patches.add(new DrawablePatch(0.16345696f, 0.29112205f, 0.81054306f, 0.01f, 14.0f));
                break;
            case 3:
                // Layout 3 lists its highest band first, with fourth arguments near 0.67 to 0.70
                // for four entries, then 0.32 to 0.35 for five, then 0.017 to 0.021 for four.
                patches.add(new DrawablePatch(0.209f, 0.31335112f, 0.03682153f, 0.6656489f, -13.0f));
                patches.add(new DrawablePatch(0.21933334f, 0.27787742f, 0.2684882f, 0.69189817f, 2.0f));
                patches.add(new DrawablePatch(0.22113612f, 0.28053948f, 0.51075345f, 0.6984605f, 1.0f));
                patches.add(new DrawablePatch(0.2086021f, 0.28053948f, 0.7520205f, 0.6984605f, -11.0f));
                patches.add(new DrawablePatch(0.206f, 0.27670178f, 0.03882153f, 0.32144707f, 2.0f));
                patches.add(new DrawablePatch(0.21324724f, 0.2895f, 0.22057429f, 0.34964886f, 8.0f));
                patches.add(new DrawablePatch(0.22113612f, 0.2735f, 0.41075346f, 0.3246489f, 8.0f));
                patches.add(new DrawablePatch(0.21592146f, 0.2765f, 0.7613608f, 0.32164887f, 7.0f));
                patches.add(new DrawablePatch(0.21592146f, 0.3005f, 0.5873608f, 0.3386489f, -7.0f));
                patches.add(new DrawablePatch(0.21510646f, 0.27842632f, 0.0342683f, 0.020361284f, 0.0f));
                patches.add(new DrawablePatch(0.21970797f, 0.2851489f, 0.27830088f, 0.017f, -13.0f));
                patches.add(new DrawablePatch(0.21941186f, 0.2851489f, 0.5216156f, 0.017f, -14.0f));
                patches.add(new DrawablePatch(0.20697556f, 0.2851489f, 0.76583374f, 0.017f, 10.0f));
                break;
            case 4:
                // Layout 4 keeps the four, five, four grouping of layout 3, with fourth arguments
                // near 0.66 to 0.68, then 0.32 to 0.35, then 0.027 to 0.031.
                patches.add(new DrawablePatch(0.2569527f, 0.317f, 0.016622383f, 0.659f, -14.0f));
                patches.add(new DrawablePatch(0.28236943f, 0.29929668f, 0.2596481f, 0.67338395f, 5.0f));
                patches.add(new DrawablePatch(0.23098183f, 0.2838063f, 0.51269984f, 0.6800227f, -1.0f));
                patches.add(new DrawablePatch(0.26823467f, 0.2838063f, 0.71436393f, 0.6800227f, 4.0f));
                patches.add(new DrawablePatch(0.21517178f, 0.29442656f, 0.013755953f, 0.3159471f, 7.0f));
                patches.add(new DrawablePatch(0.2227417f, 0.30804458f, 0.20360094f, 0.3459554f, -13.0f));
                patches.add(new DrawablePatch(0.23098183f, 0.29101968f, 0.40224752f, 0.31935397f, -12.0f));
                patches.add(new DrawablePatch(0.22553499f, 0.29421183f, 0.768465f, 0.3161618f, 2.0f));
                patches.add(new DrawablePatch(0.22553499f, 0.31974924f, 0.58671796f, 0.33425078f, 14.0f));
                patches.add(new DrawablePatch(0.25961962f, 0.26329175f, 0.009f, 0.030178573f, -14.0f));
                patches.add(new DrawablePatch(0.26550457f, 0.26964888f, 0.22788322f, 0.027f, -5.0f));
                patches.add(new DrawablePatch(0.27701375f, 0.26964888f, 0.4702126f, 0.027f, 4.0f));
                patches.add(new DrawablePatch(0.26634067f, 0.26964888f, 0.72298723f, 0.027f, 5.0f));
                break;
            case 5:
                // Layout 5 uses layout 1's five, four, four grouping, but its five-entry row has
                // the largest fourth argument, about 0.69. Its first and last rows share the
                // second argument 0.29224938, and the middle row uses 0.323.
                patches.add(new DrawablePatch(0.19990565f, 0.29224938f, 0.02832725f, 0.69675064f, -10.0f));
                patches.add(new DrawablePatch(0.21850938f, 0.29224938f, 0.19745216f, 0.69675064f, 10.0f));
                patches.add(new DrawablePatch(0.21005313f, 0.29224938f, 0.4027698f, 0.69675064f, -12.0f));
                patches.add(new DrawablePatch(0.21208264f, 0.29224938f, 0.75691736f, 0.6947105f, -6.0f));
                patches.add(new DrawablePatch(0.21208264f, 0.29224938f, 0.5793362f, 0.69675064f, -10.0f));
                patches.add(new DrawablePatch(0.25165787f, 0.323f, 0.027312502f, 0.347f, 8.0f));
                patches.add(new DrawablePatch(0.25098136f, 0.323f, 0.2786321f, 0.347f, 4.0f));
                patches.add(new DrawablePatch(0.2506431f, 0.323f, 0.499171f, 0.347f, -15.0f));
                patches.add(new DrawablePatch(0.23643662f, 0.323f, 0.7325634f, 0.347f, -14.0f));
                patches.add(new DrawablePatch(0.25165787f, 0.29224938f, 0.026297754f, 0.029626405f, -4.0f));
                patches.add(new DrawablePatch(0.25098136f, 0.29224938f, 0.27761737f, 0.029626405f, 4.0f));
                patches.add(new DrawablePatch(0.2506431f, 0.29224938f, 0.49815625f, 0.029626405f, 9.0f));
                patches.add(new DrawablePatch(0.23643662f, 0.29224938f, 0.7315486f, 0.029626405f, -7.0f));
                break;
            default:
                return patches;
        }
        // Reached after any case's break, returning the list with its thirteen entries.
        return patches;
    }
}
