/*
 * Runs the app's UI once in Robolectric with native graphics, pointed at a StubServer bound to the
 * port the app is set to call, and reports what ends up on screen as text lines and a PNG.
 * printTexts walks the view tree depth-first. The server is stopped in finally whether launching,
 * drawing or writing the file fails.
 */
package com.example.kbjx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.kbjx.stubserver.StubServer;
import com.example.kbjx.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric against the stub server: launches MainActivity, follows the
 * activity it starts, prints the texts on screen and saves target/launcher-activity.png.
 * Not matched by surefire's default includes; run it with: mvn test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    public static void main(String[] args) {
        // Set before runClasses, so the property is in place when the Robolectric runner starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        // Exits with 0 only when the test passed and 1 otherwise, after every failure's trace has
        // been printed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        // The port comes from the app's own server setting, so the app's requests reach the stub.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.yunji_server)).getPort();
        StubServer server = StubServer.start(port);
        try {
            // setup() takes the activity through create, start, post-create, resume and visible.
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // A launcher that finishes at once hands over to the activity it started (the login screen).
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (activity.isFinishing() && next != null) {
                // The started intent names its target class explicitly; that class is loaded and
                // built with the same intent so its extras reach it.
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(cls, next).setup().get();
            }
            // Runs the main looper's pending work so posted UI updates appear before the screen is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("AppLauncher: on screen: " + activity.getClass().getName());
            View decor = activity.getWindow().getDecorView();
            printTexts(decor);
            // At least 1x1, since Bitmap.createBitmap rejects a zero width or height from a decor
            // that has no size.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and the target folder must already
            // exist for the stream to open.
            File out = new File("target", "launcher-activity.png");
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("AppLauncher: screenshot -> " + out.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View v) {
        // INVISIBLE and GONE views are skipped together with all their children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            if (tv.getText().length() > 0) {
                System.out.println("AppLauncher:   " + tv.getText());
            } else if (tv.getHint() != null) {
                System.out.println("AppLauncher:   [" + tv.getHint() + "]");
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                printTexts(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
