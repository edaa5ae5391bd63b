/*
 * Sends the app's server calls and turns each reply into callbacks. Every public method builds
 * form fields and hands them to post with a ReplyListener. post routes a reply with status 1 to
 * onReply, and routes a refusal, an unparsable body, a JSONException thrown inside onReply, or a
 * network error to onError as a single message string. Four of the list calls map "data" through
 * readList with Gson, while the task history call builds CoinData items by hand. Only the order
 * call writes to "MySharedPref" and shows a dialog itself. No state is kept between calls.
 */
package app.test.project_02.Data.Remote;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import app.test.project_02.Activity.Fragment.earn.EarnModel;
import app.test.project_02.Activity.Fragment.hishtory.orderHishtory.HishtoryModel;
import app.test.project_02.Activity.Fragment.hishtory.task_hostory.CoinData;
import app.test.project_02.Activity.withdraws.withdrawHishtory.WithdrawsModel;
import app.test.project_02.R;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The app's calls to its server. Every call posts form fields and reads a JSON reply of the form
 * {"status":1,...}; a status other than 1 carries the refusal in "message".
 */
public class ApiService {
    private static final String TAG = "ApiService";

    /**
     * Places an order of quantity for link at price coins. The button stays disabled while the
     * request runs. The new balance is stored under "coin" before the callback hears of it.
     */
    public void getCampaignApi1(String url, Context context, String token, String uid, String price,
                                String quantity, String link, Button button, ApiCallback callback) {
        // Form fields sent in the POST body; price and quantity go as the strings the caller
        // passes.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid);
        params.put("price", price);
        params.put("quantity", quantity);
        params.put("link", link);
        // Both listener paths re-enable the button first, so a refusal, a parse failure or a
        // network error all leave it usable again.
        button.setEnabled(false);
        post(context, url, params, new ReplyListener() {
            @Override
            public void onReply(JSONObject reply) throws JSONException {
                button.setEnabled(true);
                // A reply without "coin" throws here; post catches that and calls onError, which
                // shows "Error parsing response".
                String coin = reply.getString("coin");
                SharedPreferences.Editor editor = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit();
                // Saved before the callback runs, so anything the callback reads from "coin"
                // already sees the new balance.
                editor.putInt("coin", Integer.parseInt(coin));
                editor.apply();
                // The server's message appears in a dialog before the caller is told the new
                // balance.
                showAlert(context, reply.getString("message"));
                callback.onCoinReceived(coin);
            }

            @Override
            public void onError(String message) {
                button.setEnabled(true);
                showAlert(context, message);
            }
        });
    }

    /** Lists the reward days of uid. */
    public void earnData(String url, Context context, String uid, ApiEarnCallback callback) {
        post(context, url, uidParams(uid), new ReplyListener() {
            @Override
            public void onReply(JSONObject reply) {
                // readList gives an empty list when the reply has no "data" array, so onSuccess
                // can be called with no items.
                callback.onSuccess(readList(reply, EarnModel.class));
            }

            @Override
            public void onError(String message) {
                callback.onFailure(message);
            }
        });
    }

    /** Claims the next pending reward day of uid. */
    public void earnDataClaimed(String url, Context context, String uid, ApiEarnClaimCallback callback) {
        post(context, url, uidParams(uid), new ReplyListener() {
            @Override
            public void onReply(JSONObject reply) throws JSONException {
                // "message" and "coin" are required here; the coin is passed on as text and,
                // unlike in the order call, not stored.
                callback.onSuccess(readList(reply, EarnModel.class), reply.getString("message"), reply.getString("coin"));
            }

            @Override
            public void onError(String message) {
                callback.onFailure(message);
            }
        });
    }

    /** Lists the orders of uid. */
    public void fetchOrderData(String url, Context context, String uid, ApiServiceCallback callback) {
        post(context, url, uidParams(uid), new ReplyListener() {
            @Override
            public void onReply(JSONObject reply) {
                callback.onSuccess(readList(reply, HishtoryModel.class));
            }

            @Override
            public void onError(String message) {
                callback.onFailure(message);
            }
        });
    }

