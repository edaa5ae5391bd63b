/*
 * Loads a list of common problems from a URL kept in shared preferences and shows it in a vertical
 * list. onCreateView creates an empty list that it shares with ProblemAdapter and then calls
 * fetchData. fetchData posts a request with no body and, when the reply arrives, refills that same
 * list from the reply's data array and tells the adapter to redraw. The request queue is created
 * in fetchData and stopped in onDestroyView, so fetchData has to run before onDestroyView.
 */
package app.test.project_02.Activity.Fragment.message.commonPromlem;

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

import app.test.project_02.databinding.FragmentCommonProblemBinding;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonProblemFragment extends Fragment {
        private String  API_APP_PROBLEM_LIST;
    private ProblemAdapter problemAdapter;
    private List<ProblemModel> problemList;
    FragmentCommonProblemBinding binding;
    private RequestQueue queue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCommonProblemBinding.inflate(inflater, container,false);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        // Empty string when the URL was never saved.
        API_APP_PROBLEM_LIST = sharedPreferences.getString("API_APP_PROBLEM_LIST", "");
        binding.recyclerviee.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps this same list object, so fetchData fills it in place instead of
        // replacing it.
        problemList = new ArrayList<>();
        // The activity's fragment manager is passed so that rows can swap fragments in
        // fragment_cont.
        problemAdapter = new ProblemAdapter(getContext(), problemList, getActivity().getSupportFragmentManager());


        binding.recyclerviee.setAdapter(problemAdapter);


        fetchData();

        return binding.getRoot();
    }

    /** Stops the request queue that this view's fetchData started. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        queue.stop();
    }


    private void fetchData() {
        // A new queue is created on each call, and each onCreateView makes one call.
        queue = Volley.newRequestQueue(getContext());
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, API_APP_PROBLEM_LIST,
                null,
                response -> {
                    // A reply that comes after the user left this screen is dropped.
                    if (!isAdded()) {
                        return;
                    }
                    try {
                        JSONArray jsonArray = response.getJSONArray("data");
                        // Cleared before refilling so that a repeated fetch does not duplicate
                        // rows.
                        problemList.clear();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Each element needs problemType, message and link. A missing key
                            // throws, which leaves the rows parsed so far in the list, but the
                            // adapter is not notified of them.
                            JSONObject problemObj = jsonArray.getJSONObject(i);
                            String problemType = problemObj.getString("problemType");
                            String message = problemObj.getString("message");
                            String link = problemObj.getString("link");

                            problemList.add(new ProblemModel(problemType, message, link));
                        }

                        // The whole list may have changed, so every row is rebound.
                        problemAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), "Error parsing JSON!", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    Log.e("Volley Error", error.toString());
                    // The toast is skipped once the fragment is no longer attached, since
                    // getContext would then return null.
                    if (isAdded()) {
                        Toast.makeText(getContext(), "API Request Failed!", Toast.LENGTH_SHORT).show();
                    }
                });

        queue.add(request);
    }
}
