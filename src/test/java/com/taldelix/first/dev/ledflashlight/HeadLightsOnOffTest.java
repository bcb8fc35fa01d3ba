/*
 * Runs HeadLightsOnOff on Robolectric's main looper and checks that its two headlight images swap
 * between the on and off images every second. It also checks that destroying the activity stops
 * the swap.
 */
package com.taldelix.first.dev.ledflashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HeadLightsOnOffTest {

    @Test
    public void lightsSwapEverySecond() {
        HeadLightsOnOff activity = Robolectric.buildActivity(HeadLightsOnOff.class).setup().get();
        ImageView upper = activity.findViewById(R.id.imgUperLight);
        ImageView lower = activity.findViewById(R.id.imgDownLight);

        // One second in, the upper image is off and the lower one is on; one more second swaps
        // them back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // getCreatedFromResId names the resource a drawable came from, which is how the on and off
        // images are told apart.
        assertEquals(R.drawable.head_light_of, shadowOf(upper.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.head_light_on, shadowOf(lower.getDrawable()).getCreatedFromResId());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(R.drawable.head_light_on, shadowOf(upper.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.head_light_of, shadowOf(lower.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void destroyStopsTheSwap() {
        ActivityController<HeadLightsOnOff> controller = Robolectric.buildActivity(HeadLightsOnOff.class).setup();
        ImageView upper = controller.get().findViewById(R.id.imgUperLight);
        // Held by reference so that assertSame can prove no new drawable was set afterwards.
        Drawable shown = upper.getDrawable();

        controller.pause().stop().destroy();
        // Three seconds would cover three swaps if any were still scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertSame(shown, upper.getDrawable());
    }
}
