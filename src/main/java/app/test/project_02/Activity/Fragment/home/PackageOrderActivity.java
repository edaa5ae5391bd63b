package app.test.project_02.Activity.Fragment.home;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.test.project_02.Data.Remote.ApiService;
import app.test.project_02.R;
import app.test.project_02.databinding.ActivityGoogleAdsBinding;

import java.util.Objects;

/**
 * An order screen on the shared order layout, for the YouTube ads and FB ads views screens. Package
 * sizes, unit price, balances and display texts all come from "MySharedPref" under the keys the
 * subclass names, and the order itself is sent through ApiService.
 */
public abstract class PackageOrderActivity extends AppCompatActivity {

    /** Sizes under packageKey + 1..9, unit price, order URL, and the screen's ui_* text keys. */
    private final String packageKey, priceKey, apiKey, descKey, blewTextKey, titleKey;
    ActivityGoogleAdsBinding binding;
    int coin, diamond;
    /** fPrice and recieve stay 0 until a package button is tapped; the last tap wins. */
    long recieve, fPrice;
    String uid, token, api;

    protected PackageOrderActivity(String packageKey, String priceKey, String apiKey, String descKey,
                                   String blewTextKey, String titleKey) {
        this.packageKey = packageKey;
        this.priceKey = priceKey;
        this.apiKey = apiKey;
        this.descKey = descKey;
        this.blewTextKey = blewTextKey;
        this.titleKey = titleKey;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityGoogleAdsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        SharedPreferences prefs = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        uid = prefs.getString("uid", "");
        token = prefs.getString("token", "");
        api = prefs.getString(apiKey, "");
        coin = prefs.getInt("coin", 10);
        diamond = prefs.getInt("diamond", 10);
        binding.coin.setText(String.valueOf(coin));
        binding.diamonds.setText(String.valueOf(diamond));

        binding.desc1.setText(prefs.getString(descKey + 1, ""));
        binding.desc2.setText(prefs.getString(descKey + 2, ""));
        binding.desc3.setText(prefs.getString(descKey + 3, ""));
        binding.blewText.setText(prefs.getString(blewTextKey, ""));
        binding.textView.setText(prefs.getString(titleKey, ""));

        // The nine buttons act as a single choice: each shows its package size, and a tap turns it
        // red, the others pink, and sets the total to size times the unit price.
        long price = prefs.getLong(priceKey, 0);
        Button[] buttons = {binding.btn1, binding.btn2, binding.btn3, binding.btn4, binding.btn5,
                binding.btn6, binding.btn7, binding.btn8, binding.btn9};
        for (int i = 0; i < buttons.length; i++) {
            long size = prefs.getLong(packageKey + (i + 1), 0);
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

        // Checks run in a fixed order: link, then package, then the balance (read in onCreate,
        // then taken from each order's reply).
        binding.placeOder.setOnClickListener(v -> {
            String link = binding.editText.getText().toString();
            if (link.isEmpty()) {
                binding.editText.setError("Please Enter Url");
                Toast.makeText(PackageOrderActivity.this, "Please Enter Url", Toast.LENGTH_SHORT).show();
            } else if (fPrice == 0) {
                showAlert(PackageOrderActivity.this, "Please Select a package !!");
            } else if (fPrice <= coin) {
                new ApiService().getCampaignApi1(api, PackageOrderActivity.this, token, uid,
                        String.valueOf(fPrice), String.valueOf(recieve), link, binding.placeOder,
                        newCoin -> {
                            coin = Integer.parseInt(newCoin);
                            binding.coin.setText(newCoin);
                        });
            } else {
                showAlert(PackageOrderActivity.this, "You have insufficient coin !! \n" + "आपके पास coin कम है");
            }
        });
    }

    /** Shows a one-button message dialog built from R.layout.alert_dialog. */
    public void showAlert(Context context, String message) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCancelable(true);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        TextView messageTextView = dialog.findViewById(R.id.alertMessage);
        Button positiveButton = dialog.findViewById(R.id.positiveButton);
        messageTextView.setText(message);
        positiveButton.setOnClickListener(v -> dialog.dismiss());
    }
}
