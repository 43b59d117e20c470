package app.coin;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public BackKeyListener() {
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        System.out.println("key listener event dialog fragment keyevent " + (keyEvent != null ? Integer.valueOf(keyEvent.getAction()) : null) + ", keycode: " + keyCode);
        // No key is consumed, so the dialog tracks the back key and closes on its up event
        // (keycode 4, action 1), and other keys reach its views.
        if (keyCode != 4 || keyEvent == null || keyEvent.getAction() != 1) {
            return false;
        }
        System.out.println("key listener back key found");
        return false;
    }
}
