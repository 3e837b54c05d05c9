/*
 * Stretches each channel around mid-grey by a factor, 1.2 by default. With 1.4, 0.7 becomes 0.2 ×
 * 1.4 + 0.5 = 0.78; factors below 1 flatten the image.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageContrastFilter extends GPUImageFilter {
    private final float contrast;

    public GPUImageContrastFilter() {
        this(1.2f);
    }

    public GPUImageContrastFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    protected float adjust(float v) {
        return (v - 0.5f) * contrast + 0.5f;
    }
}
