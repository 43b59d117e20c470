package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The mainLayout argument is accepted but not stored. Only root, okBtn and pointsTv are kept.
 */
public final class WonPointsLayoutBinding {
    public final LinearLayout root;
    public final Button okBtn;
    public final TextView pointsTv;

    public WonPointsLayoutBinding(LinearLayout root, LinearLayout mainLayout, Button btn, TextView heading) {
        this.root = root;
        this.okBtn = btn;
        this.pointsTv = heading;
    }
}
