/*
 * Keeps the base's colour but gives it the overlay's luminance through setLum.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageLuminosityBlendFilter extends GPUImageTwoInputFilter {
    @Override
    protected void blend(float[] base, float[] overlay) {
        setLum(base, lum(overlay));
    }
}
