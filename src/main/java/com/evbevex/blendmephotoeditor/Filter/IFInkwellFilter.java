/*
 * Greyscale, then the default S tone curve for stronger contrast.
 */
package com.evbevex.blendmephotoeditor.Filter;

import android.content.Context;

public class IFInkwellFilter extends GPUImageFilterGroup {
    public IFInkwellFilter(Context context) {
        super(new GPUImageGrayscaleFilter(), new GPUImageToneCurveFilter());
    }
}
