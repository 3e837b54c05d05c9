/*
 * Writes the bitmap as a PNG into a public Pictures subfolder named after the app's label. It then
 * asks the media scanner to index the file so galleries list it.
 */
package com.evbevex.blendmephotoeditor.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class SaveImage {

    public void Save(Context context, Bitmap bitmap) throws IOException {
        String folder = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        File file = Utils.writePng(bitmap, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder));
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
