package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

/**
 * Implements the ChaCha core operations.
 */
public abstract class eha {

    public static final int[] a =
            d(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107});

    /**
     * Quarter round on four word indices of x, updating x in place. All additions wrap modulo 2^32
     * through Java int overflow, which ChaCha relies on.
     */
    public static void a(int[] x, int a, int b, int c, int d) {
        // correspond to ChaCha's  a += b; d ^= a; d <<<= 16;
        //                       c += d; b ^= c; b <<<= 12;
        //                       a += b; d ^= a; d <<<= 8;
        //                       c += d; b ^= c; b <<<= 7;
        x[a] += x[b]; x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d]; x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b]; x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d]; x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }

    /**
     * Ten iterations, each one column pass plus one diagonal pass, give the 20 ChaCha rounds. The
     * state is mutated in place.
     */
    public static void c(int[] state) {
        for (int i = 0; i < 10; i++) {
            // Column rounds followed by diagonal rounds:
            a(state,  0,  4,  8, 12);
            a(state,  1,  5,  9, 13);
            a(state,  2,  6, 10, 14);
            a(state,  3,  7, 11, 15);
            a(state,  0,  5, 10, 15);
            a(state,  1,  6, 11, 12);
            a(state,  2,  7,  8, 13);
            a(state,  3,  4,  9, 14);
        }
    }

    /**
     * Fills words 0 to 3 with the constants and words 4 to 11 with the first 8 input words. state
     * needs at least 12 words and input at least 8.
     */
    public static void b(int[] state, int[] input) {
        int[] constants = eha.a;
        System.arraycopy(constants, 0, state, 0, constants.length);
        System.arraycopy(input, 0, state, constants.length, 8);
    }

    /**
     * Reads little-endian 32-bit words; 1 to 3 trailing bytes past a multiple of 4 are dropped.
     * Example: 16 bytes give 4 ints.
     */
    public static int[] d(byte[] bytes) {
        IntBuffer intBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).
                asIntBuffer();
        int[] intArray = new int[intBuffer.remaining()];
        intBuffer.get(intArray);
        return intArray;
    }

}
