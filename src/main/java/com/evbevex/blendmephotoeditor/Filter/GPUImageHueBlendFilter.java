/*
 * Takes the overlay's hue but keeps the base's saturation and luminance. setSat changes luminance,
 * so setLum must run last.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageHueBlendFilter extends GPUImageTwoInputFilter {
    @Override
    protected void blend(float[] base, float[] overlay) {
        float l = lum(base);
        float s = sat(base);
        System.arraycopy(overlay, 0, base, 0, 3);
        setSat(base, s);
        setLum(base, l);
    }
}
