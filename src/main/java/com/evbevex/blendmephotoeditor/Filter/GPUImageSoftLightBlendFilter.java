/*
 * Soft light per channel: an overlay of 0.5 leaves the base as it is, darker overlays darken it
 * and brighter ones lighten it.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageSoftLightBlendFilter extends GPUImageTwoInputFilter {
    @Override
    protected float blend(float base, float overlay) {
        return (1 - 2 * overlay) * base * base + 2 * overlay * base;
    }
}
