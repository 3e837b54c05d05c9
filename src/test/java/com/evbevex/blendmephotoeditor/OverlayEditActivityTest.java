/*
 * Drives the overlay editor through Robolectric with a launcher-style intent. A real PNG must show
 * at a tenth of its size under a processing dialog that closes within two seconds. A missing path
 * must leave an empty screen that stays open. The back button must close directly, while the back
 * key closes only after confirmation.
 */
package com.evbevex.blendmephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverlayEditActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds the intent the launcher would send for this app, adds the path under FilePath, and
     * runs the activity to resumed. The path may be null.
     */
    private OverlayEditActivity start(String path) {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("FilePath", path);
        return Robolectric.buildActivity(OverlayEditActivity.class, intent).setup().get();
    }

    @Test
    public void opensThePhotoAndSizesTheEditingAreaToIt() throws Exception {
        // 600 by 400, so the shown bitmap is 60 by 40 and (30, 20) is its centre.
        Bitmap photo = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 100, 50));
        File file = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        OverlayEditActivity activity = start(file.getPath());
        ImageView front = activity.findViewById(R.id.imgFront);
        Bitmap shown = ((BitmapDrawable) front.getDrawable()).getBitmap();
        assertEquals(60, shown.getWidth());
        assertEquals(Color.rgb(200, 100, 50), shown.getPixel(30, 20));
        // Right after setup, the latest dialog is expected to be the processing one, still showing
        // before any main-looper time passes.
        Dialog processing = ShadowDialog.getLatestDialog();
        assertTrue(processing.isShowing());

        // Advances the main looper's clock two seconds, running posted and delayed work, after
        // which the dialog must be gone and relsave sized.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(processing.isShowing());
        View relsave = activity.findViewById(R.id.relsave);
        // relsave's layout params must equal imgFront's laid-out size, and both come to the
        // photo's 60 by 40.
        assertEquals(front.getWidth(), relsave.getLayoutParams().width);
        assertEquals(front.getHeight(), relsave.getLayoutParams().height);
        assertEquals(60, relsave.getWidth());
        assertEquals(40, relsave.getHeight());
    }

    @Test
    public void aPathToNoFileLeavesTheScreenOpenWithoutAPhoto() {
        OverlayEditActivity activity = start(new File(folder.getRoot(), "missing.jpg").getPath());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The cast and getBitmap expect imgFront to keep a BitmapDrawable whose bitmap is null,
        // rather than losing its drawable.
        assertNull(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imgFront)).getDrawable()).getBitmap());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backButtonClosesAndBackKeyAsksFirst() {
        OverlayEditActivity activity = start(null);
        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());

        activity = start(null);
        // Cancelling must not finish. The looper is idled because an AlertDialog button posts its
        // click through the main handler before the listener runs.
        pressBackKey(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        pressBackKey(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Sends both halves of a back press, since an activity acts on back at key up after tracking
     * it from key down. Returns the confirmation dialog, which must be showing.
     */
    private AlertDialog pressBackKey(OverlayEditActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirmation.isShowing());
        return confirmation;
    }
}
