/*
 * Binds each WithdrawsModel in the given list to one withdraws_item row, writing its id, coins,
 * received amount with charges, date and status as text. The adapter keeps the list reference it
 * is given rather than a copy, so the item count and the rows follow that list's current contents
 * whenever RecyclerView rebinds.
 */
package app.test.project_02.Activity.withdraws.withdrawHishtory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.test.project_02.R;

import java.util.List;

public class WithdrawsAdapter extends RecyclerView.Adapter<WithdrawsAdapter.ViewHolder> {

    private final Context context;
    private final List<WithdrawsModel> historyItemList;

    public WithdrawsAdapter(Context context, List<WithdrawsModel> historyItemList) {
        this.context = context;
        this.historyItemList = historyItemList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.withdraws_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@SuppressLint("RecyclerView") @NonNull ViewHolder holder, int position) {
        // RecyclerView passes a position from 0 to getItemCount() - 1, so get stays within the
        // list.
        WithdrawsModel historyItem = historyItemList.get(position);
        holder.uid.setText("Oder I'd : " + historyItem.getUid());
        holder.amount.setText("Coins : " + historyItem.getCoin());
        // Puts total and charges on one line, so a total of 90 with charges of 10 reads "Recived
        // Amount : 90 , Charges : 10".
        holder.charges.setText("Recived Amount : "+historyItem.getTotal()+" , Charges : " + historyItem.getCharges());
        holder.dateItem.setText(historyItem.getDate());
        // The status is used only as the Button's label, and no click handler is set here.
        holder.status_btn.setText(historyItem.getStatus());
    }

    @Override
    public int getItemCount() {
        return historyItemList.size();
    }

    /**
     * Looks up the five row views once per inflated row, so each bind only sets text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView uid, dateItem, charges, amount;
        Button status_btn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            uid = itemView.findViewById(R.id.uid);
            status_btn = itemView.findViewById(R.id.status);
            amount = itemView.findViewById(R.id.amount);
            charges = itemView.findViewById(R.id.charges);
            dateItem = itemView.findViewById(R.id.date_item);

        }
    }
}
