/*
 * Helpers that the Robolectric tests share. They launch MainActivity from the package's launcher
 * intent, follow the Start click into MenuActivity, click menu rows and views, and press Back.
 * After most actions they run the main looper, so that posted work has finished before a test
 * asserts. The "PrefDaily" preferences are read and written directly, so a test can set points and
 * chances before it launches anything.
 */
package com.solnenor.spinscratch2021;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.prefs.PrefsStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/**
 * Drives the app as a user does: started from the launcher, then through the menu.
 */
final class App {
    static PrefsStore prefs() {
        // Each call builds a new PrefsStore over the "PrefDaily" preferences, whose keys
        // MainActivityTest reads back after a launch.
        return new PrefsStore(RuntimeEnvironment.getApplication(), "PrefDaily");
    }

    static MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fails early if the manifest's launcher entry is not MainActivity.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, so MainActivity's start-up
        // work is done when this returns.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /** Launches, presses Start and opens the menu that Start asks for. */
    static MenuActivity menu() {
        MainActivity main = launch();
        main.findViewById(R.id.start_btn).performClick();
        // getNextStartedActivity takes the intent that Start passed to startActivity, so the menu
        // is built with whatever that intent carries.
        return Robolectric.buildActivity(MenuActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Position is the row's child index in the list: 0 Spin, 1 Scratch, 2 Pocket, 3 Privacy
     * Policy, 4 Rate us, 5 Share, as MenuActivityTest checks.
     */
    static void option(MenuActivity menu, int position) {
        ((ViewGroup) menu.findViewById(R.id.recyclerview)).getChildAt(position).performClick();
        idle();
    }

    static Fragment shown(MenuActivity menu) {
        List<Fragment> backStack = menu.getSupportFragmentManager().backStack;
        // The top of the back stack is the fragment now on screen, and null means the menu itself
        // is showing.
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    static View screen(MenuActivity menu) {
        return menu.findViewById(R.id.top_framelayout);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** The phone's Back key, pressed and let go. */
    static void back(MenuActivity menu) {
        menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    static void idle() {
        // Runs only the tasks already due on the paused main looper; the clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        // Moves the looper clock forward, so posts and animations delayed by up to millis fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The result dialog counts down on a timer of its own, in real time, then shows OK. */
    static void waitForCountdown(Dialog result) throws InterruptedException {
        View ok = result.findViewById(R.id.ok_btn);
        // Gives up after 50 tries of 200 ms, about ten seconds, without failing; the caller's next
        // assertion then fails. The sleep is real time because the countdown does not run on the
        // looper clock.
        for (int tries = 0; tries < 50 && ok.getVisibility() != View.VISIBLE; tries++) {
            Thread.sleep(200);
            idle();
        }
    }
}
