// Stand-in for AndroidX's DialogFragment, under the shrunk names its callers use: its view shows in a Dialog.
package e.k.a;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class c_2 extends Fragment {
    // the dialog's theme
    public int Y;
    public Dialog c0;
    // whether the view is gone
    public boolean d0;

    // makes the dialog
    public Dialog f0(Bundle savedInstanceState) {
        return new Dialog(V(), Y);
    }

    public void g0(k manager, String tag) {
        manager.start(this, null);
    }

    public void show(k manager, String tag) {
        g0(manager, tag);
    }

    // dismisses the dialog, and the fragment goes
    public void e0(boolean allowStateLoss, boolean fromOnDismiss) {
        d0 = true;
        c0.dismiss();
        I();
    }

    @Override
    public void O() {
        D = true;
        if (c0 != null) {
            d0 = false;
            c0.show();
        }
    }
}
