/*
 * Tests MainActivity. The first launch stores defaults: 20 spins, 20 scratches, the init time set
 * to now, AdTime 0, DailyAD 2, and both flags true. Start opens MenuActivity and finishes
 * MainActivity. A later launch refills both chances to 20 and resets the init time only when the
 * stored time is old enough: seven hours is not, nine hours is.
 */
package com.solnenor.spinscratch2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final long HOUR = 3600_000L;

    @Test
    public void firstStartStoresDefaultsAndStartOpensMenu() {
        MainActivity main = App.launch();
        SharedPreferences stored = App.prefs().sharedPreferences;
        assertTrue(stored.getBoolean("DailyNo", false));
        assertTrue(stored.getBoolean("Policy", false));
        assertEquals(20, App.prefs().getSpinNo());
        assertEquals(20, App.prefs().getScratchNo());
        // A one-hour margin only checks that the stored init time is the current time, not zero or
        // stale.
        assertTrue(Math.abs(System.currentTimeMillis() - stored.getLong("InitTime", 0)) < HOUR);
        assertEquals(0, stored.getLong("AdTime", -1));
        assertEquals(2, stored.getInt("DailyAD", 0));

        main.findViewById(R.id.start_btn).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void laterStartRefillsChancesOnlyAfterEightHours() {
        // This first launch stores the defaults, so the values set below are not overwritten by
        // them.
        App.launch();
        App.prefs().setSpinNo(3);
        App.prefs().setScratchNo(0);
        long sevenHoursAgo = System.currentTimeMillis() - 7 * HOUR;
        App.prefs().setInitTime(sevenHoursAgo);
        App.launch();
        // At seven hours nothing is refilled: 3 spins and 0 scratches stay as they were set.
        assertEquals(3, App.prefs().getSpinNo());
        assertEquals(0, App.prefs().getScratchNo());
        // Without a refill, the init time keeps the old value.
        assertEquals(sevenHoursAgo, App.prefs().sharedPreferences.getLong("InitTime", 0));

        App.prefs().setInitTime(System.currentTimeMillis() - 9 * HOUR);
        App.launch();
        assertEquals(20, App.prefs().getSpinNo());
        assertEquals(20, App.prefs().getScratchNo());
        // A refill also restarts the period, setting the init time to now.
        assertTrue(System.currentTimeMillis() - App.prefs().sharedPreferences.getLong("InitTime", 0) < HOUR);
    }
}
