/*
 * Loads and sends chat messages for the stored uid. onCreateView reads the uid and both URLs from
 * MySharedPref, attaches an adapter over messageList and calls loadMessages. loadMessages and
 * sendMessage both go through post, which calls back only on a reply with status 1 and otherwise
 * shows an alert. A successful send clears the input and reloads the whole list, so the new
 * message appears as the server returns it.
 */
package app.test.project_02.Activity.Fragment.message.maseses;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.test.project_02.R;
import app.test.project_02.databinding.FragmentMessageBinding;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's conversation with support. The messages come from "getMessageApi" and a new one is
 * posted to "sendMessageApi", after which the list is loaded again.
 */
public class MessageFragment extends Fragment {
    private static final String TAG = "MessageFragment";
    FragmentMessageBinding binding;
    String uid;
    String getMessageApi, sendMessageApi;
    /**
     * The same list instance is given to MessageAdapter, so it must be changed in place with clear
     * and addAll, never replaced.
     */
    private final List<MessageAdapter.MessageModel> messageList = new ArrayList<>();
    private MessageAdapter messageAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMessageBinding.inflate(inflater, container, false);
        // getActivity() is non-null here because the fragment is attached while its view is being
        // created.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        uid = sharedPreferences.getString("uid", "");
        getMessageApi = sharedPreferences.getString("getMessageApi", "");
        sendMessageApi = sharedPreferences.getString("sendMessageApi", "");

        messageAdapter = new MessageAdapter(messageList);
        binding.rec.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rec.setAdapter(messageAdapter);

        // Sends the text as typed, untrimmed and without an empty check.
        binding.summitEdit.setOnClickListener(view -> sendMessage(binding.message.getText().toString()));

        loadMessages();

        return binding.getRoot();
    }

    private void loadMessages() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        post(getMessageApi, params, reply -> {
            // A reply without a "data" array is treated as "[]", which gives an empty conversation
            // instead of an error.
            String data = reply.optJSONArray("data") != null ? reply.optJSONArray("data").toString() : "[]";
            List<MessageAdapter.MessageModel> messages = new Gson().fromJson(data,
                    new TypeToken<List<MessageAdapter.MessageModel>>() { }.getType());
            messageList.clear();
            messageList.addAll(messages);
            messageAdapter.notifyDataSetChanged();
            if (!messageList.isEmpty()) {
                // Jumps to the newest message; skipped for an empty list, where size - 1 would be
                // -1.
                binding.rec.scrollToPosition(messageList.size() - 1);
            }
        });
    }

    private void sendMessage(String text) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("message", text);
        post(sendMessageApi, params, reply -> {
            // The input is cleared only on status 1, so a refused or failed send keeps the text
            // for another try.
            binding.message.setText("");
            loadMessages();
        });
    }

    private interface ReplyListener {
        /** Called with a reply whose status is 1. */
        void onReply(JSONObject reply);
    }

    /** Posts params to url; a refusal or a network error is shown in the alert dialog. */
    private void post(String url, Map<String, String> params, ReplyListener listener) {
        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    Log.d(TAG, "Response: " + response);
                    try {
                        JSONObject reply = new JSONObject(response);
                        // optInt defaults to 0, so a reply without "status" counts as a refusal
                        // rather than a parse error.
                        if (reply.optInt("status", 0) == 1) {
                            listener.onReply(reply);
                        } else {
                            // "Request failed" is shown when the refusal has no message.
                            showAlert(reply.optString("message", "Request failed"));
                        }
                    } catch (JSONException e) {
                        showAlert("Error parsing response");
                    }
                },
                error -> {
                    Log.e(TAG, "Volley error: " + error);
                    showAlert("Error: " + (error.getMessage() != null ? error.getMessage() : "Unknown error"));
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Returns the caller's map as it was built.
                return params;
            }
        };
        // Uses getContext(), so the fragment must still be attached when this runs; a new queue is
        // made for each call.
        Volley.newRequestQueue(getContext()).add(request);
    }

    private void showAlert(String msg) {
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCancelable(true);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        TextView alertMessage = dialog.findViewById(R.id.alertMessage);
        Button positiveButton = dialog.findViewById(R.id.positiveButton);
        alertMessage.setText(msg);
        positiveButton.setOnClickListener(view -> dialog.dismiss());
    }
}
