/*
 * Stand-in for the Firebase Realtime Database SDK, whose library is not served and whose server
 * cannot be reached here. The database is a JSON file in the shape of a Firebase export (see
 * FirebaseDatabase); only the members that the app and FirebaseUI call are here.
 */
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FirebaseDatabase {

    /** The system property that names the database's JSON file; unset or absent, it is empty. */
    public static final String FILE_PROPERTY = "firebase.database.file";

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        // The path is neither checked nor normalized here; the SDK throws on paths holding ., #,
        // $, [ or ].
        return new DatabaseReference(path);
    }

    /** Reads the whole database from its file, as it is now. */
    static JSONObject read() throws IOException, JSONException {
        String name = System.getProperty(FILE_PROPERTY);
        if (name == null || !new File(name).isFile()) {
            return new JSONObject();
        }
        return new JSONObject(new String(Files.readAllBytes(new File(name).toPath()),
                StandardCharsets.UTF_8));
    }
}
