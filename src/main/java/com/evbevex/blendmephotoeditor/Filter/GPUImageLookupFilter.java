package com.evbevex.blendmephotoeditor.Filter;

import android.graphics.Bitmap;

/** 8x8 tiles of 64x64: blue picks the tile, red the column, green the row. */
public class GPUImageLookupFilter extends GPUImageFilter {
    /**
     * Filled by setBitmap, which needs a bitmap of at least 512 by 512.
     */
    private final int[] table = new int[512 * 512];

    @Override
    public void setBitmap(Bitmap bitmap) {
        bitmap.getPixels(table, 0, 512, 0, 0, 512, 512);
    }

    @Override
    protected void adjust(float[] c) {
        int r = Math.round(c[0] * 63);
        int g = Math.round(c[1] * 63);
        int b = Math.round(c[2] * 63);
        float alpha = c[3];
        // Channels snap to 64 levels each; alpha is restored from the input.
        unpack(table[(b / 8 * 64 + g) * 512 + b % 8 * 64 + r], c)[3] = alpha;
    }
}
