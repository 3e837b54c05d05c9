/*
 * Lifts shadows and pulls down highlights based on luminance, then scales every channel by the
 * same ratio, which keeps the hue.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageHighlightShadowFilter extends GPUImageFilter {
    private final float shadows;
    private final float highlights;

    public GPUImageHighlightShadowFilter(float shadows, float highlights) {
        this.shadows = shadows;
        this.highlights = highlights;
    }

    @Override
    protected void adjust(float[] c) {
        float l = lum(c);
        // A shadows value of 0 and a highlights value of 1 each give exponent 1, which makes their
        // correction term 0 after clamping.
        double s = 1 / (shadows + 1.0);
        double h = 1 / (2.0 - highlights);
        double shadow = Math.max(0, Math.pow(l, s) - 0.76 * Math.pow(l, 2 * s) - l);
        double highlight = Math.min(0, 1 - Math.pow(1 - l, h) + 0.8 * Math.pow(1 - l, 2 * h) - l);
        for (int k = 0; k < 3; k++) {
            // Black pixels stay black, which avoids dividing by a luminance of zero.
            c[k] = l > 0 ? (float) (c[k] * (l + shadow + highlight) / l) : 0;
        }
    }
}
