/*
 * Holds the views of the spin screen: the container layout, heading text, nested toolbar, spin
 * button and wheel view. Every constructor argument is stored as given, with no lookups or checks.
 */
package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import rubikstudio.library.LuckyWheelView;

public final class WheelLayoutBinding {
    public final LinearLayout container;
    public final TextView titleView;
    public final ToolbarBinding toolbar;
    public final Button spinButton;
    public final LuckyWheelView wheelView;

    public WheelLayoutBinding(LinearLayout mainLayout, TextView heading, ToolbarBinding toolbar2, Button btnSpin, LuckyWheelView wheel) {
        this.container = mainLayout;
        this.titleView = heading;
        this.toolbar = toolbar2;
        this.spinButton = btnSpin;
        this.wheelView = wheel;
    }
}
