/*
 * The default S tone curve, saturation boosted to 1.3, then the default vignette.
 */
package com.evbevex.blendmephotoeditor.Filter;

import android.content.Context;

public class IFXprollFilter extends GPUImageFilterGroup {
    public IFXprollFilter(Context context) {
        super(new GPUImageToneCurveFilter(), new GPUImageSaturationFilter(1.3f), new GPUImageVignetteFilter());
    }
}
