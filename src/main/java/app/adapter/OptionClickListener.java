/*
 * Forwards a tap on an option card to an ItemSelectListener, passing the card's adapter position
 * at the moment of the tap.
 */
package app.adapter;

import android.view.View;

import app.listener.ItemSelectListener;

public final class OptionClickListener implements View.OnClickListener {
    public final OptionsAdapter.OptionViewHolder holder;
    public final ItemSelectListener listener;

    public OptionClickListener(OptionsAdapter.OptionViewHolder holder, ItemSelectListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The position is read on each click rather than fixed at bind time, so it follows later
        // list moves. It is -1 (NO_POSITION) if the holder is no longer bound.
        listener.onOptionSelected(holder.getAdapterPosition());
    }
}
