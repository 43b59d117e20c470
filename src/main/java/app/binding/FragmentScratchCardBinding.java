/*
 * Holds the views of a scratch-card screen: root layout, chances text, nested toolbar, scratch
 * view and points text.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.goibibo.libs.views.ScratchRelativeLayoutView;

public final class FragmentScratchCardBinding {
    public final ConstraintLayout root;
    public final TextView chancesleftTv;
    public final ToolbarBinding headerTool;
    public final ScratchRelativeLayoutView scratchView;
    public final TextView pointsTv;

    /**
     * cdview and scratchimage are accepted but not stored. heading becomes chancesleftTv and
     * scratchAmount becomes pointsTv.
     */
    public FragmentScratchCardBinding(ConstraintLayout root, CardView cdview, TextView heading, ToolbarBinding toolbar2, ImageView scratchimage, ScratchRelativeLayoutView scratch, TextView scratchAmount) {
        this.root = root;
        this.chancesleftTv = heading;
        this.headerTool = toolbar2;
        this.scratchView = scratch;
        this.pointsTv = scratchAmount;
    }
}
