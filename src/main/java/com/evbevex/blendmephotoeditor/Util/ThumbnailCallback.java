/*
 * Called when a thumbnail is tapped, with a filter and the item's position.
 */
package com.evbevex.blendmephotoeditor.Util;

import java.util.logging.Filter;

public interface ThumbnailCallback {
    void onThumbnailClick(Filter filter, int position);
}
