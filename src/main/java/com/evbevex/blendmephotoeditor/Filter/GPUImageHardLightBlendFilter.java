/*
 * Multiplies where the overlay is at most 0.5 and screens where it is brighter; both branches are
 * doubled so they meet at 0.5.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageHardLightBlendFilter extends GPUImageTwoInputFilter {
    @Override
    protected float blend(float base, float overlay) {
        return overlay <= 0.5f ? 2 * base * overlay : 1 - 2 * (1 - base) * (1 - overlay);
    }
}
