/*
 * Runnable posted to the UI thread by CountdownTask that applies one countdown step to the coin
 * dialog's views. Mode 0 writes the seconds left into the points text; mode 1 shows the OK button
 * and replaces the text with the score. The task field holds the CountdownTask, which gives access
 * to the fragment, counter and score.
 */
package app.coin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solnenor.spinscratch2021.R;

public final class UiUpdateTask implements Runnable {
    // 0 shows the seconds left, 1 shows the result once the countdown is over.
    public final int mode;

    /**
     * Always cast to CountdownTask; any other type fails at run time with ClassCastException.
     */
    public final Object task;

    public UiUpdateTask(int mode, Object obj) {
        this.mode = mode;
        this.task = obj;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        // Mode 0 skips to the countdown text at the end. Example: a counter of 3 shows the
        // seconds_txt string, a space, then "3 seconds".
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
            Button button = ((CountdownTask) task).fragment.getBinding().okBtn;
            g.c.a.a.c(button, "binding.okBtn");
            button.setVisibility(View.VISIBLE);
            TextView textView = ((CountdownTask) task).fragment.getBinding().pointsTv;
            g.c.a.a.c(textView, "binding.pointsTv");
            textView.setText(((CountdownTask) task).fragment.score);
            return;
        }
        ((CountdownTask) task).fragment.getBinding().pointsTv.setText(((CountdownTask) task).fragment.getResources().getString(R.string.seconds_txt) + " " + ((CountdownTask) task).counter.element + " seconds");
    }
}
