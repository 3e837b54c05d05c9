/*
 * Writes bitmaps as PNG files with unique generated names, either into the app's private images
 * folder or into a given folder.
 */
package com.evbevex.blendmephotoeditor.Util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Utils {

    public static String saveToInternalStorage(Bitmap bitmap, Context context) throws IOException {
        return writePng(bitmap, new File(context.getFilesDir(), "images")).getAbsolutePath();
    }

    static File writePng(Bitmap bitmap, File dir) throws IOException {
        // If the folder can't be created, createTempFile then fails with an IOException.
        dir.mkdirs();
        File file = File.createTempFile("image_", ".png", dir);
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            // Runs in the finally block, so the stream is closed even when compress throws.
            out.close();
        }
        return file;
    }
}
