package com.qualebex.canvas.util;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

public class FileUtil {

    /**
     * Tells the media scanner about a saved file, so it shows in the gallery.
     */
    public static void scanFile(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
