/*
 * Inverts each colour channel and leaves alpha untouched, so 0.2 becomes 0.8.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageColorInvertFilter extends GPUImageFilter {
    @Override
    protected float adjust(float v) {
        return 1 - v;
    }
}
