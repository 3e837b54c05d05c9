/*
 * Runs its filters one after another on the same pixel array. Each filter sees the previous one's
 * output, so list order matters.
 */
package com.evbevex.blendmephotoeditor.Filter;

import java.util.Arrays;
import java.util.List;

public class GPUImageFilterGroup extends GPUImageFilter {
    private final List<GPUImageFilter> filters;

    public GPUImageFilterGroup(List<GPUImageFilter> filters) {
        this.filters = filters;
    }

    GPUImageFilterGroup(GPUImageFilter... filters) {
        this(Arrays.asList(filters));
    }

    /**
     * Builds a monochrome tint toward the given colour at the given strength, with alpha fixed at
     * 1.
     */
    static GPUImageFilter tint(float intensity, float red, float green, float blue) {
        return new GPUImageMonochromeFilter(intensity, new float[]{red, green, blue, 1});
    }

    @Override
    protected void apply(int[] pixels, int width, int height) {
        for (GPUImageFilter filter : filters) {
            filter.apply(pixels, width, height);
        }
    }
}
