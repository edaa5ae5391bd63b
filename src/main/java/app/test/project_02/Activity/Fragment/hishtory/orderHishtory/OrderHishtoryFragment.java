/*
 * Shows the user's balances and order history. onCreateView reads the uid, the order endpoint and
 * the coin and diamond counts from "MySharedPref" and fills the header. The user id is made
 * copyable, and then ApiService is asked for order data for that endpoint and uid. The reply
 * arrives through the callback, which either installs a HistoryAdapter or shows the empty view. A
 * failure is logged and shown in a dialog. Every new view sends a new request, and the callbacks
 * write into the binding created in the same call.
 */
package app.test.project_02.Activity.Fragment.hishtory.orderHishtory;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.test.project_02.Data.Remote.ApiService;
import app.test.project_02.Data.Remote.ApiServiceCallback;
import app.test.project_02.databinding.FragmentOrderHishtoryBinding;

import java.util.List;

public class OrderHishtoryFragment extends Fragment {

    FragmentOrderHishtoryBinding binding;
    private HistoryAdapter adapter;
    String uid, orderDataApi;
    /**
     * These hold the balance values read from preferences at view creation; nothing here updates
     * them afterwards.
     */
    int coin, diamond;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOrderHishtoryBinding.inflate(inflater, container, false);
        binding.rec.setLayoutManager(new LinearLayoutManager(getContext()));

        // getContext() is non-null while onCreateView runs, since the fragment is attached.
        SharedPreferences preferences = getContext().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        uid = preferences.getString("uid", "");
        orderDataApi = preferences.getString("orderDataApi", "");

        coin = preferences.getInt("coin", 0);
        // When the keys are absent, the header shows 0 coins and 10 diamonds.
        diamond = preferences.getInt("diamond", 10);


        binding.diamonds.setText(String.valueOf(diamond));
        binding.coin.setText(String.valueOf(coin));
        binding.userId1.setText(uid);


        binding.userId1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the uid read when the view was created, not a later value.
                setClipboard(uid);
            }
        });


        ApiService apiService = new ApiService();
        // The request starts before the view is returned, so the callback can run well after
        // onCreateView has finished.
        apiService.fetchOrderData(orderDataApi, getContext(), uid, new ApiServiceCallback() {
            @Override
            public void onSuccess(List<HishtoryModel> historyItems) {
                // A reply that comes after the user left this screen is dropped.
                if (!isAdded()) {
                    return;
                }
                // A non-empty reply only hides the empty view; the RecyclerView keeps the
                // visibility it was inflated with.
                if (!historyItems.isEmpty()) {
                    // The adapter field stays null until a non-empty reply arrives.
                    adapter = new HistoryAdapter(getContext(), historyItems);
                    binding.rec.setAdapter(adapter);
                    binding.emptyList.setVisibility(View.GONE);
                } else {
                    binding.emptyList.setVisibility(View.VISIBLE);
                    // Both views are switched, so only the empty message takes space.
                    binding.rec.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                Log.e("API Error", "Failed to fetch data: " + errorMessage);
                // The failure text from the service is shown to the user as the dialog message,
                // while the user is still on this screen.
                if (isAdded()) {
                    showAlert(getContext(), errorMessage);
                }
            }
        });

        return binding.getRoot();
    }


    /**
     * Builds a dialog with a single OK button that just dismisses it; the context given must be
     * able to show a dialog.
     */
    public void showAlert(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Replaces the current clipboard content with the text under the label "Copied Text".
     */
    private void setClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
    }

}
