/*
 * Shows the user's id, coin and diamond balances and a two-column grid of daily rewards loaded
 * from a remote endpoint. onCreateView reads the uid, two endpoint strings and the balances from
 * "MySharedPref", then asks ApiService for the day list and sets an EarnAdapter when it arrives.
 * Tapping any day calls the claim endpoint. On success the new coin balance is saved and shown,
 * and a result dialog opens whose button fetches the list again and installs a fresh adapter.
 * onResume rereads the coin and remaining-ads counts, so values saved elsewhere appear when the
 * screen comes back.
 */
package app.test.project_02.Activity.Fragment.earn;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.test.project_02.Data.Remote.ApiEarnCallback;
import app.test.project_02.Data.Remote.ApiEarnClaimCallback;
import app.test.project_02.Data.Remote.ApiService;
import app.test.project_02.R;
import app.test.project_02.databinding.FragmentEarnBinding;

import java.util.List;
import java.util.Objects;

public class EarnFragment extends Fragment {

    FragmentEarnBinding binding;
    /**
     * coin is set in onCreateView and set again in onResume; remainingAds is set only in onResume.
     */
    int coin,remainingAds,diamond;
    String uid;
    /**
     * Read once in onCreateView and reused by every later request, so a value saved afterwards is
     * seen only when the view is made again.
     */
    String dayCheckAPi,dayClaimApi;
    /**
     * Replaced on each list load; the grid shows the most recently set one.
     */
    EarnAdapter earnAdapter;

    String TAG= "EARNDATA";


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentEarnBinding.inflate(inflater, container, false);

        SharedPreferences sharedPreferences = getContext().getSharedPreferences("MySharedPref",Context.MODE_PRIVATE);
        uid = sharedPreferences.getString("uid","");
        dayCheckAPi= sharedPreferences.getString("dayCheckAPi","");
        dayClaimApi=sharedPreferences.getString("dayClaimApi","");
        // coin and diamond fall back to 10 here, while onResume falls back to 0 for coin. onResume
        // runs after this, so its value overwrites the coin label.
        coin=sharedPreferences.getInt("coin",10);
        diamond=sharedPreferences.getInt("diamond",10);




        binding.diamonds.setText(String.valueOf(diamond));
        binding.userId1.setText(uid);
        binding.coin.setText(String.valueOf(coin));
        // Tapping the id copies it to the clipboard.
        binding.userId1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setClipboard(uid);
            }
        });


        // Two columns, so the days fill left to right, two per row.
        binding.rec.setLayoutManager(new GridLayoutManager(getContext(),2));

        ApiService apiService = new ApiService();

        // The grid stays empty until onSuccess sets an adapter. A failure only writes a log line.
        apiService.earnData(dayCheckAPi, getContext(), uid, new ApiEarnCallback() {
            @Override
            public void onSuccess(List<EarnModel> modelList) {
                Log.d(TAG, "onSuccess: "+modelList);
                // A list that comes after the user left this screen is dropped.
                if (!isAdded()) {
                    return;
                }

                // The tap carries no day, so callEarnClaimApi sends only the claim endpoint and
                // the uid.
                earnAdapter = new EarnAdapter(getContext(), modelList, new EarnAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClicked() {

                        callEarnClaimApi();



                    }
                });
                binding.rec.setAdapter(earnAdapter);

            }

            @Override
            public void onFailure(String error) {
                Log.d(TAG, "Error: "+error);

            }
        });


        return binding.getRoot();
    }

    private void setClipboard(String text) {
        // getContext() must be non-null here, so this works only while the fragment is attached.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Builds the same dialog as EarnAdapter.showAlert: the message plus one button that only
     * dismisses it.
     */
    public void showAlert(Context context, String message) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCancelable(true);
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
    public void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("MySharedPref",Context.MODE_PRIVATE);
        remainingAds = sharedPreferences.getInt("rads",0);
        coin=sharedPreferences.getInt("coin",0);
        binding.remingAds.setText("Remaining Ads : "+remainingAds);
        binding.coin.setText(""+coin);
    }





    private void callEarnClaimApi() {

        // The callback below uses these preferences again to write the new balance.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("MySharedPref",Context.MODE_PRIVATE);
        // The uid is read again from preferences here rather than taken from the field.
        String uid = sharedPreferences.getString("uid","");


        ApiService apiService = new ApiService();
        apiService.earnDataClaimed(dayClaimApi, getContext(), uid, new ApiEarnClaimCallback() {
            @Override
            public void onSuccess(List<EarnModel> modelList, String message,String coinUp) {



                SharedPreferences.Editor editor = sharedPreferences.edit();
                // coinUp must be a plain integer string such as "250". Anything else throws
                // NumberFormatException before the alert or the label update. Saving first lets
                // onResume show the same balance later, also when the user has left this screen.
                editor.putInt("coin",Integer.parseInt(coinUp));
                editor.apply();
                if (!isAdded()) {
                    return;
                }


                // For example, message "Claimed. " and coinUp "250" read "Claimed. Updated coin :
                // 250", because no separator is added between them.
                showClaimResult(getContext(),message+"Updated coin : "+coinUp);
                binding.coin.setText(coinUp);
            }

            @Override
            public void onFailure(String error) {
                // On failure only a short toast is shown, and only while attached. Nothing is
                // saved.
                if (isAdded()) {
                    Toast.makeText(getContext(), "Error: "+error, Toast.LENGTH_SHORT).show();
                }


            }
        });


    }


    // Shows the claim result; dismissing it reloads the earn list
    public void showClaimResult(Context context, String message) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCancelable(true);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        TextView alertMessage = dialog.findViewById(R.id.alertMessage);
        Button positiveButton = dialog.findViewById(R.id.positiveButton);
        alertMessage.setText(message);

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The reload reuses the uid field and the endpoint from onCreateView and builds a
                // new adapter, so every card's status is taken again from the fresh response.
                ApiService apiService = new ApiService();

                apiService.earnData(dayCheckAPi, getContext(), uid, new ApiEarnCallback() {
                    @Override
                    public void onSuccess(List<EarnModel> modelList) {
                        Log.d(TAG, "onSuccess: "+modelList);
                        // The dialog can outlive the screen, so a list that arrives after it is
                        // detached is dropped.
                        if (!isAdded()) {
                            return;
                        }

                        earnAdapter = new EarnAdapter(getContext(), modelList, new EarnAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClicked() {

                                callEarnClaimApi();




                            }
                        });
                        binding.rec.setAdapter(earnAdapter);

                    }

                    @Override
                    public void onFailure(String error) {
                        Log.d(TAG, "Error: "+error);

                    }
                });
            }
        });

        dialog.show();
    }
}
