/*
 * Lists the user's task coin history. onCreateView reads the uid and the task endpoint from
 * "MySharedPref". It then sets an adapter over an empty list, so the RecyclerView has one before
 * data arrives, and calls fetchOderData. That method asks ApiService for the entries. On success
 * it swaps in a new CoinAdapter over the returned list or shows the empty view; on failure it logs
 * the error and shows it in a dialog.
 */
package app.test.project_02.Activity.Fragment.hishtory.task_hostory;

import android.app.AlertDialog;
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
import app.test.project_02.Data.Remote.ApiTaskHishtoryCallback;
import app.test.project_02.databinding.FragmentTaskHishtoryBinding;

import java.util.ArrayList;
import java.util.List;

public class TaskHishtoryFragment extends Fragment {

    FragmentTaskHishtoryBinding binding;
    String uid, apiTaskOrderCoin;
    List<CoinData> coinList;
    CoinAdapter coinAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTaskHishtoryBinding.inflate(inflater, container, false);

        // Get UID from SharedPreferences
        SharedPreferences preferences = requireContext().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        uid = preferences.getString("uid", "");
        apiTaskOrderCoin = preferences.getString("apiTaskOrderCoin", "");
        Log.d("TaskHishtoryFragment", "UID: " + uid);

        // The success callback does not fill this list; its parameter of the same name hides this
        // field, and a new adapter is set instead.
        coinList = new ArrayList<>();
        coinAdapter = new CoinAdapter(coinList);
        binding.rec.setAdapter(coinAdapter);
        binding.rec.setLayoutManager(new LinearLayoutManager(getContext()));

        // This must run after uid and apiTaskOrderCoin are read, because the request uses both
        // fields.
        fetchOderData();

        return binding.getRoot();
    }


    private void fetchOderData() {
        ApiService apiService = new ApiService();
        // The reply can come after onCreateView has returned; the callback then works on the
        // binding stored above.
        apiService.fetchTaskOrderData(apiTaskOrderCoin, getContext(), uid, new ApiTaskHishtoryCallback() {
            @Override
            public void onSuccess(List<CoinData> coinList) {
                // A reply that comes after the user left this screen is dropped.
                if (!isAdded()) {
                    return;
                }
                if (!coinList.isEmpty()) {
                    // Replacing the adapter, rather than notifying the empty one, shows the
                    // returned list at once.
                    coinAdapter = new CoinAdapter(coinList);
                    binding.rec.setAdapter(coinAdapter);
                    binding.emptyList.setVisibility(View.GONE);
                } else {
                    binding.emptyList.setVisibility(View.VISIBLE);
                    // Hides the RecyclerView so only the empty message takes space; a non-empty
                    // reply leaves its visibility as inflated.
                    binding.rec.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                Log.e("TaskHishtoryFragment", "Failed to fetch data: " + errorMessage);
                // The failure text is shown in a dialog as well as logged, while the user is still
                // on this screen.
                if (isAdded()) {
                    showAlert(getContext(), errorMessage);
                }
            }
        });
    }

    /**
     * Builds a one-button dialog whose OK only dismisses it; the context passed must be able to
     * show a dialog.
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
}
