/*
 * A linear curve lifts blacks to 0.2 and lowers whites to 0.95, then a warm tint is added.
 */
package com.evbevex.blendmephotoeditor.Filter;

import android.content.Context;

public class IFNashvilleFilter extends GPUImageFilterGroup {
    public IFNashvilleFilter(Context context) {
        super(new GPUImageToneCurveFilter(new float[]{0, 0.2f, 1, 0.95f}), tint(0.2f, 1, 0.7f, 0.6f));
    }
}
