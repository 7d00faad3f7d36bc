/*
 * Turns a CollageConfig, the editor state of one collage, into a single ARGB_8888 bitmap whose
 * size comes from the source images, the requested size and the memory available now.
 * renderCollage counts the expected steps, picks the output size and a decode limit, then draws
 * onto one canvas in a fixed order: background, filtered photo layers with mask and overlay,
 * stickers and puzzle frames in the order framesOnTop selects, and freehand strokes last. One
 * Matrix and one GPUImage are shared by all drawing steps, and each step resets the matrix before
 * it uses it. Progress lives in static counters that the drawing steps advance, and after each
 * counted step the percentage is reported through the callback with the task id.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.dorvetor.familyphotoframe.api.model.framecollage.PathData;
import com.dorvetor.familyphotoframe.ui.fragment.framecollage.tab.view.FrameCollagePuzzleView;
import com.xiaopo.flying.sticker.data.StickerView;
import com.xiaopo.flying.sticker.model.ColorGradient;
import com.xiaopo.flying.sticker.model.PresetModel;
import com.xiaopo.flying.sticker.model.TextHighlightModel;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.ExecutionException;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * CollageRenderer renders all layers, filters, masks, backgrounds, and overlays
 * to produce the final collage bitmap.
 *
 * This class is responsible for:
 * - Compositing multiple photo layers with filters
 * - Applying backgrounds (color, image, blurred)
 * - Rendering stickers (photo and text stickers)
 * - Applying masks and overlays
 * - Managing canvas transformations and scaling
 */
public final class CollageRenderer {

    /** Timestamp when rendering started */
    public static long startTime;

    /** Progress tracking variables */
    public static int totalSteps;
    /**
     * Steps finished in the current render; renderCollage sets it to 0 and each drawn item raises
     * it by one. Like totalSteps it is static, so two renders running at the same time share and
     * overwrite the same counters, and the percentages they report mix.
     */
    public static int doneSteps;

    /** Singleton instance of the collage renderer */
    public static final CollageRenderer INSTANCE = new CollageRenderer();

    /**
     * Longest side, in pixels, that calculateOutputSize allows for the stitch layout's output;
     * when it applies, the other side is scaled by the same factor so the aspect ratio is kept.
     */
    private static final int MAX_DIMENSION = 10000;

    /**
     * Main configuration class for collage rendering.
     * Contains all parameters needed to render a complete collage including layers,
     * backgrounds, stickers, frames, masks, and output dimensions.
     */
    public static final class CollageConfig {

        /** Output width in pixels */
        public int outputWidth;

        /** Output height in pixels */
        public int outputHeight;

        /** Frame collage puzzle data for frame-based collages */
        @Nullable
        public FrameCollagePuzzleView.FrameCollagePuzzleData puzzleData;

        /** Whether puzzle frames are drawn after the stickers */
        public boolean framesOnTop;

        /** Horizontal offset of the photo layers, relative to the output width */
        public float offsetX;

        /** Vertical offset of the photo layers, relative to the output height */
        public float offsetY;

        /** Type of collage layout being used */
        public int layoutType;

        /** List of image file paths to include in the collage */
        @NonNull
        public List<String> imagePaths = new ArrayList<>();

        /** Background color string */
        @NonNull
        public String backgroundColor = "";

        /** Path to background image file */
        @NonNull
        public String backgroundPath = "";

        /** Path to the background image that is blurred when drawn */
        @NonNull
        public String backgroundBlur = "";

        /** Category ID of the selected background */
        @NonNull
        public String backgroundCategoryId = "";

        /** Path to overlay image on top of collage */
        @NonNull
        public String overlayPath = "";

        public int padding = 2;

        /** Blur radius for the blurred background; 1 draws it without blur */
        public int blurRadius = 25;

        /** Background drawing mode (2 = tiled, otherwise fitted) */
        public int blurType = 1;

        /** List of sticker data to render on the collage */
        @NonNull
        public List<StickerView.StickerDataSaved> stickers = new ArrayList<>();

        /** Path to the image drawn above the photo layers */
        @NonNull
        public String maskPath = "";

        @NonNull
        public String previewPath = "";

        /** List of photo layers with their transformations */
        @NonNull
        public List<LayerItem> layers = new ArrayList<>();

        /** Stack of drawing paths for manual drawing/doodles */
        @NonNull
        public Stack<LinePath> drawPaths = new Stack<>();

        /** Scale factor applied to the photo layers */
        public float scale = 1.0F;

        /** Default-argument bridge for {@link #configureBackground}. */
        public static void configureBackground$default(
                CollageConfig config,
                String backgroundColor,
                String backgroundPath,
                String backgroundCategoryId,
                String backgroundBlur,
                int blurRadius,
                int blurType,
                int mask,
                Object marker
        ) {
            // Each bit of mask marks one argument the caller left out, which is then replaced by
            // its default: bit 1 the colour, 2 the image path, 4 the category id, 8 the blur path
            // (all four become empty), 0x10 the radius (25) and 0x20 the type (1). For example
            // mask 0x30 keeps the four strings as passed and uses radius 25 and type 1.
            config.configureBackground(
                    (mask & 1) != 0 ? "" : backgroundColor,
                    (mask & 2) != 0 ? "" : backgroundPath,
                    (mask & 4) != 0 ? "" : backgroundCategoryId,
                    (mask & 8) != 0 ? "" : backgroundBlur,
                    (mask & 0x10) != 0 ? 25 : blurRadius,
                    (mask & 0x20) != 0 ? 1 : blurType
            );
        }

        /**
         * Configures the background settings for the collage.
         * Empty strings skip that part of the background when rendering.
         *
         * @param backgroundColor Background color string
         * @param backgroundPath Path to background image
         * @param backgroundCategoryId Category ID of selected background
         * @param backgroundBlur Path to the background image to blur
         * @param blurRadius Blur radius for background blur effect
         * @param blurType Background drawing mode (2 = tiled, otherwise fitted)
         */
        public final void configureBackground(
                @NonNull String backgroundColor,
                @NonNull String backgroundPath,
                @NonNull String backgroundCategoryId,
                @NonNull String backgroundBlur,
                int blurRadius,
                int blurType
        ) {
            // Values are stored as given, with no checks. drawBackground later treats each empty
            // string as absent, so empty colour, image and blur strings leave a plain white
            // background.
            this.backgroundColor = backgroundColor;
            this.backgroundPath = backgroundPath;
            this.backgroundCategoryId = backgroundCategoryId;
            this.backgroundBlur = backgroundBlur;
            this.blurRadius = blurRadius;
            this.blurType = blurType;
        }

        @NonNull
        public final String getOverlayPath() {
            return overlayPath;
        }

        public final void setOverlayPath(@NonNull String overlayPath) {
            this.overlayPath = overlayPath;
        }

        public final float getOffsetX() {
            return offsetX;
        }

        public final void setOffsetX(float offsetX) {
            this.offsetX = offsetX;
        }

        public final float getOffsetY() {
            return offsetY;
        }

        public final void setOffsetY(float offsetY) {
            this.offsetY = offsetY;
        }

        @NonNull
        public final String getPreviewPath() {
            return previewPath;
        }

        public final void setPreviewPath(@NonNull String previewPath) {
            this.previewPath = previewPath;
        }

        @Nullable
        public final FrameCollagePuzzleView.FrameCollagePuzzleData getPuzzleData() {
            return puzzleData;
        }

        public final void setPuzzleData(@Nullable FrameCollagePuzzleView.FrameCollagePuzzleData puzzleData) {
            this.puzzleData = puzzleData;
        }

        @NonNull
        public final String getMaskPath() {
            return maskPath;
        }

        public final void setMaskPath(@NonNull String maskPath) {
            this.maskPath = maskPath;
        }

        public final int getOutputHeight() {
            return outputHeight;
        }

        public final void setOutputHeight(int outputHeight) {
            this.outputHeight = outputHeight;
        }

        public final int getOutputWidth() {
            return outputWidth;
        }

        public final void setOutputWidth(int outputWidth) {
            this.outputWidth = outputWidth;
        }

        @NonNull
        public final String getBackgroundBlur() {
            return backgroundBlur;
        }

        public final int getBlurRadius() {
            return blurRadius;
        }

        public final void setBlurRadius(int blurRadius) {
            this.blurRadius = blurRadius;
        }

        @NonNull
        public final String getBackgroundCategoryId() {
            return backgroundCategoryId;
        }

        @NonNull
        public final String getBackgroundColor() {
            return backgroundColor;
        }

        public final int getBlurType() {
            return blurType;
        }

        @NonNull
        public final String getBackgroundPath() {
            return backgroundPath;
        }

        public final int getPadding() {
            return padding;
        }

        public final void setPadding(int padding) {
            this.padding = padding;
        }

        @NonNull
        public final Stack<LinePath> getDrawPaths() {
            return drawPaths;
        }

        @NonNull
        public final List<String> getImagePaths() {
            return imagePaths;
        }

        @NonNull
        public final List<LayerItem> getLayers() {
            return layers;
        }

        public final float getScale() {
            return scale;
        }

        public final void setScale(float scale) {
            this.scale = scale;
        }

        public final int getLayoutType() {
            return layoutType;
        }

        public final void setLayoutType(int layoutType) {
            this.layoutType = layoutType;
        }

        /*
         * The same fields under the names the editors use: photo paths, output size, stickers,
         * pieces (layers), drawn paths, the background category and blur type, the scale.
         */
        public final List<String> getPathList() {
            return imagePaths;
        }

        public final List<String> getPaths() {
            return imagePaths;
        }

        public final int getCanvasWidth() {
            return outputWidth;
        }

        public final int getCanvasHeight() {
            return outputHeight;
        }

        public final int getWidth() {
            return outputWidth;
        }

        public final int getHeight() {
            return outputHeight;
        }

        public final void setWidth(int width) {
            this.outputWidth = width;
        }

        public final void setHeight(int height) {
            this.outputHeight = height;
        }

        public final List<StickerView.StickerDataSaved> getStickerDataList() {
            return stickers;
        }

        public final List<LayerItem> getPieceDataList() {
            return layers;
        }

        public final Stack<LinePath> getDrawStack() {
            return drawPaths;
        }

        public final String getBackgroundId() {
            return backgroundCategoryId;
        }

        public final String getCategoryOnlineId() {
            return backgroundCategoryId;
        }

        public final String getBgCategoryOnlineId() {
            return backgroundCategoryId;
        }

        public final int getBackgroundType() {
            return blurType;
        }

        public final int getCategoryType() {
            return blurType;
        }

        public final int getBgCategoryType() {
            return blurType;
        }

        public final void setScaleOuter(float scale) {
            this.scale = scale;
        }

        @NonNull
        public final List<StickerView.StickerDataSaved> getStickers() {
            return stickers;
        }

        public final boolean isFramesOnTop() {
            return framesOnTop;
        }

        public final void setFramesOnTop(boolean framesOnTop) {
            this.framesOnTop = framesOnTop;
        }

        /** The editor has gathered its state for a save. */
        public boolean saved;

        public final void setSaved(boolean saved) {
            this.saved = saved;
        }

        /** The frame editor's frame categories, as a JSON list. */
        public String categoriesIds = "";

        public final void setCategoriesIds(@NonNull String categoriesIds) {
            this.categoriesIds = categoriesIds;
        }

        /** The mirror editor's layout: its one layer is drawn into each piece. */
        @Nullable
        public MirrorLayout mirrorLayout;

        public final MirrorLayout getMirrorLayout() {
            return mirrorLayout;
        }

        public final void setMirrorLayout(@Nullable MirrorLayout mirrorLayout) {
            this.mirrorLayout = mirrorLayout;
        }
    }

    /** Default-argument bridge for {@link #getMaxTextureSize}. */
    public static int getMaxTextureSize$default(
            CollageRenderer renderer,
            Context context,
            boolean isStitch,
            int mask,
            Object marker
    ) {
        // Bit 2 of mask marks isStitch as left out; it then defaults to false, which selects the
        // non-stitch part of the size table.
        return renderer.getMaxTextureSize(context, (mask & 2) != 0 ? false : isStitch);
    }

