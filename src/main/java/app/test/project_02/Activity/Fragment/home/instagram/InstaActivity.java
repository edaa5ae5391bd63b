/*
 * Shows a screen where the user picks one of nine Instagram packages, pastes a link and places an
 * order paid in coins. onCreate reads its values from the "MySharedPref" preferences: the nine
 * package sizes, a per-unit price, the coin and diamond balances, the request credentials and the
 * UI texts. setData labels the nine buttons with those sizes, and onclickListner wires them so
 * that a tap highlights one button and stores its size in recieve and its cost in fPrice. The
 * order button reads those two fields, checks the URL and the coin balance, then hands the order
 * to ApiService and takes the new balance from its callback.
 */
package app.test.project_02.Activity.Fragment.home.instagram;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.test.project_02.Data.Remote.ApiCallback;
import app.test.project_02.Data.Remote.ApiService;
import app.test.project_02.R;
import app.test.project_02.databinding.ActivityInstaBinding;

import java.util.Objects;

/**
 * All state lives in instance fields, so the package chosen by one listener is what the order
 * listener reads later. A new instance starts with fPrice and recieve at 0, so nothing counts as
 * chosen until a package button is tapped.
 */
public class InstaActivity extends AppCompatActivity {
    String TAG = "GOOGLEADSACTIVITY";
    /**
     * The user id, token and apiInstaAds value come from preferences, fall back to an empty string
     * when missing, and are passed unchanged to getCampaignApi1.
     */
    String uid, token, apiInstaAds;
    /**
     * coin is the balance checked before each order and replaced by the order callback; diamond is
     * only displayed.
     */
    int coin, diamond;
    /**
     * insta1 to insta9 are the package sizes shown on btn1 to btn9, and instaPrice is the coin
     * cost of one unit; each of them is 0 when its key is missing.
     */
    long insta1, insta2, insta3, insta4, insta5, insta6, insta7, insta8, insta9,instaPrice;
    /**
     * The size of the selected package, sent with the order as the quantity; the package buttons
     * set it together with fPrice.
     */
    long recieve;
    /**
     * The total coin cost of the selected package. It is 0 when no package has been tapped or when
     * the chosen size or instaPrice is 0, and the order button then asks the user to pick a
     * package.
     */
    long fPrice;
    ActivityInstaBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any view is touched below, so it is inflated first and its
        // root is set as the content view.
        binding=ActivityInstaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // get Values from shared preferences
        SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        uid = sharedPreferences.getString("uid", "");
        apiInstaAds = sharedPreferences.getString("apiInstaAds", "");
        // A missing coin entry falls back to 10, and diamond below does the same.
        coin = sharedPreferences.getInt("coin", 10);
        binding.coin.setText(coin + "");
        diamond = sharedPreferences.getInt("diamond", 10);
        binding.diamonds.setText(String.valueOf(diamond));
        insta1 = sharedPreferences.getLong("insta1", 0);
        insta2 = sharedPreferences.getLong("insta2", 0);
        insta3 = sharedPreferences.getLong("insta3", 0);
        insta4 = sharedPreferences.getLong("insta4", 0);
        insta5 = sharedPreferences.getLong("insta5", 0);
        insta6 = sharedPreferences.getLong("insta6", 0);
        insta7 = sharedPreferences.getLong("insta7", 0);
        insta8 = sharedPreferences.getLong("insta8", 0);
        insta9 = sharedPreferences.getLong("insta9", 0);
        // If instaPrice is left at its default of 0, every package costs 0, so no order can get
        // past the package check.
        instaPrice = sharedPreferences.getLong("instaPrice", 0);
        String desc1 = sharedPreferences.getString("ui_desc_s4_1", "");
        String desc2 = sharedPreferences.getString("ui_desc_s4_2", "");
        String desc3 = sharedPreferences.getString("ui_desc_s4_3", "");
        token = sharedPreferences.getString("token", "");
        // The order button label and the note under it also come from preferences; a missing key
        // shows an empty text.
        String placeOder = sharedPreferences.getString("ui_btn_t_5", "");
        binding.textView.setText(placeOder);
        String blewText = sharedPreferences.getString("ui_blew_text_4", "");
        binding.blewText.setText(blewText);
        // set value fetch from shared preferences values
        binding.desc1.setText(desc1);
        binding.desc2.setText(desc2);
        binding.desc3.setText(desc3);
        // Both calls run after the insta fields are loaded. The button labels are fixed at this
        // point, while the click handlers read the fields each time a button is tapped.
        setData();
        onclickListner();
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.pastBtn.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

