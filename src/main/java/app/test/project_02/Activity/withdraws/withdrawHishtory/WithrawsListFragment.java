/*
 * Shows the withdrawal history tab. When its view is created, it reads the uid and the status URL
 * from "MySharedPref", sets up a vertical list and asks ApiService to fetch that user's
 * withdrawals. The callback either fills the list with a new WithdrawsAdapter or hides the list
 * when nothing came back. Failures are always logged, and a toast appears only while the fragment
 * is still attached.
 */
package app.test.project_02.Activity.withdraws.withdrawHishtory;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.test.project_02.Data.Remote.ApiService;
import app.test.project_02.Data.Remote.ApiWithdrawsCallback;
import app.test.project_02.databinding.FragmentWithrawsListBinding;

import java.util.List;

public class WithrawsListFragment extends Fragment {

    FragmentWithrawsListBinding binding;
    String uid, apiWithdrawsStatus;
    WithdrawsAdapter withdrawsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState
    ) {

        binding = FragmentWithrawsListBinding.inflate(inflater, container, false);

        // getContext is non-null here, because onCreateView runs only while the fragment is
        // attached.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        uid = sharedPreferences.getString("uid", "");
        apiWithdrawsStatus = sharedPreferences.getString("apiWithdrawsStatus", "");

        // The layout manager is set before any data exists, so the list can take an adapter
        // whenever the reply arrives.
        binding.rec.setLayoutManager(new LinearLayoutManager(getContext()));

        // The fetch runs each time the view is created, so a recreated tab loads the history
        // again.
        loadStatusList();

        return binding.getRoot();
    }

    private void loadStatusList() {
        // A new ApiService is made for each load, and nothing is kept once the callback finishes.
        ApiService apiService = new ApiService();
        apiService.fetchWithdrawsData(apiWithdrawsStatus, getContext(), uid, new ApiWithdrawsCallback() {
            @Override
            public void onSuccess(List<WithdrawsModel> withdrawsModelList) {
                // A reply that comes after the user left this tab is dropped.
                if (!isAdded()) {
                    return;
                }
                // A non-empty reply replaces any earlier adapter with a new one over the received
                // list; an empty reply hides the list instead of showing blank space.
                if (!withdrawsModelList.isEmpty()) {
                    withdrawsAdapter = new WithdrawsAdapter(getContext(), withdrawsModelList);
                    binding.rec.setAdapter(withdrawsAdapter);
                } else {
                    binding.rec.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                Log.e("API Error", "Failed to fetch data: " + errorMessage);
                // The "" + prefix turns a null message into the text "null" instead of passing
                // null to makeText. No toast once the user has left this tab.
                if (isAdded()) {
                    Toast.makeText(getContext(), ""+errorMessage, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
