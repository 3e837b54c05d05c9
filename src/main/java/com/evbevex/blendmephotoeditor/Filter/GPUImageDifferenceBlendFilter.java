/*
 * Each channel becomes the absolute gap between base and overlay, so matching colours go black.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageDifferenceBlendFilter extends GPUImageTwoInputFilter {
    @Override
    protected float blend(float base, float overlay) {
        return Math.abs(base - overlay);
    }
}
