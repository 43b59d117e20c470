/*
 * Modal result dialog shown after a game round. onAttach reads the score text, remaining chances
 * and calling screen from the arguments. The points text then counts down for five seconds through
 * CountdownTask before the score and OK button appear. On OK the dialog closes itself, fires the
 * refresh callback, and either leaves the game screen or starts a new scratch card. The dialog has
 * no title bar, fills the screen width and ignores taps outside it.
 */
package app.coin;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.binding.WonPointsLayoutBinding;
import app.listener.ActionListener;
import com.solnenor.spinscratch2021.R;

import java.util.Timer;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class CoinDialogFragment extends DialogFragment {

    /**
     * Text shown once the countdown ends, taken from the "Score" argument.
     */
    public String score;
    public Integer chances;
    /**
     * Tag of the calling screen, compared case-insensitively with "SCRATCHCARD" and "SPIN" when OK
     * is pressed.
     */
    public String screen;
    public WonPointsLayoutBinding binding;
    /**
     * Host callback fired on OK so the host can refresh its points display.
     */
    public ActionListener refreshPoints;

    @Override
    public void onAttach(Context context) {
        g.c.a.a.d(context, "context");
        super.onAttach(context);
        Bundle bundle = this.mArguments;
        g.c.a.a.b(bundle);
        score = bundle.getString("Score");
        Bundle bundle1 = this.mArguments;
        g.c.a.a.b(bundle1);
        screen = bundle1.getString("Screen");
        Bundle bundle2 = this.mArguments;
        if (bundle2 != null) {
            // getInt returns 0 when the key is absent, so a missing "Chances" value reads as no
            // chances left.
            chances = Integer.valueOf(bundle2.getInt("Chances"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g.c.a.a.d(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.won_points_layout, container, false);
        // i records the id being looked up, so the exception at the end can name whichever view
        // was missing.
        int i = R.id.ll;
        LinearLayout linearLayout = rootView.findViewById(R.id.ll);
        if (linearLayout != null) {
            i = R.id.ok_btn;
            Button button = rootView.findViewById(R.id.ok_btn);
            if (button != null) {
                i = R.id.points_tv;
                TextView textView = rootView.findViewById(R.id.points_tv);
                if (textView != null) {
                    WonPointsLayoutBinding newBinding = new WonPointsLayoutBinding((LinearLayout) rootView, linearLayout, button, textView);
                    g.c.a.a.c(newBinding, "WonPointsLayoutBinding.i\u2026inflater,container,false)");
                    binding = newBinding;
                    // Counts down five seconds before the result and the OK button are shown.
                    Timer timer = new Timer();
                    // Counter shared by reference: CountdownTask decrements it on the timer thread
                    // and UiUpdateTask reads it on the UI thread.
                    Ref.IntRef counter = new Ref.IntRef();
                    counter.element = 5;
                    // First tick after one second, then one per second. Starting from 5, the ticks
                    // show 4, 3, 2, 1 and 0, and the tick that reaches 0 also cancels the timer
                    // and reveals the score.
                    timer.schedule(new CountdownTask(this, counter, timer), 1000L, 1000L);
                    if (binding != null) {
                        binding.okBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                // The dialog is closed first, so the back-stack changes below act
                                // on the screen underneath it.
                                CoinDialogFragment.this.dismissInternal(false, false);
                                refreshPoints.onAction();
                                Integer chances = CoinDialogFragment.this.chances;
                                // With chances exactly 0 on either game screen, only the game
                                // fragment is popped. Example: a scratch count of 1 before the
                                // reveal becomes 0, so OK leaves the scratch card screen.
                                if (chances != null && chances == 0 && (StringsKt.equals(screen, "SCRATCHCARD", false) || StringsKt.equals(screen, "SPIN", false))) {
                                    FragmentManager fragmentManager = mFragmentManager;
                                    g.c.a.a.b(fragmentManager);
                                    fragmentManager.popBackStack();
                                } else if (StringsKt.equals(screen, "SCRATCHCARD", false)) {
                                    FragmentManager fragmentManager2 = mFragmentManager;
                                    g.c.a.a.b(fragmentManager2);
                                    fragmentManager2.popBackStack();
                                    FragmentManager fragmentManager3 = mFragmentManager;
                                    g.c.a.a.b(fragmentManager3);
                                    BackStackRecord beginTransaction = new BackStackRecord(fragmentManager3);
                                    beginTransaction.doAddOp(R.id.top_framelayout, new ScratchCardFragment(refreshPoints), null, 2);
                                    if (!beginTransaction.mAllowAddToBackStack) {
                                        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                                    }
                                    beginTransaction.mAddToBackStack = true;
                                    beginTransaction.mName = null;
                                    beginTransaction.commit();
                                }
                            }
                        });
                        WonPointsLayoutBinding currentBinding = binding;
                        if (currentBinding != null) {
                            return currentBinding.root;
                        }
                        g.c.a.a.g("binding");
                        throw null;
                    }
                    g.c.a.a.g("binding");
                    throw null;
                }
            }
        }
        // Reached only when one of the three required views is missing; i holds that view's id.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        // Sets the called flag and shows the dialog directly, in place of calling the superclass
        // onStart.
        this.mCalled = true;
        Dialog dialog = this.mDialog;
        if (dialog != null) {
            this.mViewDestroyed = false;
            dialog.show();
        }
        g.c.a.a.b(mDialog);
        g.c.a.a.c(mDialog, "dialog!!");
        Window window = mDialog.getWindow();
        g.c.a.a.b(window);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the window takes the full width and a
        // height fitted to its content.
        window.setLayout(-1, -2);
        g.c.a.a.b(mDialog);
        // Taps outside the dialog do not close it. The back key is still passed on, because the
        // key listener consumes nothing.
        mDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        g.c.a.a.d(view, "view");
        Dialog dialog = this.mDialog;
        g.c.a.a.b(dialog);
        // The key listener is attached here, after the dialog exists, and it only logs.
        dialog.setOnKeyListener(new BackKeyListener());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), mTheme);
        g.c.a.a.c(dialog, "super.onCreateDialog(savedInstanceState)");
        Window window = dialog.getWindow();
        g.c.a.a.b(window);
        // 1 is Window.FEATURE_NO_TITLE. Window features must be requested before content is set,
        // which is why this happens while the dialog is being built.
        window.requestFeature(1);
        return dialog;
    }

    /**
     * The refresh callback is required; it is also handed to any new ScratchCardFragment created
     * from OK.
     */
    public CoinDialogFragment(ActionListener actionListener) {
        super();
        g.c.a.a.d(actionListener, "refreshPoints");
        this.refreshPoints = actionListener;
    }

    /**
     * Never returns null. Throws if called before onCreateView builds the binding.
     */
    public final WonPointsLayoutBinding getBinding() {
        WonPointsLayoutBinding wonPointsLayoutBinding = this.binding;
        if (wonPointsLayoutBinding != null) {
            return wonPointsLayoutBinding;
        }
        g.c.a.a.g("binding");
        throw null;
    }
}
