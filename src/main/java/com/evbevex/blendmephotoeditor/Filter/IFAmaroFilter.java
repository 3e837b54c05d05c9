/*
 * Lifts shadows while leaving highlights unchanged, then brightens slightly with exposure 0.1.
 */
package com.evbevex.blendmephotoeditor.Filter;

import android.content.Context;

public class IFAmaroFilter extends GPUImageFilterGroup {
    public IFAmaroFilter(Context context) {
        super(new GPUImageHighlightShadowFilter(0.6f, 1), new GPUImageExposureFilter(0.1f));
    }
}
