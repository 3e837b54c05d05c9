/*
 * Hard light with the two inputs swapped, so the base decides between multiply and screen.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageOverlayBlendFilter extends GPUImageHardLightBlendFilter {
    @Override
    protected float blend(float base, float overlay) {
        return super.blend(overlay, base);
    }
}
