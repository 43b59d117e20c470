package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The mainLayout argument is accepted but not stored. Only root, button and titleView are kept.
 */
public final class ButtonBarBinding {
    public final LinearLayout root;
    public final Button button;
    public final TextView titleView;

    public ButtonBarBinding(LinearLayout root, LinearLayout mainLayout, Button btn, TextView heading) {
        this.root = root;
        this.button = btn;
        this.titleView = heading;
    }
}
