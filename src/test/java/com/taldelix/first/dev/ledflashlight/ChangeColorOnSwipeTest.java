/*
 * Feeds synthetic swipes to ChangeColorOnSwipe's layout. It checks that short moves are ignored,
 * that horizontal swipes hide the hint and step the background between colours, and that vertical
 * swipes set the window brightness.
 */
package com.taldelix.first.dev.ledflashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangeColorOnSwipeTest {

    @Test
    public void swipesPaintColoursAndSetBrightness() {
        ChangeColorOnSwipe activity = Robolectric.buildActivity(ChangeColorOnSwipe.class).setup().get();
        View screen = activity.findViewById(R.id.relativLayoutChangeColor);
        View hint = activity.findViewById(R.id.txtSwipe);

        // A 50 px move is under the 100 px threshold, so no swipe fires: there is no background
        // yet and the hint stays visible.
        swipe(screen, 50, 0);
        assertNull(screen.getBackground());
        assertEquals(View.VISIBLE, hint.getVisibility());

        swipe(screen, 300, 0);
        assertEquals(View.GONE, hint.getVisibility());
        assertEquals(activity.getResources().getColor(R.color.blue), background(screen));
        swipe(screen, 300, 0);
        assertEquals(activity.getResources().getColor(R.color.red), background(screen));
        // Left after right returns to blue, so left and right step back and forth through one
        // colour list.
        swipe(screen, -300, 0);
        assertEquals(activity.getResources().getColor(R.color.blue), background(screen));
        swipe(screen, 300, 0);
        assertEquals(activity.getResources().getColor(R.color.red), background(screen));

        // A negative dy moves upward, which is a top swipe and gives full brightness 1; the bottom
        // swipe after it gives 0.
        swipe(screen, 0, -300);
        assertEquals(1F, activity.getWindow().getAttributes().screenBrightness, 0F);
        swipe(screen, 0, 300);
        assertEquals(0F, activity.getWindow().getAttributes().screenBrightness, 0F);
    }

    /** DOWN, three MOVEs and UP over 100 ms, moving by (dx, dy) from the middle of the screen. */
    private static void swipe(View view, float dx, float dy) {
        long down = SystemClock.uptimeMillis();
        float x = 400;
        float y = 600;
        // Every event shares the same downTime, so the detector reads them as one gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 3; step++) {
            // The moves land at 25, 50 and 75 ms on quarter points; with dx=300, step 2 is at
            // x=550. Covering 300 px in 100 ms is far above the velocity threshold.
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 25 * step, MotionEvent.ACTION_MOVE,
                    x + dx * step / 4, y + dy * step / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
