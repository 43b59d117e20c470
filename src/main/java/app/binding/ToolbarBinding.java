/*
 * Keeps the back button and title text of a toolbar layout as typed fields. bind checks that both
 * children exist before it builds the binding; the root layout passed to the constructor is not
 * stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnenor.spinscratch2021.R;

public final class ToolbarBinding {
    public final ImageView backButton;
    public final TextView titleView;

    public ToolbarBinding(LinearLayout root, ImageView goBack, TextView heading) {
        this.backButton = goBack;
        this.titleView = heading;
    }

    /**
     * view must be a LinearLayout that contains back_toolbar and title_tv. Otherwise the cast
     * throws ClassCastException, or a NullPointerException names the first missing id, checked in
     * the order back_toolbar then title_tv.
     */
    public static ToolbarBinding bind(View view) {
        // Id of the first required child view that is missing, reported in the exception below
        int missingId = R.id.back_toolbar;
        ImageView backButton = view.findViewById(R.id.back_toolbar);
        if (backButton != null) {
            missingId = R.id.title_tv;
            TextView titleView = view.findViewById(R.id.title_tv);
            if (titleView != null) {
                return new ToolbarBinding((LinearLayout) view, backButton, titleView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
