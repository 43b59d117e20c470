package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.prefs.PrefsStore;
import e.b.c.h_2;
import e.k.a.k;

/**
 * Base activity that sets the content view, creates the "PrefDaily" store, and then calls
 * initViews, in that order.
 */
public abstract class BaseActivity extends h_2 {
    public PrefsStore sharedPref;

    public abstract void initViews();

    public abstract View createContentView();

    // Replaces the container's content and adds the transaction to the back stack.
    public final void replaceFragment(Fragment fragment, int containerId) {
        k supportFragmentManager = (k) m();
        e.k.a.a beginTransaction = new e.k.a.a(supportFragmentManager);
        g.c.a.a.b(fragment);
        // A zero container ID is rejected before any fragment is added to the transaction.
        if (containerId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        beginTransaction.f(containerId, fragment, null, 2);
        if (!beginTransaction.i) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        beginTransaction.h = true;
        beginTransaction.j = null;
        beginTransaction.d();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must exist before initViews runs. sharedPref is assigned before initViews, so
        // initViews can call getSharedPref.
        setContentView(createContentView());
        sharedPref = new PrefsStore(this, "PrefDaily");
        initViews();
    }


    /**
     * Never returns null. If called before onCreate assigns the store, it throws instead.
     */
    public final PrefsStore getSharedPref() {
        PrefsStore kotlinTut = sharedPref;
        if (kotlinTut != null) {
            return kotlinTut;
        }
        g.c.a.a.g("sharedPrefDaily");
        throw null;
    }
}
