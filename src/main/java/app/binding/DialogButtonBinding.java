/*
 * Holds the root layout and the button of a dialog button layout; the TextView passed to the
 * constructor is not kept.
 */
package app.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogButtonBinding {
    public final ConstraintLayout root;
    public final Button button;

    public DialogButtonBinding(ConstraintLayout root, Button button, TextView tv) {
        this.root = root;
        this.button = button;
    }
}
