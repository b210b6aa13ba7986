/*
 * Prints each row of the launcher list on its own line. It starts the app through
 * MainActivityTest.launchApp, so it shows exactly what the assertions there see.
 */
package com.dalsato.bananabenefits;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: launches the app in Robolectric and prints each row of its screen's list.
 * Its name keeps it out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        ListView list = MainActivityTest.launchApp();
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println(list.getItemAtPosition(i));
        }
    }
}
