// Stand-in for the Play services task, under the shrunk name its callers use: the work is done when it is made,
// so a completion listener is called on the main thread, as the real task calls it.
package c.d.a.b.h;

import android.os.Handler;
import android.os.Looper;

public final class h_2<TResult> {
    public void addOnCompleteListener(c_2<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
    }
}
