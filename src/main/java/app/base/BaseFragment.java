/*
 * Base for fragments. onCreateView builds the preference store from the fragment's context and
 * then asks the subclass for its view through createView. onActivityCreated later calls initViews,
 * so setup code there can use both the view and the store. Each instance also holds its own random
 * picker for subclasses.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.prefs.PrefsStore;
import app.prefs.RandomPicker;

public abstract class BaseFragment extends Fragment {
    public PrefsStore sharedPref;
    public RandomPicker randomizer = new RandomPicker();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Sets the flag that the fragment framework checks after this lifecycle callback, in place
        // of calling the superclass method.
        this.mCalled = true;
        initViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g.c.a.a.d(inflater, "inflater");
        Context context = getContext();
        g.c.a.a.b(context);
        g.c.a.a.c(context, "context!!");
        // Uses the same preference file name as BaseActivity, so activities and fragments read and
        // write the same stored values.
        sharedPref = new PrefsStore(context, "PrefDaily");
        return createView();
    }

    public abstract void initViews();

    public abstract View createView();

    public final PrefsStore getSharedPref() {
        PrefsStore prefsStore = sharedPref;
        if (prefsStore != null) {
            return prefsStore;
        }
        g.c.a.a.g("sharedPrefDaily");
        throw null;
    }
}
