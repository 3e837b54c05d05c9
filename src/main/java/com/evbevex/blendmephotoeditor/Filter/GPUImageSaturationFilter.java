/*
 * Moves each channel between its grey luminance and its own value: 0 gives grey, 1 leaves the
 * colour unchanged, and values above 1 boost it.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageSaturationFilter extends GPUImageFilter {
    private final float saturation;

    public GPUImageSaturationFilter(float saturation) {
        this.saturation = saturation;
    }

    @Override
    protected void adjust(float[] c) {
        float l = lum(c);
        for (int k = 0; k < 3; k++) {
            c[k] = mix(l, c[k], saturation);
        }
    }
}
