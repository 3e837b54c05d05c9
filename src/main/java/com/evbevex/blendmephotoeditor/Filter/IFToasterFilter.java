/*
 * A warm orange tint at 0.3 strength, then contrast raised by 1.2.
 */
package com.evbevex.blendmephotoeditor.Filter;

import android.content.Context;

public class IFToasterFilter extends GPUImageFilterGroup {
    public IFToasterFilter(Context context) {
        super(tint(0.3f, 1, 0.55f, 0.2f), new GPUImageContrastFilter(1.2f));
    }
}
