/*
 * A cool blue tint at 0.3 strength, then brightening with exposure 0.2.
 */
package com.evbevex.blendmephotoeditor.Filter;

import android.content.Context;

public class IFHudsonFilter extends GPUImageFilterGroup {
    public IFHudsonFilter(Context context) {
        super(tint(0.3f, 0.5f, 0.7f, 1), new GPUImageExposureFilter(0.2f));
    }
}
