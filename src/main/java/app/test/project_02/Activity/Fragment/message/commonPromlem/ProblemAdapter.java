/*
 * Lists problem entries, each with its type (underscores shown as spaces), a message and a button.
 * For the types Other_Problem and App_Problem the button opens MessageFragment in the activity's
 * fragment_cont container; for any other type it opens the entry's link with ACTION_VIEW. The list
 * is held by reference, so the fragment that owns it refills it and then notifies this adapter.
 */
package app.test.project_02.Activity.Fragment.message.commonPromlem;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.test.project_02.Activity.Fragment.message.maseses.MessageFragment;
import app.test.project_02.R;

import java.util.List;

public class ProblemAdapter extends RecyclerView.Adapter<ProblemAdapter.ViewHolder> {
    private Context context;
    private List<ProblemModel> problemList;
    private FragmentManager fragmentManager;

    public ProblemAdapter(Context context, List<ProblemModel> problemList, FragmentManager fragmentManager) {
        this.context = context;
        this.problemList = problemList;
        this.fragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    public ProblemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_problem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProblemModel problem = problemList.get(position);

        // Set problem type
        holder.problemType.setText(problem.getProblemType().replace("_", " ")); // Convert underscores to spaces

        // Set message
        holder.message.setText(problem.getMessage());

        // Handle button click
        holder.linkTextViewBtn.setOnClickListener(v -> {
            // The match is exact and case-sensitive, and it uses the raw type with its
            // underscores.
            if (problem.getProblemType().equals("Other_Problem")) {
                loadFragment(new MessageFragment());

            } else if (problem.getProblemType().equals("App_Problem")) {
                // Navigate to Message screen
                loadFragment(new MessageFragment());
            } else {
                // Open the link
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(problem.getLink()));
                context.startActivity(intent);
            }
        });
    }

    private void loadFragment(Fragment fragment) {
        // Added to the back stack so that Back returns to the problem list.
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_cont, fragment)
                .addToBackStack(null)
                .commit();
    }
    @Override
    public int getItemCount() {
        return problemList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per inflated row; the button uses the linkTextView id.
         */
        TextView problemType, message;
        Button linkTextViewBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            problemType = itemView.findViewById(R.id.problemType);
            message = itemView.findViewById(R.id.message);
            linkTextViewBtn = itemView.findViewById(R.id.linkTextView);
        }
    }
}
