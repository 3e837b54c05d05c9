/*
 * Sepia toning, followed by the default vignette that darkens toward black edges.
 */
package com.evbevex.blendmephotoeditor.Filter;

import android.content.Context;

public class IFEarlybirdFilter extends GPUImageFilterGroup {
    public IFEarlybirdFilter(Context context) {
        super(new GPUImageSepiaFilter(), new GPUImageVignetteFilter());
    }
}