    /** Lists the coins uid earned. */
    public void fetchTaskOrderData(String url, Context context, String uid, ApiTaskHishtoryCallback callback) {
        post(context, url, uidParams(uid), new ReplyListener() {
            @Override
            public void onReply(JSONObject reply) throws JSONException {
                // Unlike readList, "data" is required here. Each item needs "date", an integer
                // "coin" and "status", and one bad item sends the whole call to onFailure.
                JSONArray data = reply.getJSONArray("data");
                List<CoinData> coinList = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    coinList.add(new CoinData(item.getString("date"), item.getInt("coin"), item.getString("status")));
                }
                callback.onSuccess(coinList);
            }

            @Override
            public void onError(String message) {
                callback.onFailure(message);
            }
        });
    }

    /** Lists the payouts of uid. */
    public void fetchWithdrawsData(String url, Context context, String uid, ApiWithdrawsCallback callback) {
        post(context, url, uidParams(uid), new ReplyListener() {
            @Override
            public void onReply(JSONObject reply) {
                callback.onSuccess(readList(reply, WithdrawsModel.class));
            }

            @Override
            public void onError(String message) {
                callback.onFailure(message);
            }
        });
    }

    /**
     * onReply may throw JSONException; post catches it and calls onError, so reply handlers can
     * use getString without their own try blocks.
     */
    private interface ReplyListener {
        /** Called with a reply whose status is 1. */
        void onReply(JSONObject reply) throws JSONException;

        /** Called with the server's refusal or the network error. */
        void onError(String message);
    }

    /**
     * A fresh map per call, holding only the "uid" field.
     */
    private static Map<String, String> uidParams(String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        return params;
    }

    private static <T> List<T> readList(JSONObject reply, Class<T> type) {
        // optJSONArray returns null when "data" is missing or is not an array; "[]" then turns
        // that into an empty list.
        JSONArray data = reply.optJSONArray("data");
        // TypeToken.getParameterized builds List<type> at run time, so Gson can create the right
        // element class for any model passed in.
        return new Gson().fromJson(data != null ? data.toString() : "[]", TypeToken.getParameterized(List.class, type).getType());
    }

    private void post(Context context, String url, Map<String, String> params, ReplyListener listener) {
        StringRequest request = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "Response: " + response);
                        try {
                            JSONObject reply = new JSONObject(response);
                            // A missing or non-numeric status reads as 0 and counts as a refusal;
                            // a refusal without "message" reports "Request failed".
                            if (reply.optInt("status", 0) == 1) {
                                listener.onReply(reply);
                            } else {
                                listener.onError(reply.optString("message", "Request failed"));
                            }
                        } catch (JSONException e) {
                            // Covers both a body that is not JSON and a JSONException thrown from
                            // onReply.
                            listener.onError("Error parsing response");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "Volley error: " + error);
                        // Same wording as the withdraw screen: a timeout gets a retry hint, and
                        // any other error shows its message or "Unknown error".
                        if (error instanceof TimeoutError) {
                            listener.onError("Your internet is slow! Try Again Later.");
                        } else {
                            listener.onError("Error: " + (error.getMessage() != null ? error.getMessage() : "Unknown error"));
                        }
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley form-encodes this map as the POST body.
                return params;
            }
        };
        // Each call creates its own request queue from the given context.
        Volley.newRequestQueue(context).add(request);
    }

    /**
     * Same dialog as the withdraw screen: a transparent window, the shared alert_dialog layout,
     * and a button that dismisses it.
     */
    private void showAlert(Context context, String message) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCancelable(true);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        TextView alertMessage = dialog.findViewById(R.id.alertMessage);
        Button positiveButton = dialog.findViewById(R.id.positiveButton);
        alertMessage.setText(message);
        positiveButton.setOnClickListener(view -> dialog.dismiss());
    }
}
