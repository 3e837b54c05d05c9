/*
 * Brightens with exposure 0.3, then adds a yellow tint at 0.25 strength.
 */
package com.evbevex.blendmephotoeditor.Filter;

import android.content.Context;

public class IFWaldenFilter extends GPUImageFilterGroup {
    public IFWaldenFilter(Context context) {
        super(new GPUImageExposureFilter(0.3f), tint(0.25f, 1, 1, 0.5f));
    }
}
