// Stand-in for AndroidX's FragmentManager. A fragment shows in its container over what is there; each replace goes
// on the back stack, and a pop takes the top one away and destroys it.
package androidx.fragment.app;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class FragmentManager {
    private final Activity host;
    public final ArrayList<Fragment> backStack = new ArrayList<>();
    private final ArrayList<ViewGroup> containers = new ArrayList<>();

    public FragmentManager(Activity host) {
        this.host = host;
    }

    void replace(int containerId, Fragment fragment) {
        ViewGroup container = host.findViewById(containerId);
        Fragment shown = top(container);
        if (shown != null) {
            container.removeView(shown.mView);
        }
        backStack.add(fragment);
        containers.add(container);
        start(fragment, container);
    }

    public void popBackStack() {
        if (backStack.isEmpty()) {
            return;
        }
        Fragment fragment = backStack.remove(backStack.size() - 1);
        ViewGroup container = containers.remove(containers.size() - 1);
        container.removeView(fragment.mView);
        fragment.onDestroy();
        Fragment shown = top(container);
        if (shown != null) {
            container.addView(shown.mView);
        }
    }

    private Fragment top(ViewGroup container) {
        int index = containers.lastIndexOf(container);
        return index < 0 ? null : backStack.get(index);
    }

    // Attaches the fragment, makes its view (in the container, or as its dialog's content), then creates and starts it.
    void start(Fragment fragment, ViewGroup container) {
        fragment.mFragmentManager = this;
        fragment.onAttach(host);
        DialogFragment dialogFragment = fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
        if (dialogFragment != null) {
            dialogFragment.mDialog = dialogFragment.onCreateDialog(null);
        }
        fragment.mView = fragment.onCreateView(fragment.getLayoutInflater(), container, null);
        if (dialogFragment != null) {
            dialogFragment.mDialog.setContentView(fragment.mView);
        } else {
            container.addView(fragment.mView);
        }
        fragment.onViewCreated(fragment.mView, null);
        fragment.onActivityCreated(null);
        fragment.onStart();
    }
}
