/*
 * Moves each colour channel toward the overlay by half the overlay's alpha; the base alpha is
 * kept.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageAlphaBlendFilter extends GPUImageTwoInputFilter {
    @Override
    protected void blend(float[] base, float[] overlay) {
        for (int k = 0; k < 3; k++) {
            base[k] = mix(base[k], overlay[k], overlay[3] * 0.5f);
        }
    }
}
