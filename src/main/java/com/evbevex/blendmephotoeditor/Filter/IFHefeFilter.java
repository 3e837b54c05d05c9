/*
 * A warm tint at 0.2 strength, then the default black vignette.
 */
package com.evbevex.blendmephotoeditor.Filter;

import android.content.Context;

public class IFHefeFilter extends GPUImageFilterGroup {
    public IFHefeFilter(Context context) {
        super(tint(0.2f, 1, 0.7f, 0.3f), new GPUImageVignetteFilter());
    }
}
