/*
 * Replaces the colour with luminance in warm weights: red is raised by 1.2 and blue lowered to
 * 0.8.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageSepiaFilter extends GPUImageFilter {
    @Override
    protected void adjust(float[] c) {
        float l = lum(c);
        c[0] = 1.2f * l;
        c[1] = l;
        c[2] = 0.8f * l;
    }
}
