/*
 * Replaces the colour of about half the pixels, chosen at random, with the overlay's; the base
 * alpha is kept and each run gives different output.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageDissolveBlendFilter extends GPUImageTwoInputFilter {
    @Override
    protected void blend(float[] base, float[] overlay) {
        if (Math.random() < 0.5) {
            System.arraycopy(overlay, 0, base, 0, 3);
        }
    }
}
