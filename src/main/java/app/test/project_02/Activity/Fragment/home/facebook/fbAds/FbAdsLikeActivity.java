/*
 * Lets the user pick one of nine ad-like packages, paste or type a link, and place an order paid
 * for in coins. onCreate reads balances, package sizes, the unit price, credentials and screen
 * text from the "MySharedPref" preferences; it then calls setData to label the buttons and
 * onclickListner to wire them. A package tap sets the shared fields fPrice and recieve, and the
 * order button reads them. The order goes through ApiService only when the link field is
 * non-empty, fPrice is nonzero and fPrice does not exceed coin. The API callback writes the new
 * balance back into coin and its label, and showAlert reports each rejected order in a dialog.
 */
package app.test.project_02.Activity.Fragment.home.facebook.fbAds;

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
import app.test.project_02.databinding.ActivityFbAdsLikeBinding;

import java.util.Objects;

public class FbAdsLikeActivity extends AppCompatActivity {
    /**
     * View binding for the layout, assigned in onCreate before setData, onclickListner or any
     * listener reads it.
     */
    ActivityFbAdsLikeBinding binding;
    /**
     * Package sizes for buttons 1 to 9, read once in onCreate; a key missing from preferences
     * gives 0.
     */
    long fbAdsLike1, fbAdsLike2, fbAdsLike3, fbAdsLike4, fbAdsLike5, fbAdsLike6, fbAdsLike7, fbAdsLike8, fbAdsLike9;
    /**
     * Read from preferences and passed unchanged as the first argument of getCampaignApi1; an
     * empty string when the key is absent.
     */
    String API_FB_ADS_LIKE;
    /**
     * Coin balance as an int. The order check compares it with the long fPrice, and the API
     * callback overwrites it.
     */
    int coin;
    /**
     * fPrice is the coin cost of the selected package and recieve is its size. Both stay 0 until a
     * package is picked, and fbAdsLikePrice is the cost of one unit.
     */
    long fPrice, fbAdsLikePrice, recieve;
    /**
     * Both are read from preferences and passed to getCampaignApi1 with each order; each is empty
     * if its key is missing.
     */
    String uid, token;
    /**
     * Only shown in the diamonds label; nothing in this class changes it after onCreate.
     */
    int diamond;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFbAdsLikeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // All settings for this screen come from one private preferences file. The sizes and unit
        // price must be loaded before setData and the price listeners use them.
        SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        uid = sharedPreferences.getString("uid", "");
        API_FB_ADS_LIKE = sharedPreferences.getString("API_FB_ADS_LIKE", "");
        //coin
        coin = sharedPreferences.getInt("coin", 10);
        binding.coin.setText(coin + "");
        diamond = sharedPreferences.getInt("diamond", 10);
        binding.diamonds.setText(String.valueOf(diamond));
        //Package sizes and price per unit
        fbAdsLike1 = sharedPreferences.getLong("fbAdsLike1", 0);
        fbAdsLike2 = sharedPreferences.getLong("fbAdsLike2", 0);
        fbAdsLike3 = sharedPreferences.getLong("fbAdsLike3", 0);
        fbAdsLike4 = sharedPreferences.getLong("fbAdsLike4", 0);
        fbAdsLike5 = sharedPreferences.getLong("fbAdsLike5", 0);
        fbAdsLike6 = sharedPreferences.getLong("fbAdsLike6", 0);
        fbAdsLike7 = sharedPreferences.getLong("fbAdsLike7", 0);
        fbAdsLike8 = sharedPreferences.getLong("fbAdsLike8", 0);
        fbAdsLike9 = sharedPreferences.getLong("fbAdsLike9", 0);
        // A missing unit price gives 0, so every product fPrice becomes 0. The order button then
        // treats every package as unselected.
        fbAdsLikePrice = sharedPreferences.getLong("fbAdsLikePrice", 0);
        token = sharedPreferences.getString("token", "");
        // Screen text comes from preferences rather than resources; a missing key shows an empty
        // label.
        String desc1 = sharedPreferences.getString("ui_desc_s13_1", "");
        String desc2 = sharedPreferences.getString("ui_desc_s13_2", "");
        String desc3 = sharedPreferences.getString("ui_desc_s13_3", "");
        String blewText = sharedPreferences.getString("ui_blew_text_13", "");
        String btnText = sharedPreferences.getString("ui_btn_t_13", "");

