/*
 * Gives the base the overlay's saturation, then restores the base's original luminance.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageSaturationBlendFilter extends GPUImageTwoInputFilter {
    @Override
    protected void blend(float[] base, float[] overlay) {
        float l = lum(base);
        setSat(base, sat(overlay));
        setLum(base, l);
    }
}
