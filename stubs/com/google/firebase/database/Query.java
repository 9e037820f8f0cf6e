/*
 * Stand-in for the Firebase Realtime Database SDK, whose library is not served and whose server
 * cannot be reached here. The database is a JSON file in the shape of a Firebase export (see
 * FirebaseDatabase); only the members that the app and FirebaseUI call are here.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

public class Query {

    private final String path;
    private final Set<Object> listeners = new HashSet<>();

    Query(String path) {
        this.path = path;
    }

    /** Answers one onChildAdded a child, in key order, each with the key before it. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        deliver(listener, listener::onCancelled, node -> {
            String previous = null;
            for (DataSnapshot child : node.children()) {
                listener.onChildAdded(child, previous);
                previous = child.getKey();
            }
        });
        return listener;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        deliver(listener, listener::onCancelled, listener::onDataChange);
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        listeners.remove(listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Reads the node when the listener is added and posts the answer to the main thread, as the
     * SDK does; a listener removed before then hears nothing.
     */
    private void deliver(Object listener, Consumer<DatabaseError> cancelled,
            Consumer<DataSnapshot> answer) {
        // Each listener is answered once, from the file as read at this call; later edits to the
        // file never reach it, whereas the SDK keeps calling its listeners on every change until
        // they are removed.
        listeners.add(listener);
        Runnable call = read(cancelled, answer);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(listener)) {
                call.run();
            }
        });
    }

    private Runnable read(Consumer<DatabaseError> cancelled, Consumer<DataSnapshot> answer) {
        try {
            Object node = FirebaseDatabase.read();
            for (String key : path.split("/")) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
            }
            DataSnapshot snapshot = new DataSnapshot(path, node);
            return () -> answer.accept(snapshot);
        } catch (IOException | JSONException e) {
            DatabaseError error = new DatabaseError(e);
            return () -> cancelled.accept(error);
        }
    }
}
