/*
 * Boosts saturation to 1.5 and contrast to 1.4, then adds the default vignette.
 */
package com.evbevex.blendmephotoeditor.Filter;

import android.content.Context;

public class IFLomoFilter extends GPUImageFilterGroup {
    public IFLomoFilter(Context context) {
        super(new GPUImageSaturationFilter(1.5f), new GPUImageContrastFilter(1.4f), new GPUImageVignetteFilter());
    }
}
