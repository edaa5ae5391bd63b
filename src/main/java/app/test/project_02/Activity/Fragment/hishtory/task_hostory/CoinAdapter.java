/*
 * Binds a list of CoinData entries to item_coin rows, showing the date with a prefix, the coin
 * amount and the status. The adapter keeps a reference to the caller's list. Changes to that list
 * appear only after the adapter is notified.
 */
package app.test.project_02.Activity.Fragment.hishtory.task_hostory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.test.project_02.R;

import java.util.List;

public class CoinAdapter extends RecyclerView.Adapter<CoinAdapter.CoinViewHolder> {

    private List<CoinData> coinList;

    public CoinAdapter(List<CoinData> coinList) {
        this.coinList = coinList;
    }

    @NonNull
    @Override
    public CoinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the parent's context, so the adapter needs no context of its own.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coin, parent, false);
        return new CoinViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CoinViewHolder holder, int position) {
        CoinData coinData = coinList.get(position);
        holder.dateTextView.setText("Date : "+coinData.getDate());
        // The int is turned into a String because setText(int) would treat it as a string resource
        // id.
        holder.coinTextView.setText(String.valueOf(coinData.getCoin()));
        holder.statusTextView.setText(coinData.getStatus());
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so an empty list shows no rows.
        return coinList.size();
    }

    static class CoinViewHolder extends RecyclerView.ViewHolder {

        TextView dateTextView, coinTextView, statusTextView;

        public CoinViewHolder(@NonNull View itemView) {
            super(itemView);
            dateTextView = itemView.findViewById(R.id.date);
            coinTextView = itemView.findViewById(R.id.coin);
            statusTextView = itemView.findViewById(R.id.status);
        }
    }
}