        binding.blewText.setText(blewText);
        binding.textView.setText(btnText);
        binding.desc1.setText(desc1);
        binding.desc2.setText(desc2);
        binding.desc3.setText(desc3);
        // setData runs after the nine sizes are loaded, so each button shows its real package size
        // and not the default 0.
        setData();
        // Wires the nine package buttons; until one is tapped, fPrice stays 0 and orders are
        // refused.
        onclickListner();
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Copies the first clipboard item into the link field, replacing whatever text it held.
        binding.pastBtn.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // hasPrimaryClip is false when nothing has been copied, which gives the "No data to
            // paste" toast.
            if (clipboard.hasPrimaryClip()) {
                ClipData clipData = clipboard.getPrimaryClip();
                // A null clip or one with zero items falls through with no toast and no change to
                // the field.
                if (clipData != null && clipData.getItemCount() > 0) {
                    CharSequence text = clipData.getItemAt(0).getText();
                    // getText returns null for an item that carries no text, such as a URI-only
                    // item, which gives the "Clipboard is empty" toast.
                    if (text != null) {
                        binding.editText.setText(text);
                    } else {
                        Toast.makeText(getApplicationContext(), "Clipboard is empty", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), "No data to paste", Toast.LENGTH_SHORT).show();
            }
        });
        // Checks run in a fixed order: empty link first, then no package, then too few coins. Only
        // the first failing check is reported.
        binding.placeOder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked; any non-empty text, even whitespace, is accepted as
                // the link.
                if (binding.editText.getText().toString().isEmpty()) {
                    binding.editText.setError("Please Enter Url");
                    Toast.makeText(FbAdsLikeActivity.this, "Please Enter Url", Toast.LENGTH_SHORT).show();
                } else {
                    String url = binding.editText.getText().toString();
                    // fPrice is 0 both before any tap and when the chosen size or the unit price
                    // is 0, so either case shows "Please Select a package".
                    if (fPrice != 0) {
                        // coin holds the balance read in onCreate. The callback below replaces it
                        // and the label, so this comparison uses the latest balance.
                        if (fPrice <= coin) {
                            ApiService apiService = new ApiService();
                            // Sends the endpoint, token, uid, price, package size, link and the
                            // order button itself. Price and size go as decimal strings, so a size
                            // of 500 at a unit price of 2 is sent as "1000" and "500".
                            apiService.getCampaignApi1(API_FB_ADS_LIKE, FbAdsLikeActivity.this, token, uid, String.valueOf(fPrice), String.valueOf(recieve), url, binding.placeOder, new ApiCallback() {
                                @Override
                                public void onCoinReceived(String coins) {
                                    // The returned balance must be a plain decimal integer string,
                                    // or parseInt throws. It replaces both the field used by the
                                    // next comparison and the label.
                                    coin = Integer.parseInt(coins);
                                    binding.coin.setText(coins);
                                }
                            });

                        } else {
                            // Reached when fPrice exceeds coin. For example, a size of 500 at a
                            // unit price of 2 gives 1000, which is above a balance of 800.
                            showAlert(FbAdsLikeActivity.this, "You have insufficient coin !! \n" + "आपके पास coin कम है");
                        }
                    } else {
                        showAlert(FbAdsLikeActivity.this, "Please Select a package !!");
                    }
                }

            }
        });
    }

    /**
     * Shows a one-button message dialog built from R.layout.alert_dialog. The dialog is created
     * fresh on each call and closes through its button, the back key or a touch outside.
     */
    public void showAlert(Context context, String message) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCancelable(true);
        // requireNonNull throws if the dialog has no window. The transparent window background
        // lets the layout's own background show alone.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // The views are looked up after show(), once the content view set above is attached. The
        // layout must contain alertMessage and positiveButton, or these lookups return null.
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

    /**
     * Gives each of the nine buttons the same handler. It paints the tapped button red and the
     * other eight pink, then stores that package's price and size. The last tap wins, so exactly
     * one package is selected at a time.
     */
    private void onclickListner() {
        binding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every button is repainted on each tap, so the previously selected one loses its
                // red highlight whichever it was.
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                // Cost is the package size times the unit price. For example, a size of 100 at a
                // price of 3 gives 300, which finalCoin shows and the order button checks against
                // coin.
                fPrice = fbAdsLike1 * fbAdsLikePrice;
                binding.finalCoin.setText(fPrice + "");
                // recieve is set with fPrice, so the size sent with an order always belongs to the
                // price that was checked.
                recieve = fbAdsLike1;
            }
        });
        // Same as button 1 but for the second size; only the highlighted button and the fbAdsLike
        // field differ.
        binding.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                fPrice = fbAdsLike2 * fbAdsLikePrice;
                binding.finalCoin.setText(fPrice + "");
                recieve = fbAdsLike2;
            }
        });
        binding.btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                fPrice = fbAdsLike3 * fbAdsLikePrice;
                binding.finalCoin.setText(fPrice + "");
                recieve = fbAdsLike3;
            }
        });
        binding.btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                fPrice = fbAdsLike4 * fbAdsLikePrice;
                binding.finalCoin.setText(fPrice + "");
                recieve = fbAdsLike4;
            }
        });
        binding.btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                fPrice = fbAdsLike5 * fbAdsLikePrice;
                binding.finalCoin.setText(fPrice + "");
                recieve = fbAdsLike5;
            }
        });
        binding.btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                fPrice = fbAdsLike6 * fbAdsLikePrice;
                binding.finalCoin.setText(fPrice + "");
                recieve = fbAdsLike6;
            }
        });
        binding.btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                fPrice = fbAdsLike7 * fbAdsLikePrice;
                binding.finalCoin.setText(fPrice + "");
                recieve = fbAdsLike7;
            }
        });
        binding.btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                fPrice = fbAdsLike8 * fbAdsLikePrice;
                binding.finalCoin.setText(fPrice + "");
                recieve = fbAdsLike8;
            }
        });
        // The last button follows the same pattern and uses fbAdsLike9.
        binding.btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                fPrice = fbAdsLike9 * fbAdsLikePrice;
                binding.finalCoin.setText(fPrice + "");
                recieve = fbAdsLike9;
            }
        });
    }

    /**
     * Labels each button with its raw package size, so a size missing from preferences shows as
     * "0". Prices are not shown here; finalCoin shows one only after a tap.
     */
    private void setData() {
        binding.btn1.setText(String.valueOf(fbAdsLike1));
        binding.btn2.setText(String.valueOf(fbAdsLike2));
        binding.btn3.setText(String.valueOf(fbAdsLike3));
        binding.btn4.setText(String.valueOf(fbAdsLike4));
        binding.btn5.setText(String.valueOf(fbAdsLike5));
        binding.btn6.setText(String.valueOf(fbAdsLike6));
        binding.btn7.setText(String.valueOf(fbAdsLike7));
        binding.btn8.setText(String.valueOf(fbAdsLike8));
        binding.btn9.setText(String.valueOf(fbAdsLike9));
    }
}
