/*
 * Inverts both inputs, multiplies them and inverts the product, so the result is never darker than
 * either input.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageScreenBlendFilter extends GPUImageTwoInputFilter {
    @Override
    protected float blend(float base, float overlay) {
        return base + overlay - base * overlay;
    }
}
