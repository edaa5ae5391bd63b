/*
 * Shows one card per EarnModel in a RecyclerView. Each card has a day label, a status styled as
 * pending or claimed, and a reward amount whose suffix and icon come from the model's type. The
 * adapter reads the list it was given by position, so getItemCount and onBindViewHolder always see
 * the same list. Any tap on a card goes to the single OnItemClickListener passed in, with no
 * position or model. The class also has a helper that shows a message dialog with one button.
 */
package app.test.project_02.Activity.Fragment.earn;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.test.project_02.R;

import java.util.List;
import java.util.Objects;

public class EarnAdapter extends RecyclerView.Adapter<EarnAdapter.ViewHolder> {




    private final Context context;
    /**
     * Kept by reference, not copied, so the card at position n shows element n of the caller's
     * list.
     */
    private final List<EarnModel> dayList;
    /**
     * Shared by every card, and it gets no position, so it cannot tell which card was tapped.
     */
    private final OnItemClickListener onItemClickListener;

    public EarnAdapter(Context context, List<EarnModel> dayList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.dayList = dayList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public EarnAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.earn_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EarnAdapter.ViewHolder holder, int position) {
        EarnModel model = dayList.get(position);
        Log.d("EarnModel", "Status: " + model.getStatus() + ", Type: " + model.type + ", Coin: " + model.getCoin());


        // With getDay() returning 3, the label reads "Day 3".
        holder.day.setText("Day "+model.getDay());
        // Case is ignored, so "PENDING" and "pending" both get the pending style.
        // Each branch sets every style the other one does, because a recycled card keeps the last.
        if(model.getStatus().equalsIgnoreCase("Pending")){
            holder.layout.setBackgroundResource(R.drawable.off_white_conners);
            holder.status.setBackground(null);
            holder.status.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.day.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.status.setText(model.getStatus());
        }else{
            holder.layout.setBackgroundResource(R.drawable.item_back_claimed);
            holder.status.setBackgroundResource(R.drawable.done_ackground);
            holder.status.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.day.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.status.setText(model.getStatus());

        }

        // Matching ignores case. For example, coin 50 with type "Diamond" shows "50 Diamonds" and
        // the diamond icon, and point rewards reuse the coin icon.
        if(model.type.equalsIgnoreCase("diamond")){
            holder.coin.setText(model.getCoin() +" Diamonds");
            holder.imageView.setImageResource(R.drawable.diamonds);
        }else if(model.type.equalsIgnoreCase("coin")){
            holder.coin.setText(model.getCoin() +"Coins");
            holder.imageView.setImageResource(R.drawable.coins);
        }else if(model.type.equalsIgnoreCase("point")){
            holder.coin.setText(model.getCoin() +" Points");
            holder.imageView.setImageResource(R.drawable.coins);
        }


        // A new listener is set on every bind, replacing the one the recycled card had for its
        // earlier row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClicked();
            }
        });



    }



    /**
     * Looks up the card's views once when the holder is made, so binding only sets their content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        TextView day,coin,status;
        LinearLayout layout;
        ImageView imageView;


        public ViewHolder(View view) {
            super(view);

            day = view.findViewById(R.id.day);
            coin = view.findViewById(R.id.coin);
            status = view.findViewById(R.id.status);
            layout = view.findViewById(R.id.earn_item_layout);
            imageView = view.findViewById(R.id.img);







        }

    }



    /**
     * Has no arguments, so the implementer handles a tap on any card the same way.
     */
    public interface OnItemClickListener {
        void onItemClicked();
    }



    /**
     * Builds a cancelable dialog from alert_dialog with a transparent window background, so only
     * the layout's own shape shows. Its button only dismisses the dialog, and back or an outside
     * tap also closes it.
     */
    public void showAlert(Context context, String message) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCancelable(true);
        // requireNonNull throws at once if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        TextView alertMessage = dialog.findViewById(R.id.alertMessage);
        Button positiveButton = dialog.findViewById(R.id.positiveButton);
        alertMessage.setText(message);

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }




    @Override
    public int getItemCount() {
        // The count follows the held list's size, so RecyclerView picks up changes to that list
        // only after the adapter is notified.
        return dayList.size();
    }
}
