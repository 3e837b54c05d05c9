package com.evbevex.blendmephotoeditor.Filter;

/** Shows the second image where the photo is near green in Cr, Cb. */
public class GPUImageChromaKeyBlendFilter extends GPUImageTwoInputFilter {
    @Override
    protected void blend(float[] base, float[] overlay) {
        float l = lum(base);
        float distance = (float) Math.hypot(0.7132f * (base[0] - l) + 0.4208f, 0.5647f * (base[2] - l) + 0.3332f);
        // Distance above 0.4 keeps the photo, below 0.3 shows the overlay fully, blended between.
        float keep = smoothstep(0.3f, 0.4f, distance);
        for (int k = 0; k < 3; k++) {
            base[k] = mix(overlay[k], base[k], keep);
        }
    }
}
