/*
 * Drives BlinkingLight through Robolectric's main looper, 100 ms per tick. It checks that each
 * tick paints the next colour and flips the torch through OpenCamera's shared static camera. It
 * also checks that back or pause stops both, and that resume restarts them.
 */
package com.taldelix.first.dev.ledflashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BlinkingLightTest {

    @Test
    public void flashTogglesAndColoursCycleUntilBack() {
        BlinkingLight activity = Robolectric.buildActivity(BlinkingLight.class).setup().get();
        View screen = activity.findViewById(R.id.relBlinkingLight);
        // Red appears again after white, so the eighth tick proves that the seven-colour cycle
        // wraps to the start.
        int[] colours = {R.color.red, R.color.blue, R.color.orange, R.color.green,
                R.color.purple, R.color.yellow, R.color.white, R.color.red};
        for (int i = 0; i < colours.length; i++) {
            tick();
            assertEquals(activity.getResources().getColor(colours[i]), background(screen));
            // The torch is on at even ticks: red at tick 0 lights it, and blue at tick 1 turns it
            // off.
            boolean on = i % 2 == 0;
            assertEquals(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF,
                    OpenCamera.camera.getParameters().getFlashMode());
            // The preview state follows the torch because turnOnFlash starts the preview and
            // turnOffFlash stops it.
            assertEquals(on, shadowOf(OpenCamera.camera).isPreviewing());
        }
        // A ninth tick, even again, turns the torch back on so that back has something to switch
        // off.
        tick();
        assertTrue(OpenCamera.isFlashOn);

        activity.onBackPressed();
        assertFalse(OpenCamera.isFlashOn);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, OpenCamera.camera.getParameters().getFlashMode());
        // The colour after back is kept so that two further ticks can prove nothing repaints.
        int colour = background(screen);
        tick();
        tick();
        assertFalse(OpenCamera.isFlashOn);
        assertEquals(colour, background(screen));
    }

    @Test
    public void leavingTheScreenStopsTheLoopUntilItResumes() {
        ActivityController<BlinkingLight> controller = Robolectric.buildActivity(BlinkingLight.class).setup();
        View screen = controller.get().findViewById(R.id.relBlinkingLight);
        tick();
        controller.pause();
        int colour = background(screen);
        tick();
        tick();
        assertFalse(OpenCamera.isFlashOn);
        assertEquals(colour, background(screen));

        controller.resume();
        tick();
        assertTrue(OpenCamera.isFlashOn);
        assertNotEquals(colour, background(screen));

        controller.pause().stop().destroy();
        colour = background(screen);
        tick();
        tick();
        assertFalse(OpenCamera.isFlashOn);
        assertEquals(colour, background(screen));
    }

    /**
     * Each call runs whatever the looper has due in the next 100 ms; the assertions expect exactly
     * one step per tick.
     */
    private static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
