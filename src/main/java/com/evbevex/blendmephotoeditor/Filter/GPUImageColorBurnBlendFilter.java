/*
 * Colour burn per channel: a base of 1 stays 1, otherwise 1 − (1 − base) / overlay.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageColorBurnBlendFilter extends GPUImageTwoInputFilter {
    @Override
    protected float blend(float base, float overlay) {
        return base == 1 ? 1 : 1 - (1 - base) / overlay;
    }
}
