/*
 * Tests the Pocket screen, menu row 2. It shows points and whole rupees (points divided by 1000,
 * rounded down), and it offers the withdrawal form only from 5000 points. Submitting is refused
 * without internet or with a bad field. A valid submit writes a WithdrawModel into the
 * FirebaseDatabase values map, which the tests clear and inspect, and takes rupees times 1000
 * points. Back, by toolbar or key, returns to the menu.
 */
package com.solnenor.spinscratch2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import app.model.WithdrawModel;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoinFragmentTest {

    private static MenuActivity pocket(long points) {
        // Launching first lets the start-up defaults be stored before the points are set, and
        // App.menu() then shows the value that was set.
        App.launch();
        App.prefs().setPoints(points);
        MenuActivity menu = App.menu();
        App.option(menu, 2);
        return menu;
    }

    private static void connect() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the one network Robolectric reports as having internet; without this, a submit
        // only toasts "No Internet".
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getAllNetworks()[0], capabilities);
    }

    /** A view of the Pocket screen, over the menu, which has ids of the same name. */
    private static View view(MenuActivity menu, int id) {
        return App.shown(menu).getView().findViewById(id);
    }

    private static String submit(MenuActivity menu, String name, String upi, String mobile) {
        ((TextView) view(menu, R.id.name_et)).setText(name);
        ((TextView) view(menu, R.id.email_et)).setText(upi);
        ((TextView) view(menu, R.id.mobileno_et)).setText(mobile);
        // With no earlier toast left, a submit that shows no toast returns null, which means it
        // passed every check.
        ShadowToast.reset();
        view(menu, R.id.btn_submit).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(MenuActivity menu, int id) {
        return ((TextView) view(menu, id)).getText().toString();
    }

    private static int visibility(MenuActivity menu, int id) {
        return view(menu, id).getVisibility();
    }

    @Test
    public void validWithdrawalIsStoredAndTakesPoints() {
        MenuActivity menu = pocket(6543);
        assertEquals("6543", text(menu, R.id.totalpoints_tv));
        // 6543 points give 6 rupees: only whole thousands count, and the 543 left over is dropped.
        assertEquals("6", text(menu, R.id.ruppess_tv));
        assertEquals(View.GONE, visibility(menu, R.id.comingsoon_tv));
        assertEquals(View.VISIBLE, visibility(menu, R.id.submit_ll));
        connect();

        // Empties the map, so the list below holds only this submit.
        FirebaseDatabase.getInstance().values.clear();
        assertNull(submit(menu, "Asha", "asha@upi", "9876543210"));
        // The progress bar stays up until the looper runs the write's completion.
        assertEquals(View.VISIBLE, visibility(menu, R.id.progressbar));
        App.idle();
        assertEquals(List.of(new WithdrawModel("Asha", "asha@upi", "9876543210", 6)),
                new ArrayList<>(FirebaseDatabase.getInstance().values.values()));
        // 6543 - 6 * 1000 = 543, so only the withdrawn thousands are taken.
        assertEquals(543, App.prefs().getPoints());
        assertEquals("543", text(menu, R.id.totalpoints_tv));
        assertEquals("0", text(menu, R.id.ruppess_tv));
        assertEquals(View.VISIBLE, visibility(menu, R.id.comingsoon_tv));
        assertEquals(View.GONE, visibility(menu, R.id.submit_ll));
        assertEquals(View.GONE, visibility(menu, R.id.progressbar));
        assertEquals("Submited details.", ShadowToast.getTextOfLatestToast());
        // The menu header's points text is updated too, not only the Pocket screen.
        assertEquals("543", ((TextView) menu.findViewById(R.id.points)).getText().toString());

        // Exactly 5000 points still qualify and give 5 rupees; the new launch and menu start a
        // fresh Pocket screen.
        menu = pocket(5000);
        assertNull(submit(menu, "Ravi", "ravi@upi", "9123456780"));
        App.idle();
        // Two entries show that the second submit was stored under a key of its own instead of
        // replacing the first.
        assertEquals(2, FirebaseDatabase.getInstance().values.size());
        assertTrue(FirebaseDatabase.getInstance().values.containsValue(
                new WithdrawModel("Ravi", "ravi@upi", "9123456780", 5)));
    }

    @Test
    public void refusalsAndBack() {
        // One point below 5000 hides the form and shows the coming-soon text.
        MenuActivity menu = pocket(4999);
        assertEquals(View.VISIBLE, visibility(menu, R.id.comingsoon_tv));
        assertEquals(View.GONE, visibility(menu, R.id.submit_ll));
        menu = pocket(5000);
        assertEquals(View.VISIBLE, visibility(menu, R.id.submit_ll));
        FirebaseDatabase.getInstance().values.clear();
        // Connectivity is checked before any field: nothing is connected yet, so even valid
        // details are refused.
        assertEquals("No Internet", submit(menu, "Asha", "asha@upi", "9876543210"));
        connect();
        // A name of a single space is refused.
        assertEquals("Invalid Name", submit(menu, " ", "asha@upi", "9876543210"));
        // An id with no @ is refused.
        assertEquals("Invalid Upi", submit(menu, "Asha", "asha.upi", "9876543210"));
        // Nine digits are refused.
        assertEquals("Invalid MobileNo", submit(menu, "Asha", "asha@upi", "987654321"));
        // After all four refusals, the points and the database are unchanged.
        assertEquals(5000, App.prefs().getPoints());
        assertTrue(FirebaseDatabase.getInstance().values.isEmpty());

        // The toolbar's back pops Pocket off the back stack, and its views leave the activity.
        App.click(App.screen(menu), R.id.back_toolbar);
        assertNull(App.shown(menu));
        assertNull(menu.findViewById(R.id.btn_submit));
    }

    @Test
    public void backKeyReturnsToMenuThenClosesIt() {
        MenuActivity menu = pocket(5000);
        // The first Back pops Pocket. The second, with an empty back stack, finishes the activity.
        App.back(menu);
        assertNull(App.shown(menu));
        assertNull(menu.findViewById(R.id.btn_submit));
        assertFalse(menu.isFinishing());
        App.back(menu);
        assertTrue(menu.isFinishing());
    }
}
