/*
 * Sticker holding centred text in a 240 by 96 box. The text view is kept typed so that setText,
 * setColor and setFont change it directly.
 */
package com.evbevex.blendmephotoeditor.stickerview;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.widget.TextView;

/** Text that scales with the sticker's size. */
public class StickerTextView extends StickerView {

    private final TextView text;

    public StickerTextView(Context context) {
        super(context, new AppCompatTextView(context), 240, 96);
        text = (TextView) content;
        text.setGravity(Gravity.CENTER);
        // Uniform auto-size takes the text size from the view's bounds rather than a fixed value,
        // which is how a handle resize reaches the text.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(text, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }

    public void setText(String value) {
        text.setText(value);
    }

    public void setColor(int color) {
        text.setTextColor(color);
    }

    /** Takes a font family name such as "serif". */
    public void setFont(String family) {
        text.setTypeface(Typeface.create(family, Typeface.NORMAL));
    }
}
