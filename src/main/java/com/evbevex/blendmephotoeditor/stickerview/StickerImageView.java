/*
 * Sticker whose content is an ImageView in a 160 by 160 box, and setImageResource draws a drawable
 * resource into that view.
 */
package com.evbevex.blendmephotoeditor.stickerview;

import android.content.Context;
import android.widget.ImageView;

public class StickerImageView extends StickerView {

    public StickerImageView(Context context) {
        super(context, new ImageView(context), 160, 160);
    }

    public void setImageResource(int resId) {
        ((ImageView) content).setImageResource(resId);
    }
}
