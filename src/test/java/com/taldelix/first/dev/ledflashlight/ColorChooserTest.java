/*
 * Checks that ColorChooser opens at full window brightness and that tapping a colour label paints
 * the layout with that colour.
 */
package com.taldelix.first.dev.ledflashlight;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorChooserTest {

    @Test
    public void tapsPaintTheirColoursAtFullBrightness() {
        ColorChooser activity = Robolectric.buildActivity(ColorChooser.class).setup().get();
        View screen = activity.findViewById(R.id.relativLayoutColorChooser);
        // This is checked before any tap, so the brightness must be set while the activity starts.
        assertEquals(1F, activity.getWindow().getAttributes().screenBrightness, 0F);

        // performClick runs the view's click listener directly, without touch events.
        activity.findViewById(R.id.txtRed).performClick();
        assertEquals(activity.getResources().getColor(R.color.red), background(screen));
        activity.findViewById(R.id.txtpurple).performClick();
        assertEquals(activity.getResources().getColor(R.color.purple), background(screen));
    }

    private static int background(View view) {
        // Throws if the background is unset or is not a ColorDrawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
