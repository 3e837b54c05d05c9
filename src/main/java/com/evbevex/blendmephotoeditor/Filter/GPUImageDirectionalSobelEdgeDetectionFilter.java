/*
 * Puts the edge strength in red and the gradient direction, mapped from −1..1 to 0..1, in green
 * and blue. Flat areas have no direction, so both get 0.5.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageDirectionalSobelEdgeDetectionFilter extends GPUImageSobelEdgeDetection {
    @Override
    protected void edge(float[] c, float h, float v) {
        float length = (float) Math.hypot(h, v);
        c[0] = length;
        c[1] = length > 0 ? (h / length + 1) / 2 : 0.5f;
        c[2] = length > 0 ? (v / length + 1) / 2 : 0.5f;
    }
}
