/*
 * Lets the user copy their uid and edit their name and e-mail. onCreate loads the uid, token, save
 * URL and the last saved name and e-mail from MySharedPref into fields and views. The save button
 * trims both inputs and hands them to saveApi, which posts them with the uid and token. The
 * message of any parsed reply is shown. Only a status of 1 writes the new values back to
 * MySharedPref, so a refused save leaves the stored values and the next prefill unchanged.
 */
package app.test.project_02.Activity.Fragment.home.settings;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.test.project_02.R;
import app.test.project_02.databinding.ActivitySettingsBinding;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's account settings: the uid (tap copies it) and the name and e-mail, prefilled from
 * "MySharedPref" and saved through the URL stored under "API_NAME_AND_EMAIL_STORE". The values are
 * stored locally only when the server accepts them.
 */
public class SettingsActivity extends AppCompatActivity {
    private static final String TAG = "SETTINGS";
    ActivitySettingsBinding binding;
    /**
     * All three default to an empty string; the uid is shown, copied and sent exactly as read
     * here.
     */
    String uid, token, API_NAME_AND_EMAIL_STORE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        uid = sharedPreferences.getString("uid", "");
        token = sharedPreferences.getString("token", "");
        API_NAME_AND_EMAIL_STORE = sharedPreferences.getString("API_NAME_AND_EMAIL_STORE", "");

        binding.uid.setText(uid);
        // Prefills from the last accepted save, or empty if none has been stored.
        binding.nameEt.setText(sharedPreferences.getString("name", ""));
        binding.emailEt.setText(sharedPreferences.getString("email", ""));

        binding.uid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the uid field read in onCreate, not the view's text, under the clip label
                // "Copied Text".
                clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", uid));
                Toast.makeText(SettingsActivity.this, "User id copied", Toast.LENGTH_SHORT).show();
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveApi(binding.nameEt.getText().toString().trim(), binding.emailEt.getText().toString().trim());
            }
        });
    }

    /** Posts uid, token, name and email; on status 1 stores name and email and shows the reply. */
    private void saveApi(String name, String email) {
        // POST to the URL read from MySharedPref; name and email are captured by the lambdas, so
        // the values stored on success are exactly the ones that were sent.
        StringRequest request = new StringRequest(Request.Method.POST, API_NAME_AND_EMAIL_STORE,
                response -> {
                    Log.d(TAG, "Response received: " + response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int status = jsonObject.getInt("status");
                        // Read before the status check: a reply without "message" throws here and
                        // goes to the catch, so even a status 1 reply then stores nothing.
                        String message = jsonObject.getString("message");
                        if (status == 1) {
                            SharedPreferences.Editor editor = getSharedPreferences("MySharedPref", MODE_PRIVATE).edit();
                            editor.putString("name", name);
                            editor.putString("email", email);
                            // apply writes to disk asynchronously, but the in-memory preferences
                            // already hold the new values for the next getString.
                            editor.apply();
                        }
                        // Shown for both outcomes, so the user sees the server's wording whether
                        // the save was accepted or refused.
                        showAlert(message);
                    } catch (JSONException e) {
                        Log.e(TAG, "JSON parsing error: " + e.getLocalizedMessage());
                        showAlert("Error parsing response. Please try again.");
                    }
                },
                error -> {
                    Log.e(TAG, "Volley error: " + error.toString());
                    // Timeouts get a fixed hint; other errors show Volley's message, or "Unknown
                    // error" when it has none.
                    if (error instanceof TimeoutError) {
                        showAlert("Your internet is slow! Try again after some time.");
                    } else {
                        String errorMessage = error.getMessage() != null ? error.getMessage() : "Unknown error";
                        showAlert("Error: " + errorMessage);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("uid", uid);
                params.put("token", token);
                params.put("name", name);
                params.put("email", email);
                // Logs only the key names, not the values.
                Log.d(TAG, "Params: " + params.keySet());
                return params;
            }
        };

        // Each save creates its own request queue.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(request);
    }

    /** Shows the message in R.layout.alert_dialog. */
    public void showAlert(String message) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCancelable(true);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        TextView messageTextView = dialog.findViewById(R.id.alertMessage);
        Button closeButton = dialog.findViewById(R.id.positiveButton);
        messageTextView.setText(message);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
