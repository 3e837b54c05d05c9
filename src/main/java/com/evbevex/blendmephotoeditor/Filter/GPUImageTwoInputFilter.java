/*
 * Blends the image with a second bitmap given through setBitmap, which must be called before
 * apply. apply scales that bitmap to the image's size, then passes each pair of unpacked pixels to
 * the per-pixel blend. By default the per-pixel blend calls the per-channel blend, and subclasses
 * override one of the two. The base pixel's alpha is kept. sat, setSat and setLum are shared by
 * the hue, saturation, colour and luminosity blends.
 */
package com.evbevex.blendmephotoeditor.Filter;

import android.graphics.Bitmap;

public class GPUImageTwoInputFilter extends GPUImageFilter {
    private Bitmap bitmap;

    @Override
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    protected void apply(int[] pixels, int width, int height) {
        int[] second = new int[pixels.length];
        // Passing false scales with nearest-neighbour sampling, without filtering.
        Bitmap.createScaledBitmap(bitmap, width, height, false).getPixels(second, 0, width, 0, 0, width, height);
        float[] base = new float[4];
        float[] overlay = new float[4];
        for (int i = 0; i < pixels.length; i++) {
            blend(unpack(pixels[i], base), unpack(second[i], overlay));
            pixels[i] = pack(base);
        }
    }

    protected void blend(float[] base, float[] overlay) {
        for (int k = 0; k < 3; k++) {
            base[k] = blend(base[k], overlay[k]);
        }
    }

    protected float blend(float base, float overlay) {
        return base;
    }

    static float sat(float[] c) {
        return Math.max(c[0], Math.max(c[1], c[2])) - Math.min(c[0], Math.min(c[1], c[2]));
    }

    static void setSat(float[] c, float s) {
        float min = Math.min(c[0], Math.min(c[1], c[2]));
        float range = sat(c);
        for (int k = 0; k < 3; k++) {
            // A grey pixel has no range and becomes 0 here; the setLum that follows restores its
            // luminance.
            c[k] = range > 0 ? (c[k] - min) * s / range : 0;
        }
    }

    /**
     * Shifts all channels by the luminance gap. If a channel then falls outside 0..1, every
     * channel is pulled toward l so that the extreme channel lands on the bound.
     */
    static void setLum(float[] c, float l) {
        float d = l - lum(c);
        float min = Math.min(c[0], Math.min(c[1], c[2])) + d;
        float max = Math.max(c[0], Math.max(c[1], c[2])) + d;
        for (int k = 0; k < 3; k++) {
            c[k] += d;
            if (min < 0) {
                c[k] = l + (c[k] - l) * l / (l - min);
            }
            if (max > 1) {
                c[k] = l + (c[k] - l) * (1 - l) / (max - l);
            }
        }
    }
}
