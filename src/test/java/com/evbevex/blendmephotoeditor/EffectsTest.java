/*
 * Checks the Effect panel end to end. A tiny two-colour photo is opened, a filter is tapped in the
 * strip, and the shown bitmap's pixels are compared. Then a missing file must give a toast and
 * leave the panel hidden.
 */
package com.evbevex.blendmephotoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.evbevex.blendmephotoeditor.Util.HorizontalListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectsTest {
    /**
     * Starts the editor on the given path through setup(), which runs it to resumed, and presses
     * Effect straight away without idling the main looper.
     */
    private static OverlayEditActivity openAndPressEffect(File photo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OverlayEditActivity.class);
        OverlayEditActivity activity = Robolectric.buildActivity(OverlayEditActivity.class,
                intent.putExtra("FilePath", photo.getPath())).setup().get();
        activity.findViewById(R.id.btnEffect).performClick();
        return activity;
    }

    @Test
    public void effectShowsTappedFilterOrToastsWithoutPhoto() throws Exception {
        File file = File.createTempFile("photo", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // the editor opens photos at a tenth of their size: this opens as green, red
            int[] pixels = new int[20];
            // One row of ten green then ten red pixels, so each colour survives the reduction as
            // one whole pixel.
            Arrays.fill(pixels, 0, 10, 0xFF00FF00);
            Arrays.fill(pixels, 10, 20, 0xFFFF0000);
            Bitmap.createBitmap(pixels, 20, 1, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        OverlayEditActivity activity = openAndPressEffect(file);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llEffect).getVisibility());
        // case 57, chroma key: green becomes bg (#3399CC)
        HorizontalListView grid = activity.findViewById(R.id.grid_Theme);
        // Passes the cell view the adapter builds for position 57, with 57 as both position and
        // id, as a tap on that cell would.
        grid.performItemClick(grid.getAdapter().getView(57, null, grid), 57, 57);
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imgFront)).getDrawable()).getBitmap();
        assertEquals(0xFF3399CC, shown.getPixel(0, 0));
        // Red lies outside the key, so it must come through unchanged.
        assertEquals(0xFFFF0000, shown.getPixel(1, 0));

        // Appending .missing names a file that was never written, so the editor has no photo to
        // open.
        activity = openAndPressEffect(new File(file.getPath() + ".missing"));
        // The toast text is matched exactly, trailing space included.
        assertEquals("Image is not selected ", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.llEffect).getVisibility());
    }
}
