/*
 * Desaturates to 0.7, then fades the tonal range to 0.15..0.9 with a linear curve.
 */
package com.evbevex.blendmephotoeditor.Filter;

import android.content.Context;

public class IFSierraFilter extends GPUImageFilterGroup {
    public IFSierraFilter(Context context) {
        super(new GPUImageSaturationFilter(0.7f), new GPUImageToneCurveFilter(new float[]{0, 0.15f, 1, 0.9f}));
    }
}
