/*
 * A purple tint at 0.35 strength, then the default black vignette.
 */
package com.evbevex.blendmephotoeditor.Filter;

import android.content.Context;

public class IFSutroFilter extends GPUImageFilterGroup {
    public IFSutroFilter(Context context) {
        super(tint(0.35f, 0.5f, 0.3f, 0.5f), new GPUImageVignetteFilter());
    }
}
