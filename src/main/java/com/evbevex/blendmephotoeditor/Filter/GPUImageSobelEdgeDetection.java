/*
 * Replaces each pixel with the Sobel gradient of luminance over its 3×3 neighbourhood. edge
 * decides how the strength lands in the colour channels, and alpha comes from the original pixel.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageSobelEdgeDetection extends GPUImageFilter {
    @Override
    protected void apply(int[] pixels, int width, int height) {
        // Neighbours are read from a copy so that results already written don't feed into later
        // pixels.
        int[] source = pixels.clone();
        float[] c = new float[4];
        float[] n = new float[9];
        for (int i = 0; i < pixels.length; i++) {
            for (int j = 0; j < 9; j++) {
                // j runs row by row, so n[0..2] is the row above, and j % 3 gives column offsets
                // −1 to 1.
                n[j] = lum(unpack(at(source, width, height, i % width + j % 3 - 1, i / width + j / 3 - 1), c));
            }
            float h = n[2] + 2 * n[5] + n[8] - n[0] - 2 * n[3] - n[6];
            float v = n[6] + 2 * n[7] + n[8] - n[0] - 2 * n[1] - n[2];
            edge(unpack(source[i], c), h, v);
            pixels[i] = pack(c);
        }
    }

    protected void edge(float[] c, float h, float v) {
        c[0] = c[1] = c[2] = (float) Math.hypot(h, v);
    }
}
