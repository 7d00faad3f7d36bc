/*
 * Shortens stack traces by collapsing blocks of frames that repeat back to back, such as those
 * from recursion, keeping at most maxFrames copies of each block. collapseRepeats walks the frames
 * once, with isRepeatingSequence deciding whether the frames since an element's last occurrence
 * repeat right at the current index.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class StackTraceCollapser implements StackTraceProcessor {

    /**
     * True when the block from lastOccurence up to firstRepeat appears again immediately at
     * firstRepeat; false if that second copy would run past the end of the array.
     */
    public static boolean isRepeatingSequence(StackTraceElement[] stack, int lastOccurence, int firstRepeat){
        int patternSize = firstRepeat - lastOccurence;

        if((firstRepeat + patternSize) > stack.length){
            return false;
        }

        for(int i = 0; i < patternSize; i++){
            if(!stack[lastOccurence + i].equals(stack[firstRepeat + i])){
                return false;
            }
        }

        return true;
    }

    public static StackTraceElement[] collapseRepeats(StackTraceElement[] original, int maxRepeats){
        Map<StackTraceElement, Integer> lookup = new HashMap<>();
        StackTraceElement[] result = new StackTraceElement[original.length];

        int newIndex = 0;
        int repeatedCount = 1;
        for(int i = 0; i < original.length; i++){
            StackTraceElement current = original[i];
            // The map holds the latest index at which each frame was seen. Inside a skipped block
            // only the block's first frame is recorded, which is enough for the next copy to be
            // measured against it.
            Integer lastOccurence = lookup.get(current);
            lookup.put(current, i);
            if((lastOccurence != null) && isRepeatingSequence(original, lastOccurence, i)){
                int patternSize = i - lastOccurence;
                // repeatedCount counts copies already kept, starting at 1 for the first
                // occurrence. With A B A B A B C and a limit of 2, the second A B is copied, the
                // third is skipped, and the result is A B A B C.
                if(repeatedCount < maxRepeats){
                    System.arraycopy(original, i, result, newIndex, patternSize);
                    newIndex += patternSize;
                    repeatedCount++;
                }
                // Jumps past the rest of the block whether or not it was copied; the loop's own
                // increment supplies the last step.
                i += patternSize - 1;
            }else{
                // A frame that does not start a repeat ends the run, so the next repeating block
                // may again keep up to the limit.
                repeatedCount = 1;

                result[newIndex] = original[i];
                newIndex++;
            }
        }

        StackTraceElement[] collapsed = new StackTraceElement[newIndex];
        System.arraycopy(result, 0, collapsed, 0, newIndex);
        return collapsed;
    }

    /**
     * Passed to collapseRepeats as the limit on copies kept per repeating block, counting the
     * first copy; with 1, only the first copy is kept.
     */
    public final int maxFrames;

    public StackTraceCollapser(int maxFrames){
        this.maxFrames = maxFrames;
    }

    @Override
    public StackTraceElement[] collapse(StackTraceElement[] stack) {
        StackTraceElement[] result = collapseRepeats(stack, maxFrames);
        // Returns the same input array when nothing was removed, so callers get a new array only
        // when the trace actually shrank.
        return (result.length < stack.length) ? result : stack;
    }
}