    /** Default-argument bridge for {@link #createGradientShader}. */
    public static Shader createGradientShader$default(
            CollageRenderer renderer,
            List<String> colors,
            float[] positions,
            boolean isVertical,
            float outWidth,
            float outHeight,
            int mask,
            Object marker
    ) {
        // Bits 2, 4, 8 and 0x10 of mask replace positions with null (colours spread evenly),
        // isVertical with false and each gradient length with 100. applyFillGradient passes mask
        // 2, so there only positions falls back to its default while the real width and height are
        // kept.
        return renderer.createGradientShader(
                colors,
                (mask & 2) != 0 ? null : positions,
                (mask & 4) != 0 ? false : isVertical,
                (mask & 8) != 0 ? 100.0F : outWidth,
                (mask & 0x10) != 0 ? 100.0F : outHeight
        );
    }

    /**
     * Picks a size limit from the currently available memory.
     */
    public final int memoryBoundSize(@NonNull Context context) {
        // Free memory, converted to gigabytes by ImageLoader, selects one size from a descending
        // table, so less free memory gives a smaller limit.
        ImageLoader memoryUtils = ImageLoader.INSTANCE;
        float availableGb = memoryUtils.bytesToGb(memoryUtils.getMemoryInfo(context).availMem);
        double available = availableGb;
        // Thresholds are inclusive: 1.5 GB or more gives 1920, 1.0 up to 1.5 gives 1560, 0.75 up
        // to 1.0 gives 1280, 0.5 up to 0.75 gives 1080 and anything lower 720. For example 1.2 GB
        // free returns 1560.
        return available >= 1.5 ? 1920
                : availableGb >= 1.0F ? 1560
                : available >= 0.75 ? 1280
                : available >= 0.5 ? 1080
                : 720;
    }

    /**
     * Measures the bounds of a single line of text for positioning purposes.
     *
     * @param paint Paint to measure with
     * @param text Text string
     * @param x Starting X coordinate
     * @param y Top Y coordinate of the line
     * @param point Output point with the drawing position
     * @param rect Output rectangle with measured bounds
     * @param letterSpacing Additional offset added to the baseline
     */
    public final void measureTextLine(
            Paint paint,
            String text,
            float x,
            float y,
            PointF point,
            Rect rect,
            float letterSpacing
    ) {
        // getTextBounds fills rect relative to the baseline, so rect.top comes back negative by
        // the height of the ink above the baseline, and rect.bottom is the depth below it.
        paint.getTextBounds(text, 0, text.length(), rect);
        rect.left = (int) x;
        // right receives the advance width rounded to the nearest pixel, not x plus that width.
        rect.right = (int) (paint.measureText(text) + 0.5);
        // The top of the line minus the negative ink top gives the baseline: y 100 with rect.top
        // -30 gives 130, and point.y becomes 130 plus letterSpacing. rect.top is overwritten only
        // after this is computed.
        float baselineY = y - rect.top;
        rect.top = (int) y;
        rect.bottom = rect.height();
        // The drawing x sits one pixel right of the requested start.
        point.x = x + 1;
        point.y = baselineY + letterSpacing;
    }

    /**
     * Measures the bounds of a text line in a Layout.
     *
     * @param layout Layout containing the text
     * @param lineIndex Index of the line to measure
     * @param rect Output rectangle with line bounds
     * @param text Full text string
     * @param textPaint TextPaint used for rendering
     */
    public final void measureLineBounds(
            Layout layout,
            int lineIndex,
            Rect rect,
            CharSequence text,
            TextPaint textPaint
    ) {
        // The visible end leaves out trailing whitespace, so the measured bounds cover only the
        // ink of the line.
        CharSequence substring = text.subSequence(
                layout.getLineStart(lineIndex),
                layout.getLineVisibleEnd(lineIndex)
        );
        // The CharSequence overload of getTextBounds exists from API 29; older versions measure a
        // String copy of the same characters, with the same result.
        if (Build.VERSION.SDK_INT >= 29) {
            textPaint.getTextBounds(substring, 0, substring.length(), rect);
        } else {
            textPaint.getTextBounds(substring.toString(), 0, substring.length(), rect);
        }
        // Bounds come back baseline-relative; adding the line's baseline moves top and bottom into
        // layout coordinates while left and right stay as measured. A line with baseline 150 and
        // bounds -40 to 10 ends up spanning 110 to 160.
        int baseline = layout.getLineBaseline(lineIndex);
        rect.top += baseline;
        rect.bottom = baseline + rect.bottom;
    }

