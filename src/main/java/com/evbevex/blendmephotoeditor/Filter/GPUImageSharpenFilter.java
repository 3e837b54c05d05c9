/*
 * Sharpens each pixel by adding sharpness times four times the pixel minus its four edge
 * neighbours.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageSharpenFilter extends GPUImageFilter {
    private float sharpness;

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }

    @Override
    protected void apply(int[] pixels, int width, int height) {
        // Reads from a copy so that neighbours are the unsharpened values, not results already
        // written.
        int[] source = pixels.clone();
        float[] n = new float[4];
        for (int i = 0; i < pixels.length; i++) {
            // The sum starts at the pixel itself, keeping its alpha, so a sharpness of 0 leaves
            // the pixel unchanged.
            float[] sum = unpack(source[i], new float[4]);
            for (int j = 0; j < 9; j++) {
                // Odd j are the four edge neighbours, weighted −sharpness; the corners get 0 and
                // the centre gets 4·sharpness.
                float weight = j == 4 ? 4 * sharpness : j % 2 * -sharpness;
                unpack(at(source, width, height, i % width + j % 3 - 1, i / width + j / 3 - 1), n);
                for (int k = 0; k < 3; k++) {
                    sum[k] += weight * n[k];
                }
            }
            pixels[i] = pack(sum);
        }
    }
}
