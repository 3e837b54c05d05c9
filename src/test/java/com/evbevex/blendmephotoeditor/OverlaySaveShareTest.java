/*
 * Covers the overlay strip, saving and sharing. open writes a flat-coloured 80 by 60 PNG and
 * starts the editor on it. save presses Save and waits for the next activity start. The share test
 * feeds that saved intent straight into ShareActivity and checks the content URI it sends.
 */
package com.evbevex.blendmephotoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverlaySaveShareTest {

    /**
     * Idles two seconds of main-looper time before returning. This is the same wait after which
     * OverlayEditActivityTest finds processing done and relsave sized.
     */
    private OverlayEditActivity open() throws Exception {
        Bitmap photo = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(10, 200, 30));
        File file = File.createTempFile("photo", ".png");
        FileOutputStream out = new FileOutputStream(file);
        photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("FilePath", file.getPath());
        OverlayEditActivity activity = Robolectric.buildActivity(OverlayEditActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    private int overlayRes(OverlayEditActivity activity) {
        // Reads back, through the Robolectric shadow, which resource id the overlay ImageView's
        // drawable was built from.
        return shadowOf(((ImageView) activity.findViewById(R.id.imgOverlay)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void overlayStripPutsTappedOverlayOnPhoto() throws Exception {
        OverlayEditActivity activity = open();
        activity.findViewById(R.id.btnOverlay).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llOverlay).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llFooter).getVisibility());
        // Runs pending main-thread work so the list's view holders can be found by position.
        shadowOf(getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.overlay);
        assertEquals(18, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Position 3 shows o3, and a following tap on position 0 replaces it with o0.
        assertEquals(R.drawable.o3, overlayRes(activity));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(R.drawable.o0, overlayRes(activity));
        activity.findViewById(R.id.btnDoneOverlay).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llFooter).getVisibility());
    }

    private Intent save(OverlayEditActivity activity) throws Exception {
        activity.findViewById(R.id.btnSaveImage).performClick();
        Intent next = null;
        // Polls up to 50 rounds, each a 100 ms real sleep plus a main-looper idle, about five
        // seconds in all. A start reached through either path is seen, and null means nothing
        // started.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void saveWritesPictureAndOpensShare() throws Exception {
        OverlayEditActivity activity = open();
        Intent next = save(activity);
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(next.getStringExtra("FilePath"));
        // The saved picture takes relsave's size, and its centre must keep the photo's colour.
        assertEquals(activity.relsave.getWidth(), saved.getWidth());
        assertEquals(activity.relsave.getHeight(), saved.getHeight());
        assertEquals(Color.rgb(10, 200, 30), saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        File pictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Photo Editor");
        // Exactly one file must exist under Pictures/Photo Editor.
        assertEquals(1, pictures.list().length);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedSaveKeepsTheEditorOpen() throws Exception {
        OverlayEditActivity activity = open();
        // Puts a plain file named images in the app's files directory, which this test expects to
        // make the save fail, since no directory of that name can then be made there.
        assertTrue(new File(activity.getFilesDir(), "images").createNewFile());
        assertNull(save(activity));
        assertEquals("Image is not saved", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void shareSendsSavedFileThroughChooser() throws Exception {
        Intent saved = save(open());
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, saved).setup().get();
        assertNotNull(((ImageView) share.findViewById(R.id.imgShare)).getDrawable());
        share.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The receiving app can read the content URI only if the send intent grants read
        // permission.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // Reads the stream through the share activity's resolver and expects exactly the saved
        // file's bytes.
        InputStream in = share.getContentResolver().openInputStream(uri);
        byte[] bytes = new byte[in.available()];
        in.read(bytes);
        in.close();
        assertArrayEquals(Files.readAllBytes(new File(saved.getStringExtra("FilePath")).toPath()), bytes);
    }
}
