package app.test.project_02.Activity.Fragment.home.facebook.fbAds;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.test.project_02.Data.Remote.ApiService;
import app.test.project_02.R;
import app.test.project_02.databinding.ActivityFbAdsLikeBinding;

import java.util.Objects;

/**
 * Order screen for Facebook ads views, on the layout of the Facebook ads likes screen. Package
 * sizes, unit price, balances and display texts all come from "MySharedPref", and the order itself
 * is sent through ApiService.
 */
public class FbAdsViewsActivity extends AppCompatActivity {

    ActivityFbAdsLikeBinding binding;
    int coin, diamond;
    /** fPrice and recieve stay 0 until a package button is tapped; the last tap wins. */
    long recieve, fPrice;
    String uid, token, apiFbAdsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFbAdsLikeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        SharedPreferences prefs = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        uid = prefs.getString("uid", "");
        token = prefs.getString("token", "");
        apiFbAdsView = prefs.getString("API_FB_ADS_VIEW", "");
        coin = prefs.getInt("coin", 10);
        diamond = prefs.getInt("diamond", 10);
        binding.coin.setText(String.valueOf(coin));
        binding.diamonds.setText(String.valueOf(diamond));

        binding.desc1.setText(prefs.getString("ui_desc_s12_1", ""));
        binding.desc2.setText(prefs.getString("ui_desc_s12_2", ""));
        binding.desc3.setText(prefs.getString("ui_desc_s12_3", ""));
        binding.blewText.setText(prefs.getString("ui_blew_text_12", ""));
        binding.textView.setText(prefs.getString("ui_btn_t_12", ""));

        // The nine buttons act as a single choice: each shows its package size (fbAdsView1..9), and
        // a tap turns it red, the others pink, and sets the total to size times fbAdsViewPrice.
        long price = prefs.getLong("fbAdsViewPrice", 0);
        Button[] buttons = {binding.btn1, binding.btn2, binding.btn3, binding.btn4, binding.btn5,
                binding.btn6, binding.btn7, binding.btn8, binding.btn9};
        for (int i = 0; i < buttons.length; i++) {
            long size = prefs.getLong("fbAdsView" + (i + 1), 0);
            Button button = buttons[i];
            button.setText(String.valueOf(size));
            button.setOnClickListener(v -> {
                for (Button other : buttons) {
                    other.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                }
                button.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                fPrice = size * price;
                binding.finalCoin.setText(String.valueOf(fPrice));
                recieve = size;
            });
        }

        binding.backButton.setOnClickListener(v -> finish());

        // Fills the link field with the first clip's text, without validating it.
        binding.pastBtn.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard.hasPrimaryClip()) {
                ClipData clipData = clipboard.getPrimaryClip();
                if (clipData != null && clipData.getItemCount() > 0) {
                    CharSequence pasteData = clipData.getItemAt(0).getText();
                    if (pasteData != null) {
                        binding.editText.setText(pasteData);
                    } else {
                        Toast.makeText(getApplicationContext(), "Clipboard is empty", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), "No data to paste", Toast.LENGTH_SHORT).show();
            }
        });

        // Checks run in a fixed order: link, then package, then the balance read in onCreate.
        binding.placeOder.setOnClickListener(v -> {
            String link = binding.editText.getText().toString();
            if (link.isEmpty()) {
                binding.editText.setError("Please Enter Url");
                Toast.makeText(FbAdsViewsActivity.this, "Please Enter Url", Toast.LENGTH_SHORT).show();
            } else if (fPrice == 0) {
                showAlert(FbAdsViewsActivity.this, "Please Select a package !!");
            } else if (fPrice <= coin) {
                new ApiService().getCampaignApi1(apiFbAdsView, FbAdsViewsActivity.this, token, uid,
                        String.valueOf(fPrice), String.valueOf(recieve), link, binding.placeOder,
                        newCoin -> binding.coin.setText(newCoin));
            } else {
                showAlert(FbAdsViewsActivity.this, "You have insufficient coin !! \n" + "आपके पास coin कम है");
            }
        });
    }

    /** Shows a one-button message dialog built from R.layout.alert_dialog. */
    public void showAlert(Context context, String message) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCancelable(true);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();

        TextView messageTextView = dialog.findViewById(R.id.alertMessage);
        Button positiveButton = dialog.findViewById(R.id.positiveButton);
        messageTextView.setText(message);
        positiveButton.setOnClickListener(v -> dialog.dismiss());
    }
}
