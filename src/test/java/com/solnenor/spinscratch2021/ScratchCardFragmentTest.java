/*
 * Tests the scratch card, menu row 1, which hides a prize from 1 to 249. Scratching down to half
 * the card counts for nothing; scratching the whole card credits the prize, spends a chance and
 * shows a result dialog with a countdown. OK then shows a new card, or returns to the menu after
 * the last chance. On the first Back press an ad load is started and logged, and the screen stays;
 * the second press leaves. NATIVE graphics mode makes Robolectric draw real bitmaps for the card.
 */
package com.solnenor.spinscratch2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.coin.ScratchCardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchCardFragmentTest {

    private static String text(MenuActivity menu, int id) {
        return ((TextView) menu.findViewById(id)).getText().toString();
    }

    /** Drags a finger back and forth over the card, from the top down to the given share of its height. */
    private static void scratch(MenuActivity menu, float share) {
        View card = menu.findViewById(R.id.lytScratch);
        // Every event shares one timestamp; only the positions matter.
        long time = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Each pass strokes from the left edge to the right edge, stepping 10 px down; with share
        // 0.5 and a height h, rows run from 0 while below h / 2.
        for (int y = 0; y < card.getHeight() * share; y += 10) {
            card.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 0, y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, card.getWidth(), y, 0));
        }
        // Lifting the finger at the top right ends the gesture.
        card.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, card.getWidth(), 0, 0));
        App.idle();
    }

    @Test
    public void scratchingPastSeventyPercentRevealsPrize() throws InterruptedException {
        MenuActivity menu = App.menu();
        App.option(menu, 1);
        ScratchCardFragment card = (ScratchCardFragment) App.shown(menu);
        assertEquals("Chances left 20", text(menu, R.id.chancesleft_tv));
        String prize = text(menu, R.id.points_tv).replace("You won ", "");
        // The prize is drawn from 1 up to, but not including, 250.
        assertTrue(Integer.parseInt(prize) >= 1 && Integer.parseInt(prize) < 250);

        scratch(menu, 0.5f);
        // Half the card scratched changes nothing: the chance is not spent and no points are
        // added.
        assertEquals(20, App.prefs().getScratchNo());
        assertEquals(0, App.prefs().getPoints());

        scratch(menu, 1);
        assertEquals(19, App.prefs().getScratchNo());
        // The points started at 0, so they now equal the prize.
        assertEquals(Long.parseLong(prize), App.prefs().getPoints());
        assertEquals(prize, text(menu, R.id.points));
        assertEquals("Chances left 19", text(menu, R.id.chancesleft_tv));
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        App.waitForCountdown(result);
        assertEquals("You won " + prize, ((TextView) result.findViewById(R.id.points_tv)).getText().toString());
        App.click(result.findViewById(R.id.ll), R.id.ok_btn);
        assertFalse(result.isShowing());
        assertTrue(App.shown(menu) instanceof ScratchCardFragment);
        // OK replaced the card with a new fragment instance instead of keeping the scratched one.
        assertNotSame(card, App.shown(menu));
        assertEquals("Chances left 19", text(menu, R.id.chancesleft_tv));
    }

    @Test
    public void lastChanceGoesBackToMenu() throws InterruptedException {
        App.launch();
        // One chance left, so this scratch uses the last one.
        App.prefs().setScratchNo(1);
        MenuActivity menu = App.menu();
        App.option(menu, 1);
        scratch(menu, 1);
        assertEquals(0, App.prefs().getScratchNo());
        Dialog result = ShadowDialog.getLatestDialog();
        App.waitForCountdown(result);
        App.click(result.findViewById(R.id.ll), R.id.ok_btn);
        // With no chance left, OK pops back to the menu and the card's views are gone.
        assertNull(App.shown(menu));
        assertNull(menu.findViewById(R.id.lytScratch));
    }

    @Test
    public void backKeyLoadsAdFirstThenGoesBack() {
        MenuActivity menu = App.menu();
        App.option(menu, 1);
        for (int press = 0; press < 2; press++) {
            App.back(menu);
            // The first press logs one line and keeps the card. The second press leaves without
            // logging again, so the count stays at 1.
            assertEquals(1, ShadowLog.getLogsForTag("ScratchCardFragment").size());
            assertEquals(press == 0, App.shown(menu) instanceof ScratchCardFragment);
        }
    }
}
