/*
 * Picks one of ten fixed layouts at random and returns it as nine DrawablePatch objects, each
 * built from five float constants. generatePattern draws an id that differs from excludeId,
 * reports it through the optional callback, then fills a fresh list in the case for that id. The
 * class holds no state, so the shared instance can serve any caller, and each call returns a new
 * list the caller owns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import java.util.ArrayList;
import java.util.List;

public final class PatternFactory {
    /**
     * Shared instance; with no fields, it behaves the same as any other instance.
     */
    public static final PatternFactory INSTANCE = new PatternFactory();

    /**
     * Returns nine patches for the chosen layout. An excludeId outside 0..9 never matches, so any
     * layout can come back; callback may be null and otherwise receives the id as a boxed Integer
     * before any patch is created.
     */
    public final List<DrawablePatch> generatePattern(int excludeId, Function1 callback) {
        List<DrawablePatch> drawableTiles = new ArrayList<>();
        // Pick a layout index in [0, 10) that differs from excludeId.
        int patternId = Random.Default.nextInt(0, 10);
        // Redraws while the id equals excludeId, so nine of the ten ids remain possible. Example:
        // with excludeId 3, a first draw of 3 loops again, and a later draw of 7 ends the loop
        // with patternId 7.
        while (patternId == excludeId) {
            patternId = Random.Default.nextInt(0, 10);
        }

        // Reports the id before the list is built; a caller that saves it and passes it back as
        // excludeId never gets the same layout twice in a row.
        if (callback != null) {
            callback.invoke(patternId);
        }

        // Every case adds exactly nine patches and returns at once; the fifth argument ranges from
        // -15 in cases 5, 6 and 8 to 14 in case 6.
        switch (patternId) {
            // Three rows of three with both first arguments 0.3; third arguments 0.0135, 0.3475
            // and 0.6815 step by 0.334, and fourth arguments 0.0115, 0.3425 and 0.6875 step by
            // 0.331 then 0.345.
            case 0:
                drawableTiles.add(new DrawablePatch(0.3f, 0.3f, 0.6815f, 0.6875f, 0f));
                drawableTiles.add(new DrawablePatch(0.3f, 0.3f, 0.3475f, 0.6875f, 3f));
                drawableTiles.add(new DrawablePatch(0.3f, 0.3f, 0.0135f, 0.6875f, 9f));
                drawableTiles.add(new DrawablePatch(0.3f, 0.3f, 0.0135f, 0.3425f, -8f));
                drawableTiles.add(new DrawablePatch(0.3f, 0.3f, 0.3475f, 0.3425f, 6f));
                drawableTiles.add(new DrawablePatch(0.3f, 0.3f, 0.6815f, 0.3425f, 2f));
                drawableTiles.add(new DrawablePatch(0.3f, 0.3f, 0.6815f, 0.0115f, 3f));
                drawableTiles.add(new DrawablePatch(0.3f, 0.3f, 0.3475f, 0.0115f, 8f));
                drawableTiles.add(new DrawablePatch(0.3f, 0.3f, 0.0135f, 0.0115f, 0f));
                return drawableTiles;

            // Eight patches with both first arguments 0.203, four at fourth argument 0.755 and
            // four near 0.035, across third arguments 0.0375, 0.2775, 0.5185 and 0.7665; the
            // ninth, at 0.3, has third and fourth arguments 0.3475 and 0.3505.
            case 1:
                drawableTiles.add(new DrawablePatch(0.203f, 0.203f, 0.7665f, 0.755f, -8f));
                drawableTiles.add(new DrawablePatch(0.203f, 0.203f, 0.5185f, 0.755f, -10f));
                drawableTiles.add(new DrawablePatch(0.203f, 0.203f, 0.2775f, 0.755f, -10f));
                drawableTiles.add(new DrawablePatch(0.203f, 0.203f, 0.0375f, 0.755f, 8f));
                drawableTiles.add(new DrawablePatch(0.203f, 0.203f, 0.7665f, 0.0335f, 5f));
                drawableTiles.add(new DrawablePatch(0.203f, 0.203f, 0.5185f, 0.0365f, 5f));
                drawableTiles.add(new DrawablePatch(0.203f, 0.203f, 0.2775f, 0.0365f, -2f));
                drawableTiles.add(new DrawablePatch(0.203f, 0.203f, 0.0375f, 0.0335f, -1f));
                drawableTiles.add(new DrawablePatch(0.3f, 0.3f, 0.3475f, 0.3505f, -5f));
                return drawableTiles;

            // Like case 1 with eight 0.203 patches and one 0.3 patch, but four of the 0.203
            // patches use fourth arguments 0.0335 and 0.4135 at third arguments 0.4875 and 0.7665,
            // and the 0.3 patch moves to 0.0475, 0.1485.
            case 2:
                drawableTiles.add(new DrawablePatch(0.203f, 0.203f, 0.7665f, 0.755f, 0f));
                drawableTiles.add(new DrawablePatch(0.203f, 0.203f, 0.5185f, 0.755f, -9f));
                drawableTiles.add(new DrawablePatch(0.203f, 0.203f, 0.2775f, 0.755f, -9f));
                drawableTiles.add(new DrawablePatch(0.203f, 0.203f, 0.0375f, 0.755f, -7f));
                drawableTiles.add(new DrawablePatch(0.203f, 0.203f, 0.7665f, 0.0335f, -9f));
                drawableTiles.add(new DrawablePatch(0.203f, 0.203f, 0.4875f, 0.0335f, 9f));
                drawableTiles.add(new DrawablePatch(0.203f, 0.203f, 0.7665f, 0.4135f, 8f));
                drawableTiles.add(new DrawablePatch(0.203f, 0.203f, 0.4875f, 0.4135f, 3f));
                drawableTiles.add(new DrawablePatch(0.3f, 0.3f, 0.0475f, 0.1485f, 8f));
                return drawableTiles;

            // Again eight 0.203 patches and one 0.3 patch, here at 0.3575, 0.3175, with the 0.203
            // patches at third arguments from 0.0305 to 0.7675 and fourth arguments 0.0455,
            // 0.2105, 0.5005 and 0.755.
            case 3:
                drawableTiles.add(new DrawablePatch(0.203f, 0.203f, 0.7375f, 0.5005f, -9f));
                drawableTiles.add(new DrawablePatch(0.203f, 0.203f, 0.5205f, 0.755f, -8f));
                drawableTiles.add(new DrawablePatch(0.203f, 0.203f, 0.2775f, 0.755f, -4f));
                drawableTiles.add(new DrawablePatch(0.203f, 0.203f, 0.0745f, 0.5005f, -3f));
                drawableTiles.add(new DrawablePatch(0.203f, 0.203f, 0.7675f, 0.2105f, 0f));
                drawableTiles.add(new DrawablePatch(0.203f, 0.203f, 0.0305f, 0.2105f, -7f));
                drawableTiles.add(new DrawablePatch(0.203f, 0.203f, 0.5205f, 0.0455f, 7f));
                drawableTiles.add(new DrawablePatch(0.203f, 0.203f, 0.2775f, 0.0455f, 9f));
                drawableTiles.add(new DrawablePatch(0.3f, 0.3f, 0.3575f, 0.3175f, 9f));
                return drawableTiles;

            // Same first to fourth arguments as case 0, patch for patch; only the fifth arguments
            // differ.
            case 4:
                drawableTiles.add(new DrawablePatch(0.3f, 0.3f, 0.6815f, 0.6875f, -3f));
                drawableTiles.add(new DrawablePatch(0.3f, 0.3f, 0.3475f, 0.6875f, 2f));
                drawableTiles.add(new DrawablePatch(0.3f, 0.3f, 0.0135f, 0.6875f, -10f));
                drawableTiles.add(new DrawablePatch(0.3f, 0.3f, 0.0135f, 0.3425f, 9f));
                drawableTiles.add(new DrawablePatch(0.3f, 0.3f, 0.3475f, 0.3425f, -8f));
                drawableTiles.add(new DrawablePatch(0.3f, 0.3f, 0.6815f, 0.3425f, 1f));
                drawableTiles.add(new DrawablePatch(0.3f, 0.3f, 0.6815f, 0.0115f, -2f));
                drawableTiles.add(new DrawablePatch(0.3f, 0.3f, 0.3475f, 0.0115f, 3f));
                drawableTiles.add(new DrawablePatch(0.3f, 0.3f, 0.0135f, 0.0115f, 3f));
                return drawableTiles;

            // First argument 0.23094037 for all but one patch; second arguments vary between
            // 0.4105, 0.225 and 0.22, and one larger patch of 0.39811403 by 0.694 sits at
            // 0.021830712, 0.025655264.
            case 5:
                drawableTiles.add(new DrawablePatch(0.23094037f, 0.4105f, 0.7238672f, 0.29165527f, -13f));
                drawableTiles.add(new DrawablePatch(0.39811403f, 0.694f, 0.021830712f, 0.025655264f, -7f));
                drawableTiles.add(new DrawablePatch(0.23094037f, 0.4105f, 0.4598307f, 0.29165527f, -9f));
                drawableTiles.add(new DrawablePatch(0.23094037f, 0.225f, 0.7238672f, 0.014655263f, -15f));
                drawableTiles.add(new DrawablePatch(0.23094037f, 0.225f, 0.4598307f, 0.014655263f, 10f));
                drawableTiles.add(new DrawablePatch(0.23094037f, 0.22f, 0.75350434f, 0.76515526f, -1f));
                drawableTiles.add(new DrawablePatch(0.23094037f, 0.22f, 0.50550437f, 0.76515526f, 9f));
                drawableTiles.add(new DrawablePatch(0.23094037f, 0.22f, 0.25720572f, 0.76515526f, -9f));
                drawableTiles.add(new DrawablePatch(0.23094037f, 0.22f, 0.014944737f, 0.76515526f, 9f));
                return drawableTiles;

            // Four patches with second argument 0.225 and four with 0.22, all with first argument
            // 0.23094037, plus one of 0.913 by 0.428.
            case 6:
                drawableTiles.add(new DrawablePatch(0.23094037f, 0.225f, 0.7505044f, 0.020405263f, -13f));
                drawableTiles.add(new DrawablePatch(0.23094037f, 0.225f, 0.50250435f, 0.020405263f, -15f));
                drawableTiles.add(new DrawablePatch(0.23094037f, 0.225f, 0.25420573f, 0.020405263f, 7f));
                drawableTiles.add(new DrawablePatch(0.23094037f, 0.225f, 0.011944737f, 0.020405263f, 0f));
                drawableTiles.add(new DrawablePatch(0.23094037f, 0.22f, 0.75650436f, 0.75940526f, -5f));
                drawableTiles.add(new DrawablePatch(0.23094037f, 0.22f, 0.50850433f, 0.75940526f, 14f));
                drawableTiles.add(new DrawablePatch(0.23094037f, 0.22f, 0.26020572f, 0.75940526f, -10f));
                drawableTiles.add(new DrawablePatch(0.23094037f, 0.22f, 0.017944736f, 0.75940526f, 3f));
                drawableTiles.add(new DrawablePatch(0.913f, 0.428f, 0.034944735f, 0.28590527f, 4f));
                return drawableTiles;

            // First argument 0.306 throughout; the second argument is 0.3315, 0.393 or 0.371 by
            // row, matching fourth arguments 0.6841553, 0.31515527 and 0.00015526316.
            case 7:
                drawableTiles.add(new DrawablePatch(0.306f, 0.3315f, 0.68269473f, 0.6841553f, 1f));
                drawableTiles.add(new DrawablePatch(0.306f, 0.3315f, 0.34669474f, 0.6841553f, 12f));
                drawableTiles.add(new DrawablePatch(0.306f, 0.3315f, 0.010694737f, 0.6841553f, -8f));
                drawableTiles.add(new DrawablePatch(0.306f, 0.393f, 0.68269473f, 0.31515527f, 12f));
                drawableTiles.add(new DrawablePatch(0.306f, 0.393f, 0.34669474f, 0.31515527f, 3f));
                drawableTiles.add(new DrawablePatch(0.306f, 0.393f, 0.010694737f, 0.31515527f, 0f));
                drawableTiles.add(new DrawablePatch(0.306f, 0.371f, 0.68269473f, 0.00015526316f, -2f));
                drawableTiles.add(new DrawablePatch(0.306f, 0.371f, 0.34669474f, 0.00015526316f, -3f));
                drawableTiles.add(new DrawablePatch(0.306f, 0.371f, 0.010694737f, 0.00015526316f, 8f));
                return drawableTiles;

            // Three rows of three with both first arguments 0.306; third arguments 0.0105, 0.3465
            // and 0.6825 step by 0.336, and fourth arguments are 0.0205, 0.3465 and 0.6725.
            case 8:
                drawableTiles.add(new DrawablePatch(0.306f, 0.306f, 0.6825f, 0.6725f, -1f));
                drawableTiles.add(new DrawablePatch(0.306f, 0.306f, 0.3465f, 0.6725f, -9f));
                drawableTiles.add(new DrawablePatch(0.306f, 0.306f, 0.0105f, 0.6725f, 3f));
                drawableTiles.add(new DrawablePatch(0.306f, 0.306f, 0.6825f, 0.3465f, 9f));
                drawableTiles.add(new DrawablePatch(0.306f, 0.306f, 0.3465f, 0.3465f, 12f));
                drawableTiles.add(new DrawablePatch(0.306f, 0.306f, 0.0105f, 0.3465f, -1f));
                drawableTiles.add(new DrawablePatch(0.306f, 0.306f, 0.6825f, 0.0205f, 5f));
                drawableTiles.add(new DrawablePatch(0.306f, 0.306f, 0.3465f, 0.0205f, -1f));
                drawableTiles.add(new DrawablePatch(0.306f, 0.306f, 0.0105f, 0.0205f, -15f));
                return drawableTiles;

            // Mirrors case 6 with the first two arguments swapped: eight patches of 0.225 or 0.22
            // by 0.23094037 and one of 0.428 by 0.913.
            case 9:
                drawableTiles.add(new DrawablePatch(0.225f, 0.23094037f, 0.020194737f, 0.018155264f, 2f));
                drawableTiles.add(new DrawablePatch(0.225f, 0.23094037f, 0.020194737f, 0.26615527f, 6f));
                drawableTiles.add(new DrawablePatch(0.225f, 0.23094037f, 0.020194737f, 0.5144539f, -7f));
                drawableTiles.add(new DrawablePatch(0.225f, 0.23094037f, 0.020194737f, 0.7567149f, 7f));
                drawableTiles.add(new DrawablePatch(0.22f, 0.23094037f, 0.75919473f, 0.012155263f, -9f));
                drawableTiles.add(new DrawablePatch(0.22f, 0.23094037f, 0.75919473f, 0.26015526f, 3f));
                drawableTiles.add(new DrawablePatch(0.22f, 0.23094037f, 0.75919473f, 0.5084539f, -10f));
                drawableTiles.add(new DrawablePatch(0.22f, 0.23094037f, 0.75919473f, 0.7507149f, 12f));
                drawableTiles.add(new DrawablePatch(0.428f, 0.913f, 0.28569475f, 0.051655263f, -12f));
                return drawableTiles;
        }
        // Returns the list as filled; if no case matched it is empty.
        return drawableTiles;
    }
}
