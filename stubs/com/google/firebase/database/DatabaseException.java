/*
 * Stand-in for the Firebase Realtime Database SDK, whose library is not served and whose server
 * cannot be reached here. The database is a JSON file in the shape of a Firebase export (see
 * FirebaseDatabase); only the members that the app and FirebaseUI call are here.
 */
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
