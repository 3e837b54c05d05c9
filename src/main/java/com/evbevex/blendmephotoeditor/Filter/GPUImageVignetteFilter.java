/*
 * Blends pixels toward a colour by their distance from a centre given in 0..1 image coordinates.
 * Blending starts at the start distance and is full at the end distance.
 */
package com.evbevex.blendmephotoeditor.Filter;

import android.graphics.PointF;

public class GPUImageVignetteFilter extends GPUImageFilter {
    private final PointF center;
    private final float[] color;
    private final float start;
    private final float end;

    GPUImageVignetteFilter() {
        this(new PointF(0.5f, 0.5f), new float[]{0, 0, 0}, 0.3f, 0.75f);
    }

    public GPUImageVignetteFilter(PointF center, float[] color, float start, float end) {
        this.center = center;
        this.color = color;
        this.start = start;
        this.end = end;
    }

    @Override
    protected void apply(int[] pixels, int width, int height) {
        float[] c = new float[4];
        for (int i = 0; i < pixels.length; i++) {
            // Adding 0.5 measures from each pixel's centre. x and y are scaled separately by width
            // and height, so the falloff is elliptical on non-square images.
            float dx = (i % width + 0.5f) / width - center.x;
            float dy = (i / width + 0.5f) / height - center.y;
            // Distances under start keep the pixel and distances over end give the full colour.
            // With the defaults, corners at about 0.707 are not fully covered.
            float t = smoothstep(start, end, (float) Math.hypot(dx, dy));
            unpack(pixels[i], c);
            for (int k = 0; k < 3; k++) {
                c[k] = mix(c[k], color[k], t);
            }
            pixels[i] = pack(c);
        }
    }
}
