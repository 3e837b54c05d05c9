/*
 * Keeps the brighter of base and overlay per channel, so no channel darkens.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageLightenBlendFilter extends GPUImageTwoInputFilter {
    @Override
    protected float blend(float base, float overlay) {
        return Math.max(base, overlay);
    }
}
