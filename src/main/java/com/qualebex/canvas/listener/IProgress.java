package com.qualebex.canvas.listener;

/**
 * Reports of an unzip (ZipUtils.UnZipFolder); tag is what the caller passed in. A Java interface, so
 * Kotlin implementers may declare each parameter nullable or not.
 */
public interface IProgress {
    void onProgress(int progress, Object tag);

    void onError(String msg, Object tag);

    void onDone(String path, String folderName, Object tag);
}
