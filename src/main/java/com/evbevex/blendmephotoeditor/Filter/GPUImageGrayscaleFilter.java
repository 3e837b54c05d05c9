/*
 * Sets all three colour channels to the weighted luminance and leaves alpha untouched.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageGrayscaleFilter extends GPUImageFilter {
    @Override
    protected void adjust(float[] c) {
        c[0] = c[1] = c[2] = lum(c);
    }
}
