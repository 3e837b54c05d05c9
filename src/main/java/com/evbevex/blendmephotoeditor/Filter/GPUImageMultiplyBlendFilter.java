/*
 * Multiplies base by overlay per channel, so the result is never brighter than either input.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageMultiplyBlendFilter extends GPUImageTwoInputFilter {
    @Override
    protected float blend(float base, float overlay) {
        return base * overlay;
    }
}
