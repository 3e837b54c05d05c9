/*
 * Lifts shadows, then adds a soft warm tint at 0.2 strength.
 */
package com.evbevex.blendmephotoeditor.Filter;

import android.content.Context;

public class IFRiseFilter extends GPUImageFilterGroup {
    public IFRiseFilter(Context context) {
        super(new GPUImageHighlightShadowFilter(0.6f, 1), tint(0.2f, 1, 0.8f, 0.5f));
    }
}
