/*
 * Shows a screen where the user picks one of nine package sizes, sees its coin cost, enters a link
 * and places an order through ApiService. onCreate reads the balance, package sizes, unit price,
 * credentials and screen texts from the "MySharedPref" preferences, then labels the nine buttons
 * and attaches their handlers. A package tap highlights that button and stores its size in recieve
 * and its cost in fPrice. The order button checks those shared fields against coin and sends the
 * order. The API callback writes the returned balance into coin and its label, so the next order
 * is checked against it.
 */
package app.test.project_02.Activity.Fragment.home.youtube;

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
import app.test.project_02.databinding.ActivityYoutubeSubBinding;

import java.util.Objects;

/**
 * Keeps all of its state in instance fields. The package handlers, the order handler and the API
 * callback share those fields, with no arguments passed between them.
 */
public class YoutubeSubActivity extends AppCompatActivity {

    /**
     * Set in onCreate before any view is used. Every handler and setData reach the screen's views
     * through it.
     */
    ActivityYoutubeSubBinding binding;
    /**
     * coin is the balance each order is checked against, and onCoinReceived replaces it. diamond
     * is only read from prefs and shown.
     */
    int coin, diamond;
    /**
     * ytSub1 to ytSub9 hold the package sizes and ytSubPrice the coin price per unit, all read once in
     * onCreate. fPrice and recieve stay 0 until a package button is tapped.
     */
    long ytSub1, ytSub2, ytSub3, ytSub4, ytSub5, ytSub6, ytSub7, ytSub8, ytSub9, ytSubPrice, recieve, fPrice;
    /**
     * uid, token and API_YT_SUB are read once from prefs and passed unchanged to getCampaignApi1.
     * A missing key yields an empty string, which is passed on as it is.
     */
    String uid, token, API_YT_SUB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated and set as the content view before any binding field is
        // touched below.
        binding = ActivityYoutubeSubBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Every value on this screen comes from this one preference file, read once here. The
        // screen only picks up later changes when onCreate runs again.
        SharedPreferences prefs = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        uid = prefs.getString("uid", "");
        API_YT_SUB = prefs.getString("API_YT_SUB", "");

        // A missing "coin" key gives a balance of 10. The value is shown as a string built by
        // concatenation.
        coin = prefs.getInt("coin", 10);
        binding.coin.setText(coin + "");

        diamond = prefs.getInt("diamond", 10);
        binding.diamonds.setText(String.valueOf(diamond));

        // A missing size key gives 0, so that button shows "0". Tapping it then sets fPrice to 0,
        // and placing the order shows the "select a package" alert as if nothing were chosen.
        ytSub1 = prefs.getLong("ytSub1", 0);
        ytSub2 = prefs.getLong("ytSub2", 0);
        ytSub3 = prefs.getLong("ytSub3", 0);
        ytSub4 = prefs.getLong("ytSub4", 0);
        ytSub5 = prefs.getLong("ytSub5", 0);
        ytSub6 = prefs.getLong("ytSub6", 0);
        ytSub7 = prefs.getLong("ytSub7", 0);
        ytSub8 = prefs.getLong("ytSub8", 0);
        ytSub9 = prefs.getLong("ytSub9", 0);
        // Coin cost of one unit. Each package's cost is its size times this value.
        ytSubPrice = prefs.getLong("ytSubPrice", 0);
        // The token is read here and passed unchanged to the API call when an order is placed.
        token = prefs.getString("token", "");

        // Screen texts come from prefs. A missing key leaves that view with empty text.
        String desc1 = prefs.getString("ui_desc_s10_1", "");
        String desc2 = prefs.getString("ui_desc_s10_2", "");
        String desc3 = prefs.getString("ui_desc_s10_3", "");
        String blew = prefs.getString("ui_blew_text_10", "");
        String btn = prefs.getString("ui_btn_t_10", "");
        binding.blewText.setText(blew);
        binding.textView.setText(btn);

        binding.desc1.setText(desc1);
        binding.desc2.setText(desc2);
        binding.desc3.setText(desc3);

