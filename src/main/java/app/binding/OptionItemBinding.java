/*
 * Holds the views of one option card: the root card, the card that takes clicks, its image and its
 * text. OptionsAdapter passes the same MaterialCardView as both root and cardView.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class OptionItemBinding {
    public final MaterialCardView root;
    public final MaterialCardView cardView;
    public final ImageView imageView;
    public final TextView textView;

    public OptionItemBinding(MaterialCardView rootView, MaterialCardView cardView2, ImageView imgView, TextView tView2) {
        this.root = rootView;
        this.cardView = cardView2;
        this.imageView = imgView;
        this.textView = tView2;
    }
}
