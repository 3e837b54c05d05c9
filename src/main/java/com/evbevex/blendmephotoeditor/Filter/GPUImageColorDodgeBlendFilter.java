/*
 * Divides base by the inverted overlay per channel; results above 1 clip when packed.
 */
package com.evbevex.blendmephotoeditor.Filter;

public class GPUImageColorDodgeBlendFilter extends GPUImageTwoInputFilter {
    @Override
    protected float blend(float base, float overlay) {
        return base / (1 - overlay);
    }
}
