// Stand-in for AndroidX's AppCompatActivity, under the shrunk name its callers use: an Activity with a fragment manager.
// Back pops the fragment back stack while it holds a fragment, and finishes the activity only when it is empty.
package e.b.c;

import android.app.Activity;

import e.k.a.k;

public class h_2 extends Activity {
    private k fragmentManager;

    public k m() {
        if (fragmentManager == null) {
            fragmentManager = new k(this);
        }
        return fragmentManager;
    }

    @Override
    public void onBackPressed() {
        if (m().backStack.isEmpty()) {
            super.onBackPressed();
        } else {
            m().d0();
        }
    }
}
