// Stand-in for AndroidX's DialogFragment: its view shows in a Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragment extends Fragment {
    public int mTheme;
    public Dialog mDialog;
    public boolean mViewDestroyed;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), mTheme);
    }

    public void show(FragmentManager manager, String tag) {
        manager.start(this, null);
    }

    // dismisses the dialog, and the fragment goes
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        mViewDestroyed = true;
        mDialog.dismiss();
        onDestroy();
    }

    @Override
    public void onStart() {
        mCalled = true;
        if (mDialog != null) {
            mViewDestroyed = false;
            mDialog.show();
        }
    }
}
