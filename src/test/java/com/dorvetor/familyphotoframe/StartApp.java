package com.dorvetor.familyphotoframe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.startup.InitializationProvider;

import com.dorvetor.familyphotoframe.api.ServiceGenerator;
import com.dorvetor.familyphotoframe.media.MediaStoreStandIn;
import com.dorvetor.familyphotoframe.server.StandInServer;
import com.dorvetor.familyphotoframe.ui.activities.TestActivity;
import com.dorvetor.familyphotoframe.ui.activities.settings.language.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): starts the app as Android would, the Application and then the
 * launcher, lets the splash run to its end, follows each screen it opens and saves a PNG of each
 * under target/screens/ (a 720x1280 screen), with the backend stand-in serving on this machine.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {

    @Test
    public void start() throws Exception {
        File screens = new File("target/screens");
        screens.mkdirs();
        StandInServer server = new StandInServer().start();
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, server.baseUrl());
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.dorvetor.familyphotoframe.androidx-startup");
        // The device's media store: the stand-in over the images of the external storage.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStoreStandIn.AUTHORITY);
        Activity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        int n = 0;
        while (activity != null && n < 5) {
            settle();
            save(activity, new File(screens, String.format("%02d_%s.png", ++n, activity.getClass().getSimpleName())));
            // the first start's language screen: its OK goes on to the home, as a user taps it
            if (activity instanceof LanguageActivity) {
                activity.findViewById(R.id.imageAction).performClick();
            }
            // the splash waits up to 3 s for an ad before it opens the next screen
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            settle();
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                break;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
        server.close();
        System.out.println("screens saved in " + screens.getAbsolutePath());
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = 720;
        int height = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
