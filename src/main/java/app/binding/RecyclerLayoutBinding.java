/*
 * Holds the views of a list screen that are used later: the root frame, a footer layout, a title
 * text and the RecyclerView.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding {
    public final FrameLayout root;
    public final LinearLayout footer;
    public final TextView titleView;
    public final RecyclerView recyclerView;

    /**
     * Only four of the ten parameters are stored. catMainlayout becomes footer and footerHeading
     * becomes titleView.
     */
    public RecyclerLayoutBinding(FrameLayout root, LinearLayout catMainlayout, CardView cardview, TextView header, LinearLayout footerMainlayout, TextView footerHeading, ProgressBar progress_footer, RecyclerView recyclerView2, FrameLayout rootLayout, TextView tvSub) {
        this.root = root;
        this.footer = catMainlayout;
        this.titleView = footerHeading;
        this.recyclerView = recyclerView2;
    }
}
