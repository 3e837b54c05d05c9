/*
 * Raises each channel to the gamma power; a gamma above 1 darkens midtones, so 0.5 with gamma 2
 * gives 0.25.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageGammaFilter extends GPUImageFilter {
    private final float gamma;

    public GPUImageGammaFilter(float gamma) {
        this.gamma = gamma;
    }

    @Override
    protected float adjust(float v) {
        return (float) Math.pow(v, gamma);
    }
}
