/*
 * Shows order history entries in a RecyclerView, one row per entry with order id, status, link and
 * date. Each bind reads four status links from the "MySharedPref" preferences. For the statuses
 * Pending, Cancel, Refund and Refund Done, the row shows a details button that opens the matching
 * link with an ACTION_VIEW intent. Other statuses hide the button. The caller's list and context
 * are kept as given; the context is used both to inflate rows and to start the intent.
 */
package app.test.project_02.Activity.Fragment.hishtory.orderHishtory;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import app.test.project_02.R;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    private final List<HishtoryModel> historyItemList;
    private final Context context;

    public HistoryAdapter(Context context, List<HishtoryModel> historyItemList) {
        this.context = context;
        this.historyItemList = historyItemList;
    }

    @NonNull
    @Override
    public HistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets the RecyclerView attach the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.hishtory_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryAdapter.ViewHolder holder, int position) {
        HishtoryModel history = historyItemList.get(position);
        holder.orderId.setText("OrderId : " + history.getOrderid());
        holder.status.setText("Status : " + history.getStatus());
        holder.url.setText("Url : " + history.getLink());
        holder.dateItem.setText("Date : " + history.getDate());

        // Preferences are read on every bind, so a link saved later only reaches a row after that
        // row is bound again.
        SharedPreferences preferences = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        String linkCancel = preferences.getString("linkCancel", null);
        String linkPending = preferences.getString("linkPending", null);
        String linkRefund = preferences.getString("linkRefund", null);
        String linkRefundDone = preferences.getString("linkRefundDone", null);

        Log.d("cacle", "link: " + linkPending + " cancele" + linkCancel);

        String status = history.getStatus();
        // The match is exact and case sensitive, so "pending" or "Refund done" fall to the else
        // branch and hide the button.
        if (status.equals("Pending") || status.equals("Cancel") || status.equals("Refund") || status.equals("Refund Done")) {
            holder.viewDetails.setVisibility(View.VISIBLE);

            // The listener captures this row's status and the links read during this bind, not the
            // values at click time.
            holder.viewDetails.setOnClickListener(v -> {
                String link = null;

                switch (status) {
                    case "Pending":
                        link = linkPending;
                        break;
                    case "Cancel":
                        link = linkCancel;
                        break;
                    case "Refund":
                        link = linkRefund;
                        break;
                    case "Refund Done":
                        link = linkRefundDone;
                        break;
                }

                // A key missing from preferences gives null here, so the user sees a toast instead
                // of an intent being started.
                if (link != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "No link available", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Held views are reused for other rows, so the button must be hidden explicitly or it
            // would keep a VISIBLE state from an earlier row.
            holder.viewDetails.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows.
        return historyItemList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView orderId, status, url, dateItem;
        Button viewDetails;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            orderId = itemView.findViewById(R.id.order_id);
            status = itemView.findViewById(R.id.coin_tem);
            url = itemView.findViewById(R.id.link);
            dateItem = itemView.findViewById(R.id.date_item);
            viewDetails = itemView.findViewById(R.id.view_details);
        }
    }
}
