/*
 * Runs single filters on tiny pixel arrays and checks exact ARGB results for edge clamping, blend
 * scaling, group order and lookup-table addressing.
 */
package com.evbevex.blendmephotoeditor.Filter;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertArrayEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterTest {

    /**
     * Height is pixels.length / width, so the array must fill whole rows. The returned array is
     * the one handed to the filter.
     */
    private static int[] apply(GPUImageFilter filter, int width, int... pixels) {
        filter.apply(pixels, width, pixels.length / width);
        return pixels;
    }

    /**
     * 0.8 of 255 is 204, or 0xCC, for the first two pixels. The last pixel's right neighbour
     * clamps to itself, so it sees 0.2 on both sides and stays black.
     */
    @Test
    public void sobelFindsTheStepWithEdgesClamped() {
        // luminance 0, 0.2, 0.2: gradient 4 * 0.2 by the step
        assertArrayEquals(new int[]{0xFFCCCCCC, 0xFFCCCCCC, 0xFF000000},
                apply(new GPUImageSobelEdgeDetection(), 3, 0xFF000000, 0xFF333333, 0xFF333333));
    }

    @Test
    public void blendScalesTheSecondImageToThePhoto() {
        GPUImageFilter difference = new GPUImageDifferenceBlendFilter();
        // The 1 by 2 black-over-white image is stretched to the 2 by 2 photo. The top row differs
        // from black by the photo itself, and the bottom row differs from white by 0xFF minus each
        // channel, so 0x33 becomes 0xCC.
        difference.setBitmap(Bitmap.createBitmap(new int[]{0xFF000000, 0xFFFFFFFF}, 1, 2, Bitmap.Config.ARGB_8888));
        assertArrayEquals(new int[]{0xFF336699, 0xFF336699, 0xFFCC9966, 0xFFCC9966},
                apply(difference, 2, 0xFF336699, 0xFF336699, 0xFF336699, 0xFF336699));
    }

    /**
     * In the other order, inverting 0x40 gives 0xBF, and doubling that passes 0xFF and clamps.
     */
    @Test
    public void groupRunsItsFiltersInListOrder() {
        // 0x40 * 2 = 0x80, inverted 0x7F (the other order: 0xFF)
        assertArrayEquals(new int[]{0xFF7F7F7F}, apply(new GPUImageFilterGroup(
                new GPUImageExposureFilter(1), new GPUImageColorInvertFilter()), 1, 0xFF404040));
    }

    @Test
    public void lookupPicksTileByBlueThenRedColumnAndGreenRow() {
        Bitmap table = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        // Blue 0xFF picks tile 63, the last of an 8 by 8 grid of 64 px tiles, at (448, 448). Red
        // 0xFF adds column 63, giving x 511, and green 0 keeps row 448.
        table.setPixel(511, 448, 0xFF123456);
        GPUImageFilter lookup = new GPUImageLookupFilter();
        lookup.setBitmap(table);
        assertArrayEquals(new int[]{0xFF123456}, apply(lookup, 1, 0xFFFF00FF));
    }
}
