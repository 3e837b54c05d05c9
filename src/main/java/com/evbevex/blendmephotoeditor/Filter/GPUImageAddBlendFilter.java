/*
 * Adds overlay to base per channel; sums over 1 clip to 1 when packed.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageAddBlendFilter extends GPUImageTwoInputFilter {
    @Override
    protected float blend(float base, float overlay) {
        return base + overlay;
    }
}
