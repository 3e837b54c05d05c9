/*
 * Base class of every filter, plus the colour helpers they share. apply walks the packed ARGB
 * array and unpacks each pixel into one reused array of red, green, blue and alpha in 0..1. It
 * passes that array to the per-pixel adjust and packs the result back. Subclasses override the
 * per-channel adjust, the per-pixel adjust, or apply itself when they need neighbours or a second
 * image; the defaults leave every pixel unchanged.
 */
package com.evbevex.blendmephotoeditor.Filter;

import android.graphics.Bitmap;
import android.graphics.Color;

public class GPUImageFilter {

    /**
     * Does nothing here; filters that take a second image override it.
     */
    public void setBitmap(Bitmap bitmap) {
    }

    protected void apply(int[] pixels, int width, int height) {
        float[] c = new float[4];
        for (int i = 0; i < pixels.length; i++) {
            adjust(unpack(pixels[i], c));
            pixels[i] = pack(c);
        }
    }

    protected void adjust(float[] c) {
        for (int k = 0; k < 3; k++) {
            c[k] = adjust(c[k]);
        }
    }

    protected float adjust(float v) {
        return v;
    }

    static float[] unpack(int pixel, float[] c) {
        c[0] = Color.red(pixel) / 255f;
        c[1] = Color.green(pixel) / 255f;
        c[2] = Color.blue(pixel) / 255f;
        c[3] = Color.alpha(pixel) / 255f;
        return c;
    }

    static int pack(float[] c) {
        return Color.argb(to255(c[3]), to255(c[0]), to255(c[1]), to255(c[2]));
    }

    /**
     * Clamps to 0..1 before scaling, so out-of-range results saturate; 1.3 gives 255 and −0.2
     * gives 0.
     */
    private static int to255(float v) {
        return Math.round(Math.max(0f, Math.min(1f, v)) * 255);
    }

    /**
     * Clamps x and y to the image, so a lookup past the border repeats the nearest edge pixel.
     */
    static int at(int[] pixels, int width, int height, int x, int y) {
        return pixels[Math.max(0, Math.min(height - 1, y)) * width + Math.max(0, Math.min(width - 1, x))];
    }

    static float lum(float[] c) {
        return 0.3f * c[0] + 0.59f * c[1] + 0.11f * c[2];
    }

    static float mix(float a, float b, float t) {
        return a + (b - a) * t;
    }

    static float smoothstep(float edge0, float edge1, float x) {
        float t = Math.max(0f, Math.min(1f, (x - edge0) / (edge1 - edge0)));
        return t * t * (3 - 2 * t);
    }
}
