/*
 * Runs process-wide setup in onCreate: it hands a ModuleSetup to i.a.c.d.b.a, initializes the
 * mobile ads SDK with its test device settings, constructs AppOpenManager, initializes AdManager
 * and publishes itself through sInstance. It also holds three bitmaps for the whole process, which
 * screens can hand to one another, and its Companion builds hidden folder paths under the app's
 * external pictures directory.
 */
package com.dorvetor.framephoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.StrictMode;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.dorvetor.framephoto.di.AppModules;
import com.dorvetor.framephoto.utils.ads.AdManager;
import com.dorvetor.framephoto.utils.ads.AppOpenManager;

import g.a0.c.l;
import g.a0.d.g_2;
import g.a0.d.k;
import g.u;

import java.io.File;
import java.util.ArrayList;

public final class MainApplication extends MultiDexApplication implements LifecycleObserver {

    /**
     * This is set partway through onCreate; before that point, requireInstance and
     * Companion.requireInstance return null.
     */
    public static MainApplication sInstance;
    public static final Companion Companion = new Companion(null);
    /**
     * These bitmap fields live as long as the process, so each bitmap stays in memory until it is
     * replaced or set to null.
     */
    private Bitmap currentBitmap;
    private Bitmap oldBitmap;
    private Bitmap newBitmap;
    private final ArrayList<String> testDeviceIds = new TestDeviceList();

    public static final MainApplication requireInstance() {
        return sInstance;
    }

    public final Bitmap getNewBitmap() {
        return this.newBitmap;
    }

    public final Bitmap getOldBitmap() {
        return this.oldBitmap;
    }


    public final Bitmap getCurrentBitmap() {
        return this.currentBitmap;
    }

    /**
     * Returns this so that setNewBitmap and setOldBitmap calls can be chained; setCurrentBitmap
     * returns nothing.
     */
    public final MainApplication setNewBitmap(Bitmap bitmapNew) {
        this.newBitmap = bitmapNew;
        return this;
    }

    public final MainApplication setOldBitmap(Bitmap bitmapOld) {
        this.oldBitmap = bitmapOld;
        return this;
    }

    public final void setCurrentBitmap(Bitmap bitmap) {
        this.currentBitmap = bitmap;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        i.a.c.d.b.a(new MainApplication.ModuleSetup());
        MobileAds.initialize(this, EmptyInitListener.INSTANCE);

        // The test device list is applied to the SDK before AppOpenManager and AdManager are set
        // up below.
        RequestConfiguration.Builder configBuilder = new RequestConfiguration.Builder();
        configBuilder.setTestDeviceIds(this.testDeviceIds);
        MobileAds.setRequestConfiguration(configBuilder.build());

        new AppOpenManager(this);
        MobileAds.setAppMuted(true);
        AdManager.getInstance().init(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        sInstance = this;
        // Replaces the VM policy with one that detects nothing
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        MultiDex.install(this);
        MobileAds.setAppMuted(true);

        // Registers this object with the process lifecycle so that its ON_STOP and ON_START
        // handlers are invoked as the whole app moves to the background or foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppBackgrounded() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppForegrounded() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final MainApplication requireInstance() {
            return MainApplication.requireInstance();
        }

        public final String getFramePhotoDir(Context context) {
            File file = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            StringBuilder sb = new StringBuilder();
            // When getExternalFilesDir returns null, appending the null String adds the text null,
            // so the path begins with null instead of a directory.
            sb.append(file != null ? file.toString() : null);
            sb.append("/");
            sb.append(".FRAMEPHOTO");

            return sb.toString();
        }

        /**
         * Only builds the path string <pictures>/.FRAMEPHOTO/.TEMP; the folder is not created
         * here.
         */
        public final String getTempDir(Context context) {
            File file = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            StringBuilder sb = new StringBuilder();
            sb.append(file != null ? file.toString() : null);
            sb.append("/");
            sb.append(".FRAMEPHOTO");
            sb.append("/");
            sb.append(".TEMP");

            return sb.toString();
        }

        /**
         * Follows the same scheme as getTempDir, ending in .THUMB inside the .FRAMEPHOTO folder.
         */
        public final String getThumbDir(Context context) {
            File file = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            StringBuilder sb = new StringBuilder();
            sb.append(file != null ? file.toString() : null);
            sb.append("/");
            sb.append(".FRAMEPHOTO");
            sb.append("/");
            sb.append(".THUMB");

            return sb.toString();
        }

        /**
         * The marker argument is ignored; this constructor only forwards to the private one.
         */
        public Companion(g_2 marker) {
            this();
        }
    }

    // Sets up the dependency injection container with the application context and modules
    final class ModuleSetup extends k implements l {
        ModuleSetup() {
            super(1);
        }

        public final void configure(i.a.c.b receiver) {
            i.a.a.b.b.a.a(receiver, MainApplication.this);
            receiver.g(AppModules.getModules());
        }

        /**
         * Casts its argument and passes it to configure; an argument of any other type throws
         * ClassCastException.
         */
        @Override
        public Object invoke(Object receiver) {
            this.configure((i.a.c.b) receiver);
            return u.a;
        }
    }
}
