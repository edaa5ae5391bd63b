/*
 * Shows nine package buttons and lets the user place an order for a pasted or typed URL. The
 * package sizes, a unit price, the coin and diamond balances, token, uid and UI texts are all read
 * from the MySharedPref preferences in onCreate. Tapping a package highlights it and stores its
 * total (size times unit price) in fPrice and its size in recieve; these two fields are the state
 * that the order button reads. Placing an order checks that the URL is non-empty, that a package
 * with a non-zero total is chosen and that coin covers the total. It then calls
 * ApiService.getCampaignApi1, whose callback replaces the coin field and its label, and any
 * rejection is shown through the showAlert dialog.
 */
package app.test.project_02.Activity.Fragment.home.google_true_caller;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.test.project_02.Data.Remote.ApiCallback;
import app.test.project_02.Data.Remote.ApiService;
import app.test.project_02.R;
import app.test.project_02.databinding.ActivityGoogleAdsBinding;

import java.util.Objects;

public class GoogleAdsActivity extends AppCompatActivity {
    /**
     * View binding inflated in onCreate; every listener, setData and onclickListner reach their
     * views through it, so none of them may run before the inflate call.
     */
    ActivityGoogleAdsBinding binding;
    String apiGoogleAds;
    /**
     * Nine package sizes read from the preference keys google1 to google9, each defaulting to 0;
     * setData writes each as the text of the matching button, and btnN's handler multiplies
     * googleN by googlePrice.
     */
    long google1, google2, google3, google4, google5, google6, google7, google8, google9;
    String uid;
    /**
     * Read with a default of 10 and only shown in the diamonds label; nothing in this activity
     * changes it.
     */
    int diamond;
    String TAG = "API_RESPONSE";
    /**
     * Balance that fPrice is checked against; it starts from preferences (default 10) and is
     * replaced by each order callback, but this activity never writes it back to preferences.
     */
    int coin;
    /**
     * fPrice is the total of the last tapped package and stays 0 until a tap, which the order
     * handler treats as no package chosen; recieve is that package's size, sent as the second
     * number of the request.
     */
    long fPrice;long recieve;
    /**
     * Unit price per package item, default 0; if it is stored as 0, every total is 0 and every
     * order ends at the select-a-package alert.
     */
    long googlePrice;
    String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoogleAdsBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);

        // Missing keys fall back to defaults: empty strings for uid, token, apiGoogleAds and the
        // UI texts, 10 for coin and diamond, and 0 for the package sizes and unit price.
        SharedPreferences prefs = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        uid = prefs.getString("uid", "");
        apiGoogleAds = prefs.getString("apiGoogleAds", "");

        coin = prefs.getInt("coin", 10);
        // coin+"" turns the int into decimal text; passing the int straight to TextView.setText
        // would be read as a string resource id.
        binding.coin.setText(coin+"");
        diamond = prefs.getInt("diamond", 10);
        binding.diamonds.setText(String.valueOf(diamond));
        google1 = prefs.getLong("google1", 0);
        google2 = prefs.getLong("google2", 0);
        google3 = prefs.getLong("google3", 0);
        google4 = prefs.getLong("google4", 0);
        google5 = prefs.getLong("google5", 0);
        google6 = prefs.getLong("google6", 0);
        google7 = prefs.getLong("google7", 0);
        google8 = prefs.getLong("google8", 0);
        google9 = prefs.getLong("google9", 0);
        googlePrice = prefs.getLong("googlePrice", 0);

        String ui_desc_1 = prefs.getString("ui_desc_1", "");
        String ui_desc_2 = prefs.getString("ui_desc_2","");
        String ui_desc_3 = prefs.getString("ui_desc_3","");
        String ui_btn_t_2 = prefs.getString("ui_btn_t_2", "");
        String ui_blew_text_1 = prefs.getString("ui_blew_text_1","");
        token = prefs.getString("token", "");
        binding.blewText.setText(ui_blew_text_1);
        binding.textView.setText(ui_btn_t_2);
        binding.desc1.setText(ui_desc_1);
        binding.desc2.setText(ui_desc_2);
        binding.desc3.setText(ui_desc_3);
        Log.d(TAG, "uid: "+uid);
        // Only the first clip item's text is used. A clip with no items does nothing, a first item
        // without text gives the "Clipboard is empty" toast, and no primary clip gives "No data to
        // paste". Pasted text replaces whatever the field held.
        binding.pastBtn.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard.hasPrimaryClip()) {
                ClipData clip = clipboard.getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0) {
                    // Get the text from the clipboard
                    CharSequence pastedText = clip.getItemAt(0).getText();
                    if (pastedText != null) {
                        // Paste the text into the EditText field
                        binding.editText.setText(pastedText);
                    } else {
                        Toast.makeText(getApplicationContext(), "Clipboard is empty", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), "No data to paste", Toast.LENGTH_SHORT).show();
            }
        });

        // Both calls read the google fields, so they must stay after the preference reads above;
        // moved earlier, the buttons would show 0 and every total would be 0.
        setData();
        onclickListner();


        // Closes the screen without saving anything; coin changes from orders are kept only in
        // this activity's field.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Checks run in this order: an empty URL sets a field error and a toast, an fPrice of 0
        // shows the select-package alert, and an fPrice above coin shows the insufficient alert;
        // only then is the request sent. A whitespace-only URL passes, since isEmpty does not
        // trim.
        binding.placeOder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (binding.editText.getText().toString().isEmpty()) {
                    binding.editText.setError("Please Enter Url");
                    Toast.makeText(GoogleAdsActivity.this, "Please Enter Url", Toast.LENGTH_SHORT).show();
                } else {
                    String url = binding.editText.getText().toString();
                    // Example: with google3 = 500 and googlePrice = 2, tapping btn3 sets fPrice to
                    // 1000 and recieve to 500; a coin of 1000 sends the request, while a coin of
                    // 999 shows the insufficient-coin alert.
                    if (fPrice!=0) {
                        // A balance equal to the price is enough. The comparison uses the coin
                        // value held in this activity, read from preferences in onCreate and
                        // replaced by each placed order's reply.
                        if (fPrice <= coin) {
                            // A new ApiService is made for each order. The stored apiGoogleAds
                            // string goes first, then token and uid, and the order button itself
                            // is passed along with the callback.
                            ApiService apiService = new ApiService();
                            // Price and package size are sent as decimal strings of the values
                            // from the last package tapped. The coin field and label are refreshed
                            // from the callback's value.
                            apiService.getCampaignApi1(apiGoogleAds, GoogleAdsActivity.this,token, uid, String.valueOf(fPrice), String.valueOf(recieve), url, binding.placeOder, new ApiCallback() {
                                @Override
                                public void onCoinReceived(String coin) {
                                    // The reply is parsed with Integer.parseInt, so a reply that
                                    // is not a plain decimal integer throws NumberFormatException
                                    // inside the callback before the label is updated; the label
                                    // shows the raw reply string.
                                    GoogleAdsActivity.this.coin = Integer.parseInt(coin);
                                    binding.coin.setText(coin);
                                }
                            });

                        } else {
                            showAlert(GoogleAdsActivity.this, "You have insufficient coin !! \n" +
                                    "आपके पास coin कम है");
                        }
                    }else
                    {
                        showAlert(GoogleAdsActivity.this, "Please Select a package !!");

                    }
                }
            }
        });
    }

        /**
         * Builds a dialog from the alert_dialog layout with a transparent window background, so
         * only the layout's own drawing shows. It puts the message into alertMessage and makes
         * positiveButton dismiss it. Because it is cancelable, back or an outside touch also
         * closes it. requireNonNull throws if the dialog has no window.
         */
        public void showAlert(Context context, String message) {

            Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.alert_dialog);

            dialog.setCancelable(true);

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.show();

            TextView alertMessageTextView = dialog.findViewById(R.id.alertMessage);
            Button positiveButton = dialog.findViewById(R.id.positiveButton);

            alertMessageTextView.setText(message);

            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

        /**
         * Sets up nine handlers that follow the same pattern: the tapped button turns red and the
         * other eight turn pink, so exactly one button stays highlighted. The total, size times
         * unit price in long arithmetic, is shown in finalCoin, and the size is kept in recieve. A
         * change to one handler has to be repeated in all nine to keep the highlight and totals
         * consistent.
         */
        private void onclickListner () {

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

                    // Example: google1 = 100 and googlePrice = 3 give fPrice 300, shown as "300",
                    // with recieve 100; a tap on another package overwrites both values.
                    fPrice = (google1 * googlePrice);
                    binding.finalCoin.setText(fPrice+"");
                    recieve = google1;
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

                    // Same rule for the second package; selecting a package whose size is 0 yields
                    // a total of 0, which the order button rejects as if nothing were selected.
                    fPrice = (google2 * googlePrice);
                    binding.finalCoin.setText(fPrice+"");
                    recieve = google2;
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

                    fPrice = (google3 * googlePrice);
                    binding.finalCoin.setText(fPrice+"");
                    recieve = google3;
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

                    // Both values are computed from the fields loaded in onCreate, so preference
                    // changes made while the screen is open are not seen until it is recreated.
                    fPrice = (google4 * googlePrice);
                    binding.finalCoin.setText(fPrice+"");
                    recieve = google4;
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

                    fPrice = (google5 * googlePrice);
                    binding.finalCoin.setText(fPrice+"");
                    recieve = google5;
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

                    fPrice = (google6 * googlePrice);
                    binding.finalCoin.setText(fPrice+"");
                    recieve = google6;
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

                    fPrice = (google7 * googlePrice);
                    binding.finalCoin.setText(fPrice+"");
                    recieve = google7;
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

                    fPrice = (google8 * googlePrice);
                    binding.finalCoin.setText(fPrice+"");
                    recieve = google8;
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

                    // Last package, same rule: for example google9 = 5000 and googlePrice = 1 give
                    // a total of 5000, which needs a coin balance of at least 5000 to order.
                    fPrice = (google9 * googlePrice);
                    binding.finalCoin.setText(fPrice+"");
                    recieve = google9;
                }
            });
        }


        /**
         * Labels each package button with its size as decimal text; a key missing from preferences
         * shows "0" on its button.
         */
        private void setData () {
            binding.btn1.setText(String.valueOf(google1));
            binding.btn2.setText(String.valueOf(google2));
            binding.btn3.setText(String.valueOf(google3));
            binding.btn4.setText(String.valueOf(google4));
            binding.btn5.setText(String.valueOf(google5));
            binding.btn6.setText(String.valueOf(google6));
            binding.btn7.setText(String.valueOf(google7));
            binding.btn8.setText(String.valueOf(google8));
            binding.btn9.setText(String.valueOf(google9));
        }

    }
