/*
 * Tints the pixel by overlaying the given colour with the pixel's luminance, then mixes that tint
 * with the original by intensity: 0 keeps the pixel and 1 gives the full tint.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageMonochromeFilter extends GPUImageFilter {
    private final float intensity;
    private final float[] color;

    public GPUImageMonochromeFilter(float intensity, float[] color) {
        this.intensity = intensity;
        this.color = color;
    }

    @Override
    protected void adjust(float[] c) {
        float l = lum(c);
        for (int k = 0; k < 3; k++) {
            // Dark pixels multiply the colour and light pixels screen it; a luminance of 0.5 gives
            // exactly the colour.
            float tint = l < 0.5f ? 2 * l * color[k] : 1 - 2 * (1 - l) * (1 - color[k]);
            c[k] = mix(c[k], tint, intensity);
        }
    }
}
