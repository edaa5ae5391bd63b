/*
 * Shows the user's coin balance, previews what a typed number of coins pays out, and posts a
 * payout request. onCreateView reads the identity, the request URL and the rates from
 * "MySharedPref" into fields once. showPayout and requestWithdraw then work from those fields,
 * while requestWithdraw re-reads the saved account number on every click. A successful reply
 * updates the coin field, the stored "coin" value and the balance text together, so the next
 * balance check uses the server's new figure.
 */
package app.test.project_02.Activity.withdraws;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.test.project_02.Activity.withdraws.bank.BankDetailsActivity;
import app.test.project_02.R;
import app.test.project_02.databinding.FragmentWithdrawsBinding;

import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Withdrawal form: shows the coin balance and what a number of coins pays out, and sends a payout
 * request to the URL stored under "apiWithdrawsAmount". The rates come from "MySharedPref".
 */
public class WithdrawsFragment extends Fragment {

    private static final String TAG = "WITHDRAWS";
    FragmentWithdrawsBinding binding;
    /**
     * coin is the balance loaded at start and replaced by each accepted reply. coinsPerRs falls
     * back to 1 when no rate is stored, so each coin then counts as one rupee. limit is the fewest
     * coins a request may ask for, and bankCharges is the number of rupees taken off the payout.
     */
    int coin, coinsPerRs, limit, bankCharges;
    /**
     * Missing keys leave these as empty strings; they are sent or used as the URL exactly as
     * stored.
     */
    String uid, token, apiWithdrawsAmount;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWithdrawsBinding.inflate(inflater, container, false);

        SharedPreferences sharedPreferences = getContext().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        uid = sharedPreferences.getString("uid", "");
        token = sharedPreferences.getString("token", "");
        apiWithdrawsAmount = sharedPreferences.getString("apiWithdrawsAmount", "");
        coin = sharedPreferences.getInt("coin", 0);
        coinsPerRs = sharedPreferences.getInt("withradws_coins_per_rs", 1);
        limit = sharedPreferences.getInt("withrows_limit", 0);
        bankCharges = sharedPreferences.getInt("bankCharges", 0);

        binding.coin.setText(String.valueOf(coin));

        // Recomputes the preview after every edit of the amount field; only afterTextChanged does
        // any work.
        binding.amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed so that surrounding spaces do not count; a field holding only spaces
                // clears the preview.
                showPayout(s.toString().trim());
            }
        });

        // The account saved there is not read here; requestWithdraw reads it from preferences at
        // click time.
        binding.enterPaymentDetails.setOnClickListener(view ->
                startActivity(new Intent(getContext(), BankDetailsActivity.class)));

        binding.request.setOnClickListener(view -> requestWithdraw());

        return binding.getRoot();
    }

    /**
     * Shows the rupees the coins pay out after the bank charges; a blank field clears the text.
     */
    private void showPayout(String coins) {
        if (coins.isEmpty()) {
            binding.charges.setText("");
            return;
        }
        // Integer division drops any remainder: 250 coins at 100 coins per rupee give 2 rupees,
        // not 2.5.
        long rupees = Long.parseLong(coins) / coinsPerRs;
        // Example: 1000 coins at 100 per rupee with 5 Rs charges gives 10 - 5 = 5, shown as "You
        // will receive : 5 Rs (charges : 5 Rs)".
        binding.charges.setText("You will receive : " + (rupees - bankCharges) + " Rs (charges : " + bankCharges + " Rs)");
    }

    /**
     * Checks the field against the limit, the balance and the saved bank account, then posts the
     * request. The bank account is read at click time, so one saved in BankDetailsActivity counts
     * on return.
     */
    private void requestWithdraw() {
        String coins = binding.amount.getText().toString().trim();
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);

        // The checks run in a fixed order: empty field, below the limit, above the balance, no
        // saved account. The first one that fails shows its toast and stops, so at most one
        // message appears.
        if (coins.isEmpty()) {
            Toast.makeText(getContext(), "Enter the coins to withdraw", Toast.LENGTH_SHORT).show();
            return;
        }
        long amount = Long.parseLong(coins);
        if (amount < limit) {
            Toast.makeText(getContext(), "Minimum withdrawal is " + limit + " coins", Toast.LENGTH_SHORT).show();
            return;
        }
        // Compared with the coin field, which holds either the stored balance or the balance from
        // the last accepted reply.
        if (amount > coin) {
            Toast.makeText(getContext(), "You do not have enough coins", Toast.LENGTH_SHORT).show();
            return;
        }
        if (sharedPreferences.getString("accountNumber", "").isEmpty()) {
            Toast.makeText(getContext(), "Enter your payment details first", Toast.LENGTH_SHORT).show();
            return;
        }

        // Disabled so a second tap cannot send another request while this one is in flight; both
        // the reply and the error paths enable it again.
        binding.request.setEnabled(false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, apiWithdrawsAmount,
                response -> {
                    binding.request.setEnabled(true);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Only status 1 changes the balance; any other status still falls through
                        // to show the server's message.
                        if (jsonObject.optInt("status", 0) == 1) {
                            // The server's figure replaces the local one and is saved under
                            // "coin", so other readers of that key see the new balance.
                            coin = Integer.parseInt(jsonObject.getString("coin"));
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putInt("coin", coin);
                            editor.apply();
                            binding.coin.setText(String.valueOf(coin));
                        }
                        // Runs for accepted and refused replies alike. A reply without "message",
                        // or an accepted one without "coin", throws JSONException and ends in the
                        // parse-failure alert instead.
                        showAlert(getContext(), jsonObject.getString("message"));
                    } catch (JSONException e) {
                        Log.e(TAG, "requestWithdraw: Failed to parse response!");
                        showAlert(getContext(), "Failed to parse response!");
                    }
                }, error -> {
            binding.request.setEnabled(true);
            Log.e(TAG, "requestWithdraw: " + error);
            // A timeout gets its own wording; every other Volley error shows its message, or
            // "Unknown error" when it has none.
            if (error instanceof TimeoutError) {
                showAlert(getContext(), "Your internet is slow! Try Again Later.");
            } else {
                showAlert(getContext(), "Error: " + (error.getMessage() != null ? error.getMessage() : "Unknown error"));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // The coins are sent as the trimmed text from the field, not as the parsed number.
                Map<String, String> params = new HashMap<>();
                params.put("uid", uid);
                params.put("token", token);
                params.put("coin", coins);
                return params;
            }
        };
        // Each request builds its own Volley queue.
        Volley.newRequestQueue(getContext()).add(stringRequest);
    }

    /**
     * Shows message in the shared alert_dialog layout. The button dismisses it, and back also
     * cancels it because it is cancelable.
     */
    public void showAlert(Context context, String message) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCancelable(true);
        // Transparent window background so that only the layout's own background is drawn.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        TextView alertMessage = dialog.findViewById(R.id.alertMessage);
        Button positiveButton = dialog.findViewById(R.id.positiveButton);
        alertMessage.setText(message);
        positiveButton.setOnClickListener(view -> dialog.dismiss());
    }
}
