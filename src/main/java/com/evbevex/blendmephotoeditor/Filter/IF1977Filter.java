/*
 * A pinkish tint at 0.3 strength, then slight brightening with exposure 0.2.
 */
package com.evbevex.blendmephotoeditor.Filter;

import android.content.Context;

public class IF1977Filter extends GPUImageFilterGroup {
    public IF1977Filter(Context context) {
        super(tint(0.3f, 1, 0.5f, 0.6f), new GPUImageExposureFilter(0.2f));
    }
}
