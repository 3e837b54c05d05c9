/*
 * Rotates hue by the given degrees using one 3×3 matrix whose rows are cyclic shifts of three
 * weights.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageHueFilter extends GPUImageFilter {
    private final float[] weights;

    public GPUImageHueFilter(float degrees) {
        float cos = (float) Math.cos(Math.toRadians(degrees));
        float sin = (float) (Math.sin(Math.toRadians(degrees)) / Math.sqrt(3));
        float third = (1 - cos) / 3;
        // At 0 degrees the weights are 1, 0, 0, which leaves the colour unchanged.
        weights = new float[]{cos + third, third - sin, third + sin};
    }

    @Override
    protected void adjust(float[] c) {
        // The input is copied so that later channels read the original values and not ones already
        // rotated.
        float[] in = c.clone();
        for (int k = 0; k < 3; k++) {
            c[k] = weights[0] * in[k] + weights[1] * in[(k + 1) % 3] + weights[2] * in[(k + 2) % 3];
        }
    }
}