    /**
     * Loads a bitmap through Glide, bypassing the memory cache.
     */
    public final Bitmap loadGlideBitmap(
            Context context,
            String path,
            int size
    ) throws InterruptedException, ExecutionException {
        // Blocks until Glide has decoded the image, so it has to run off the main thread.
        // override(size) limits the decoded size, the memory cache is skipped and only the decoded
        // resource is kept on disk; a failed load surfaces as ExecutionException.
        return Glide.with(context)
                .asBitmap()
                .load(path)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(true).override(size))
                .submit()
                .get();
    }

    /**
     * Loads a bitmap from an asset (including SVG assets) or a file path,
     * limited to the given size.
     */
    public final Bitmap decodeBitmap(Context context, String path, int size) {
        // Checked exceptions from the blocking Glide calls, such as InterruptedException and
        // ExecutionException, are rethrown unchanged through sneakyThrow although the method
        // declares none; renderCollage's catch turns them into a null result.
        try {
            Bitmap bitmap = null;
            // Asset URIs go to Glide as parsed URIs, with SVG assets loaded as a PictureDrawable;
            // any other string is handed to Glide as a file path after a bounds check.
            if (path.startsWith("file:///android_asset/")) {
                if (path.endsWith(".svg")) {
                    // SVG pictures are requested with half the size limit.
                    PictureDrawable drawable = Glide.with(context)
                            .as(PictureDrawable.class)
                            .load(Uri.parse(path))
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(true)
                                    .override(size / 2))
                            .submit()
                            .get();
                    if (drawable != null) {
                        // The picture is rasterised at the drawable's intrinsic width and height
                        // into a new ARGB_8888 bitmap; when the drawable is null the result stays
                        // null.
                        bitmap = Bitmap.createBitmap(
                                drawable.getIntrinsicWidth(),
                                drawable.getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888
                        );
                        new Canvas(bitmap).drawPicture(drawable.getPicture());
                    }
                } else {
                    bitmap = Glide.with(context)
                            .asBitmap()
                            .load(Uri.parse(path))
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(true)
                                    .override(size))
                            .submit()
                            .get();
                }
            } else {
                // A bounds-only decode reads the file's width and height without allocating
                // pixels; they choose the size limit passed to Glide.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                int outWidth = options.outWidth;
                int outHeight = options.outHeight;
                float longSide;
                float shortSide;
                if (outWidth > outHeight) {
                    longSide = outWidth;
                    shortSide = outHeight;
                } else {
                    longSide = outHeight;
                    shortSide = outWidth;
                }
                // Long side over short side, so the ratio is at least 1: a 1000 by 4000 image
                // gives 4.0, and a 3000 by 2000 image gives 1.5, which keeps the plain size limit.
                float ratio = longSide / shortSide;
                // Integer arithmetic on the short side: 1000 * 2 / 3 is 666, then capped at size,
                // so the 1000 by 4000 image with size 1920 is requested with limit 666.
                int threshold = Math.min(Math.min(outWidth, outHeight) * 2 / 3, size);
                // Very long images are limited by their short side instead of the requested size
                RequestOptions requestOptions;
                if (ratio > 3.0F) {
                    requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(true)
                            .override(threshold);
                } else {
                    requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(true)
                            .override(size);
                }
                bitmap = Glide.with(context).asBitmap().load(path).apply(requestOptions).submit().get();
            }
            // Only the SVG branch can leave this null, when Glide returns no drawable.
            return bitmap;
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; writing throw in front of it only tells the
            // compiler that this path ends here.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Applies the neon color or gradient of a preset text sticker to its neon paint.
     */
    public final void applyFillGradient(
            StickerView.PresetTextStickerDataSaved presetData,
            float width,
            float height
    ) {
        // Only the neon ColorGradient is read; a missing model or a missing neon colour leaves the
        // neon paint exactly as it was.
        TextStickerModel model = presetData.getData();
        if (model != null) {
            ColorGradient gradient = model.getNeonColor();
            if (gradient != null) {
                String color = gradient.getColor();
                List<String> colors = gradient.getGradients();
                // A solid colour first clears any earlier shader, since a paint's shader takes
                // precedence over its colour when drawing.
                if (color != null) {
                    presetData.getNeonPaint().setShader(null);
                    presetData.getNeonPaint().setColor(
                            ColorUtils.parseColor$default(ColorUtils.INSTANCE, color, 0, 2, null));
                }
                // When a gradient list is present as well, the shader set here overrides the solid
                // colour just applied. Positions are left null, so the colours are spread evenly
                // over the given width or height.
                if (colors != null) {
                    Paint paint = presetData.getNeonPaint();
                    CollageRenderer renderer = INSTANCE;
                    PresetModel presetModel = model.getPresetModel();
                    paint.setShader(createGradientShader$default(
                            renderer,
                            colors,
                            null,
                            presetModel != null ? presetModel.isVerticalNeonGradient() : false,
                            width,
                            height,
                            2,
                            null
                    ));
                }
            }
        }
    }

    /**
     * Applies the stroke color or gradient and stroke width of a preset text sticker.
     */
    public final void applyStrokeGradient(
            StickerView.PresetTextStickerDataSaved presetData,
            float width,
            float height
    ) {
        TextStickerModel model = presetData.getData();
        if (model != null) {
            // Same rules as the neon paint: a solid colour clears the shader, and a gradient list,
            // if also present, replaces it with a shader.
            ColorGradient gradient = model.getStrokeColor();
            if (gradient != null) {
                String color = gradient.getColor();
                List<String> colors = gradient.getGradients();
                if (color != null) {
                    presetData.getStrokePaint().setShader(null);
                    presetData.getStrokePaint().setColor(
                            ColorUtils.parseColor$default(ColorUtils.INSTANCE, color, 0, 2, null));
                }
                if (colors != null) {
                    Paint paint = presetData.getStrokePaint();
                    CollageRenderer renderer = INSTANCE;
                    PresetModel presetModel = model.getPresetModel();
                    // Gradient stops come from the preset's stroke array; LinearGradient rejects a
                    // positions array whose length differs from the colour count.
                    float[] positions = presetModel != null ? presetModel.getFloatStrokeArray() : null;
                    PresetModel verticalPreset = model.getPresetModel();
                    paint.setShader(renderer.createGradientShader(
                            colors,
                            positions,
                            verticalPreset != null ? verticalPreset.isVerticalStrokeGradient() : false,
                            width,
                            height
                    ));
                }
            }
            // The stroke width is taken from the preset whenever a preset exists, even when no
            // stroke colour is set.
            PresetModel presetModel = model.getPresetModel();
            if (presetModel != null) {
                presetData.getStrokePaint().setStrokeWidth(presetModel.getStrokeWidth());
            }
        }
    }

    /**
     * Applies the text color or gradient of a preset text sticker to its text paint.
     */
    public final void applyShadowGradient(
            StickerView.PresetTextStickerDataSaved presetData,
            float width,
            float height
    ) {
        // Reads the model's text colour and sets the main text paint, the last of the three paints
        // drawTextSticker draws each line with.
        TextStickerModel model = presetData.getData();
        if (model != null) {
            String color = model.getTextColor().getColor();
            List<String> colors = model.getTextColor().getGradients();
            // A solid colour clears the shader first; a gradient list below then takes over if it
            // is also present.
            if (color != null) {
                presetData.getTextPaint().setShader(null);
                presetData.getTextPaint().setColor(
                        ColorUtils.parseColor$default(ColorUtils.INSTANCE, color, 0, 2, null));
            }
            if (colors != null) {
                Paint paint = presetData.getTextPaint();
                CollageRenderer renderer = INSTANCE;
                PresetModel presetModel = model.getPresetModel();
                // Stops come from the preset's float array; null spreads the colours evenly across
                // the given size.
                float[] positions = presetModel != null ? presetModel.getFloatArray() : null;
                PresetModel verticalPreset = model.getPresetModel();
                paint.setShader(renderer.createGradientShader(
                        colors,
                        positions,
                        verticalPreset != null ? verticalPreset.isVerticalGradient() : false,
                        width,
                        height
                ));
            }
        }
    }

    /**
     * Fills the canvas with white and draws a bitmap scaled to cover the output
     * dimensions, centered in the output size.
     */
    public final void drawFittedBitmap(
            Canvas canvas,
            Matrix matrix,
            Bitmap bitmap,
            int outputWidth,
            int outputHeight,
            float outScale,
            Size outputSize,
            long taskId,
            BitmapLoader callback
    ) {
        // Scales to cover: the image fills the whole output, and the side that overflows is
        // cropped evenly on both ends.
        int imageW = bitmap.getWidth();
        int imageH = bitmap.getHeight();

        // Cross-multiplied aspect test without division: true when the image is relatively wider
        // than the output, so its height decides the scale. A 2000x1000 image into 1000x1000 gives
        // 2,000,000 > 1,000,000, so it scales by height.
        boolean scaleByHeight = imageW * outputHeight > imageH * outputWidth;

        // The scale is measured against the configured size, then outScale maps it to rendered
        // pixels: with outScale 1.92 the 2000x1000 image becomes 3840x1920.
        float scaleFactor = (scaleByHeight
                ? (float) outputHeight / (float) imageH
                : (float) outputWidth / (float) imageW) * outScale;

        // Centring uses the rendered output size: (1920 - 3840) / 2 = -960, cropping 960 pixels
        // from each side.
        float transX = (outputSize.getWidth() - imageW * scaleFactor) / 2F;
        float transY = (outputSize.getHeight() - imageH * scaleFactor) / 2F;

        // The shared matrix is reset here, so whatever an earlier step left in it is discarded.
        Matrix bitmapMatrix = matrix;
        bitmapMatrix.reset();
        bitmapMatrix.postScale(scaleFactor, scaleFactor);
        bitmapMatrix.postTranslate(transX, transY);

        // -1 is opaque white; it paints over everything already on the canvas, including a
        // background colour drawn before this call.
        canvas.drawColor(-1);
        canvas.drawBitmap(
                bitmap,
                bitmapMatrix,
                (Paint) null
        );

        // The bitmap is recycled here, so the caller owns it no longer and must not draw it again.
        bitmap.recycle();

        // Each fitted draw counts as one progress step.
        doneSteps++;
        callback.invoke(
                taskId,
                getProgress()
        );
    }

    /**
     * Draws the background of the collage.
     * Handles solid colors, images, and blurred backgrounds.
     */
    public final void drawBackground(
            @NonNull Context context,
            Canvas canvas,
            Matrix matrix,
            int maxBoundSize,
            float outputScale,
            Size outputSize,
            CollageConfig config,
            long taskId,
            BitmapLoader callback
    ) {
        // Colour, image and blurred image are drawn in that order onto the same canvas; a fitted
        // image later fills the canvas with white first, so it hides the colour.
        if (!TextUtils.isEmpty(config.getBackgroundColor())) {
            drawBackgroundColor(
                    canvas,
                    config.getBackgroundColor(),
                    taskId,
                    callback
            );
        } else {
            // No colour chosen: the canvas's own white, as the editors show it.
            canvas.drawColor(-1);
        }

        // The background image is decoded with the size limit renderCollage passes; a null decode
        // draws nothing and counts no step.
        if (!TextUtils.isEmpty(config.getBackgroundPath())) {
            Bitmap background = decodeBitmap(
                    context,
                    config.getBackgroundPath(),
                    maxBoundSize
            );

            if (background != null) {
                // Type 2 repeats the image at its own size times outputScale; every other type
                // covers the output and centres it.
                if (config.getBlurType() == 2) {
                    INSTANCE.drawTiledBitmap(
                            canvas,
                            matrix,
                            background,
                            outputScale,
                            taskId,
                            callback
                    );
                } else {
                    INSTANCE.drawFittedBitmap(
                            canvas,
                            matrix,
                            background,
                            config.getOutputWidth(),
                            config.getOutputHeight(),
                            outputScale,
                            outputSize,
                            taskId,
                            callback
                    );
                }

            }
        }

        // The blurred background goes over anything drawn before it, since drawFittedBitmap first
        // fills the canvas with white.
        if (!TextUtils.isEmpty(config.getBackgroundBlur())) {
            Bitmap blurSource = decodeBitmap(
                    context,
                    config.getBackgroundBlur(),
                    maxBoundSize
            );

            if (blurSource != null) {
                // Radius 1 skips BlurBuilder and draws the source image sharp.
                if (config.getBlurRadius() == 1) {
                    INSTANCE.drawFittedBitmap(
                            canvas,
                            matrix,
                            blurSource,
                            config.getOutputWidth(),
                            config.getOutputHeight(),
                            outputScale,
                            outputSize,
                            taskId,
                            callback
                    );
                } else {
                    // BlurBuilder returns a separate blurred bitmap; drawFittedBitmap recycles
                    // that one, and the source is recycled just below.
                    Bitmap blurred = BlurBuilder
                            .with(context)
                            .maxSize(800.0F)
                            .radius(config.getBlurRadius())
                            .blur(blurSource);

                    INSTANCE.drawFittedBitmap(
                            canvas,
                            matrix,
                            blurred,
                            config.getOutputWidth(),
                            config.getOutputHeight(),
                            outputScale,
                            outputSize,
                            taskId,
                            callback
                    );
                }

                blurSource.recycle();
            }

        }
    }

    /**
     * Draws a bitmap tiled across the entire canvas.
     */
    public final void drawTiledBitmap(
            Canvas canvas,
            Matrix matrix,
            Bitmap bitmap,
            float outScale,
            long taskId,
            BitmapLoader callback
    ) {
        // REPEAT on both axes tiles the bitmap across the whole rectangle drawn below, in both
        // directions.
        BitmapShader shader = new BitmapShader(
                bitmap,
                Shader.TileMode.REPEAT,
                Shader.TileMode.REPEAT
        );

        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);

        // The shader's local matrix scales every tile by outScale: a 200-pixel tile at 1.92
        // repeats every 384 pixels.
        matrix.reset();
        matrix.postScale(outScale, outScale);

        shader.setLocalMatrix(matrix);

        paint.setShader(shader);

        // Covers the full canvas whatever the configured output size, and unlike the fitted path
        // it does not fill with white first, so a background colour shows through transparent tile
        // pixels.
        canvas.drawRect(
                0F,
                0F,
                canvas.getWidth(),
                canvas.getHeight(),
                paint
        );

        // Recycled after drawing; the caller hands over ownership of the bitmap.
        bitmap.recycle();

        doneSteps++;
        callback.invoke(
                taskId,
                getProgress()
        );
    }

    /**
     * Draws freehand stroke paths/doodles on the collage.
     *
     * @param canvas Canvas to draw on
     * @param matrix Transformation matrix
     * @param scale Current scale
     * @param config Collage configuration
     * @param taskId Task ID for progress callback
     * @param callback Progress callback
     */
    public final void drawStrokePaths(
            Canvas canvas,
            Matrix matrix,
            float scale,
            CollageConfig config,
            long taskId,
            BitmapLoader callback
    ) {
        // An offscreen layer at full alpha collects all strokes and is composited onto the canvas
        // at restoreToCount, so blend modes set on stroke paints act on the strokes layer rather
        // than on the photos beneath.
        int saveCount = canvas.saveLayerAlpha(
                0F,
                0F,
                (float) canvas.getWidth(),
                (float) canvas.getHeight(),
                255
        );

        // Stack iteration runs from the first pushed path to the last, so later strokes paint over
        // earlier ones.
        for (LinePath item : config.getDrawPaths()) {
            matrix.reset();
            matrix.postScale(scale, scale);
            // transform and setStrokeWidth change the stored LinePath and its paint in place, so
            // after a render the config's paths are in output coordinates: width 8 at scale 1.92
            // becomes 15.36.
            item.getPath().transform(matrix);
            item.getP().setStrokeWidth(
                    item.getP().getStrokeWidth() * scale
            );
            canvas.drawPath(
                    item.getPath(),
                    item.getP()
            );

            // One progress step per drawn path.
            doneSteps++;
            callback.invoke(
                    taskId,
                    INSTANCE.getProgress()
            );
        }

        canvas.restoreToCount(saveCount);
    }

    /**
     * Draws a solid color background.
     *
     * @param canvas Canvas to draw on
     * @param color Background color string
     */
    public final void drawBackgroundColor(
            Canvas canvas,
            @NonNull String color,
            long taskId,
            BitmapLoader callback
    ) {
        // A null canvas skips the drawing but the step is still counted below.
        if (canvas != null) {
            try {
                // A colour string that parsing rejects is printed and skipped, leaving the canvas
                // as it was.
                canvas.drawColor(
                        ColorUtils.parseColor$default(
                                ColorUtils.INSTANCE,
                                color,
                                0,
                                2,
                                null
                        )
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The step counts whether or not the colour was drawn.
        ++doneSteps;
        callback.invoke(
                taskId,
                this.getProgress()
        );
    }

    /**
     * Draws the images of a frame collage puzzle.
     */
    public final void drawPuzzleFrames(
            Context context,
            Canvas canvas,
            Matrix matrix,
            int maxBound,
            float outputScale,
            CollageConfig config,
            long taskId,
            BitmapLoader callback
    ) {
        // Without puzzle data nothing is drawn and no steps are counted.
        FrameCollagePuzzleView.FrameCollagePuzzleData puzzleData = config.getPuzzleData();
        if (puzzleData != null) {
            Iterator iterator = puzzleData.getPathDataList().iterator();
            int index = 0;

            Bitmap bitmap;
            while (iterator.hasNext()) {
                PathData pathData = (PathData) iterator.next();
                // The index advances for every entry, also one whose image fails to decode, so it
                // stays aligned with the display and matrix lists.
                int currentIndex = index++;
                bitmap = INSTANCE.decodeBitmap(
                        context,
                        pathData.getImageUrl(),
                        maxBound
                );
                if (bitmap != null) {
                    matrix.reset();
                    // getOrNull returns null past the end of a shorter list, which then skips that
                    // part of the transform.
                    RectF displayRect =
                            (RectF) CollectionsKt.getOrNull
                                    (
                                            puzzleData.getBitmapSizeDisplayList(),
                                            currentIndex
                                    );

                    if (displayRect != null) {
                        // Scales the decoded bitmap back to the width the editor displayed,
                        // whatever size it was decoded at: display width 500 over a 1000-pixel
                        // decode gives 0.5.
                        float scale = displayRect.width() / (float) bitmap.getWidth();
                        matrix.postScale(
                                scale,
                                scale
                        );
                    }

                    Matrix saveMatrix = (Matrix) CollectionsKt.getOrNull(
                            puzzleData.getMatrixList(),
                            currentIndex
                    );
                    if (saveMatrix != null) {
                        // The editor's saved matrix then places the image in editor coordinates,
                        // and the output scale below maps those to output pixels.
                        matrix.postConcat(saveMatrix);
                    }

                    matrix.postScale(
                            outputScale,
                            outputScale
                    );

                    canvas.drawBitmap(
                            bitmap,
                            matrix,
                            (Paint) null
                    );

                    // Recycled after its single draw; a step is counted only for an image that
                    // decoded.
                    bitmap.recycle();

                    doneSteps++;
                    callback.invoke(
                            taskId,
                            INSTANCE.getProgress()
                    );
                }
            }
        }
    }

    /**
     * Draws the filtered photo layers, then the mask and overlay images.
     */
    public final void drawPhotoLayers(
            Context context,
            Canvas canvas,
            int layoutType,
            Matrix matrix,
            GPUImage filterEngine,
            int maxBoundSize,
            float outputScale,
            Size outputSize,
            CollageConfig config,
            long taskId,
            BitmapLoader callback
    ) throws InterruptedException, ExecutionException {
        // Offsets are fractions of the rendered size, rounded to whole pixels: 0.1 on a 1920-pixel
        // width gives 192.
        float offsetX = MathKt.roundToInt(config.getOffsetX() * (float) outputSize.getWidth());
        float offsetY = MathKt.roundToInt(config.getOffsetY() * (float) outputSize.getHeight());

        // Layout type 5, the one logged as mirror, with exactly one layer draws that single image
        // into each piece of the mirror layout, or fitted and centered without one. Every other
        // case clips each layer to its own path.
        if (layoutType != 5 || config.getLayers().size() != 1) {
            // Pairs with the restore after the loop, which undoes the zoom below.
            canvas.save();

            // config.scale zooms every layer about the centre of the canvas.
            canvas.scale(
                    config.getScale(),
                    config.getScale(),
                    (float) canvas.getWidth() / 2F,
                    (float) canvas.getHeight() / 2F
            );

            for (LayerItem layerItem : config.getLayers()) {
                // Each layer's image is decoded with the size limit; a failed decode is skipped
                // without a step.
                Bitmap srcBitmap = INSTANCE
                        .decodeBitmap(
                                context,
                                layerItem.getImagePath(),
                                maxBoundSize
                        );
                if (srcBitmap != null) {
                    // The filter engine holds one image at a time: each layer sets its image and
                    // filter, reads the result, and deleteImage clears the engine before the next
                    // layer.
                    filterEngine.setImage(srcBitmap);
                    filterEngine.setFilter(layerItem
                            .getFilterInputSource()
                            .getFilter());
                    filterEngine.requestRender();

                    try {
                        // Produces a new bitmap; the decoded source is recycled separately further
                        // down.
                        Bitmap filterResult = filterEngine.getBitmapWithFilterApplied();
                        if (filterResult != null) {
                            // A per-layer save so the clip below applies only to this layer.
                            canvas.save();
                            matrix.reset();

                            Path layerPath = layerItem.getPath();
                            // A layer without a path draws nothing; only the save and restore run.
                            if (layerPath != null) {
                                // Maps the path from editor coordinates to output pixels in place
                                // on the layer's Path, so the stored path keeps output coordinates
                                // afterwards.
                                Matrix cropMatrix = new Matrix();
                                cropMatrix.postScale(outputScale, outputScale);
                                cropMatrix.postTranslate(offsetX, offsetY);
                                layerPath.transform(cropMatrix);

                                // Clipping keeps the photo inside its cell's shape.
                                canvas.clipPath(layerPath);

                                RectF bounds = layerItem.getBounds();
                                if (bounds != null) {
                                    // Brings the filtered bitmap to the width it was displayed at
                                    // in the editor, before the editor matrix is applied.
                                    float scaleX =
                                            bounds.width() /
                                                    (float)
                                                            filterResult.getWidth();

                                    matrix.postScale(
                                            scaleX,
                                            scaleX
                                    );
                                }

                                // Order matters: display scale, editor matrix, output scale, then
                                // offset, the same mapping the path received above, so image and
                                // clip line up.
                                matrix.postConcat(layerItem.getMatrix());
                                matrix.postScale(
                                        outputScale,
                                        outputScale
                                );
                                matrix.postTranslate(
                                        offsetX,
                                        offsetY
                                );

                                // Anti-aliased paint with bitmap filtering for smoother scaling.
                                Paint paint = new Paint(1);
                                paint.setFilterBitmap(true);

                                // The aspect is the long side over the short side, so it is never
                                // below 1.
                                boolean isLandscape =
                                        filterResult.getWidth() >
                                                filterResult.getHeight();

                                float aspectRatio =
                                        isLandscape
                                                ? (float)
                                                filterResult.getWidth() /
                                                filterResult.getHeight()
                                                : (float)
                                                filterResult.getHeight() /
                                                filterResult.getWidth();

                                // Images 3 or more times longer than wide, and systems at SDK 27
                                // or lower, skip the shader and draw the bitmap with the layer
                                // matrix inside the clip.
                                if (aspectRatio < 3F) {
                                    if (Build.VERSION.SDK_INT > 27) {
                                        // Clamp the bitmap shader to its own area so the clipped path is not
                                        // filled with stretched edge pixels
                                        BitmapShader bitmapShader =
                                                new BitmapShader(
                                                        filterResult,
                                                        Shader.TileMode.CLAMP,
                                                        Shader.TileMode.CLAMP
                                                );

                                        // Four one-pixel ramps from transparent (0) to opaque
                                        // white (-1) build an alpha mask; CLAMP holds the end
                                        // colours beyond each ramp, so this one is opaque from y 1
                                        // downward and the next from x 1 rightward.
                                        LinearGradient topBottomGradient =
                                                new LinearGradient(
                                                        0F,
                                                        0F,
                                                        0F,
                                                        1F,
                                                        0,
                                                        -1,
                                                        Shader.TileMode.CLAMP
                                                );

                                        LinearGradient leftRightGradient =
                                                new LinearGradient(
                                                        0F,
                                                        0F,
                                                        1F,
                                                        0F,
                                                        0,
                                                        -1,
                                                        Shader.TileMode.CLAMP
                                                );

                                        // MULTIPLY of the two ramps leaves the mask opaque only
                                        // right of x 1 and below y 1.
                                        ComposeShader gradientMask =
                                                new ComposeShader(
                                                        topBottomGradient,
                                                        leftRightGradient,
                                                        PorterDuff.Mode.MULTIPLY
                                                );

                                        // These ramps run the other way: opaque up to width minus
                                        // 1 and height minus 1, transparent from width and height
                                        // onward.
                                        LinearGradient leftEdge =
                                                new LinearGradient(
                                                        filterResult.getWidth(),
                                                        0F,
                                                        filterResult.getWidth() - 1,
                                                        0F,
                                                        0,
                                                        -1,
                                                        Shader.TileMode.CLAMP
                                                );

                                        LinearGradient topEdge =
                                                new LinearGradient(
                                                        0F,
                                                        filterResult.getHeight(),
                                                        0F,
                                                        filterResult.getHeight() - 1,
                                                        0,
                                                        -1,
                                                        Shader.TileMode.CLAMP
                                                );

                                        ComposeShader edgeMask =
                                                new ComposeShader(
                                                        leftEdge,
                                                        topEdge,
                                                        PorterDuff.Mode.MULTIPLY
                                                );

                                        // Combined, the mask is opaque only over the bitmap's own
                                        // rectangle, in bitmap coordinates.
                                        ComposeShader finalShader =
                                                new ComposeShader(
                                                        gradientMask,
                                                        edgeMask,
                                                        PorterDuff.Mode.MULTIPLY
                                                );

                                        // DST_IN keeps the clamped bitmap only where the mask is
                                        // opaque, so outside the bitmap's rectangle the shader
                                        // yields transparency.
                                        ComposeShader combined =
                                                new ComposeShader(
                                                        bitmapShader,
                                                        finalShader,
                                                        PorterDuff.Mode.DST_IN
                                                );

                                        paint.setShader(combined);
                                        // The local matrix moves the shader from bitmap to canvas
                                        // coordinates with the layer matrix; drawing the
                                        // transformed path then paints only the cell.
                                        combined.setLocalMatrix(matrix);
                                        canvas.drawPath(
                                                layerPath,
                                                paint
                                        );
                                    } else {
                                        canvas.drawBitmap(
                                                filterResult,
                                                matrix,
                                                paint
                                        );
                                    }
                                } else {
                                    canvas.drawBitmap(
                                            filterResult,
                                            matrix,
                                            paint
                                    );
                                }
                            }

                            // Restores the per-layer save and drops this layer's clip.
                            canvas.restore();
                            filterResult.recycle();
                        }
                    } catch (Exception e) {
                        // An exception for this layer is printed; the layer still counts a step
                        // and its resources are released below.
                        e.printStackTrace();
                    }

                    // Release runs whether or not drawing succeeded.
                    filterEngine.deleteImage();
                    srcBitmap.recycle();

                    doneSteps++;
                    callback.invoke(
                            taskId,
                            INSTANCE.getProgress()
                    );
                }
            }

            // Undoes the zoom save made before the loop.
            canvas.restore();
        } else {
            // The single layer of this branch; getOrNull guards the index although the size check
            // already ensures one layer.
            LayerItem layerItem = (LayerItem) CollectionsKt.getOrNull
                    (
                            config.getLayers(),
                            0
                    );
            if (layerItem != null) {
                Bitmap bitmap =
                        INSTANCE.decodeBitmap(
                                context,
                                layerItem.getImagePath(),
                                maxBoundSize
                        );

                if (bitmap != null) {
                    filterEngine.setImage(bitmap);
                    filterEngine.setFilter(
                            layerItem.getFilterInputSource().getFilter()
                    );
                    filterEngine.requestRender();

                    try {
                        Bitmap filtered =
                                filterEngine.getBitmapWithFilterApplied();
                        // With a MirrorLayout the filtered image goes into every piece; without
                        // one it is drawn once, fitted and centred.
                        MirrorLayout mirror = config.getMirrorLayout();
                        if (filtered != null && mirror != null) {
                            // The mirror's layer fills each piece of the canvas's mirror layout,
                            // laid out at the output size, as the canvas draws it.
                            MirrorLayout pieces = new MirrorLayout(mirror.columns, mirror.rows);
                            // A fresh layout built from the saved columns and rows is sized to the
                            // rendered output, so the pieces are laid out in output pixels and not
                            // in the editor's canvas.
                            pieces.updateSize(outputSize.getWidth(), outputSize.getHeight());
                            for (PieceInfo info : pieces.getPieces()) {
                                MirrorPiece piece = new MirrorPiece(context, info, info.getX(), info.getY());
                                // The same filtered bitmap is handed to every piece, and it is
                                // recycled once after all pieces have drawn.
                                piece.setBitmap(filtered, false);
                                piece.draw(canvas);
                            }
                            filtered.recycle();
                        } else if (filtered != null) {
                            Bitmap safeFiltered = filtered;

                            // Scales to fit, the opposite of the cover mode used elsewhere: the
                            // smaller ratio keeps the whole image visible. 2000x1000 in 1000x1000
                            // gives min(0.5, 1.0) = 0.5, then times outputScale.
                            float scaleFactor =
                                    Math.min(
                                            (
                                                    (float) config.getOutputWidth() *
                                                            1F
                                            ) /
                                                    (float)
                                                            safeFiltered.getWidth(),
                                            (
                                                    (float) config.getOutputHeight() *
                                                            1F
                                            ) /
                                                    (float)
                                                            safeFiltered.getHeight()
                                    ) *
                                            outputScale;

                            // Centres the fitted image in the rendered output with equal margins
                            // on both sides.
                            float transX =
                                    ((float) outputSize.getWidth() -
                                            (float) safeFiltered.getWidth() *
                                                    scaleFactor) /
                                            2F;

                            float transY =
                                    ((float) outputSize.getHeight() -
                                            (float) safeFiltered.getHeight() *
                                                    scaleFactor) /
                                            2F;

                            canvas.save();
                            matrix.reset();
                            matrix.postScale(
                                    scaleFactor,
                                    scaleFactor
                            );
                            matrix.postTranslate(
                                    transX,
                                    transY
                            );

                            canvas.drawBitmap(
                                    safeFiltered,
                                    matrix,
                                    (Paint) null
                            );

                            canvas.restore();
                            safeFiltered.recycle();
                        }
                    } catch (Exception e) {
                        e
                                .printStackTrace();
                    }

                    filterEngine.deleteImage();
                    bitmap.recycle();

                    // The step is counted even if filtering threw, since the catch above only
                    // prints.
                    doneSteps++;
                    callback.invoke(
                            taskId,
                            INSTANCE.getProgress()
                    );
                }
            }
        }

        // Mask and overlay are drawn after all layers and outside the zoom, each scaled to cover
        // the rendered output and centred.
        if (!TextUtils.isEmpty(config.getMaskPath())) {
            // The mask goes through loadGlideBitmap, so unlike decodeBitmap it has no asset or SVG
            // branch; the path is handed to Glide as given.
            Bitmap maskBitmap =
                    loadGlideBitmap
                            (
                                    context,
                                    config.getMaskPath(),
                                    maxBoundSize
                            );

            if (maskBitmap != null) {
                int maskW = maskBitmap.getWidth();
                int maskH = maskBitmap.getHeight();

                int outW = outputSize.getWidth();
                int outH = outputSize.getHeight();

                // Same cover test as drawFittedBitmap, but against the rendered size and with no
                // outputScale step.
                boolean byHeight = maskW * outH > maskH * outW;

                float scale = byHeight
                        ? (float) outH / (float) maskH
                        : (float) outW / (float) maskW;

                // Centring offsets, negative on the side that is cropped.
                float dx = (outW - maskW * scale) / 2F;
                float dy = (outH - maskH * scale) / 2F;

                matrix.reset();
                matrix.postScale(
                        scale,
                        scale
                );
                matrix.postTranslate(
                        dx,
                        dy
                );

                canvas.drawBitmap(
                        maskBitmap,
                        matrix,
                        (Paint) null
                );
                // Recycled after the draw; a loaded mask counts one step.
                maskBitmap.recycle();

                doneSteps++;
                callback.invoke(
                        taskId,
                        INSTANCE.getProgress()
                );
            }
        }

        // The overlay uses decodeBitmap, which handles asset and SVG paths, then the same
        // cover-and-centre mapping as the mask.
        if (!TextUtils.isEmpty(config.getOverlayPath())) {
            Bitmap overlayBitmap =
                    decodeBitmap(
                            context,
                            config.getOverlayPath(),
                            maxBoundSize
                    );

            if (overlayBitmap != null) {
                int overlayW = overlayBitmap.getWidth();
                int overlayH = overlayBitmap.getHeight();

                int outW = outputSize.getWidth();
                int outH = outputSize.getHeight();

                boolean byHeight = overlayW * outH > overlayH * outW;

                float scale = byHeight
                        ? (float) outH / (float) overlayH
                        : (float) outW / (float) overlayW;

                float dx = (outW - overlayW * scale) / 2F;
                float dy = (outH - overlayH * scale) / 2F;

                matrix.reset();
                matrix.postScale(
                        scale,
                        scale
                );
                matrix.postTranslate(
                        dx,
                        dy
                );

                canvas.drawBitmap(
                        overlayBitmap,
                        matrix,
                        (Paint) null
                );
                overlayBitmap.recycle();

                doneSteps++;
                callback.invoke(
                        taskId,
                        INSTANCE.getProgress()
                );
            }
        }
    }

    /**
     * Maps a sticker bitmap from its decoded size through the sticker's editor matrix to output
     * pixels and draws it, then recycles the bitmap, so the caller's bitmap is unusable afterward.
     */
    public final void drawPlainSticker(
            Canvas canvas,
            Matrix matrix,
            StickerView.StickerDataSaved stickerData,
            Bitmap bitmap,
            float outputScale
    ) {
        matrix.reset();
        RectF displayRect = stickerData.getBitmapSizeDisplay();
        if (displayRect != null) {
            // Display width over decoded width undoes any downscaling at decode time: 300 over 600
            // gives 0.5.
            float scale = displayRect.width() / bitmap.getWidth();

            matrix.postScale(
                    scale,
                    scale
            );
        }

        matrix.postConcat(stickerData.getMatrix());
        matrix.postScale(
                outputScale,
                outputScale
        );

        canvas.drawBitmap(
                bitmap,
                matrix,
                (Paint) null
        );

        bitmap.recycle();
    }

    /**
     * Draws a sticker through the GPU filter and, when a border size is set, its border.
     */
    public final void drawFilteredSticker(
            Canvas canvas,
            Matrix matrix,
            GPUImage filterEngine,
            StickerView.StickerDataSaved stickerData,
            @NonNull Bitmap bitmap,
            float outputScale
    ) {
        // The engine is loaded with this sticker's bitmap and filter; the filtered copy is drawn,
        // and the engine cleared at the end. The input bitmap is not recycled here.
        filterEngine.setImage(bitmap);
        filterEngine.setFilter(
                stickerData
                        .getFilterInputSource()
                        .getFilter());

        filterEngine.requestRender();

        try {
            Bitmap filtered = filterEngine.getBitmapWithFilterApplied();
            if (filtered != null) {
                matrix.reset();

                RectF displayRect = stickerData.getBitmapSizeDisplay();
                if (displayRect != null) {
                    float scale = displayRect.width() / filtered.getWidth();

                    matrix.postScale(
                            scale,
                            scale
                    );
                }

                // Same chain as the plain sticker: display scale, editor matrix, then output
                // scale.
                matrix.postConcat(stickerData.getMatrix());

                matrix.postScale(
                        outputScale,
                        outputScale
                );

                canvas.drawBitmap(
                        filtered,
                        matrix,
                        (Paint) null
                );

                // A border is drawn only for a positive size; a null colour falls back to white
                // (-1).
                Number borderSize = stickerData.getBorderSize();
                if (borderSize != null) {
                    float borderWidth = borderSize.floatValue();
                    if (borderWidth > 0F) {
                        // The bounds path uses the final matrix, so the border follows the rotated
                        // and scaled edges of the bitmap on the canvas.
                        Path boundsPath = INSTANCE.buildBoundsPath
                                (
                                        filtered,
                                        matrix
                                );
                        Paint borderPaint = new Paint(1);

                        borderPaint.setStyle(Paint.Style.STROKE);

                        Number borderColor = stickerData.getBorderColor();
                        if (borderColor != null) {
                            borderPaint.setColor(borderColor.intValue());
                        } else {
                            borderPaint.setColor(-1);
                        }

                        // The border width is stored in editor units and scaled by outputScale
                        // like everything else.
                        borderPaint.setStrokeWidth(
                                borderWidth * outputScale
                        );
                        canvas.drawPath(
                                boundsPath,
                                borderPaint
                        );
                    }
                }

                filtered.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even after an exception, so the next filter use starts with an empty engine.
        filterEngine.deleteImage();
    }

    /**
     * Draws a preset text sticker line by line with its neon, stroke and text paints,
     * then restores the canvas.
     */
    public final void drawTextSticker(
            Canvas canvas,
            StickerView.PresetTextStickerDataSaved presetData
    ) {
        // Rebuilds the wrapped lines from the StaticLayout, places each with its own ink bounds
        // and draws neon, stroke and fill in that order. The closing restore expects the caller to
        // have saved the canvas.
        TextStickerModel model = presetData.getData();

        if (model != null) {
            StaticLayout layout = presetData.getTextStaticLayout();
            if (layout != null) {
                PointF pointF = new PointF();
                int i = layout.getLineCount();

                CharSequence text = layout.getText();

                List<String> listText = new ArrayList<>();
                StringBuilder textToDraw = new StringBuilder();
                // Joins the layout's lines, adding a newline only where a wrapped line does not
                // already end in one, so soft wraps become explicit breaks: Hello world wrapped
                // after the space gives the two lines Hello plus space, and world.
                if (i > 0) {
                    for (int l = 0; l < i; l++) {
                        int lineStart = layout.getLineStart(l);
                        int lineEnd = layout.getLineEnd(l);
                        try {
                            textToDraw.append(
                                    text.subSequence(
                                                    lineStart,
                                                    lineEnd)
                                            .toString()
                            );

                            // The last line never gets a newline added.
                            if (l != i - 1 &&
                                    !TextUtils.equals(
                                            text.subSequence(
                                                    lineEnd - 1,
                                                    lineEnd
                                            ).toString(),
                                            "\n"
                                    )
                            ) {
                                textToDraw.append("\n");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

                // Split limit -1 keeps trailing empty strings, so text ending in a newline yields
                // a final empty entry.
                listText.addAll(Arrays.asList(textToDraw.toString().split("\n", -1)));

                Rect firstLine = new Rect();
                Rect lastLine = new Rect();

                CollageRenderer renderer = INSTANCE;

                renderer.measureLineBounds(
                        layout,
                        0,
                        firstLine,
                        text,
                        presetData.getTextPaint()
                );

                float lineSpacing;
                if (i > 1) {
                    int lastIndex = i - 1;

                    renderer.measureLineBounds(
                            layout,
                            lastIndex,
                            lastLine,
                            text,
                            presetData.getTextPaint()
                    );

                    // When the last line starts above the first line's bottom, the measured boxes
                    // overlap and the difference is added back; otherwise the block simply ends at
                    // the last line's bottom.
                    int lineGap = firstLine.bottom - lastLine.top;

                    if (lastLine.top < firstLine.bottom) {
                        firstLine.bottom = lastLine.bottom + lineGap;
                    } else {
                        firstLine.bottom = lastLine.bottom;
                    }

                    // Widens the block to the leftmost and rightmost ink of any line.
                    for (int j = 1; j < i; ++j) {

                        INSTANCE.measureLineBounds(
                                layout,
                                j,
                                lastLine,
                                text,
                                presetData.getTextPaint()
                        );

                        if (lastLine.left < firstLine.left) {
                            firstLine.left = lastLine.left;
                        }

                        if (lastLine.right > firstLine.right) {
                            firstLine.right = lastLine.right;
                        }
                    }

                    // Baseline spacing comes from the leftover height: layout height 300, block
                    // 240, multiplier 1.0 and three lines give 60 / 2 + spacingAdd = 30.
                    lineSpacing = (layout.getHeight() - firstLine.height()) *
                            layout.getSpacingMultiplier() / lastIndex
                            + layout.getSpacingAdd();
                } else {
                    // A single line has no gap to spread.
                    lineSpacing = 0F;
                }

                // A copy, so the sticker's own text rect is not moved by the inset and offset
                // below.
                Rect textBounds =
                        new Rect(
                            presetData.getTextRect()
                        );

                // Half-pixel correction when the free space cannot be split evenly
                float horizontalRemainderOffset =
                        (presetData.getTextRect().width() - firstLine.width()) % 2 == 0
                                ? 0F
                                : 0.5F;
                // Free space of 51 (201 minus 150) is odd and gives 0.5; 50 would give 0.
                float verticalRemainderOffset =
                        (presetData.getTextRect().height() - firstLine.height()) % 2 == 0
                                ? 0F
                                : 0.5F;

                // Centre alignments shrink the bounds to the block, centred both ways; left and
                // every other alignment keep the full width and only move down by half the free
                // height, so text is centred vertically in every case.
                switch (model.getTextAlignment()) {
                    case ALIGN_CENTER_CENTER:
                    case ALIGN_CENTER_TOP:
                    case ALIGN_CENTER_BOTTOM:
                        textBounds.inset(
                                (presetData.getTextRect().width() - firstLine.width()) / 2,
                                (presetData.getTextRect().height() - firstLine.height()) / 2
                        );
                        break;
                    case ALIGN_LEFT_CENTER:
                    case ALIGN_LEFT_TOP:
                    case ALIGN_LEFT_BOTTOM:
                        textBounds.offset(
                                0,
                                (presetData.getTextRect().height() - firstLine.height()) / 2
                        );
                        break;
                    default:
                        textBounds.offset(
                                0,
                                (presetData.getTextRect().height() - firstLine.height()) / 2
                        );
                        break;
                }

                // The start positions include the half-pixel corrections.
                float startX = textBounds.left + horizontalRemainderOffset;
                float currentY = textBounds.top + verticalRemainderOffset;

                Iterator<String> separateTextIterator = listText.iterator();
                int lineIndex = 0;

                while (separateTextIterator.hasNext()) {
                    String line = separateTextIterator.next();

                    int currentLine = lineIndex++;

                    CollageRenderer lineRenderer = INSTANCE;
                    // Each entry of the split list is measured against the layout line with the
                    // same index.
                    lineRenderer.measureLineBounds(
                            layout,
                            currentLine,
                            lastLine,
                            text,
                            presetData.getTextPaint()
                    );

                    // The narrower of layout width and ink width places the line.
                    float lineWidth =
                            Math.min
                                    (
                                            layout.getLineWidth(currentLine),
                                            (float) lastLine.width()
                                    );

                    float distanceFromEdge;

                    switch (model.getTextAlignment()) {
                        case ALIGN_CENTER_CENTER:
                        case ALIGN_CENTER_TOP:
                        case ALIGN_CENTER_BOTTOM:
                            distanceFromEdge = ((float) textBounds.width() - lineWidth) / 2F;
                            break;
                        case ALIGN_LEFT_CENTER:
                        case ALIGN_LEFT_TOP:
                        case ALIGN_LEFT_BOTTOM:
                            distanceFromEdge = 0F;
                            break;
                        default:
                            distanceFromEdge = (float) textBounds.width() - lineWidth;
                            break;
                    }

                    float adjustedStartX = startX + distanceFromEdge;

                    // Read before measureTextLine reuses lastLine; these sizes set the gradient
                    // lengths for this line.
                    float lineBoundsWidth = Math.abs(lastLine.width());
                    float lineBoundsHeight = Math.abs(lastLine.height());

                    // The last argument shifts only the first line, and only when the spacing
                    // multiplier is not 1 and there are several lines: multiplier 1.5, text size
                    // 60, three lines and spacing 30 give 1.5 * 60 / 3 - 30 = 0.
                    lineRenderer.measureTextLine(
                            presetData.getTextPaint(),
                            line,
                            adjustedStartX,
                            currentY,
                            pointF,
                            lastLine,
                            layout.getSpacingMultiplier() == 1F
                                    || currentLine != 0
                                    || i <= 1
                                    ? 0F
                                    : layout.getSpacingMultiplier()
                                            * presetData.getTextPaint().getTextSize()
                                            / i - lineSpacing
                    );

                    // Paints are refreshed for every line, so each gradient spans that line's own
                    // ink size.
                    lineRenderer.applyFillGradient(
                            presetData,
                            lineBoundsWidth,
                            lineBoundsHeight
                    );

                    if (model.getNeonColor() != null) {
                        // Neon width, also used as the glow offset for the normal blur style
                        float blurRadTemp = 0F;

                        PresetModel neonPreset = model.getPresetModel();
                        if (neonPreset != null) {
                            blurRadTemp = neonPreset.getNeonWidth();
                        }

                        float blurRadius = blurRadTemp;
                        float offsetX = blurRadius;
                        float offsetY = blurRadius;
                        BlurMaskFilter.Blur blurStyle =
                                BlurMaskFilter.Blur.NORMAL;

                        // Neon type selects the blur style; non-normal styles draw without offset
                        PresetModel typePreset = model.getPresetModel();
                        String neonType = typePreset != null ? typePreset.getNeonType() : null;

                        // The neon type string is compared with the enum constant names; null or
                        // any other value keeps NORMAL along with the offset.
                        if (TextUtils.equals(neonType, BlurMaskFilter.Blur.OUTER.name())) {
                            blurStyle = BlurMaskFilter.Blur.OUTER;
                            offsetX = offsetY = 0F;
                        } else if (TextUtils.equals(neonType, BlurMaskFilter.Blur.INNER.name())) {
                            blurStyle = BlurMaskFilter.Blur.INNER;
                            offsetX = offsetY = 0F;
                        } else if (TextUtils.equals(neonType, BlurMaskFilter.Blur.SOLID.name())) {
                            blurStyle = BlurMaskFilter.Blur.SOLID;
                            offsetX = offsetY = 0F;
                        }

                        // Wide glow without a neon width, narrow glow with one
                        if (blurRadTemp == 0F) {
                            presetData.getNeonPaint().setMaskFilter(
                                    new BlurMaskFilter(15F, blurStyle));

                        } else {
                            presetData.getNeonPaint().setMaskFilter(
                                    new BlurMaskFilter(2F, blurStyle));
                        }

                        // The neon pass draws first, so stroke and fill land on top of it.
                        canvas.drawText(
                                line,
                                pointF.x + offsetX,
                                pointF.y + offsetY,
                                presetData.getNeonPaint());
                    }
                    lineRenderer.applyStrokeGradient(
                            presetData,
                            lineBoundsWidth,
                            lineBoundsHeight
                    );
                    // The stroke pass needs a stroke colour; the fill below is always drawn.
                    if (model.getStrokeColor() != null) canvas.drawText(line, pointF.x, pointF.y, presetData.getStrokePaint());

                    lineRenderer.applyShadowGradient(
                            presetData,
                            lineBoundsWidth,
                            lineBoundsHeight
                    );
                    canvas.drawText(line, pointF.x, pointF.y, presetData.getTextPaint());
                    // The next line's top is this baseline plus the spacing; measureTextLine then
                    // adds that line's ascent to find its baseline.
                    currentY = pointF.y
                            + lineSpacing;
                }
            }
        }

        // Pairs with the caller's save made before concatenating the sticker matrix, and runs even
        // when the model or layout is missing.
        canvas.restore();
    }

    /**
     * Same matrix chain as drawPlainSticker, but the bitmap is left for the caller to recycle.
     */
    public final void drawBitmapSticker(
            Canvas canvas,
            Matrix matrix,
            Bitmap bitmap,
            StickerView.StickerDataSaved stickerData,
            float outputScale
    ) {
        matrix.reset();

        RectF displayRect = stickerData.getBitmapSizeDisplay();
        if (displayRect != null) {
            float scale = displayRect.width() / bitmap.getWidth();
            matrix.postScale(
                    scale,
                    scale
            );
        }

        matrix.postConcat(
                stickerData.getMatrix()
        );

        matrix.postScale(
                outputScale,
                outputScale
        );

        canvas.drawBitmap(
                bitmap,
                matrix,
                (Paint) null
        );
    }

    /**
     * Draws all stickers: plain text stickers, preset text stickers and bitmap stickers.
     */
    public final void drawStickers(
            Context context,
            Canvas canvas,
            Matrix matrix,
            GPUImage filterEngine,
            int maxSize,
            float outputScale,
            CollageConfig config,
            long taskId,
            BitmapLoader callback
    ) {
        // The sticker layer lies over the photos' area as the photo layers do, moved by the same
        // offset (the one-photo editor's template square inside its canvas).
        int saved = canvas.save();
        // Offset fractions of the canvas size become a pixel translation, 0.05 of 1920 being 96,
        // and every sticker below is drawn inside it.
        canvas.translate(MathKt.roundToInt(config.getOffsetX() * (float) canvas.getWidth()),
                MathKt.roundToInt(config.getOffsetY() * (float) canvas.getHeight()));
        for (StickerView.StickerDataSaved stickerData : config.getStickers()) {
            // Three kinds are tried in order: plain text stickers, preset text stickers, then
            // stickers loaded from a path. Each of the first two counts one step and moves to the
            // next sticker.
            StickerView.StickerTextDataSaved textStickerData = stickerData.getStickerTextDataSaved();
            if (textStickerData != null) {
                // Editor matrix then output scale; concat makes the text draw in the sticker's own
                // coordinates, with (0, 0) at its top left.
                matrix.reset();
                matrix.postConcat(stickerData.getMatrix());
                matrix.postScale(outputScale, outputScale);

                canvas.save();
                canvas.concat(matrix);

                TextStickerModel textData = textStickerData.getData();
                if (textData != null) {
                    RectF displayRect = stickerData.getBitmapSizeDisplay();
                    if (displayRect != null) {
                        // A label colour fills the sticker's whole display rectangle behind the
                        // text with the label paint.
                        if (textData.getLabelColor() != null) {
                            canvas.drawRect(
                                    new RectF(
                                            0.0F,
                                            0.0F,
                                            displayRect.width(),
                                            displayRect.height()),
                                    textStickerData.getLabelPaint());
                        }

                        // Curve 0 draws straight lines; any other value bends the text along an
                        // arc.
                        if (textData.getCurve() == 0) {
                            INSTANCE.drawStraightText(canvas, textData, textStickerData, displayRect);
                        } else {
                            INSTANCE.drawArcText(canvas, textData, textStickerData, displayRect);
                        }
                    }
                }

                canvas.restore();
                doneSteps++;

                callback.invoke(taskId,
                        INSTANCE.getProgress());
                continue;
            }

            CollageRenderer renderer = INSTANCE;
            StickerView.PresetTextStickerDataSaved presetStickerData = stickerData.getPresetTextStickerDataSaved();
            if (presetStickerData != null) {
                matrix.reset();
                matrix.postConcat(stickerData.getMatrix());
                matrix.postScale(outputScale, outputScale);

                TextStickerModel presetData = presetStickerData.getData();

                if (presetData != null) {
                    PresetModel presetModel = presetData.getPresetModel();
                    // With text above background, the preset bitmap is drawn first and the text
                    // after it; otherwise the text comes first and the bitmap after.
                    if (presetModel != null && presetModel.getTextAboveBackground()) {
                        Bitmap stickerBitmap = presetStickerData.getBitmap();
                        if (stickerBitmap != null) {
                            // SRC_ATOP draws the bitmap only where the canvas already has pixels,
                            // keeping the destination's alpha; the xfermode is cleared right after
                            // so the paint does not keep it.
                            presetStickerData.getPresetPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
                            canvas.drawBitmap(stickerBitmap, matrix, presetStickerData.getPresetPaint());
                            presetStickerData.getPresetPaint().setXfermode(null);
                        }

                        // drawTextSticker restores this save at its end.
                        canvas.save();
                        canvas.concat(matrix);
                        renderer.drawTextSticker(canvas, presetStickerData);
                    } else {
                        canvas.save();
                        canvas.concat(matrix);
                        renderer.drawTextSticker(canvas, presetStickerData);
                        Bitmap stickerBitmap = presetStickerData.getBitmap();
                        if (stickerBitmap != null) {
                            presetStickerData.getPresetPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
                            canvas.drawBitmap(stickerBitmap, matrix, presetStickerData.getPresetPaint());
                            presetStickerData.getPresetPaint().setXfermode(null);
                        }

                        canvas.save();
                        canvas.concat(matrix);
                        canvas.restore();
                    }
                }

                doneSteps++;

                callback.invoke(taskId,
                        renderer.getProgress());
                continue;
            }

            // Path stickers are decoded with the size limit; a failed decode is skipped without a
            // step.
            Bitmap stickerBitmap = renderer.decodeBitmap(context, stickerData.getPath(), maxSize);
            if (stickerBitmap != null) {
                // Free-style stickers go through the GPU filter with an optional border, frame
                // stickers are drawn plain, and the rest go through drawBitmapSticker.
                if (stickerData.isFreeStyleSticker()) {
                    renderer.drawFilteredSticker(canvas, matrix, filterEngine, stickerData, stickerBitmap, outputScale);
                } else if (stickerData.isFrameSticker()) {
                    renderer.drawPlainSticker(canvas, matrix, stickerData, stickerBitmap, outputScale);
                } else {
                    renderer.drawBitmapSticker(canvas, matrix, stickerBitmap, stickerData, outputScale);
                }

                stickerBitmap.recycle();
                doneSteps++;

                callback.invoke(taskId,
                        renderer.getProgress());
            }
        }
        // restoreToCount unwinds every save made since the translate, returning the canvas to its
        // state before this method.
        canvas.restoreToCount(saved);
    }

    /**
     * Draws the lines of a text sticker horizontally, one per text height.
     */
    public final void drawStraightText(
            Canvas canvas,
            @NonNull TextStickerModel data,
            StickerView.StickerTextDataSaved textData,
            @NonNull RectF rect
    ) {
        // First baseline: one text height down, less the descent, plus a 20-pixel top margin.
        float startY = textData.getTextHeight()
                - textData.getTextDescent() + 20.0F;

        List lines = textData.getLines();

        int i = 0;
        int letterIdx = 0;

        for (Object element : lines) {
            String line = (String) element;

            float x;
            // Centre centres each line in the rect, right alignment leaves 20 pixels on the right,
            // and every other alignment starts 20 pixels from the left.
            switch (data.getTextAlignment()) {
                case ALIGN_CENTER_CENTER:
                    x = (rect.width() - textData
                            .getTextPaint()
                            .measureText(line)) / 2.0F;
                    break;
                case ALIGN_RIGHT_CENTER:
                    x = rect.width() - textData
                            .getTextPaint()
                            .measureText(line) - 20.0F;
                    break;
                default:
                    x = 20.0F;
                    break;
            }

            if (data.getNeonColor() != null) {
                canvas.drawText(line, x, startY, textData.getNeonPaint());
            }

            float spacing = 0F;
            if (data.getStrokeColor() != null && data.getStrokeSizePercent() > 0F) {
                canvas.drawText(line, x, startY, textData.getStrokePaint());
            }

            // Without a highlight the whole line is drawn at once; with one, each character gets
            // the colour for its running letter index.
            if (data.getHighlight() == null) {
                canvas.drawText(line, x, startY, textData.getTextPaint());
            } else {
                // Highlighted text is drawn character by character with per-letter colors
                for (int j = 0; j < line.length(); ++j) {
                    char ch = line.charAt(j);
                    Paint textPaint = textData.getTextPaint();
                    TextHighlightModel highlightModel = data.getHighlight();
                    // The text paint's colour is changed in place and is left at the last letter's
                    // colour.
                    textPaint.setColor(highlightModel != null ? highlightModel.getColor(letterIdx) : -1);

                    canvas.drawText(String.valueOf(ch),
                            x,
                            startY,
                            textData.getTextPaint());

                    // x advances by each character's own width, so the next character starts where
                    // this one ends.
                    x += textData.getTextPaint().measureText(String.valueOf(ch));
                    ++letterIdx;
                }
            }

            // Spacing is added only between lines, never after the last one.
            if (lines.size() != 1 && i != lines.size() - 1) {
                spacing = textData.getLineSpacing();
            }

            startY += textData.getTextHeight() + spacing;
            // letterIdx also counts one per line end, so for lines ab and cd the colours use
            // indices 0, 1, 3 and 4.
            ++letterIdx;
            ++i;
        }
    }

    /**
     * Draws the text of a sticker along an arc whose direction follows the sign of its angle.
     */
    public final void drawArcText(
            Canvas canvas,
            @NonNull TextStickerModel data,
            StickerView.StickerTextDataSaved textData,
            @NonNull RectF rect
    ) {
        // The bend matrix and path belong to the sticker data and are reused, so both are cleared
        // before rebuilding.
        textData.getBendMatrix().reset();
        textData.getBendPath().reset();

        // Radius of the arc whose length for the given angle matches the text width
        float acrAngle = (float) (measureTextWidth(data, textData) * 180
                / (Math.abs(data.getCurve()) * 6.283185307179586));

        // Negative curve: the circle's bottom sits 75 pixels above the rect's bottom; the arc
        // starts at 90 plus the angle, lower left, and sweeps counterclockwise by twice the angle
        // to lower right, so text runs left to right along the bottom.
        if (data.getCurve() < 0) {
            float diameter = 2 * acrAngle;
            RectF rectF = new RectF((rect.width() - diameter) / 2.0F,
                    rect.height() - 75.0F - diameter,
                    (rect.width() - diameter) / 2.0F + diameter,
                    rect.height() - 75.0F);

            textData.getBendPath().addArc(rectF,
                    Math.abs(data.getCurve()) + 90.0F,
                    data.getCurve() * 2.0F);
        } else {
            // Positive curve: the circle's top is at 75 and the arc is centred on 270 degrees, the
            // top, sweeping clockwise by twice the curve. Curve 90 with text about 628 wide gives
            // radius 200 and a half circle. Both branches centre the circle horizontally.
            float diameter = 2 * acrAngle;
            RectF rectF = new RectF((rect.width() - diameter) / 2.0F,
                    75.0F,
                    (rect.width() - diameter) / 2.0F + diameter,
                    diameter + 75.0F);

            textData.getBendPath().addArc(rectF,
                    270.0F - data.getCurve(),
                    data.getCurve() * 2.0F);
        }

        // Moves the path 20 pixels down for positive curves and 20 up for negative ones.
        textData.getBendMatrix().postTranslate(0.0F, data.getCurve() > 0 ? 20.0F : -20.0F);
        textData.getBendPath().transform(textData.getBendMatrix());
        // Neon, stroke (only with a positive stroke size) and fill are drawn along the same path,
        // in that order.
        if (data.getNeonColor() != null) {
            canvas.drawTextOnPath(
                    data.getFormattedText(),
                    textData.getBendPath(),
                    0F,
                    0F,
                    textData.getNeonPaint()
            );
        }

        if (data.getStrokeColor() != null && data.getStrokeSizePercent() > 0F) {
            canvas.drawTextOnPath(
                    data.getFormattedText(),
                    textData.getBendPath(),
                    0F, 0F,
                    textData.getStrokePaint()
            );
        }
        canvas.drawTextOnPath(
                data.getFormattedText(),
                textData.getBendPath(),
                0F,
                0F,
                textData.getTextPaint()
        );
    }

    /**
     * Logs the saved layout type and output size to analytics.
     */
    public final void saveAnalyticsEvent(int layoutType, Size size) {
        FirebaseAnalytics analytics;
        Bundle bundle;
        // Types 0 to 4 each log a size event carrying width x height, such as 1920 x 1080, then a
        // plain event for the type; 5 logs only its plain event; other values log nothing.
        switch (layoutType) {
            case 0:
                analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                bundle = new Bundle();
                bundle.putString("v2_param_collage_saved_size", size.getWidth() + " x " + size.getHeight());
                analytics.logEvent("v2_collage_saved_size", bundle);
                AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("v2_collage", new Bundle());
                break;
            case 1:
                analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                bundle = new Bundle();
                bundle.putString("v2_param_frame_saved_size", size.getWidth() + " x " + size.getHeight());
                analytics.logEvent("v2_frame_saved_size", bundle);
                AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("v2_frame", new Bundle());
                break;
            case 2:
                analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                bundle = new Bundle();
                bundle.putString("v2_param_free_style_saved_size", size.getWidth() + " x " + size.getHeight());
                analytics.logEvent("v2_free_style_saved_size", bundle);
                AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("v2_free_style", new Bundle());
                break;
            case 3:
                analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                bundle = new Bundle();
                bundle.putString("v2_param_editor_saved_size", size.getWidth() + " x " + size.getHeight());
                analytics.logEvent("v2_editor_saved_size", bundle);
                AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("v2_editor", new Bundle());
                break;
            case 4:
                analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                bundle = new Bundle();
                bundle.putString("v2_param_stitch_saved_size", size.getWidth() + " x " + size.getHeight());
                analytics.logEvent("v2_stitch_saved_size", bundle);
                AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("v2_stitch", new Bundle());
                break;
            case 5:
                AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("v2_mirror", new Bundle());
                break;
            default:
                break;
        }
    }

    /**
     * Measures the text width of a sticker; multi-line text adds one space per line.
     */
    public final float measureTextWidth(@NonNull TextStickerModel data, @NonNull StickerView.StickerTextDataSaved textData) {
        List lines = textData.getLines();
        // A single line is measured as the whole formatted text.
        if (lines.size() == 1) {
            return textData.getTextPaint().measureText(data.getFormattedText());
        }

        float totalWidth = 0F;
        // Each line is measured with a trailing space, so lines a and b measure as a, space, b,
        // space.
        for (String line : (List<String>) lines) {
            totalWidth += textData.getTextPaint().measureText(line + " ");
        }

        return totalWidth;
    }

    /**
     * The Kotlin callers' form of renderCollage: progress comes as (task id, percent).
     */
    public static AddressPartition<Long, Bitmap> renderCollage(
            @NonNull Context context,
            @NonNull CollageConfig builder,
            long taskId,
            @NonNull kotlin.jvm.functions.Function2<? super Long, ? super Integer, kotlin.Unit> onProgress
    ) {
        // The lambda's Object parameters and result fit only BitmapLoader, so the instance form is
        // called and not this one.
        return (AddressPartition<Long, Bitmap>) INSTANCE.renderCollage(context, builder, taskId,
                (Object id, Object progress) -> (Object) onProgress.invoke((Long) id, (Integer) progress));
    }

    /**
     * The Kotlin callers' form of memoryBoundSize: the longest side a picture is decoded at for
     * the memory available now.
     */
    public static int getMemoryBoundSize(@NonNull Context context) {
        return INSTANCE.memoryBoundSize(context);
    }

    /**
     * Renders the complete collage into a new bitmap, reporting progress through the callback.
     * Returns the task ID with the bitmap, or with null when rendering fails.
     */
    public final AddressPartition renderCollage(
            @NonNull Context context,
            @NonNull CollageConfig builder,
            long taskId,
            @NonNull BitmapLoader callback
    ) {

        try {
            // Recorded at the start of every render and shared statically like the step counters.
            startTime = System.currentTimeMillis();

            // Expected steps: one per layer, one for a mask, two fixed, one per puzzle piece, one
            // for an overlay, one per sticker, one per drawn path, plus one. Two layers, one
            // sticker and nothing else give 2 + 2 + 1 + 1 = 6, so totalSteps is always at least 3.
            totalSteps = builder.getLayers().size();
            if (!TextUtils.isEmpty(builder.getMaskPath())) totalSteps++;
            totalSteps += 2;
            FrameCollagePuzzleView.FrameCollagePuzzleData puzzleData = builder.getPuzzleData();
            if (puzzleData != null) totalSteps += puzzleData.getPathDataList().size();
            if (!TextUtils.isEmpty(builder.getOverlayPath())) totalSteps++;
            totalSteps += builder.getStickers().size();
            totalSteps += builder.getDrawPaths().size();
            totalSteps++;

            // The static counter restarts for each render.
            doneSteps = 0;

            // Bounds-only decodes of every image path give the largest width and height, against
            // which calculateOutputSize scales the requested size.
            Size imageBounds = measureImageBounds
                    (
                            context,
                            builder.getImagePaths()
                    );

            Size outputSize = calculateOutputSize
                    (
                            context,
                            builder.getLayoutType(),
                            imageBounds,
                            new Size(
                                    builder.getOutputWidth(),
                                    builder.getOutputHeight()
                            )
                    );

            // Layout type 4 uses the stitch part of the size table.
            int maxTextureSize = getMaxTextureSize
                    (
                            context,
                            builder.getLayoutType() == 4
                    );

            // Allocated at full output size; a failed allocation is an Error, not an Exception, so
            // the catch below does not turn it into a null result.
            Bitmap finalBitmap = Bitmap.createBitmap(
                    outputSize.getWidth(),
                    outputSize.getHeight(),
                    Bitmap.Config.ARGB_8888
            );

            // Analytics are logged before any drawing, so a render that fails later is still
            // logged.
            saveAnalyticsEvent(builder.getLayoutType(), outputSize);

            Canvas renderCanvas = new Canvas(finalBitmap);
            Matrix matrix = new Matrix();

            GPUImage filterEngine = new GPUImage(context);

            // The first reported step, before anything is drawn.
            doneSteps++;
            callback.invoke(taskId, getProgress());

            // Rendered width over configured width maps editor coordinates to output pixels:
            // configured 1000 rendered at 1920 gives 1.92, and heights use the same factor.
            float outputScale = (float) outputSize.getWidth() / builder.getOutputWidth();

            // Call order decides stacking: background, photo layers with mask and overlay,
            // stickers and frames, and strokes last, over everything else.
            drawBackground(
                    context,
                    renderCanvas,
                    matrix,
                    maxTextureSize,
                    outputScale,
                    outputSize,
                    builder,
                    taskId,
                    callback
            );

            drawPhotoLayers(
                    context,
                    renderCanvas,
                    builder.getLayoutType(),
                    matrix,
                    filterEngine,
                    maxTextureSize,
                    outputScale,
                    outputSize,
                    builder,
                    taskId,
                    callback
            );

            // framesOnTop draws the puzzle frames after the stickers so the frames cover them;
            // otherwise the stickers cover the frames.
            if (builder.isFramesOnTop()) {
                drawStickers(
                        context,
                        renderCanvas,
                        matrix,
                        filterEngine,
                        maxTextureSize,
                        outputScale,
                        builder,
                        taskId,
                        callback
                );

                drawPuzzleFrames(
                        context,
                        renderCanvas,
                        matrix,
                        maxTextureSize,
                        outputScale,
                        builder,
                        taskId,
                        callback
                );
            } else {
                drawPuzzleFrames(
                        context,
                        renderCanvas,
                        matrix,
                        maxTextureSize,
                        outputScale,
                        builder,
                        taskId,
                        callback
                );

                drawStickers (
                        context,
                        renderCanvas,
                        matrix,
                        filterEngine,
                        maxTextureSize,
                        outputScale,
                        builder,
                        taskId,
                        callback
                );
            }

            drawStrokePaths(
                    renderCanvas,
                    matrix,
                    outputScale,
                    builder,
                    taskId,
                    callback
            );

            // The caller owns the bitmap inside the returned AddressPartition.
            return new AddressPartition(taskId, finalBitmap);
        } catch (Exception e) {
            // Any Exception, including a missing file or an interrupted decode, gives a null
            // bitmap with the same task id.
            return new AddressPartition(taskId, null);
        }
    }

    /**
     * Builds a path representing the bounds of a transformed bitmap.
     *
     * @param bitmap Source bitmap
     * @param matrix Transformation matrix
     * @return Path representing the transformed bounds
     */
    public final Path buildBoundsPath(@Nullable Bitmap bitmap, Matrix matrix) {
        Path path = new Path();
        // A null bitmap gives an empty path.
        if (bitmap == null) return path;

        // Only the affine part of the matrix (scale, skew, translate) is applied; the perspective
        // entries 6 to 8 are not read.
        float[] values = new float[9];
        matrix.getValues(values);

        // Each corner maps as x' = a*x + b*y + c and y' = d*x + e*y + f; with scale 2 and
        // translation 10, corner (100, 0) becomes (210, 10).
        float x0 = values[0] * 0F + values[1] * 0F + values[2];
        float y0 = values[3] * 0F + values[4] * 0F + values[5];

        float x1 = values[0] * bitmap.getWidth() + values[1] * 0F + values[2];
        float y1 = values[3] * bitmap.getWidth() + values[4] * 0F + values[5];

        float x2 = values[0] * 0F + values[1] * bitmap.getHeight() + values[2];
        float y2 = values[3] * 0F + values[4] * bitmap.getHeight() + values[5];

        float x3 = values[0] * bitmap.getWidth() + values[1] * bitmap.getHeight() + values[2];
        float y3 = values[3] * bitmap.getWidth() + values[4] * bitmap.getHeight() + values[5];

        // Corners go top left, top right, bottom right, bottom left, so the outline never crosses
        // itself.
        path.moveTo(x0, y0);
        path.lineTo(x1, y1);
        path.lineTo(x3, y3);
        path.lineTo(x2, y2);
        path.close();

        return path;
    }

    /**
     * Calculates the output size from the content bounds, the requested size and memory limits.
     *
     * @param context Application context
     * @param layoutType Type of layout being rendered
     * @param bounds Largest dimensions of the source images
     * @param config Requested output size
     * @return Final output size in pixels
     */
    public final Size calculateOutputSize(
            @NonNull Context context,
            int layoutType,
            @NonNull Size bounds,
            @NonNull Size config
    ) {
        // Stitch output starts from the requested size stretched to cover the largest image
        // bounds, then its shorter side is set to 1080.
        if (layoutType == 4) {
            // Bounds 1000x5000 with config 1000x4000 give max(1.0, 1.25) = 1.25, a 1250x5000 base.
            float scale = Math.max(
                    (float) bounds.getWidth() / (float) config.getWidth(),
                    (float) bounds.getHeight() / (float) config.getHeight()
            );

            float width = config.getWidth() * scale;
            float height = scale * config.getHeight();

            // The shorter side is scaled to 1080 pixels
            float ratio = width < height
                    ? 1080.0F / width
                    : 1080.0F / height;

            // Continuing: 1080 / 1250 = 0.864 gives 1080x4320.
            width *= ratio;
            height *= ratio;

            float aspectRatio = width / height;

            // The longer side is capped at MAX_DIMENSION with the aspect kept: 1080x12000, aspect
            // 0.09, becomes 900x10000.
            if (width < height) {
                if (height > MAX_DIMENSION) {
                    width = aspectRatio * MAX_DIMENSION;
                    height = MAX_DIMENSION;
                }
            } else {
                if (width > MAX_DIMENSION) {
                    height = MAX_DIMENSION / aspectRatio;
                    width = MAX_DIMENSION;
                }
            }

            return new Size(
                    MathHelper.roundToInt(width),
                    MathHelper.roundToInt(height)
            );
        } else {
            // Other layouts stretch the request the same way, then set the longer side from memory
            // and store limits.
            float scale = Math.max(
                    (float) bounds.getWidth() / (float) config.getWidth(),
                    (float) bounds.getHeight() / (float) config.getHeight()
            );

            float width = config.getWidth() * scale;
            float height = scale * config.getHeight();

            int maxSize = getMaxSize(context);

            // A premium store allows up to 4096 pixels, otherwise 1920.
            float targetSize = PresetManager.INSTANCE.getPresetStore(context).isPremium() ? 4096F : 1920F;

            // The shorter side is raised to at least maxSize, capped at targetSize, truncated to
            // int, then divided by the longer side. Bounds 4000x3000 with config 1000x1000 give a
            // 4000x4000 base; with both limits 1920 the ratio 0.48 yields 1920x1920. Small images
            // grow: an 800x600 base gives ratio 2.4 and 1920x1440.
            float ratio = (int) Math.min(
                    Math.max(
                            Math.min(width, height),
                            (float) maxSize
                    ),
                    targetSize
            ) / Math.max(width, height);

            return new Size(
                    MathHelper.roundToInt(width * ratio),
                    MathHelper.roundToInt(height * ratio)
            );
        }
    }

    /**
     * Picks the bitmap size limit from the available memory, the layout and the preset store.
     */
    public final int getMaxTextureSize(
            @NonNull Context context,
            boolean isStitch
    ) {
        // Free memory picks a decode limit; the stitch layout and a premium store allow larger
        // limits.
        ImageLoader memoryUtils = ImageLoader.INSTANCE;
        float availableGb = memoryUtils.bytesToGb(memoryUtils.getMemoryInfo(context).availMem);
        int size = 2560;
        // Stitch: 2 GB or more gives 4096, 1.75 or more 3560, over 1.5 3096, over 1.25 the default
        // 2560, anything else 1920; the premium state is not consulted.
        if (isStitch) {
            if (availableGb >= 2.0F) {
                size = 4096;
            } else {
                double available = availableGb;
                if (available >= 1.75) {
                    size = 3560;
                } else if (available > 1.5) {
                    size = 3096;
                } else if (!(available > 1.25)) {
                    size = 1920;
                }
            }
            return size;
        }
        // Premium: the same steps down to 2560 above 1.25 GB; over 1.0 up to 1.25 falls through to
        // the final 1920; at 1.0 or below, 1600, 1280, 1080 or 720 as memory drops.
        if (PresetManager.INSTANCE.getPresetStore(context).isPremium()) {
            if (availableGb >= 2.0F) {
                return 4096;
            }
            double available = availableGb;
            if (available >= 1.75) {
                return 3560;
            }
            if (available > 1.5) {
                return 3096;
            }
            if (available > 1.25) {
                return size;
            }
            if (!(available > 1.0)) {
                if (available >= 0.75) {
                    return 1600;
                }
                if (available > 0.5) {
                    return 1280;
                }
                if (available > 0.25) {
                    return 1080;
                }
                return 720;
            }
        } else if (!(availableGb >= 2.0F)) {
            // Not premium and under 2 GB: 1600, 1280, 1080 or 720; not premium with 2 GB or more
            // reaches the final 1920.
            double available = availableGb;
            if (available >= 1.75) {
                return 1600;
            }
            if (available > 1.5) {
                return 1280;
            }
            if (available > 1.25) {
                return 1080;
            }
            return 720;
        }
        return 1920;
    }

    /**
     * Lower size bound for the output, from the available memory and the preset store.
     */
    public final int getMaxSize(
            @NonNull Context context
    ) {
        // Lower bound used by calculateOutputSize: premium with 2 GB or more gives 4096, premium
        // otherwise 1920, not premium with 2 GB or more 1920, not premium otherwise 1080.
        ImageLoader memoryUtils = ImageLoader.INSTANCE;
        float availableGb = memoryUtils.bytesToGb(memoryUtils.getMemoryInfo(context).availMem);
        boolean premium = PresetManager.INSTANCE.getPresetStore(context).isPremium();
        int size = 1920;
        if (premium) {
            if (availableGb >= 2.0F) {
                size = 4096;
            }
        } else if (!(availableGb >= 2.0F)) {
            size = 1080;
        }
        return size;
    }

    /**
     * Returns the largest width and the largest height among the given images.
     */
    public final Size measureImageBounds(
            @NonNull Context context,
            @NonNull List<String> pathList
    ) throws FileNotFoundException {
        // One Options object is reused for every path; each bounds-only decode writes outWidth and
        // outHeight without allocating pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Starting at Integer.MIN_VALUE lets any size win; an empty list returns MIN_VALUE for
        // both sides.
        int maxWidth = Integer.MIN_VALUE;
        int maxHeight = Integer.MIN_VALUE;
        for (String path : pathList) {
            // Only this Photos content provider is opened through the ContentResolver; any other
            // string is read as a file path.
            if (path.startsWith("content://com.google.android.apps.photos.contentprovider/")) {
                try (InputStream stream = context.getContentResolver().openInputStream(Uri.parse(path))) {
                    BitmapFactory.decodeStream(stream, null, options);
                } catch (FileNotFoundException e) {
                    // A missing content item propagates as FileNotFoundException, which
                    // renderCollage turns into a null result; an IOException from closing the
                    // stream is printed and the loop goes on.
                    throw e;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                BitmapFactory.decodeFile(path, options);
            }
            // Width and height maxima are taken separately, so the result may combine two images:
            // 4000x1000 and 1000x3000 give 4000x3000.
            int outWidth = options.outWidth;
            if (outWidth > maxWidth) {
                maxWidth = outWidth;
            }
            int outHeight = options.outHeight;
            if (outHeight > maxHeight) {
                maxHeight = outHeight;
            }
        }
        return new Size(maxWidth, maxHeight);
    }

    public final int getProgress() {
        // Float division then truncation: 3 of 8 steps gives 37.
        return (int) ((float) doneSteps / totalSteps * 100);
    }

    /**
     * Creates a linear gradient from color strings, vertical (mirrored) or horizontal (clamped).
     */
    @NonNull
    public final Shader createGradientShader(
            List<String> colors,
            float[] positions,
            boolean isVertical,
            float outWidth,
            float outHeight
    ) {
        // Each colour string is parsed with ColorUtils; LinearGradient needs at least two colours
        // and, when positions is given, exactly one position per colour.
        Collection<Integer> colorList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(colors, 10));
        for (String color : colors) {
            colorList.add(ColorUtils.parseColor$default(ColorUtils.INSTANCE, color, 0, 2, null));
        }
        int[] colorInts = CollectionsKt.toIntArray(colorList);
        // Vertical gradients run from 0 to outHeight and mirror beyond it; horizontal ones run
        // from 0 to outWidth and hold the end colours beyond.
        if (isVertical) {
            return new LinearGradient(
                    0F,
                    0F,
                    0F,
                    outHeight,
                    colorInts,
                    positions,
                    Shader.TileMode.MIRROR
            );
        } else {
            return new LinearGradient(
                    0F,
                    0F,
                    outWidth,
                    0F,
                    colorInts,
                    positions,
                    Shader.TileMode.CLAMP
            );
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime and callers infer T as RuntimeException, so a
        // checked throwable passes out undeclared and unwrapped.
        throw (T) thrown;
    }
}
