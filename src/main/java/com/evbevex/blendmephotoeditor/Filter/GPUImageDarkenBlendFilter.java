/*
 * Keeps the darker of base and overlay per channel, so no channel brightens.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageDarkenBlendFilter extends GPUImageTwoInputFilter {
    @Override
    protected float blend(float base, float overlay) {
        return Math.min(base, overlay);
    }
}
