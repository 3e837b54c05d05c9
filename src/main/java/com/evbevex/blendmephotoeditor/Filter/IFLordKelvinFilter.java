/*
 * A single warm orange tint at half strength.
 */
package com.evbevex.blendmephotoeditor.Filter;

import android.content.Context;

public class IFLordKelvinFilter extends GPUImageFilterGroup {
    public IFLordKelvinFilter(Context context) {
        super(tint(0.5f, 1, 0.6f, 0.2f));
    }
}
