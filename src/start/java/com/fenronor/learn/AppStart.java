/*
 * Screenshot run for the launch screen. The config server must be proxying before the activity
 * starts so that its requests reach it. The main looper is driven until three seconds have passed
 * so timed work can run, and only then are the window and any showing dialog painted into one
 * bitmap, with the dialog over a dimmed screen.
 */
package com.fenronor.learn;

import static com.fenronor.learn.TestUtil.idleUntil;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import adserver.AdConfigServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the app in Robolectric from the manifest's launcher activity, with the ad-config
 * stand-in on 127.0.0.1, lets the launch countdown pass and draws the screen to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        AdConfigServer server = new AdConfigServer(new File("stubs/adserver/ad-config.json"));
        server.useAsProxy();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the manifest's launch intent, so renaming or replacing the launcher
        // activity needs no change here.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Wall-clock deadline three seconds out; idleUntil keeps running the main looper until it
        // passes, and fails if that takes more than ten seconds.
        long shown = System.currentTimeMillis() + 3000;
        idleUntil(() -> System.currentTimeMillis() > shown);

        View screen = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view; at xhdpi, twice the dp size, that is normally 720 by
        // 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // Dims the already-drawn screen with black at alpha 0x99, which is 153 of 255, or 60
            // percent, before the dialog goes on top.
            canvas.drawColor(0x99000000);
            // Centers the dialog; for a 720 px wide screen and a 600 px dialog, the shift is (720
            // - 600) / 2 = 60 px.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // PNG is lossless, so the quality value has no effect; try-with-resources closes the file
        // even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.stop();
        System.out.println("Drew target/start.png");
    }
}
