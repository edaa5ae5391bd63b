/*
 * Shows the user's saved bank payout details and coin and diamond counts from the shared
 * preferences file "MySharedPref", and lets the user edit and resubmit those details. Each edit to
 * any of the five fields re-runs validateFields, which marks bad fields and enables the save
 * button only when every check passes. Save posts the form values, plus the stored uid and token,
 * to the URL saved under "apiWithdrawsAccount". A "success" reply writes the new values back to
 * the same preference keys that onCreate reads, so the next visit is prefilled with them, and
 * failures appear in a dialog through showAlert.
 */
package app.test.project_02.Activity.withdraws.bank;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.test.project_02.R;
import app.test.project_02.databinding.ActivityBankDetailsBinding;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class BankDetailsActivity extends AppCompatActivity {

    private static final String TAG = "ENTER_PAYMENT_DETAILS";
    ActivityBankDetailsBinding binding;
    // One request queue for this screen's saves, stopped when the screen is destroyed.
    RequestQueue queue;
    /**
     * These counts are only displayed, and each falls back to 10 when its preference key is
     * absent.
     */
    int coin, diamond;
    /**
     * uid and token come from preferences and are sent with every save; the other four hold the
     * last saved bank details used to prefill the form.
     */
    String uid, token, apiWithdrawsAccount,accountName,accountNo,ifsc,gmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBankDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        coin = sharedPreferences.getInt("coin", 10);
        uid = sharedPreferences.getString("uid", "");
        token = sharedPreferences.getString("token", "");

        accountName = sharedPreferences.getString("name", "");
        accountNo = sharedPreferences.getString("accountNumber", "");
        ifsc = sharedPreferences.getString("ifsc", "");
        gmail = sharedPreferences.getString("gmail", "");

        diamond = sharedPreferences.getInt("diamond", 10);
        binding.diamonds.setText(String.valueOf(diamond));
        binding.coin.setText(coin + "");
        apiWithdrawsAccount = sharedPreferences.getString("apiWithdrawsAccount", "");

        binding.userName.setText(accountName);
        binding.accountNumber.setText(accountNo);
        binding.ifscCode.setText(ifsc);
        binding.gmail.setText(gmail);
        // The confirm field is prefilled with the same saved number, so the match check passes
        // until the user changes one of the two.
        binding.confirmAccountNumber.setText(accountNo);

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Watchers are attached after the prefill above, so setting that text does not run
        // validation, and the save button keeps its layout-defined state until the first edit.
        setupValidation();

        binding.saveBtn.setOnClickListener(view -> {
            String name = binding.userName.getText().toString().trim();
            String accountNumber = binding.accountNumber.getText().toString().trim();
            String ifscCode = binding.ifscCode.getText().toString().trim();
            String gmail = binding.gmail.getText().toString().trim();
            // The values sent are read from the fields at click time, not from the preference
            // copies loaded above; only uid and token are the stored ones.
            callApi(uid, token, name, accountNumber, ifscCode, gmail);
        });
    }

    private void setupValidation() {
        TextWatcher validationWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke in any watched field rechecks all five fields, not just the one
                // that changed.
                validateFields();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        binding.userName.addTextChangedListener(validationWatcher);
        binding.accountNumber.addTextChangedListener(validationWatcher);
        binding.confirmAccountNumber.addTextChangedListener(validationWatcher);
        binding.ifscCode.addTextChangedListener(validationWatcher);
        binding.gmail.addTextChangedListener(validationWatcher);
    }

    private void validateFields() {
        String name = binding.userName.getText().toString().trim();
        String accountNumber = binding.accountNumber.getText().toString().trim();
        String confirmAccountNumber = binding.confirmAccountNumber.getText().toString().trim();
        String ifscCode = binding.ifscCode.getText().toString().trim();
        String gmail = binding.gmail.getText().toString().trim();

        boolean isValid = true;

        // Needs at least one character, and every character must be an ASCII letter or a space:
        // "Jo Ann" passes, while an empty name, "Jo-Ann" or a name with accented letters fails.
        if (!name.matches("^[a-zA-Z ]+$")) {
            binding.userName.setError("Name should contain only letters");
            isValid = false;
        } else {
            binding.userName.setError(null);
        }

        // Both values are trimmed before comparing, so trailing spaces do not count; two empty
        // fields are equal and pass here, which is why the emptiness check below is still needed.
        if (!accountNumber.equals(confirmAccountNumber)) {
            binding.confirmAccountNumber.setError("Account numbers do not match");
            isValid = false;
        } else {
            binding.confirmAccountNumber.setError(null);
        }

        // Accepts exactly 11 ASCII letters or digits in any case; lowercase input passes and is
        // sent as typed, because nothing converts it.
        if (!ifscCode.matches("^[A-Za-z0-9]{11}$")) {
            binding.ifscCode.setError("IFSC Code must be exactly 11 characters");
            isValid = false;
        } else {
            binding.ifscCode.setError(null);
        }

        // Uses Android's general email pattern, so any domain is accepted despite the field's
        // name.
        if (!Patterns.EMAIL_ADDRESS.matcher(gmail).matches()) {
            binding.gmail.setError("Invalid email format");
            isValid = false;
        } else {
            binding.gmail.setError(null);
        }

        // Name, IFSC and email already fail their patterns when empty, so this line mainly adds
        // the case where both account-number fields are empty.
        isValid = isValid && !(name.isEmpty() || accountNumber.isEmpty() || confirmAccountNumber.isEmpty() || ifscCode.isEmpty() || gmail.isEmpty());
        binding.saveBtn.setEnabled(isValid);
    }

    private void callApi(String uid, String token, String name, String accountNumber, String ifscCode, String gmail) {
        // Posts to the URL loaded from preferences in onCreate; the listeners capture the values
        // passed in, so the later preference write stores exactly what was sent.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, apiWithdrawsAccount,
                response -> {
                    binding.progressBar.setVisibility(View.GONE);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getString throws JSONException if either key is missing, which goes to
                        // the catch below and shows the parse-failure dialog.
                        String status = jsonObject.getString("status");
                        String message = jsonObject.getString("message");
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

                        // Only the exact lowercase status "success" saves the details; any other
                        // status leaves the stored values as they were, after the message toast.
                        if ("success".equals(status)) {
                            SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("name", name);
                            editor.putString("accountNumber", accountNumber);
                            editor.putString("ifsc", ifscCode);
                            editor.putString("gmail", gmail);

                            // apply writes the file in the background without blocking the UI
                            // thread.
                            editor.apply();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showAlert("Failed to parse response!");
                        Log.e(TAG, "callApi: Failed to parse response!");
                    }
                }, error -> {
            binding.progressBar.setVisibility(View.GONE);
            showAlert(error.getMessage());
            Log.e(TAG, "callApi: " + error.getMessage());
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> map = new HashMap<>();
                map.put("uid", uid);
                map.put("token", token);
                map.put("name", name);
                map.put("account_number", accountNumber);
                map.put("ifsc_code", ifscCode);
                map.put("gmail", gmail);
                // Only the parameter names are logged; the values include the token and bank details
                Log.d(TAG, "getParams: " + map.keySet());
                return map;
            }
        };

        // The queue is created on the first save and reused for later saves.
        if (queue == null) {
            queue = Volley.newRequestQueue(this);
        }
        queue.add(stringRequest);
    }

    public void showAlert(String message) {
        // Builds a new dialog from alert_dialog; that layout must contain alertMessage and
        // positiveButton, or the lookups below return null and setText throws.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCancelable(true);
        // Replaces the default window background with a transparent one, so only the layout's own
        // drawing shows.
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
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The queue is null if no save was made, because only callApi creates it; stopping it
        // halts dispatch of pending requests.
        if (queue != null) {
            queue.stop();
        }
    }
}