        // Must run after the ytSub fields are read from prefs. Otherwise every button label would
        // show 0.
        setData();
        // The handlers only read fields when tapped, so registering them here is safe. fPrice and
        // recieve still hold 0 until the user taps one.
        onclickListner();

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Pastes the first clip item's text into the link field. No clip shows one toast. A clip
        // whose first item has no text, such as a URI-only clip, shows another. A null or itemless
        // clip does nothing.
        binding.pastBtn.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard.hasPrimaryClip()) {
                ClipData clipData = clipboard.getPrimaryClip();
                if (clipData != null && clipData.getItemCount() > 0) {
                    // getText returns null for items that hold only a URI or an intent, which
                    // leads to the "Clipboard is empty" branch.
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

        // Order flow: an empty link is caught first, then a missing package, then an insufficient
        // balance. Only when all three checks pass is the API called.
        binding.placeOder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only an empty string is refused. A link of spaces or any other text passes and
                // is sent as typed.
                if (binding.editText.getText().toString().isEmpty()) {
                    binding.editText.setError("Please Enter Url");
                    Toast.makeText(YoutubeSubActivity.this, "Please Enter Url", Toast.LENGTH_SHORT).show();
                } else {

                    String link = binding.editText.getText().toString();
                    // fPrice stays 0 until a package button is tapped, so 0 here means nothing was
                    // chosen. It is also 0 after tapping a package whose size or unit price is 0.
                    if (fPrice == 0) {
                        showAlert(YoutubeSubActivity.this, "Please Select a package !!");
                    } else {
                        // The long cost is compared with the int balance after widening. For
                        // example, size 100 at price 2 gives fPrice 200, which is allowed with
                        // coin 250 and refused with coin 150.
                        if (fPrice <= coin) {

                            ApiService apiService = new ApiService();
                            // The cost and the package size are sent as decimal strings, with the
                            // link and the order button. For example, picking size 100 at price 2
                            // sends "200" and "100".
                            apiService.getCampaignApi1(API_YT_SUB, YoutubeSubActivity.this, token, uid, String.valueOf(fPrice), String.valueOf(recieve), link, binding.placeOder, new ApiCallback() {
                                @Override
                                public void onCoinReceived(String coin) {
                                    // The callback receives the balance as a string. It is shown
                                    // as it is and kept as the balance for the next check.
                                    YoutubeSubActivity.this.coin = Integer.parseInt(coin);
                                    binding.coin.setText(coin);
                                }
                            });
                        } else {
                            // Shown when the cost exceeds the current balance. No request is sent
                            // and the chosen package stays selected.
                            showAlert(YoutubeSubActivity.this, "You have insufficient coin !! \n" +
                                    "आपके पास coin कम है");
                        }
                    }
                }
            }
        });


    }

    /**
     * Builds a cancelable dialog from alert_dialog, puts the message in alertMessage, and lets
     * positiveButton dismiss it. Both the order checks and the package check use it.
     */
    public void showAlert(Context context, String message) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCancelable(true);
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        // The views are looked up on the dialog after setContentView. alertMessage and
        // positiveButton must exist in alert_dialog, or these lookups return null and the next
        // calls throw.
        TextView messageTextView = dialog.findViewById(R.id.alertMessage);
        Button positiveButton = dialog.findViewById(R.id.positiveButton);

        // Set the dynamic message
        messageTextView.setText(message);

        // Handle button click to dismiss the dialog
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Attaches one handler to each of the nine package buttons. Every handler follows the same
     * pattern: the tapped button turns red, the other eight turn pink, and fPrice and recieve are
     * replaced. The last tap before ordering decides the order.
     */
    private void onclickListner() {

        // Each handler reads ytSubN and ytSubPrice when tapped, not when registered. It therefore uses
        // whatever values onCreate loaded before this method ran.
        binding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The red background marks the chosen package. All buttons stay as they were in
                // the layout until the first tap.
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red));

                // Each of the other eight buttons is reset to pink, so only one button is red at a
                // time.
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));

                // The cost is the size times the unit price in long arithmetic. For example, size
                // 50 at price 3 shows 150 in finalCoin. fPrice is set before recieve, and both
                // must be in place before ordering.
                fPrice = ytSub1 * ytSubPrice;
                binding.finalCoin.setText(fPrice + "");
                // recieve keeps the raw package size, which the order sends alongside the cost.
                recieve = ytSub1;
            }
        });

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

                // Same as btn1 but for the second size. For example, size 200 at price 2 gives a
                // cost of 400 and recieve 200.
                fPrice = ytSub2 * ytSubPrice;
                binding.finalCoin.setText(fPrice + "");
                recieve = ytSub2;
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

                fPrice = ytSub3 * ytSubPrice;
                binding.finalCoin.setText(fPrice + "");
                recieve = ytSub3;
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

                fPrice = ytSub4 * ytSubPrice;
                binding.finalCoin.setText(fPrice + "");
                recieve = ytSub4;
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

                fPrice = ytSub5 * ytSubPrice;
                binding.finalCoin.setText(fPrice + "");
                recieve = ytSub5;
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

                fPrice = ytSub6 * ytSubPrice;
                binding.finalCoin.setText(fPrice + "");
                recieve = ytSub6;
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

                fPrice = ytSub7 * ytSubPrice;
                binding.finalCoin.setText(fPrice + "");
                recieve = ytSub7;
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

                fPrice = ytSub8 * ytSubPrice;
                binding.finalCoin.setText(fPrice + "");
                recieve = ytSub8;
            }
        });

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

                // The last package button follows the same pattern. It replaces any earlier
                // selection, since each handler overwrites both fPrice and recieve.
                fPrice = ytSub9 * ytSubPrice;
                binding.finalCoin.setText(fPrice + "");
                recieve = ytSub9;
            }
        });
    }

    /**
     * Labels each package button with its size as a plain number. A size missing from prefs shows
     * "0". The cost is not shown on the buttons; only finalCoin shows it after a tap.
     */
    private void setData() {
        binding.btn1.setText(String.valueOf(ytSub1));
        binding.btn2.setText(String.valueOf(ytSub2));
        binding.btn3.setText(String.valueOf(ytSub3));
        binding.btn4.setText(String.valueOf(ytSub4));
        binding.btn5.setText(String.valueOf(ytSub5));
        binding.btn6.setText(String.valueOf(ytSub6));
        binding.btn7.setText(String.valueOf(ytSub7));
        binding.btn8.setText(String.valueOf(ytSub8));
        binding.btn9.setText(String.valueOf(ytSub9));
    }
}
