package com.dorvetor.familyphotoframe.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvetor.familyphotoframe.R;
import com.xiaopo.flying.sticker.data.StickerView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BaseTextFragment;
import unnamed.TextEditFragment;
import unnamed.TextSticker;
import unnamed.TextViewModel;

/**
 * The text tool as an editor opens it: a font chosen in the tools and a typed text come back as
 * a text sticker, which the editor's canvas draws in that font.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextToolTest {

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addedTextShowsOnTheCanvasWithTheChosenFont() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().start().resume().visible().get();
        activity.setTheme(R.style.AppTheme);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        StickerView canvas = new StickerView(activity);
        root.addView(canvas, new LinearLayout.LayoutParams(1080, 1080));
        FrameLayout panel = new FrameLayout(activity);
        panel.setId(View.generateViewId());
        root.addView(panel, new LinearLayout.LayoutParams(1080, 840));
        activity.setContentView(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);

        // The editor's part (as BaseEditActivity does): each finished text goes to its canvas,
        // which makes it a text sticker.
        TextViewModel texts = BaseTextFragment.textTools(activity);
        List<TextSticker> added = new ArrayList<>();
        canvas.setOnStickerOperationListener((StickerView.OnStickerOperationListener) Proxy.newProxyInstance(
                StickerView.class.getClassLoader(), new Class<?>[]{StickerView.OnStickerOperationListener.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onStickerAdded")) {
                        added.add((TextSticker) args[0]);
                    }
                    return null;
                }));
        texts.getStickerEvent().observe(activity, event -> canvas.updateTextSticker(event.getFirst(), event.getSecond()));

        TextEditFragment.Companion.open(activity.getSupportFragmentManager(), panel.getId(), () -> Unit.INSTANCE);
        idle();
        TextEditFragment editor = TextEditFragment.getInstance();
        assertNotNull(editor);

        // What the font tab does on a tap: the chosen font goes to the text tools.
        texts.setTextFont("fonts/font/font_serif.ttf");
        editor.getBinding().edtContent.setText("Grandma 80");
        editor.getBinding().imageSaveText.performClick();
        idle();

        assertEquals(1, added.size());
        TextSticker sticker = added.get(0);
        assertEquals("Grandma 80", sticker.getModel().getText());
        assertEquals("fonts/font/font_serif.ttf", sticker.getModel().getTextFontPath());
        Typeface typeface = sticker.getTextPaint().getTypeface();
        assertNotNull(typeface);
        assertNotSame(Typeface.DEFAULT, typeface);

        Bitmap picture = Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(picture));
        int drawn = 0;
        for (int y = 0; y < 1080; y += 4) {
            for (int x = 0; x < 1080; x += 4) {
                if (Color.alpha(picture.getPixel(x, y)) != 0) {
                    drawn++;
                }
            }
        }
        assertTrue("the text is drawn on the canvas", drawn > 0);
        TextEditFragment.Companion.clearInstance();
    }
}
