/*
 * Groups the views of a form screen so callers reach them as typed fields: name, email and mobile
 * inputs, a submit button, a progress bar, text labels, a button bar and a nested ToolbarBinding.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class FormLayoutBinding {
    public final RelativeLayout root;
    public final Button submitButton;
    public final TextView comingsoonTv;
    public final EditText nameInput;
    public final ToolbarBinding toolbar;
    public final EditText emailInput;
    public final EditText mobileInput;
    public final ProgressBar progressBar;
    public final TextView ruppessTv;
    public final LinearLayout buttonBar;
    public final TextView totalpointsTv;

    /**
     * Parameter and field names differ: heading goes to comingsoonTv, status to ruppessTv, cntr2
     * to buttonBar and footer to totalpointsTv, while formLayout is accepted but not stored.
     */
    public FormLayoutBinding(RelativeLayout root, Button buttonSubmit, TextView heading, EditText name, ToolbarBinding toolbar2, EditText email, EditText mobile, ProgressBar progressBar2, LinearLayout formLayout, TextView status, LinearLayout cntr2, TextView footer) {
        this.root = root;
        this.submitButton = buttonSubmit;
        this.comingsoonTv = heading;
        this.nameInput = name;
        this.toolbar = toolbar2;
        this.emailInput = email;
        this.mobileInput = mobile;
        this.progressBar = progressBar2;
        this.ruppessTv = status;
        this.buttonBar = cntr2;
        this.totalpointsTv = footer;
    }
}
