/*
 * STAND-IN for Cloud Firestore's DocumentReference: reads its JSON file when asked.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class DocumentReference {
    private final File file;

    DocumentReference(File file) {
        this.file = file;
    }

    /** Reads the document; the task fails when the file is missing or is not a JSON object. */
    public Task<DocumentSnapshot> get() {
        TaskCompletionSource<DocumentSnapshot> source = new TaskCompletionSource<>();
        try {
            String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            source.setResult(new DocumentSnapshot(new JSONObject(json)));
        } catch (Exception e) {
            source.setException(new IllegalStateException("Cannot read document " + file + ": " + e.getMessage(), e));
        }
        return source.getTask();
    }
}
