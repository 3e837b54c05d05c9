/*
 * Lowers contrast to 0.9, then adds a light warm tint at 0.2.
 */
package com.evbevex.blendmephotoeditor.Filter;

import android.content.Context;

public class IFValenciaFilter extends GPUImageFilterGroup {
    public IFValenciaFilter(Context context) {
        super(new GPUImageContrastFilter(0.9f), tint(0.2f, 1, 0.85f, 0.65f));
    }
}
