/*
 * Tests the menu. It shows six rows in a fixed order, each with its icon, the stored points in the
 * header and an ad banner. It shows the privacy policy dialog on its first open but not on a later
 * open. It also checks what the Privacy Policy, Rate us and Share rows do.
 */
package com.solnenor.spinscratch2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    private static final String STORE = "http://play.google.com/store/apps/details?id=com.solnenor.spinscratch2021";

    @Test
    public void menuShowsOptionsPointsBannerAndPolicyOnce() {
        // Set before any launch; the header still shows 42 afterwards, so the start-up defaults
        // leave the points alone.
        App.prefs().setPoints(42);
        MenuActivity menu = App.menu();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        String[] titles = {"Spin", "Scratch", "Pocket", "Privacy Policy", "Rate us", "Share"};
        int[] icons = {R.drawable.ic_spin, R.drawable.ic_tropy, R.drawable.ic_points,
                R.drawable.ic_privacy_policy, R.drawable.ic_star, R.drawable.ic_share};
        ViewGroup list = menu.findViewById(R.id.recyclerview);
        assertEquals(6, list.getChildCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(titles[i], ((TextView) list.getChildAt(i).findViewById(R.id.tv)).getText().toString());
            ImageView icon = list.getChildAt(i).findViewById(R.id.imageview);
            // getCreatedFromResId tells which drawable resource each row's icon was loaded from.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertEquals("42", ((TextView) menu.findViewById(R.id.points)).getText().toString());
        // The banner container's first child is the com.facebook.ads AdView.
        assertTrue(((ViewGroup) menu.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);

        AlertDialog policy = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(policy.isShowing());
        assertEquals(menu.getText(R.string.privacyPolicy), shadowOf(policy).getMessage());
        // The positive button closes the dialog once the looper has run.
        policy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
        assertFalse(policy.isShowing());

        // After the dialog was accepted, a second menu opens with no policy dialog at all.
        ShadowAlertDialog.reset();
        App.menu();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void policyOptionShowsDialogThatOkCloses() {
        MenuActivity menu = App.menu();
        // Closes the policy dialog that opens by itself, so the latest dialog below is the one the
        // row opened.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        App.option(menu, 3);
        AlertDialog policy = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(policy.isShowing());
        policy.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        App.idle();
        assertFalse(policy.isShowing());
    }

    @Test
    public void rateUsOpensMarketThenWebWhenNoStoreApp() {
        MenuActivity menu = App.menu();
        App.option(menu, 4);
        // The first attempt goes to the market: URI, and Robolectric records it even though no app
        // handles it.
        assertEquals(Uri.parse("market://details?id=com.solnenor.spinscratch2021"),
                shadowOf(menu).getNextStartedActivity().getData());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // nothing resolves. The market intent then fails, and the app falls back to the web link,
        // which the registered browser resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        App.option(menu, 4);
        assertEquals(Uri.parse(STORE), shadowOf(menu).getNextStartedActivity().getData());
    }

    @Test
    public void shareOpensChooserWithStoreLink() {
        MenuActivity menu = App.menu();
        App.option(menu, 5);
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        // Share sends an ACTION_SEND with the store link, wrapped in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
