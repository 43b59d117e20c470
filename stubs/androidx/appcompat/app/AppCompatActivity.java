// Stand-in for AndroidX's AppCompatActivity: an Activity with a fragment manager.
// Back pops the fragment back stack while it holds a fragment, and finishes the activity only when it is empty.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    private FragmentManager fragmentManager;

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().backStack.isEmpty()) {
            super.onBackPressed();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }
}
