// Stand-in for AndroidX's FragmentManager, under the shrunk name its callers use. A fragment shows in its container
// over what is there; each replace goes on the back stack, and a pop takes the top one away and destroys it.
package e.k.a;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class k {
    private final Activity host;
    public final ArrayList<Fragment> backStack = new ArrayList<>();
    private final ArrayList<ViewGroup> containers = new ArrayList<>();

    public k(Activity host) {
        this.host = host;
    }

    void replace(int containerId, Fragment fragment) {
        ViewGroup container = host.findViewById(containerId);
        Fragment shown = top(container);
        if (shown != null) {
            container.removeView(shown.F);
        }
        backStack.add(fragment);
        containers.add(container);
        start(fragment, container);
    }

    // pops the back stack
    public void d0() {
        if (backStack.isEmpty()) {
            return;
        }
        Fragment fragment = backStack.remove(backStack.size() - 1);
        ViewGroup container = containers.remove(containers.size() - 1);
        container.removeView(fragment.F);
        fragment.I();
        Fragment shown = top(container);
        if (shown != null) {
            container.addView(shown.F);
        }
    }

    private Fragment top(ViewGroup container) {
        int index = containers.lastIndexOf(container);
        return index < 0 ? null : backStack.get(index);
    }

    // Attaches the fragment, makes its view (in the container, or as its dialog's content), then creates and starts it.
    void start(Fragment fragment, ViewGroup container) {
        fragment.s = this;
        fragment.F(host);
        c_2 dialogFragment = fragment instanceof c_2 ? (c_2) fragment : null;
        if (dialogFragment != null) {
            dialogFragment.c0 = dialogFragment.f0(null);
        }
        fragment.F = fragment.H(fragment.r(), container, null);
        if (dialogFragment != null) {
            dialogFragment.c0.setContentView(fragment.F);
        } else {
            container.addView(fragment.F);
        }
        fragment.Q(fragment.F, null);
        fragment.E(null);
        fragment.O();
    }
}
