/*
 * Callback with no arguments that tells a caller an action has happened.
 */
package app.listener;

public interface ActionListener {
    void onAction();
}
