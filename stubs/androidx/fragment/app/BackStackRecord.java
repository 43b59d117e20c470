// Stand-in for AndroidX's fragment transaction; a commit puts the fragment in its container on the back stack.
package androidx.fragment.app;

public final class BackStackRecord {
    private final FragmentManager manager;
    private int containerId;
    private Fragment fragment;
    public boolean mAllowAddToBackStack = true;
    public boolean mAddToBackStack;
    public String mName;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    // op 2, replace, is the one its callers use
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        this.containerId = containerViewId;
        this.fragment = fragment;
    }

    public void commit() {
        manager.replace(containerId, fragment);
    }
}
