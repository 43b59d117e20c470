// Stand-in for AndroidX's AlertDialog: its builder hands on to the framework's.
package androidx.appcompat.app;

import android.content.Context;

public final class AlertDialog {
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
