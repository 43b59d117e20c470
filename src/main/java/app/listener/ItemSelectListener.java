/*
 * Callback that receives the adapter position of a chosen option, as sent by OptionClickListener.
 */
package app.listener;

public interface ItemSelectListener {
    void onOptionSelected(int position);
}
