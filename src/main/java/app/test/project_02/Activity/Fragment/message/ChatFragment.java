/*
 * Fills the chat screen header with the user's id, coin count and diamond count from shared
 * preferences and puts CommonProblemFragment into the fragment_cont container. The counts default
 * to 10 and the id to an empty string when the keys are missing, and tapping the id copies it to
 * the clipboard.
 */
package app.test.project_02.Activity.Fragment.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.test.project_02.Activity.Fragment.message.commonPromlem.CommonProblemFragment;
import app.test.project_02.R;
import app.test.project_02.databinding.FragmentChatBinding;

public class ChatFragment extends Fragment {
    FragmentChatBinding binding;
    String uid;
    int coin;
    int diamond;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentChatBinding.inflate(inflater, container,false);

        // Read once when the view is created, so later changes to these values show only after the
        // view is created again.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        uid = sharedPreferences.getString("uid", "");
        coin = sharedPreferences.getInt("coin", 10);
        diamond = sharedPreferences.getInt("diamond", 10);
        binding.diamonds.setText(String.valueOf(diamond));
        binding.userId1.setText(uid);
        binding.coin.setText(String.valueOf(coin));
        binding.userId1.setOnClickListener(view -> setClipboard(uid));

        // On recreation the fragment manager restores the fragment that was already in the
        // container, so it is only added on a fresh start.
        if (savedInstanceState == null) {
            loadFragment(new CommonProblemFragment());
        }

        return binding.getRoot();
    }
    private void setClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
    }

    private void loadFragment(Fragment fragment) {
        // Uses the activity's fragment manager without a back stack entry, so Back does not return
        // to an empty container.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_cont, fragment)
                .commit();
    }
}
