/*
 * Shows the diamonds in verification and a list of earning tasks. onCreate reads the uid, the task
 * list URL and the stored count from MySharedPref, shows the count and calls loadTasks. loadTasks
 * posts the uid and, on status 1, turns the reply's "data" array into TaskItem objects for a
 * TaskAdapter. Counts that come back through onDiamondUpdate replace both the field and the shown
 * number. Every refusal, parse failure or network error ends in showAlert.
 */
package app.test.project_02.Activity.Earning;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.test.project_02.Activity.Fragment.home.settings.TaskAdapter;
import app.test.project_02.Activity.Fragment.home.settings.TaskItem;
import app.test.project_02.Data.Remote.OnDiamondUpdateListener;
import app.test.project_02.R;
import app.test.project_02.databinding.ActivityEarningBinding;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tasks a user can earn diamonds from. The list comes from the URL stored under
 * "earning_api_response"; TaskAdapter completes or cancels each task and reports the new count of
 * diamonds in verification back here.
 */
public class EarningActivity extends AppCompatActivity implements OnDiamondUpdateListener {
    private static final String TAG = "EARNING";
    ActivityEarningBinding binding;
    /**
     * Both default to an empty string when missing from MySharedPref, and loadTasks uses
     * earning_api_response as read here, so an empty value reaches Volley as the request URL.
     */
    String uid, earning_api_response;
    /**
     * Starts from the stored value (0 if none) and is replaced by each onDiamondUpdate call;
     * nothing in this class writes it back to MySharedPref.
     */
    int inVerificationDiamonds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEarningBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        uid = sharedPreferences.getString("uid", "");
        earning_api_response = sharedPreferences.getString("earning_api_response", "");
        inVerificationDiamonds = sharedPreferences.getInt("inVerificationDiamonds", 0);
        binding.diamondsVerifaction.setText(String.valueOf(inVerificationDiamonds));

        binding.recEaringg.setLayoutManager(new LinearLayoutManager(this));

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs after the layout manager is set, so the adapter attached when the reply arrives has
        // a layout to fill.
        loadTasks();
    }

    /** Posts the uid and lists the tasks of the reply's "data" array. */
    private void loadTasks() {
        // A fresh POST on each call; Volley delivers the reply and error lambdas on the main
        // thread, so they can touch binding directly.
        StringRequest request = new StringRequest(Request.Method.POST, earning_api_response,
                response -> {
                    Log.d(TAG, "Response received: " + response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getInt throws JSONException if "status" is missing or not a number,
                        // which lands in the catch below; any value other than 1 is a refusal,
                        // shown with the server's "message".
                        if (jsonObject.getInt("status") == 1) {
                            String data = jsonObject.getJSONArray("data").toString();
                            // The array is turned back into a string so Gson can map each object
                            // to a TaskItem by field name; an empty array gives an empty list and
                            // an empty screen.
                            List<TaskItem> taskList = new Gson().fromJson(data, new TypeToken<List<TaskItem>>() {}.getType());
                            // This activity is passed twice; it implements
                            // OnDiamondUpdateListener, which is how the adapter's counts reach
                            // onDiamondUpdate.
                            binding.recEaringg.setAdapter(new TaskAdapter(this, taskList, this));
                        } else {
                            showAlert(jsonObject.getString("message"));
                        }
                    } catch (JSONException e) {
                        Log.e(TAG, "JSON parsing error: " + e.getLocalizedMessage());
                        showAlert("Error parsing response. Please try again.");
                    }
                },
                error -> {
                    Log.e(TAG, "Volley error: " + error.toString());
                    // Timeouts get a fixed hint; other errors show Volley's message, and a null
                    // message gives "Error: Unknown error".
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
                // Only the uid is sent, and an empty uid is posted as it is.
                params.put("uid", uid);
                return params;
            }
        };

        // A new request queue is created for each load instead of one shared queue.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(request);
    }

    @Override
    public void onDiamondUpdate(int diamonds) {
        // Updates the field and the view together, so later reads of inVerificationDiamonds match
        // what is shown.
        inVerificationDiamonds = diamonds;
        binding.diamondsVerifaction.setText(String.valueOf(diamonds));
    }

    /** Shows the message in R.layout.alert_dialog. */
    public void showAlert(String message) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCancelable(true);
        // Throws NullPointerException if the dialog has no window; the transparent background lets
        // the layout's own shape show.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Looked up on the dialog after setContentView, so these ids must exist in alert_dialog or
        // setText fails on a null view.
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
