// Stand-in for AndroidX's fragment transaction, under the shrunk name its callers use; a commit puts the fragment in
// its container on the back stack.
package e.k.a;

import androidx.fragment.app.Fragment;

public final class a {
    private final k manager;
    private int containerId;
    private Fragment fragment;
    // may go on the back stack
    public boolean i = true;
    // goes on the back stack
    public boolean h;
    // its back stack name
    public String j;

    public a(k manager) {
        this.manager = manager;
    }

    // op 2, replace, is the one its callers use
    public void f(int containerViewId, Fragment fragment, String tag, int op) {
        this.containerId = containerViewId;
        this.fragment = fragment;
    }

    // commits
    public void d() {
        manager.replace(containerId, fragment);
    }
}
