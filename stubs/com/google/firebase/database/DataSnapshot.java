/*
 * Stand-in for the Firebase Realtime Database SDK, whose library is not served and whose server
 * cannot be reached here. The database is a JSON file in the shape of a Firebase export (see
 * FirebaseDatabase); only the members that the app and FirebaseUI call are here.
 */
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {

    private final String path;
    private final Object value;

    DataSnapshot(String path, Object value) {
        this.path = path;
        this.value = value;
    }

    public String getKey() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(path);
    }

    /**
     * Gives the value as the type asked for: a node is filled into a new instance through its
     * no-argument constructor and its setters; a child with no setter is passed over.
     */
    public <T> T getValue(Class<T> type) {
        // Numbers are not converted here, so an Integer read from the JSON but asked for as Long
        // throws; the SDK converts between numeric types.
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        if (!(value instanceof JSONObject)) {
            throw new DatabaseException("Can't convert " + value.getClass().getName() + " to "
                    + type.getName(), null);
        }
        try {
            T model = type.getConstructor().newInstance();
            for (DataSnapshot child : children()) {
                String key = child.getKey();
                String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
                // Only setters are filled in this stub; the SDK's mapper also fills public fields.
                for (Method method : type.getMethods()) {
                    if (method.getName().equals(setter) && method.getParameterCount() == 1) {
                        method.invoke(model, child.getValue(method.getParameterTypes()[0]));
                    }
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Can't fill " + type.getName() + " from " + path, e);
        }
    }

    /** The node's children in Firebase's key order: integer keys by value first, then the rest. */
    List<DataSnapshot> children() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject node = (JSONObject) value;
            for (Iterator<String> keys = node.keys(); keys.hasNext(); ) {
                String key = keys.next();
                children.add(new DataSnapshot(path + "/" + key, node.opt(key)));
            }
        }
        children.sort((a, b) -> compareKeys(a.getKey(), b.getKey()));
        return children;
    }

    private static int compareKeys(String a, String b) {
        Integer x = integerKey(a);
        Integer y = integerKey(b);
        if (x != null && y != null) {
            return x.compareTo(y);
        }
        if (x != null || y != null) {
            return x != null ? -1 : 1;
        }
        return a.compareTo(b);
    }

    private static Integer integerKey(String key) {
        try {
            Integer value = Integer.valueOf(key);
            // "01" and "+1" are names, not integer keys.
            return value.toString().equals(key) ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
