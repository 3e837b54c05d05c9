/*
 * Maps each channel through a piecewise-linear curve. The default curve is an S shape that deepens
 * shadows and lifts highlights.
 */
package com.evbevex.blendmephotoeditor.Filter;

/** Points x0, y0, x1, y1, ... joined by lines. */
public class GPUImageToneCurveFilter extends GPUImageFilter {
    private final float[] points;

    public GPUImageToneCurveFilter() {
        this(new float[]{0, 0, 0.25f, 0.15f, 0.5f, 0.5f, 0.75f, 0.85f, 1, 1});
    }

    GPUImageToneCurveFilter(float[] points) {
        this.points = points;
    }

    @Override
    protected float adjust(float v) {
        int i = 0;
        // Finds the segment that contains v and stops at the last segment, so a v past the last x
        // extends that segment's line. For v 0.3 it picks 0.25..0.5 and gives 0.15 + 0.35 × 0.2 =
        // 0.22.
        while (i < points.length - 4 && v > points[i + 2]) {
            i += 2;
        }
        return mix(points[i + 1], points[i + 3], (v - points[i]) / (points[i + 2] - points[i]));
    }
}
