/*
 * Wraps a content view in a dashed frame with a round corner handle, and sends touches from both
 * the sticker and its handle to one onTouch that moves, resizes or clicks. Both sources share the
 * down and last-position fields, and each event refreshes the last position for the next delta.
 * Subclasses pass their content and starting size to the constructor.
 */
package com.evbevex.blendmephotoeditor.stickerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A sticker: its content inside a border, with a handle at the bottom right corner. Dragging the
 * sticker moves it, dragging the handle resizes it, and a tap without a drag is a click.
 */
@SuppressLint("ClickableViewAccessibility")
abstract class StickerView extends FrameLayout implements View.OnTouchListener {

    /**
     * Handle side in pixels. Content and frame are inset by half of it, so the handle's centre
     * sits on the frame's corner.
     */
    private static final int HANDLE = 48;
    protected final View content;
    private final View border, handle;
    private float downX, downY, lastX, lastY;

    StickerView(Context context, View content, int width, int height) {
        super(context);
        this.content = content;
        border = new View(context);
        handle = new View(context);
        GradientDrawable frame = new GradientDrawable();
        // 3 px white stroke, dashed 12 on and 8 off.
        frame.setStroke(3, Color.WHITE, 12, 8);
        border.setBackground(frame);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFF3F51B5);
        handle.setBackground(dot);
        LayoutParams inner = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        inner.setMargins(HANDLE / 2, HANDLE / 2, HANDLE / 2, HANDLE / 2);
        addView(content, inner);
        addView(border, inner);
        addView(handle, new LayoutParams(HANDLE, HANDLE, Gravity.BOTTOM | Gravity.END));
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
        setOnTouchListener(this);
        handle.setOnTouchListener(this);
    }

    /**
     * GONE also stops the handle taking touches, so a sticker with hidden controls can be dragged
     * but not resized.
     */
    public void setControlItemsHidden(boolean hidden) {
        int visibility = hidden ? GONE : VISIBLE;
        border.setVisibility(visibility);
        handle.setVisibility(visibility);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Uses raw screen coordinates because the view itself moves and grows during the drag, and
        // view-relative ones would shift under the finger.
        float x = event.getRawX(), y = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (v == handle) {
                    ViewGroup.LayoutParams p = getLayoutParams();
                    // Each side grows by the finger's movement since the last event and never
                    // drops below 96 px. For example, width 160 dragged by -100 gives 60, which is
                    // kept at 96.
                    p.width = Math.max(2 * HANDLE, p.width + Math.round(x - lastX));
                    p.height = Math.max(2 * HANDLE, p.height + Math.round(y - lastY));
                    setLayoutParams(p);
                } else {
                    setX(getX() + x - lastX);
                    setY(getY() + y - lastY);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Only a touch on the body can click, and only when it ends within touch slop of
                // its down point, so a real drag is never also a click.
                if (v == this && Math.hypot(x - downX, y - downY)
                        < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    performClick();
                }
                break;
        }
        // Updated after every event, DOWN included, so the first MOVE measures from the down
        // point.
        lastX = x;
        lastY = y;
        return true;
    }
}
