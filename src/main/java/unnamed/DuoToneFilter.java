/*
 * A GPU duo-tone filter. The fragment shader turns each pixel's RGB into a luminance, picks a
 * colour that far between the two tints, and blends that colour into the original by intensity.
 * The constructor only stores the colours and the intensity. onInit looks up the three uniform
 * locations, and onInitialized uploads the stored values, so later setIntensity calls reach the
 * shader through the saved location.
 */
package unnamed;

import android.graphics.Color;
import android.opengl.GLES20;

/**
 * Duo-tone: each pixel's luminance blends from firstColor (dark) to secondColor (light); the
 * result is mixed with the original pixel by intensity (0 = original, 1 = full duo-tone).
 */
public class DuoToneFilter extends ImageFilter {

    /**
     * The luminance weights sum to 1, so white gives 1 (pure secondColor) and black gives 0 (pure
     * firstColor); alpha passes through unchanged.
     */
    public static final String DUO_TONE_FRAGMENT_SHADER = ""
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform lowp vec3 firstColor;\n"
            + "uniform lowp vec3 secondColor;\n"
            + "uniform lowp float intensity;\n"
            + "const mediump vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\n"
            + "void main()\n"
            + "{\n"
            + "    lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    lowp float luminance = dot(textureColor.rgb, luminanceWeighting);\n"
            + "    lowp vec3 duoTone = mix(firstColor, secondColor, luminance);\n"
            + "    gl_FragColor = vec4(mix(textureColor.rgb, duoTone, intensity), textureColor.a);\n"
            + "}";

    private final int firstColor;
    private final int secondColor;
    private float intensity;
    private int firstColorLocation;
    private int secondColorLocation;
    private int intensityLocation;

    public DuoToneFilter(int firstColor, int secondColor, float intensity) {
        super(NO_FILTER_VERTEX_SHADER, DUO_TONE_FRAGMENT_SHADER);
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.intensity = intensity;
    }

    @Override
    public void onInit() {
        super.onInit();
        // Runs after super.onInit because the lookups read getProgram(); each name must match a
        // uniform declared in the shader.
        firstColorLocation = GLES20.glGetUniformLocation(getProgram(), "firstColor");
        secondColorLocation = GLES20.glGetUniformLocation(getProgram(), "secondColor");
        intensityLocation = GLES20.glGetUniformLocation(getProgram(), "intensity");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setFloatVec3(firstColorLocation, toVec3(firstColor));
        setFloatVec3(secondColorLocation, toVec3(secondColor));
        setIntensity(intensity);
    }

    public int getFirstColor() {
        return firstColor;
    }

    public int getSecondColor() {
        return secondColor;
    }

    public float getIntensity() {
        return intensity;
    }

    /**
     * Keeps the value so onInitialized can upload it again, and sends it to the shader at once.
     */
    public void setIntensity(float intensity) {
        this.intensity = intensity;
        setFloat(intensityLocation, intensity);
    }

    /**
     * Drops alpha and scales each 0..255 channel to 0..1; for example 0xFF8000 gives (1.0, 0.502,
     * 0.0).
     */
    private static float[] toVec3(int color) {
        return new float[]{Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f};
    }
}
