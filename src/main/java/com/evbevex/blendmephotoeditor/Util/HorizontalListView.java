/*
 * A Gallery under another name, adding only the constructor used for layout inflation.
 */
package com.evbevex.blendmephotoeditor.Util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

public class HorizontalListView extends Gallery {
    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
