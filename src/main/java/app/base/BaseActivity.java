/*
 * Base for activities that sets up each screen in a fixed order in onCreate: the subclass view
 * from createContentView, then the shared preference store, then the subclass's initViews. Because
 * of this order, createContentView must not read preferences, while initViews may. replaceFragment
 * lets subclasses swap a fragment into a container and record the change on the back stack.
 */
package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.prefs.PrefsStore;

public abstract class BaseActivity extends AppCompatActivity {
    public PrefsStore sharedPref;

    public abstract void initViews();

    public abstract View createContentView();

    // Replaces the container's content and adds the transaction to the back stack.
    public final void replaceFragment(Fragment fragment, int containerId) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        BackStackRecord beginTransaction = new BackStackRecord(supportFragmentManager);
        g.c.a.a.b(fragment);
        // A zero container id is rejected before any operation is added, so nothing is committed
        // on bad input.
        if (containerId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        beginTransaction.doAddOp(containerId, fragment, null, 2);
        if (!beginTransaction.mAllowAddToBackStack) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        // The transaction is marked for the back stack with no name, so pressing back reverses the
        // replacement. The commit is scheduled by the fragment manager and does not run
        // immediately.
        beginTransaction.mAddToBackStack = true;
        beginTransaction.mName = null;
        beginTransaction.commit();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());
        // Created after setContentView. If getSharedPref is called during createContentView, the
        // field is still null and the call takes the failure path instead of returning a store.
        sharedPref = new PrefsStore(this, "PrefDaily");
        initViews();
    }


    /**
     * Returns the store built in onCreate. Before that point the field is null and the code below
     * runs instead of returning null.
     */
    public final PrefsStore getSharedPref() {
        PrefsStore prefsStore = sharedPref;
        if (prefsStore != null) {
            return prefsStore;
        }
        g.c.a.a.g("sharedPrefDaily");
        throw null;
    }
}
