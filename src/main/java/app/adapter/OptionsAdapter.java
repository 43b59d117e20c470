/*
 * Shows a list of OptionModel entries as cards in a RecyclerView and reports taps by position.
 * onCreateViewHolder inflates one card layout, checks that its image and text children exist, and
 * wraps them in an OptionItemBinding and an OptionViewHolder. onBindViewHolder fills the title and
 * image from the item at that position and attaches an OptionClickListener that calls the shared
 * ItemSelectListener. The items list is stored as given, without a copy, so later changes to it
 * show only after the caller notifies the adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.OptionItemBinding;
import app.listener.ItemSelectListener;
import app.model.OptionModel;

import com.google.android.material.card.MaterialCardView;
import com.solnenor.spinscratch2021.R;

import java.util.ArrayList;

public final class OptionsAdapter extends RecyclerView.Adapter {
    public final ArrayList<OptionModel> items;
    public final ItemSelectListener clickListener;
    public final Context context;

    /**
     * Caches the three views of one card so that binding does not search the view tree again for
     * each row.
     */
    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final ImageView imageView;
        public final MaterialCardView cardView;

        public OptionViewHolder(OptionItemBinding binding) {
            super(binding.root);
            g.c.a.a.d(binding, "itemView");
            TextView textView = binding.textView;
            g.c.a.a.c(textView, "itemView.tv");
            this.titleView = textView;
            ImageView imageView = binding.imageView;
            g.c.a.a.c(imageView, "itemView.imageview");
            this.imageView = imageView;
            MaterialCardView cardView = binding.cardView;
            g.c.a.a.c(cardView, "itemView.cardview");
            this.cardView = cardView;
        }
    }

    /**
     * context is used only to inflate item views. clickListener is shared by every row.
     */
    public OptionsAdapter(ArrayList<OptionModel> items, ItemSelectListener clickListener, Context context) {
        super();
        g.c.a.a.d(items, "list");
        g.c.a.a.d(clickListener, "listener");
        this.items = items;
        this.clickListener = clickListener;
        this.context = context;
    }

    // recycler view override methods

    @Override
    public int getItemCount() {
        return  items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        g.c.a.a.d(parent, "parent");
        // Inflates with parent so the card gets layout params, but with attachToRoot false because
        // RecyclerView adds the view itself. The layout root must be a MaterialCardView, or the
        // cast below throws ClassCastException.
        View view = LayoutInflater.from(context).inflate(R.layout.menu_option_items, parent, false);
        MaterialCardView cardView = (MaterialCardView) view;
        // Id of the first required child view that is missing, reported in the exception below
        int missingId = R.id.imageview;
        ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
        if (imageView != null) {
            missingId = R.id.tv;
            TextView textView = (TextView) view.findViewById(R.id.tv);
            if (textView != null) {
                // The root card is passed as both root and cardView, so the click listener set on
                // cardView covers the whole item.
                OptionItemBinding inflate = new OptionItemBinding((MaterialCardView) view, cardView, imageView, textView);
                g.c.a.a.c(inflate, "MenuOptionItemsBinding.i…om(context),parent,false)");
                return new OptionViewHolder(inflate);
            }
        }
        // Reached only when a child view is missing. missingId names the first lookup that failed:
        // imageview when the image is absent, and tv when only the text is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionViewHolder holder = (OptionViewHolder) viewHolder;
        g.c.a.a.d(holder, "holder");
        // RecyclerView supplies a position in [0, getItemCount()).
        Object item = items.get(position);
        g.c.a.a.c(item, "list.get(position)");
        OptionModel option = (OptionModel) item;
        ItemSelectListener listener = clickListener;
        g.c.a.a.d(option, "item");
        g.c.a.a.d(listener, "clickItem");
        holder.titleView.setText(option.title);
        holder.imageView.setImageResource(option.image);
        // Each bind creates a new listener that replaces the one left from the holder's previous
        // item.
        holder.cardView.setOnClickListener(new OptionClickListener(holder, listener));
    }
}
