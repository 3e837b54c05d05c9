/*
 * Reduces saturation to 0.6, then raises contrast by 1.4 around mid-grey.
 */
package com.evbevex.blendmephotoeditor.Filter;

import android.content.Context;

public class IFBrannanFilter extends GPUImageFilterGroup {
    public IFBrannanFilter(Context context) {
        super(new GPUImageSaturationFilter(0.6f), new GPUImageContrastFilter(1.4f));
    }
}
