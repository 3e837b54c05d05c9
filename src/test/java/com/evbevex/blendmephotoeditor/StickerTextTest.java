/*
 * Exercises stickers and text in the editor, opened on a sticker PNG from the source tree. It
 * picks from the sticker list through a replayed activity result, taps to show one sticker's
 * controls, drags to move and resize, and builds a text sticker through the text and colour
 * dialogs. It runs in Robolectric's default graphics mode, unlike the other editor tests here.
 */
package com.evbevex.blendmephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evbevex.blendmephotoeditor.stickerview.StickerImageView;
import com.evbevex.blendmephotoeditor.stickerview.StickerListActivity;
import com.evbevex.blendmephotoeditor.stickerview.StickerTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StickerTextTest {

    private OverlayEditActivity activity;
    private RelativeLayout relsave;

    @Before
    public void start() {
        // The photo path is resolved against the working directory, so the test must run from the
        // module root.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("FilePath", new File("src/main/res/drawable/sticker1.png").getAbsolutePath());
        activity = Robolectric.buildActivity(OverlayEditActivity.class, intent).setup().get();
        relsave = activity.findViewById(R.id.relsave);
    }

    /** Sticker, then a tap on the list's item at position; returns the newest view in relsave. */
    private View pickSticker(int position) {
        activity.findViewById(R.id.btnSticker).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Runs the list on exactly the intent the editor started for a result.
        StickerListActivity list = Robolectric.buildActivity(StickerListActivity.class, started.intent).setup().get();
        shadowOf((GridView) list.findViewById(R.id.gridStickers)).performItemClick(position);
        assertTrue(list.isFinishing());
        // Hands the list's result code and data back to the editor, as the system would on return.
        shadowOf(activity).receiveResult(started.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        return relsave.getChildAt(relsave.getChildCount() - 1);
    }

    private static boolean controlsShown(View sticker) {
        FrameLayout frame = (FrameLayout) sticker;
        // Children 1 and 2 are the frame and the handle, in StickerView's add order after the
        // content at 0.
        return frame.getChildAt(1).getVisibility() == View.VISIBLE && frame.getChildAt(2).getVisibility() == View.VISIBLE;
    }

    private static void drag(View view, float dx, float dy) {
        // DOWN at (100, 100), then MOVE and UP at the offset. With no window offset, these
        // coordinates are also the raw ones StickerView reads.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100 + dx, 100 + dy, 0));
    }

    @Test
    public void pickedStickersLandInRelsaveAndATapShowsOnlyItsControls() {
        StickerImageView first = (StickerImageView) pickSticker(2);
        ImageView image = (ImageView) first.getChildAt(0);
        assertEquals(R.drawable.sticker3, shadowOf(image.getDrawable()).getCreatedFromResId());
        View second = pickSticker(4);
        // Tapping the overlay is expected to hide every sticker's controls.
        activity.findViewById(R.id.imgOverlay).performClick();
        assertFalse(controlsShown(first) || controlsShown(second));
        // A zero-length drag ends inside touch slop, so it counts as a click on the first sticker.
        drag(first, 0, 0);
        assertTrue(controlsShown(first));
        assertFalse(controlsShown(second));

        // A cancelled pick with no data must add nothing to relsave.
        int count = relsave.getChildCount();
        activity.findViewById(R.id.btnSticker).performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
        assertEquals(count, relsave.getChildCount());
    }

    @Test
    public void dragMovesAStickerAndDragOnItsHandleEnlargesIt() {
        FrameLayout sticker = (FrameLayout) pickSticker(0);
        activity.findViewById(R.id.imgOverlay).performClick();
        float x = sticker.getX(), y = sticker.getY();
        // 30 by 40 is a 50 px move, past touch slop, so the sticker moves but no click shows its
        // controls.
        drag(sticker, 30, 40);
        assertEquals(x + 30, sticker.getX(), 0.01);
        assertEquals(y + 40, sticker.getY(), 0.01);
        assertFalse(controlsShown(sticker));

        int width = sticker.getLayoutParams().width, height = sticker.getLayoutParams().height;
        // Dispatching to the handle itself makes it onTouch's source. The size then grows by the
        // same amounts as long as each side stays at least 96 px.
        drag(sticker.getChildAt(2), 50, 60);
        assertEquals(width + 50, sticker.getLayoutParams().width);
        assertEquals(height + 60, sticker.getLayoutParams().height);
    }

    @Test
    public void typedTextWithPickedColourAndFontLandsInRelsave() {
        activity.findViewById(R.id.btnText).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("Hello");
        ((RadioButton) ((RadioGroup) dialog.findViewById(R.id.rgFont)).getChildAt(1)).setChecked(true);
        // The font group's child 1 is expected to be serif, as the final assertion checks.
        // Pressing Color must then close the text dialog while the colour picker is up.
        dialog.findViewById(R.id.btnColor).performClick();
        assertFalse(dialog.isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles because the alert dialog's button reaches its listener through the main handler.
        // The listener is expected to reopen the text dialog as a new instance.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, again);
        // OK on the reopened dialog must carry the earlier text, colour and font into a new
        // StickerTextView, which becomes the last child of relsave.
        again.findViewById(R.id.btnOk).performClick();

        View last = relsave.getChildAt(relsave.getChildCount() - 1);
        TextView text = (TextView) ((StickerTextView) last).getChildAt(0);
        assertEquals("Hello", text.getText().toString());
        assertEquals(0xFF4488CC, text.getCurrentTextColor());
        assertEquals(Typeface.create("serif", Typeface.NORMAL), text.getTypeface());
    }
}
