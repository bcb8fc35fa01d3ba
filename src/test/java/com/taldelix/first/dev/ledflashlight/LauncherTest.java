/*
 * Asks the package manager for this package's launcher activities. It starts each one through
 * Robolectric with an explicit copy of the launcher intent, then checks that its ad banner is
 * shown.
 */
package com.taldelix.first.dev.ledflashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Starts every launcher entry of the manifest, as a launcher would, and sees its screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void everyLauncherEntryStartsAndShowsItsScreen() throws Exception {
        // setPackage keeps other packages' launcher activities out of the query.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // Adding or removing a launcher activity in the manifest breaks this count.
        assertEquals(4, entries.size());
        for (ResolveInfo entry : entries) {
            // asSubclass throws ClassCastException if a launcher entry is not an Activity.
            Class<? extends Activity> screen =
                    Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen,
                    new Intent(main).setClassName(entry.activityInfo.packageName, entry.activityInfo.name))
                    .setup().get();
            View adView = activity.findViewById(R.id.adView);
            // The activity name is the failure message. isShown is false unless the banner and all
            // its ancestors are visible in the window.
            assertTrue(entry.activityInfo.name, adView.isShown());
            System.out.println("started " + entry.activityInfo.name);
        }
    }
}
