/*
 * Two static calls share one Camera and the isFlashOn flag. turnOnFlash opens the default camera
 * once, sets torch mode and starts the preview. turnOffFlash sets the flash off and stops the
 * preview, but never releases the camera.
 */
package com.taldelix.first.dev.ledflashlight;

import android.hardware.Camera;

/**
 * Uses the camera's flash as a torch. The camera is opened on the first turnOnFlash and kept open.
 */
public class OpenCamera {

    public static boolean isFlashOn = false;
    static Camera camera;

    public static void turnOnFlash() {
        if (camera == null) {
            camera = Camera.open();
        }
        Camera.Parameters params = camera.getParameters();
        params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(params);
        camera.startPreview();
        // The flag is set only after setParameters and startPreview return, so a throwing camera
        // call leaves it unchanged.
        isFlashOn = true;
    }

    // Also safe before any turnOnFlash, when no camera has been opened yet.
    public static void turnOffFlash() {
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(params);
            camera.stopPreview();
        }
        isFlashOn = false;
    }
}
