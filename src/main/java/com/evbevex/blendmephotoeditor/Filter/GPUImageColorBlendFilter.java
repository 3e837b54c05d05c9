/*
 * Takes the overlay's colour channels but keeps the base pixel's luminance, which setLum restores.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageColorBlendFilter extends GPUImageTwoInputFilter {
    @Override
    protected void blend(float[] base, float[] overlay) {
        float l = lum(base);
        System.arraycopy(overlay, 0, base, 0, 3);
        setLum(base, l);
    }
}
