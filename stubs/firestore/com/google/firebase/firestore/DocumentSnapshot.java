/*
 * STAND-IN for Cloud Firestore's DocumentSnapshot over one JSON object.
 */
package com.google.firebase.firestore;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class DocumentSnapshot {
    private final JSONObject data;

    DocumentSnapshot(JSONObject data) {
        this.data = data;
    }

    /** The field's value as Firestore gives it: String, Long, Boolean, List, or null if absent. */
    public Object get(String field) {
        Object value = data.opt(field);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(array.opt(i));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
