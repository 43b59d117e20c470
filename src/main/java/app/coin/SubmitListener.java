/*
 * Completion callback for a submit task started by CoinFragment. It runs whether the task
 * succeeded or failed. It subtracts the amount in the shared counter from the fragment's total
 * points, stores the result and refreshes the fragment's points display. It then hides the
 * progress bar, shows a toast and notifies the host.
 */
package app.coin;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.binding.FormLayoutBinding;
import app.prefs.PrefsStore;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Ref;

public final class SubmitListener<TResult> implements OnCompleteListener<Void> {
    public final CoinFragment fragment;
    /**
     * Amount to deduct, shared by reference with the code that started the task.
     */
    public final Ref.LongRef counter;

    public SubmitListener(CoinFragment coinFragment, Ref.LongRef counter) {
        this.fragment = coinFragment;
        this.counter = counter;
    }

    @Override
    public final void onComplete(Task<Void> it) {
        g.c.a.a.d(it, "it");
        PrefsStore sharedPref = fragment.getSharedPref();
        Long totalPoints = fragment.totalPoints;
        g.c.a.a.b(totalPoints);
        // Example: a total of 5000 and a counter of 1000 store 4000. totalPoints must be set on
        // the fragment before the task completes.
        sharedPref.setPoints(totalPoints - counter.element);
        fragment.updatePoints();
        FormLayoutBinding binding = fragment.binding;
        if (binding != null) {
            ProgressBar progressBar = binding.progressBar;
            g.c.a.a.c(progressBar, "binding.progressbar");
            progressBar.setVisibility(View.GONE);
            Toast.makeText(fragment.getContext(), "Submited details.", Toast.LENGTH_SHORT).show();
            fragment.refreshPoints.onAction();
            return;
        }
        g.c.a.a.g("binding");
        throw null;
    }
}
