/*
 * Checks in Robolectric that the launch screen lists the seeded captions of category 1. launchApp
 * finds the launcher activity through the package's launch intent instead of naming MainActivity,
 * so the test also covers the manifest entry. StartApp reuses it.
 */
package com.dalsato.bananabenefits;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Starts the app as the launcher does, through its launch intent, and gives its list. */
    static ListView launchApp() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Class.forName throws if the intent names a class missing from the classpath, and
        // asSubclass throws if that class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // The first child of the content frame is the view given to setContentView, so the cast
        // holds only while the activity sets a ListView directly.
        return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void launcherListsEveryCaptionOfCategoryOne() throws Exception {
        ListView list = launchApp();
        // 59 is the number of seeded category 1 items. Positions 0, 1 and 58 check the first,
        // second and last captions.
        assertEquals(59, list.getCount());
        assertEquals("केला सर्वोत्तम औषधि", list.getItemAtPosition(0));
        assertEquals("केले में पाए जाने वाले पोषक तत्व", list.getItemAtPosition(1));
        assertEquals("केला खाने के दुष्परिणाम और सावधानी", list.getItemAtPosition(58));
    }
}
