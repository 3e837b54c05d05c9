/*
 * Has no assertions and serves as a runner. It starts the editor from a launcher-style intent,
 * lets two seconds of main-looper time pass, draws the window's decor view into a bitmap of the
 * same size and saves it.
 */
package com.evbevex.blendmephotoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Starts the editor on -Dphoto as the launcher would and writes what the screen shows to a PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // Without -Dphoto the extra is null, which is the same input the back-button test in
        // OverlayEditActivityTest starts the editor with.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("FilePath", System.getProperty("photo"));
        OverlayEditActivity activity = Robolectric.buildActivity(OverlayEditActivity.class, intent).setup().get();
        // Lets the processing dialog close before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View screen = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // target/screen.png is resolved against the working directory. The target folder must
        // already exist, or opening the stream throws.
        File png = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.err.println("Screen written to " + png);
    }
}
