/*
 * base + overlay − 2·base·overlay per channel, so a base of 0.5 gives 0.5 with any overlay.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageExclusionBlendFilter extends GPUImageTwoInputFilter {
    @Override
    protected float blend(float base, float overlay) {
        return base + overlay - 2 * base * overlay;
    }
}
