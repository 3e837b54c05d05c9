/*
 * Rounds each channel to five levels in steps of a quarter, so 0.6 becomes 0.5.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImagePosterizeFilter extends GPUImageFilter {
    @Override
    protected float adjust(float v) {
        return Math.round(v * 4) / 4f;
    }
}