            // There are three outcomes here: no primary clip shows "No data to paste", a first
            // item with no text shows "Clipboard is empty", and a null clip or one with no items
            // does nothing.
            if (clipboard.hasPrimaryClip()) {
                ClipData clip = clipboard.getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0) {
                    CharSequence item = clip.getItemAt(0).getText();
                    if (item != null) {
                        // Only the text of the first item is used, and pasting replaces whatever
                        // is already in the field.
                        binding.editText.setText(item);
                    } else {
                        Toast.makeText(getApplicationContext(), "Clipboard is empty", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), "No data to paste", Toast.LENGTH_SHORT).show();
            }
        });

        binding.placeOder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty field is rejected; any other text, including text of spaces alone,
                // is sent as the URL.
                if (binding.editText.getText().toString().isEmpty()) {
                    binding.editText.setError("Please Enter Url");
                    Toast.makeText(InstaActivity.this, "Please Enter Url", Toast.LENGTH_SHORT).show();
                    return;
                }
                String url = binding.editText.getText().toString();
                // fPrice stays 0 until a package button is tapped, so this is the check that a
                // package was chosen.
                if (fPrice != 0) {
                    // This compares against the coin count read in onCreate or from the last order.
                    // Spending exactly the whole balance is allowed.
                    if (fPrice <= coin) {
                        // Example: with insta1 = 100 and instaPrice = 2, btn1 gives fPrice = 200.
                        // With coin = 250 the order goes out with price "200" and quantity "100";
                        // with coin = 150 the insufficient-coin alert appears instead. Price and
                        // quantity are passed as decimal strings.
                        new ApiService().getCampaignApi1(apiInstaAds, InstaActivity.this, token, uid, String.valueOf(fPrice),
                                String.valueOf(recieve), url, binding.placeOder, new ApiCallback() {
                                    @Override
                                    public void onCoinReceived(String coin) {
                                        // The balance field and the displayed balance take the
                                        // string the callback returns.
                                        InstaActivity.this.coin = Integer.parseInt(coin);
                                        // The callback parameter named coin hides the coin field,
                                        // which is why the field above is reached through
                                        // InstaActivity.this; this line uses the parameter
                                        // directly.
                                        binding.coin.setText(coin);
                                    }
                                });
                    } else {
                        // In this branch nothing is sent and the coin balance is left unchanged.
                        showAlert(InstaActivity.this, "You have insufficient coin !! \nआपके पास coin कम है");
                    }
                } else {
                    showAlert(InstaActivity.this, "Please Select a package !!");
                }
            }
        });
    }
    /**
     * Shows a one-button dialog built from the alert_dialog layout with the given message; the
     * button dismisses it, and because the dialog is cancelable the back key closes it too.
     */
    public void showAlert(Context context, String message) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCancelable(true);
        // A transparent window lets the layout's own background show instead of the default dialog
        // frame.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        // These views are looked up in the dialog's own content view set above, so both ids must
        // exist in alert_dialog, or the calls below would fail on null.
        TextView alertMessage = dialog.findViewById(R.id.alertMessage);
        Button positiveButton = dialog.findViewById(R.id.positiveButton);

        alertMessage.setText(message);

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Each of the nine package buttons gets the same handler: it colors the tapped button red and
     * the other eight pink, sets fPrice to that package's size times instaPrice, shows fPrice in
     * finalCoin and stores the size in recieve. After any tap exactly one button is red, because
     * every handler recolors all nine.
     */
    private void onclickListner() {
        binding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                // The size and the price are both long, so the product is computed in long; for
                // example, 500 units at 3 coins each gives 1500.
                fPrice = insta1 * instaPrice;
                binding.finalCoin.setText(fPrice + "");
                // recieve holds the quantity sent with the order, kept separate from the coin cost
                // in fPrice.
                recieve = insta1;
            }
        });

        binding.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                fPrice = insta2 * instaPrice;
                binding.finalCoin.setText(fPrice + "");
                recieve = insta2;
            }
        });

        binding.btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                fPrice = insta3 * instaPrice;
                binding.finalCoin.setText(fPrice + "");
                recieve = insta3;
            }
        });
        binding.btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                fPrice = insta4 * instaPrice;
                binding.finalCoin.setText(fPrice + "");
                recieve = insta4;
            }
        });
        binding.btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                fPrice = insta5 * instaPrice;
                binding.finalCoin.setText(fPrice + "");
                recieve = insta5;
            }
        });

        binding.btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                fPrice = insta6 * instaPrice;
                binding.finalCoin.setText(fPrice + "");
                recieve = insta6;
            }
        });
        binding.btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                fPrice = insta7 * instaPrice;
                binding.finalCoin.setText(fPrice + "");
                recieve = insta7;
            }
        });
        binding.btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                fPrice = insta8 * instaPrice;
                binding.finalCoin.setText(fPrice + "");
                recieve = insta8;
            }
        });
        binding.btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                // The last package works like the others. Tapping a package after a different one
                // simply overwrites fPrice and recieve, so only the latest tap counts.
                fPrice = insta9 * instaPrice;
                binding.finalCoin.setText(fPrice + "");
                recieve = insta9;
            }
        });
    }
    /**
     * Writes each package size as the label of its button, so the number the user taps matches the
     * recieve value that tap stores. It runs once from onCreate, so a later change to the
     * preferences shows only when the screen is created again.
     */
    private void setData() {
        binding.btn1.setText(String.valueOf(insta1));
        binding.btn2.setText(String.valueOf(insta2));
        binding.btn3.setText(String.valueOf(insta3));
        binding.btn4.setText(String.valueOf(insta4));
        binding.btn5.setText(String.valueOf(insta5));
        binding.btn6.setText(String.valueOf(insta6));
        binding.btn7.setText(String.valueOf(insta7));
        binding.btn8.setText(String.valueOf(insta8));
        binding.btn9.setText(String.valueOf(insta9));
    }
}
