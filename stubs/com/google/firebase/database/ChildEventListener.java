/*
 * Stand-in for the Firebase Realtime Database SDK, whose library is not served and whose server
 * cannot be reached here. The database is a JSON file in the shape of a Firebase export (see
 * FirebaseDatabase); only the members that the app and FirebaseUI call are here.
 */
package com.google.firebase.database;

/**
 * Unlike the SDK's interface, this one has no onChildChanged, onChildRemoved or onChildMoved.
 */
public interface ChildEventListener {

    void onChildAdded(DataSnapshot dataSnapshot, String previousChildName);

    void onCancelled(DatabaseError databaseError);
}
