/*
 * STAND-IN for Cloud Firestore (com.google.firebase:firebase-firestore is not served by any
 * registry here). Only the members SplashActivity calls. A document is the JSON file
 * <dir>/<collection>/<document>.json, where <dir> is the system property "firestore.dir"
 * (default stubs/firestore-data): numbers come back as Long, arrays as List<String>.
 */
package com.google.firebase.firestore;

import java.io.File;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(new File(System.getProperty("firestore.dir", "stubs/firestore-data"), collectionPath));
    }
}
