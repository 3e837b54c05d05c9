/*
 * Scales every channel by 2 raised to the exposure, a factor computed once.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageExposureFilter extends GPUImageFilter {
    private final float scale;

    public GPUImageExposureFilter(float exposure) {
        // An exposure of 0.2 gives about 1.149, so 0.5 becomes about 0.57.
        scale = (float) Math.pow(2, exposure);
    }

    @Override
    protected float adjust(float v) {
        return v * scale;
    }
}
