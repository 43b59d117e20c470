/*
 * Wraps one named SharedPreferences file and exposes typed getters and setters for a spin count, a
 * scratch count, points and two timestamps. Each setter writes through apply(), which updates the
 * in-memory value at once and saves to disk in the background, so a getter called right afterwards
 * already sees the new value. Getters return 0 for a key that has never been written.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {
    public SharedPreferences sharedPreferences;

    public PrefsStore(Context c, String nm) {
        g.c.a.a.d(c, "c");
        g.c.a.a.d(nm, "nm");
        // Mode 0 is Context.MODE_PRIVATE. The name nm picks the file, so instances built with the
        // same name read and write the same values.
        this.sharedPreferences = c.getSharedPreferences(nm, 0);
    }

    /**
     * Replaces the stored count instead of adding to it, so an increment needs a getSpinNo call
     * first.
     */
    public void setSpinNo(int spinNo) {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        g.c.a.a.b(sharedPreferences);
        sharedPreferences.edit().putInt("SpinNo", spinNo).apply();
    }

    public int getSpinNo() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        g.c.a.a.b(sharedPreferences);
        return sharedPreferences.getInt("SpinNo", 0);
    }

    public void setScratchNo(int scratchNo) {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        g.c.a.a.b(sharedPreferences);
        sharedPreferences.edit().putInt("ScratchNo", scratchNo).apply();
    }

    public int getScratchNo() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        g.c.a.a.b(sharedPreferences);
        return sharedPreferences.getInt("ScratchNo", 0);
    }

    /**
     * InitTime and AdTime can be written here, but this class has no getter for either key.
     */
    public void setInitTime(long thisTime) {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        g.c.a.a.b(sharedPreferences);
        sharedPreferences.edit().putLong("InitTime", thisTime).apply();
    }

    public void setAdTime(long adTime) {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        g.c.a.a.b(sharedPreferences);
        sharedPreferences.edit().putLong("AdTime", adTime).apply();
    }

    public void setPoints(long points) {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        g.c.a.a.b(sharedPreferences);
        sharedPreferences.edit().putLong("Points", points).apply();
    }

    /**
     * Points are stored as a long, so the key must be read with getLong. SharedPreferences throws
     * ClassCastException when a key is read as a different type.
     */
    public long getPoints() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        g.c.a.a.b(sharedPreferences);
        return sharedPreferences.getLong("Points", 0);
    }
}
