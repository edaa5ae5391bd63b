/*
 * Binds a list of chat messages to two row layouts. getItemViewType picks the sent layout for
 * sender "user" and the received one for anything else. onCreateViewHolder inflates the matching
 * layout and tells the ViewHolder which text and time ids to look up, so onBindViewHolder fills
 * either kind the same way. The list is held by reference, so the owner's changes show after a
 * notify call.
 */
package app.test.project_02.Activity.Fragment.message.maseses;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.test.project_02.R;

import java.util.List;

/**
 * Rows of the conversation: the user's own messages (sender "user") with item_message_sent,
 * support's with item_message_received.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    private static final int TYPE_SENT = 1;
    private static final int TYPE_RECEIVED = 2;
    private final List<MessageModel> messageList;

    public MessageAdapter(List<MessageModel> messageList) {
        this.messageList = messageList;
    }

    @Override
    public int getItemViewType(int position) {
        // "user".equals is used so that a null sender does not throw; it falls through to the
        // received layout.
        return "user".equals(messageList.get(position).sender) ? TYPE_SENT : TYPE_RECEIVED;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_SENT) {
            View view = inflater.inflate(R.layout.item_message_sent, parent, false);
            // The two layouts use different view ids, so the holder is given the ids instead of
            // hard-coding one pair.
            return new ViewHolder(view, R.id.sender_message, R.id.sender_time);
        }
        View view = inflater.inflate(R.layout.item_message_received, parent, false);
        return new ViewHolder(view, R.id.receiver_message, R.id.receiver_time);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MessageModel message = messageList.get(position);
        holder.message.setText(message.message);
        holder.time.setText(message.time);
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView message, time;

        public ViewHolder(@NonNull View itemView, int messageId, int timeId) {
            super(itemView);
            message = itemView.findViewById(messageId);
            time = itemView.findViewById(timeId);
        }
    }

    /** One message as the server lists it; sender is "user" or "support". */
    public static class MessageModel {
        /**
         * Private, but the adapter can read them because both are in the same top-level class;
         * MessageFragment fills them with Gson from the reply.
         */
        private String message;
        private String time;
        private String sender;
    }
}
