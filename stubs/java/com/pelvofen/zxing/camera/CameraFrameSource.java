/*
 * Stand-in for the phone's camera, which BarCodeActivity (com.pelvofen.zxing) would read preview
 * frames from. There is no camera here: a "frame" is a still image file. By default it is the file
 * named by the system property "camera.frame", else <app files dir>/camera_frame.png; a test may
 * name another with setFrameFile. No readable file means no frame, and the scanner then offers to
 * type the number.
 */
package com.pelvofen.zxing.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public final class CameraFrameSource {

    public static final String FRAME_PROPERTY = "camera.frame";
    public static final String DEFAULT_FRAME_FILE = "camera_frame.png";

    private static File frameFile;

    private CameraFrameSource() {
    }

    /**
     * Makes the next frames come from this file; null goes back to the default.
     */
    public static void setFrameFile(File file) {
        frameFile = file;
    }

    /**
     * The file the next frame is read from.
     */
    public static File frameFile(Context context) {
        if (frameFile != null) {
            return frameFile;
        }
        String path = System.getProperty(FRAME_PROPERTY);
        if (path != null && path.length() > 0) {
            return new File(path);
        }
        return new File(context.getFilesDir(), DEFAULT_FRAME_FILE);
    }

    /**
     * One frame as the camera would deliver it, or null when there is nothing to see.
     */
    public static Bitmap nextFrame(Context context) {
        File file = frameFile(context);
        if (!file.isFile()) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}
