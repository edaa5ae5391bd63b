/*
 * Shows a list of tasks, each with a title, a description and a link button; opening the link
 * shows complete and cancel buttons for that task. Complete and cancel each POST the current uid
 * and the task's link to an endpoint URL that is read from shared preferences on every bind. A
 * parsable reply removes the task from the list and shows the server's message in a dialog. A
 * complete reply also stores the parsed in-verification count in preferences and passes it to the
 * listener. The opened set and the task list are shared between the click handlers set at bind
 * time and the Volley replies, which Volley delivers later on the main thread.
 */
package app.test.project_02.Activity.Fragment.home.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.test.project_02.Data.Remote.OnDiamondUpdateListener;
import app.test.project_02.R;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.TaskViewHolder> {

    /**
     * Held by reference, not copied, so removals made in the reply handlers also change the
     * caller's list, and every position is an index into it.
     */
    private List<TaskItem> taskList;
    /**
     * These three fields are overwritten on every bind and hold an empty string when a key is
     * missing; the click handlers read uid at click time and the request methods read the endpoint
     * when they build the request, so each uses the values from the latest bind.
     */
    String uid;
    String apiDataUpdateComplete;
    String apiCancel;
    Context context;
    /**
     * May be null; updateApi checks for null before calling it.
     */
    private OnDiamondUpdateListener listener;
    // Tasks whose link was opened; their rows show the action buttons whichever holder binds them.
    private final Set<TaskItem> opened = new HashSet<>();
    /**
     * Created once in the constructor and shared by cancelApi and updateApi.
     */
    private final RequestQueue requestQueue;


    private static String TAG = "TaskAdapterTips";

    /**
     * The context is kept for preferences, dialogs and the request queue, so it has to outlive any
     * reply that is still pending.
     */
    public TaskAdapter(Context context, List<TaskItem> taskList, OnDiamondUpdateListener listener) {
        this.context = context;
        this.taskList = taskList;
        this.listener = listener;
        this.requestQueue = Volley.newRequestQueue(context);
    }

    @NonNull
    @Override
    public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task, parent, false);
        return new TaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TaskViewHolder holder, int position) {
        // Read again on each bind, so a change to these preferences takes effect the next time any
        // row is bound.
        SharedPreferences sharedPreferences = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        uid = sharedPreferences.getString("uid", "");
        apiDataUpdateComplete = sharedPreferences.getString("apiDataUpdateComplete", "");
        apiCancel = sharedPreferences.getString("apiCancel", "");
        TaskItem task = taskList.get(position);
        holder.titleTextView.setText(task.getTitle());
        holder.descriptionTextView.setText(task.getDescription());
        // Visibility is set both ways because holders are recycled; without the GONE case, a
        // holder that showed buttons for an earlier task would keep showing them for a task whose
        // link was never opened.
        int shown = opened.contains(task) ? View.VISIBLE : View.GONE;
        holder.completeBtn.setVisibility(shown);
        holder.cancelBtn.setVisibility(shown);

        holder.linkTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = task.getLink();

                // Open the task link
                openUrl(view.getContext(), url);

                // Show both action buttons
                opened.add(task);
                // The holder is updated directly because adding to the set alone would only show
                // at the next bind.
                holder.completeBtn.setVisibility(View.VISIBLE);
                holder.cancelBtn.setVisibility(View.VISIBLE);
            }
        });


        holder.completeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The task object is passed, not the position, so that the reply can look up the
                // row's index as it stands when the reply arrives.
                updateApi(uid, task.getLink(), task, holder.cancelBtn, holder.completeBtn);
            }
        });

        holder.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelApi(uid, task.getLink(), task, holder.cancelBtn, holder.completeBtn);
            }
        });
    }


    private void openUrl(Context context, String url) {
        // Ensure the URL starts with "https://" or "http://"
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "https://" + url; // Add "https://" if missing
        }

        // Handle Instagram profile links
        if (url.contains("instagram.com")) {
            // Rebuild the URL as the profile page of the username in its last segment
            url = "https://www.instagram.com/" + url.substring(url.lastIndexOf("/") + 1);
        }

        // Handle YouTube video links
        else if (url.contains("youtube.com") || url.contains("youtu.be")) {
            // Rebuild the URL from the video id
            String videoId = getYouTubeVideoId(url);
            url = "https://www.youtube.com/watch?v=" + videoId;  // Correct YouTube video URL
        }

        // Handle Google Play Store links (if it's a Play Store URL)
        else if (url.contains("play.google.com")) {
            // If it's a Play Store URL, ensure that it follows the correct format
            if (!url.startsWith("https://")) {
                url = "https://" + url;  // Ensure the correct format for the Play Store URL
            }
        }

        // Create the intent with the correct URL
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        // Check if there is an app available to handle this intent
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            // If no app is found, show a message to the user
            Toast.makeText(context, "No app found to open this link.", Toast.LENGTH_SHORT).show();
        }
    }

    private String getYouTubeVideoId(String url) {
        // Extract the video ID from a YouTube URL
        if (url.contains("youtube.com")) {
            return Uri.parse(url).getQueryParameter("v");
        } else if (url.contains("youtu.be")) {
            return url.substring(url.lastIndexOf("/") + 1);
        }
        return url;
    }


    /**
     * Posts uid and link as form parameters to the apiCancel endpoint. The reply must carry all
     * four keys status, uid, link and message; if any one is missing, getString throws
     * JSONException, the row stays in the list and the parse-error dialog is shown instead.
     */
    private void cancelApi(final String uid, final String link, TaskItem task, final Button cancelBtn, final Button completeBtn) {
        StringRequest request = new StringRequest(Request.Method.POST, apiCancel,
                response -> {
                    Log.d(TAG, "Response received: " + response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String status = jsonObject.getString("status");
                        String uidResponse = jsonObject.getString("uid");
                        String linkResponse = jsonObject.getString("link");
                        String message = jsonObject.getString("message");

                        // Update UI based on response. The row is looked up now, since replies
                        // for other rows may have removed rows above it meanwhile.
                        int position = taskList.indexOf(task);
                        if (position != -1) {
                            taskList.remove(position);
                            // The rows after the removed one are rebound at their new positions.
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position, taskList.size());
                        }

                        // Hide buttons after action
                        completeBtn.setVisibility(View.GONE);
                        cancelBtn.setVisibility(View.GONE);

                        // Show the server message
                        showAlert(message);

                    } catch (JSONException e) {
                        Log.e(TAG, "JSON parsing error: " + e.getLocalizedMessage());
                        showAlert("Error parsing response. Please try again.");
                    }
                },
                error -> {
                    Log.e(TAG, "Volley error: " + error.toString());
                    // A timeout gets its own message; every other Volley error shows its message
                    // text, or "Unknown error" when that text is null.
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
                params.put("link", link);
                Log.d(TAG, "Params: " + params);
                return params;
            }
        };

        requestQueue.add(request);
    }

    /**
     * Posts uid and link to the apiDataUpdateComplete endpoint. Only the part of the reply from
     * the first "{" onward is parsed, so a reply such as
     * "ok{\"total_diamond_in_verification\":\"5\",\"message\":\"Done\"}" is read as that JSON
     * object and yields 5 and "Done".
     */
    private void updateApi(final String uid, final String link, TaskItem task, final Button cancelBtn, final Button completeBtn) {
        StringRequest request = new StringRequest(Request.Method.POST, apiDataUpdateComplete,
                response -> {
                    Log.d(TAG, "Response received: " + response);
                    try {
                        int jsonStartIndex = response.indexOf("{");
                        if (jsonStartIndex != -1) {
                            String jsonResponse = response.substring(jsonStartIndex);
                            Log.d(TAG, "Parsed JSON response: " + jsonResponse);

                            // Parse the JSON response
                            JSONObject jsonObject = new JSONObject(jsonResponse);
                            // getString also returns a JSON number as text, and Integer.parseInt
                            // then turns that text into the stored count.
                            String inVerificationDiamonds = jsonObject.getString("total_diamond_in_verification");

                            Log.d(TAG, "onResponse: adapter " + inVerificationDiamonds);

                            // Save to SharedPreferences
                            SharedPreferences sharedPreferences = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putInt("inVerificationDiamonds", Integer.parseInt(inVerificationDiamonds));
                            // apply writes to disk asynchronously; the new value can be read back
                            // from these preferences right away.
                            editor.apply();

                            // Hide buttons after action
                            completeBtn.setVisibility(View.GONE);
                            cancelBtn.setVisibility(View.GONE);

                            if (listener != null) {
                                listener.onDiamondUpdate(Integer.parseInt(inVerificationDiamonds));
                            }

                            // Remove the item from the list, at its index as of this reply
                            int position = taskList.indexOf(task);
                            if (position != -1) {
                                taskList.remove(position);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(position, taskList.size());
                            }

                            // Show the server message
                            String message = jsonObject.getString("message");
                            showAlert(message);

                        } else {
                            // Reached when the reply contains no "{" at all; nothing is saved and
                            // the row stays.
                            showAlert("Invalid response format");
                        }
                    } catch (JSONException e) {
                        Log.e(TAG, "JSON parsing error: " + e.getLocalizedMessage());
                        showAlert("Error parsing response. Please try again.");
                    }
                },
                error -> {
                    Log.e(TAG, "Volley error: " + error.toString());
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
                params.put("link", link);
                Log.d(TAG, "Params: " + params);
                return params;
            }
        };
        requestQueue.add(request);
    }

    /**
     * Builds a cancelable dialog from alert_dialog, puts the message in its text view and
     * dismisses it when the positive button is tapped. The window background is made transparent
     * so that only the layout's own drawing shows.
     */
    public void showAlert(String message) {
        // Creating a Dialog
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCancelable(true);

        // Making dialog box transparent
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // Initialize the TextView and Button from the layout
        TextView alertMessage = dialog.findViewById(R.id.alertMessage);
        Button positiveButton = dialog.findViewById(R.id.positiveButton);

        // Set the message to the TextView
        alertMessage.setText(message);

        // Set the click listener for the button to dismiss the alert
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Show the dialog
        dialog.show();
    }


    @Override
    public int getItemCount() {
        // The count follows the shared list, so it drops by one each time a reply removes a task.
        return taskList.size();
    }

    // ViewHolder class to hold task item views
    static class TaskViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per inflated row and reused whenever the holder is rebound.
         */
        TextView titleTextView;
        TextView descriptionTextView;
        Button linkTextView;
        Button completeBtn,cancelBtn;

        public TaskViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.titleTextView);
            descriptionTextView = itemView.findViewById(R.id.descriptionTextView);
            linkTextView = itemView.findViewById(R.id.linkTextView);
            completeBtn = itemView.findViewById(R.id.update_btn);
            cancelBtn= itemView.findViewById(R.id.cancel_btn);
        }
    }
}
