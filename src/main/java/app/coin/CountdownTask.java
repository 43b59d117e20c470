/*
 * Timer task that counts the dialog's shared counter down once per tick on the timer thread. Each
 * view change is posted to the UI thread through UiUpdateTask, since views may only be touched
 * there. When the counter reaches zero, the task cancels its own timer and posts the final step
 * that reveals the score.
 */
package app.coin;

import android.app.Activity;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Ref;

public final class CountdownTask extends TimerTask {
    public final CoinDialogFragment fragment;
    public final Ref.IntRef counter;
    public final Timer timer;

    public CountdownTask(CoinDialogFragment coinDialogFragment, Ref.IntRef secondsLeft, Timer timer) {
        this.fragment = coinDialogFragment;
        this.counter = secondsLeft;
        this.timer = timer;
    }

    @Override
    public void run() {
        counter.element--;
        System.out.println("timer set " + counter.element);
        Activity activity = this.fragment.getActivity();
        g.c.a.a.b(activity);
        // Mode 0 is posted on every tick, including the last, so the text shows 0 briefly before
        // the score replaces it.
        activity.runOnUiThread(new UiUpdateTask(0, this));
        if (this.counter.element == 0) {
            System.out.println("timer terminated");
            // Cancelling from inside run stops further ticks, while this run still finishes and
            // posts mode 1.
            timer.cancel();
            Activity finishedActivity = this.fragment.getActivity();
            g.c.a.a.b(finishedActivity);
            finishedActivity.runOnUiThread(new UiUpdateTask(1, this));
        }
    }
}
