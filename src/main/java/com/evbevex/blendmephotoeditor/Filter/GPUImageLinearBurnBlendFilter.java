/*
 * Adds both channels and subtracts 1, so sums under 1 turn black when packed.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageLinearBurnBlendFilter extends GPUImageTwoInputFilter {
    @Override
    protected float blend(float base, float overlay) {
        return base + overlay - 1;
    }
}
