package app.coin;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.binding.FormLayoutBinding;
import app.prefs.PrefsStore;
import c.d.a.b.h.h_2;

public final class SubmitListener<TResult> implements c.d.a.b.h.c_2<Void> {
    public final CoinFragment fragment;
    public final g.c.a.c_2 counter;

    public SubmitListener(CoinFragment coinFragment, g.c.a.c_2 counter) {
        this.fragment = coinFragment;
        this.counter = counter;
    }

    @Override
    public final void a(h_2<Void> it) {
        g.c.a.a.d(it, "it");
        PrefsStore sharedPref = fragment.getSharedPref();
        Long totalPoints = fragment.totalPoints;
        g.c.a.a.b(totalPoints);
        sharedPref.setPoints(totalPoints - counter.c);
        // Refreshed after the store write, so the view shows the reduced total.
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
        // If binding is null, the points have already been stored before this throws.
        g.c.a.a.g("binding");
        throw null;
    }
}
