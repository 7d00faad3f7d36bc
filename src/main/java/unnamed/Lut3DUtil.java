/*
 * Turns a .cube lookup table from the assets into the bitmap LookupFilter3D samples. parseCube
 * reads the text into a flat float array. toLookupImage walks every cell of the 64-level grid,
 * calls sample to interpolate the table at that colour, and writes the result as a pixel. An
 * IOException while reading or checking the file makes loadLut3DFromAssets return null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a 3D lookup table in the .cube text form (LUT_3D_SIZE n, then n^3 lines "r g b" in 0..1,
 * red fastest) from the assets and lays it out as the 512x512 image LookupFilter3D samples:
 * 64 blue slices of 64x64 (red across, green down), 8 slices a row, trilinear between entries.
 */
public final class Lut3DUtil {

    /**
     * 8 slices of 64 pixels per row gives 8 * 64 = 512 = IMAGE_SIZE, in both directions.
     */
    public static final int LEVELS = 64;
    public static final int IMAGE_SIZE = 512;

    private Lut3DUtil() {
    }

    public static Bitmap loadLut3DFromAssets(Context context, String path) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(path), StandardCharsets.UTF_8))) {
            return toLookupImage(parseCube(reader));
        } catch (IOException e) {
            return null;
        }
    }

    /** The table as [size, r0, g0, b0, r1, ...] with red fastest. */
    static float[] parseCube(BufferedReader reader) throws IOException {
        int size = 0;
        List<float[]> entries = new ArrayList<>();
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (line.startsWith("LUT_3D_SIZE")) {
                size = Integer.parseInt(line.substring("LUT_3D_SIZE".length()).trim());
            } else if (Character.isDigit(line.charAt(0)) || line.charAt(0) == '-' || line.charAt(0) == '.') {
                String[] parts = line.split("\\s+");
                entries.add(new float[]{Float.parseFloat(parts[0]), Float.parseFloat(parts[1]), Float.parseFloat(parts[2])});
            }
        }
        // The entry count must be exactly size cubed, so a size of 33 needs 35937 data lines. A
        // missing LUT_3D_SIZE leaves size at 0 and is rejected here.
        if (size < 2 || entries.size() != size * size * size) {
            throw new IOException("bad LUT: size " + size + ", " + entries.size() + " entries");
        }
        float[] table = new float[1 + entries.size() * 3];
        table[0] = size;
        for (int i = 0; i < entries.size(); i++) {
            System.arraycopy(entries.get(i), 0, table, 1 + i * 3, 3);
        }
        return table;
    }

    static Bitmap toLookupImage(float[] table) {
        int size = (int) table[0];
        int[] pixels = new int[IMAGE_SIZE * IMAGE_SIZE];
        float[] rgb = new float[3];
        for (int b = 0; b < LEVELS; b++) {
            // Example: blue level 10 sits at sliceX = (10 % 8) * 64 = 128 and sliceY = (10 / 8) *
            // 64 = 64.
            int sliceX = (b % 8) * LEVELS;
            int sliceY = (b / 8) * LEVELS;
            for (int g = 0; g < LEVELS; g++) {
                for (int r = 0; r < LEVELS; r++) {
                    // Dividing by 63 maps grid index 0 to 0 and 63 to 1, matching the shader's b *
                    // 63.
                    sample(table, size, r / 63f, g / 63f, b / 63f, rgb);
                    pixels[(sliceY + g) * IMAGE_SIZE + sliceX + r] = Color.rgb(
                            Math.round(clamp(rgb[0]) * 255), Math.round(clamp(rgb[1]) * 255), Math.round(clamp(rgb[2]) * 255));
                }
            }
        }
        return Bitmap.createBitmap(pixels, IMAGE_SIZE, IMAGE_SIZE, Bitmap.Config.ARGB_8888);
    }

    /** Trilinear lookup of (r, g, b) in 0..1. */
    static void sample(float[] table, int size, float r, float g, float b, float[] out) {
        float fr = r * (size - 1), fg = g * (size - 1), fb = b * (size - 1);
        int r0 = (int) fr, g0 = (int) fg, b0 = (int) fb;
        // Example with size 33: r = 0.5 gives fr 16, so r0 = 16, r1 = 17 and dr = 0. r = 1 gives
        // fr 32, and r1 is clamped to 32, which keeps at() inside the table on the top edge.
        int r1 = Math.min(r0 + 1, size - 1), g1 = Math.min(g0 + 1, size - 1), b1 = Math.min(b0 + 1, size - 1);
        float dr = fr - r0, dg = fg - g0, db = fb - b0;
        for (int c = 0; c < 3; c++) {
            float c00 = lerp(at(table, size, r0, g0, b0, c), at(table, size, r1, g0, b0, c), dr);
            float c10 = lerp(at(table, size, r0, g1, b0, c), at(table, size, r1, g1, b0, c), dr);
            float c01 = lerp(at(table, size, r0, g0, b1, c), at(table, size, r1, g0, b1, c), dr);
            float c11 = lerp(at(table, size, r0, g1, b1, c), at(table, size, r1, g1, b1, c), dr);
            // Red is interpolated first, then green, then blue, which mixes the eight surrounding
            // entries.
            out[c] = lerp(lerp(c00, c10, dg), lerp(c01, c11, dg), db);
        }
    }

    private static float at(float[] table, int size, int r, int g, int b, int c) {
        // The offset puts red fastest, then green, then blue, in the same order as the .cube
        // lines.
        return table[1 + ((b * size + g) * size + r) * 3 + c];
    }

    private static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    private static float clamp(float v) {
        // Table values can fall outside 0..1, so they are clamped before scaling to 0..255.
        return Math.max(0f, Math.min(1f, v));
    }
}
