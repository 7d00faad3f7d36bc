/*
 * Colour-grades an image on the GPU. The fragment shader looks each pixel up in a lookup texture
 * and blends the result with the original pixel by intensity. The constructor only stores the
 * intensity. onInit reads the uniform locations, and onInitialized pushes the stored intensity and
 * table to the program. setLookupTable defers the texture upload through runOnDraw.
 * onDrawArraysPre binds that texture before each draw, and onDestroy frees it. lookupTextureId is
 * the state these methods share, with NO_TEXTURE meaning nothing is uploaded.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;

/**
 * A 3D colour lookup table applied on the GPU. The table is the 512x512 image Lut3DUtil makes
 * (64 blue slices of 64x64 red/green, 8 slices a row), sampled with blue interpolated between
 * two slices; the result is mixed with the original pixel by intensity.
 */
public class LookupFilter3D extends ImageFilter {

    /**
     * Example: blue 0.5 gives blueColor 31.5, so quad1 is slice 31 at (7, 3) and quad2 is slice 32
     * at (0, 4), mixed half and half. The 0.5/512 offset and the (0.125 - 1/512) span keep red and
     * green sampling between the first and last texel centres of a slice.
     */
    public static final String LOOKUP_3D_FRAGMENT_SHADER = ""
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform sampler2D lookupTexture;\n"
            + "uniform lowp float intensity;\n"
            + "void main()\n"
            + "{\n"
            + "    highp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    highp float blueColor = textureColor.b * 63.0;\n"
            + "    highp vec2 quad1;\n"
            + "    quad1.y = floor(floor(blueColor) / 8.0);\n"
            + "    quad1.x = floor(blueColor) - (quad1.y * 8.0);\n"
            + "    highp vec2 quad2;\n"
            + "    quad2.y = floor(ceil(blueColor) / 8.0);\n"
            + "    quad2.x = ceil(blueColor) - (quad2.y * 8.0);\n"
            + "    highp vec2 texPos1;\n"
            + "    texPos1.x = (quad1.x * 0.125) + 0.5/512.0 + ((0.125 - 1.0/512.0) * textureColor.r);\n"
            + "    texPos1.y = (quad1.y * 0.125) + 0.5/512.0 + ((0.125 - 1.0/512.0) * textureColor.g);\n"
            + "    highp vec2 texPos2;\n"
            + "    texPos2.x = (quad2.x * 0.125) + 0.5/512.0 + ((0.125 - 1.0/512.0) * textureColor.r);\n"
            + "    texPos2.y = (quad2.y * 0.125) + 0.5/512.0 + ((0.125 - 1.0/512.0) * textureColor.g);\n"
            + "    lowp vec4 newColor1 = texture2D(lookupTexture, texPos1);\n"
            + "    lowp vec4 newColor2 = texture2D(lookupTexture, texPos2);\n"
            + "    lowp vec4 newColor = mix(newColor1, newColor2, fract(blueColor));\n"
            + "    gl_FragColor = mix(textureColor, vec4(newColor.rgb, textureColor.w), intensity);\n"
            + "}";

    private float intensity;
    private Bitmap lookupTable;
    private int lookupTextureLocation;
    private int intensityLocation;
    /**
     * While this holds NO_TEXTURE, onDrawArraysPre binds nothing and onDestroy deletes nothing.
     */
    private int lookupTextureId = OpenGlUtils.NO_TEXTURE;

    public LookupFilter3D(float intensity) {
        super(NO_FILTER_VERTEX_SHADER, LOOKUP_3D_FRAGMENT_SHADER);
        this.intensity = intensity;
    }

    @Override
    public void onInit() {
        super.onInit();
        lookupTextureLocation = GLES20.glGetUniformLocation(getProgram(), "lookupTexture");
        // Until this runs, both locations hold 0. That is why onInitialized pushes the stored
        // intensity and table again.
        intensityLocation = GLES20.glGetUniformLocation(getProgram(), "intensity");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setIntensity(intensity);
        setLookupTable(lookupTable);
    }

    /**
     * The table goes to the GPU on the next draw; a new table replaces the old texture.
     */
    public void setLookupTable(final Bitmap table) {
        this.lookupTable = table;
        // A null or recycled table is still stored, but nothing is uploaded, so any texture
        // already on the GPU stays in use.
        if (table == null || table.isRecycled()) {
            return;
        }
        runOnDraw(() -> {
            if (lookupTextureId != OpenGlUtils.NO_TEXTURE) {
                // The old texture is deleted before the new one is loaded, so each replacement
                // leaves only one lookup texture on the GPU.
                GLES20.glDeleteTextures(1, new int[]{lookupTextureId}, 0);
            }
            lookupTextureId = OpenGlUtils.loadTexture(table, OpenGlUtils.NO_TEXTURE, false);
        });
    }

    public Bitmap getLookupTable() {
        return lookupTable;
    }

    public float getIntensity() {
        return intensity;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
        setFloat(intensityLocation, intensity);
    }

    @Override
    protected void onDrawArraysPre() {
        if (lookupTextureId != OpenGlUtils.NO_TEXTURE) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, lookupTextureId);
            // The sampler uniform takes the texture unit number, 3, not the texture id.
            GLES20.glUniform1i(lookupTextureLocation, 3);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lookupTextureId != OpenGlUtils.NO_TEXTURE) {
            GLES20.glDeleteTextures(1, new int[]{lookupTextureId}, 0);
            // Resetting the id keeps a second destroy from deleting the same texture again.
            lookupTextureId = OpenGlUtils.NO_TEXTURE;
        }
    }
}
