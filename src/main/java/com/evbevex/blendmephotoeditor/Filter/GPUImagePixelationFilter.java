/*
 * Copies each block's top-left pixel over the whole block. The block side is a fortieth of the
 * width, with a minimum of 2. This works in place because each top-left pixel maps to itself and
 * is reached first.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImagePixelationFilter extends GPUImageFilter {
    @Override
    protected void apply(int[] pixels, int width, int height) {
        int size = Math.max(2, width / 40);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = pixels[i / width / size * size * width + i % width / size * size];
        }
    }
}
