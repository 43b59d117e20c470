/*
 * Tests the spin wheel, menu row 0, with ten slices. Spin turns the wheel for less than five
 * seconds of looper time. It then toasts "You Won : n", adds n points, spends a chance, logs that
 * an interstitial failed to load and shows the countdown dialog. OK keeps the same wheel but deals
 * new slice prizes. With no chances the row is refused. After the last chance, OK returns to the
 * menu. On the first toolbar-back press an ad load is started and logged, and the screen stays.
 */
package com.solnenor.spinscratch2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.coin.WheelFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import rubikstudio.library.model.LuckyItem;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WheelFragmentTest {

    private static List<String> prizes(WheelFragment wheel) {
        List<String> texts = new ArrayList<>();
        // Each slice's topText is the prize it shows.
        for (LuckyItem slice : wheel.getWheelItems()) {
            texts.add(slice.topText);
        }
        return texts;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Presses Spin, lets the wheel stop and returns the result dialog. */
    private static Dialog spin(MenuActivity menu) {
        App.click(App.screen(menu), R.id.spin_btn);
        // Five seconds on the looper clock let the spin animation end and its end handler run.
        App.idleFor(5000);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void spinAddsPrizeSpendsChanceAndShowsResult() throws InterruptedException {
        MenuActivity menu = App.menu();
        App.option(menu, 0);
        WheelFragment wheel = (WheelFragment) App.shown(menu);
        assertEquals("Chances left 20", text(App.screen(menu), R.id.chancesleft_tv));
        assertEquals(10, wheel.getWheelItems().size());
        List<String> before = prizes(wheel);

        Dialog result = spin(menu);
        String won = ShadowToast.getTextOfLatestToast().replace("You Won : ", "");
        assertTrue(before.contains(won));
        // In tests the interstitial never loads, and the failure is logged under the fragment's
        // tag.
        assertTrue(ShadowLog.getLogsForTag("WheelFragment").get(0).msg.startsWith("Interstitial ad failed to load"));
        assertEquals(19, App.prefs().getSpinNo());
        assertEquals(Long.parseLong(won), App.prefs().getPoints());
        assertEquals(won, text(App.screen(menu), R.id.points));
        assertEquals("Chances left 19", text(App.screen(menu), R.id.chancesleft_tv));

        assertTrue(result.isShowing());
        // OK stays hidden until the countdown ends.
        assertEquals(View.GONE, result.findViewById(R.id.ok_btn).getVisibility());
        App.waitForCountdown(result);
        assertEquals("You won " + won, text(result.findViewById(R.id.ll), R.id.points_tv));
        assertEquals(View.VISIBLE, result.findViewById(R.id.ok_btn).getVisibility());
        App.click(result.findViewById(R.id.ll), R.id.ok_btn);
        assertFalse(result.isShowing());
        // The same fragment is still shown, only with its slices dealt again.
        assertEquals(wheel, App.shown(menu));
        assertNotEquals(before, prizes(wheel));
    }

    @Test
    public void noSpinChancesKeepsMenu() {
        App.launch();
        App.prefs().setSpinNo(0);
        MenuActivity menu = App.menu();
        App.option(menu, 0);
        // With zero spins, the row only toasts; no fragment is pushed.
        assertEquals("Chances are 0 left", ShadowToast.getTextOfLatestToast());
        assertNull(App.shown(menu));
    }

    @Test
    public void lastChanceGoesBackToMenu() throws InterruptedException {
        App.launch();
        App.prefs().setSpinNo(1);
        MenuActivity menu = App.menu();
        App.option(menu, 0);
        // Starts a spin; spin() below presses again while the wheel still turns. The count ends at
        // 0 from 1, so the second press spends nothing.
        App.click(App.screen(menu), R.id.spin_btn);
        // a second press while the wheel still turns
        Dialog result = spin(menu);
        assertEquals(0, App.prefs().getSpinNo());
        assertTrue(ShadowToast.showedToast("You Won : " + App.prefs().getPoints()));
        // "You won" was toasted first; the zero-chances toast came after it.
        assertEquals("Chances are 0 left", ShadowToast.getTextOfLatestToast());
        App.waitForCountdown(result);
        App.click(result.findViewById(R.id.ll), R.id.ok_btn);
        assertNull(App.shown(menu));
        assertNull(menu.findViewById(R.id.wheel));
    }

    @Test
    public void backButtonLoadsAdFirstThenGoesBack() {
        MenuActivity menu = App.menu();
        App.option(menu, 0);
        App.click(App.screen(menu), R.id.back_toolbar);
        // The first press only logs the ad load and keeps the wheel; the second press pops back to
        // the menu.
        assertEquals(1, ShadowLog.getLogsForTag("WheelFragment").size());
        assertTrue(App.shown(menu) instanceof WheelFragment);
        App.click(App.screen(menu), R.id.back_toolbar);
        assertNull(App.shown(menu));
        assertNull(menu.findViewById(R.id.wheel));
    }
}
