// Stand-in for a Firebase Realtime Database location: writes go to the in-memory FirebaseDatabase.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

public final class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(database, path + "/" + name);
    }

    // a child under a new key; later keys sort after earlier ones
    public DatabaseReference push() {
        return child(String.format("%020d", ++database.pushes));
    }

    public Task<Void> setValue(Object value) {
        database.values.put(path, value);
        return new Task<>();
    }
}
