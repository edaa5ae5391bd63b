/*
 * Lets the user order YouTube views by choosing one of nine package buttons, giving a link and
 * paying for it with coins. onCreate reads everything the screen needs from the "MySharedPref"
 * preferences: package sizes, unit price, coin and diamond balances, token, uid, endpoint and
 * display texts. It then calls setData to label the buttons and onclickListner to attach their
 * handlers. A package tap stores its cost in fPrice and its size in recieve. The order button
 * checks for a link, then a chosen package, then enough coins, before it passes everything to
 * ApiService.getCampaignApi1, whose callback updates the coin field and label.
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
import app.test.project_02.databinding.ActivityYoutubeViewBinding;

import java.util.Objects;

/**
 * Order screen for YouTube views: the user picks one of nine packages, pastes a link and spends
 * coins. All settings and balances come from SharedPreferences and are read in onCreate; each
 * placed order's reply replaces the coin balance.
 */
public class YoutubeViewActivity extends AppCompatActivity {

    /**
     * View binding inflated in onCreate. Every handler and setData reach their views through it,
     * so it must be assigned before any of them runs.
     */
    ActivityYoutubeViewBinding binding;
    /**
     * Both are read once in onCreate and passed unchanged to getCampaignApi1 on every order this
     * screen places.
     */
    String token, uid;
    /**
     * Endpoint value read from the preference key of the same name and given as the first argument
     * of getCampaignApi1.
     */
    String API_YT_VIEW;

    /**
     * coin is the balance the order button compares against and the only field the API callback
     * overwrites. diamond is only shown in its label and takes part in no check. Both fall back to
     * 10 when their keys are missing.
     */
    int coin, diamond;

    /**
     * ytView1..ytView9 hold each package's size, and ytViewPrice is the coin cost per unit. fPrice and
     * recieve hold the currently chosen package; fPrice stays 0 until a package button is tapped.
     */
    long ytView1, ytView2, ytView3, ytView4, ytView5, ytView6, ytView7, ytView8, ytView9, ytViewPrice, fPrice,recieve;


    /**
     * Reads all state before wiring any listener, so every handler sees loaded values from its
     * first tap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated and set as content before the views below are filled or get
        // listeners.
        binding = ActivityYoutubeViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Fields are filled only here, so values written to these preferences after the screen
        // opens are not seen until onCreate runs again.
        SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        uid = sharedPreferences.getString("uid", "");
        API_YT_VIEW = sharedPreferences.getString("API_YT_VIEW", "");


        // coin + "" turns the int into its decimal text, so a missing key shows "10".
        coin = sharedPreferences.getInt("coin", 10);
        binding.coin.setText(coin + "");

        diamond = sharedPreferences.getInt("diamond", 10);
        binding.diamonds.setText(String.valueOf(diamond));


        // A missing size falls back to 0. That button then shows "0", and tapping it sets fPrice
        // to 0, which the order handler treats the same as choosing no package.
        ytView1 = sharedPreferences.getLong("ytView1", 0);
        ytView2 = sharedPreferences.getLong("ytView2", 0);
        ytView3 = sharedPreferences.getLong("ytView3", 0);
        ytView4 = sharedPreferences.getLong("ytView4", 0);
        ytView5 = sharedPreferences.getLong("ytView5", 0);
        ytView6 = sharedPreferences.getLong("ytView6", 0);
        ytView7 = sharedPreferences.getLong("ytView7", 0);
        ytView8 = sharedPreferences.getLong("ytView8", 0);
        ytView9 = sharedPreferences.getLong("ytView9", 0);

        // Multiplied by each package size on a tap. If this is 0, every package costs 0 and every
        // order is refused with "Please Select a package !!".
        ytViewPrice = sharedPreferences.getLong("ytViewPrice", 0);
        token = sharedPreferences.getString("token", "");

        // The five ui_ strings are shown as stored. A missing key falls back to an empty string,
        // so its view shows no text.
        String desc1 = sharedPreferences.getString("ui_desc_s11_1", "");
        String desc2 = sharedPreferences.getString("ui_desc_s11_2", "");
        String desc3 = sharedPreferences.getString("ui_desc_s11_3", "");
        String blewText = sharedPreferences.getString("ui_blew_text_11", "");
        String btnText = sharedPreferences.getString("ui_btn_t_11", "");

        binding.blewText.setText(blewText);
        binding.textView.setText(btnText);

        binding.desc1.setText(desc1);
        binding.desc2.setText(desc2);
        binding.desc3.setText(desc3);

        // setData reads the ytView fields, so it must run after they are loaded above.
        setData();
        // Only attaches handlers. They read ytViewPrice and the ytView fields when tapped, not
        // now.
        onclickListner();


        // Closes the screen without saving the selection or the balance held in the fields.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        // Copies the clipboard's text into the link field. Only the first clip item is read.
        binding.pastBtn.setOnClickListener(v -> {

            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            if (clipboardManager.hasPrimaryClip()) {
                ClipData clipData = clipboardManager.getPrimaryClip();


                // If the system reports a clip but returns null or zero items, neither branch
                // runs: the field is left as it was and no toast appears.
                if (clipData != null && clipData.getItemCount() > 0) {
                    // Get the text from the ClipData
                    CharSequence text = clipData.getItemAt(0).getText();

                    // Check if there is text to be pasted
                    if (text != null) {
                        // Display the pasted text in the EditText view
                        binding.editText.setText(text);
                    } else {
                        // Handle the case where the clipboard is empty

                        Toast.makeText(getApplicationContext(), "Clipboard is empty", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // Handle the case where there is no data to be pasted
                Toast.makeText(getApplicationContext(), "No data to paste", Toast.LENGTH_SHORT).show();
            }
        });

        // The checks run in a fixed order: empty link, then no package (fPrice 0), then fPrice
        // above coin. Only one message is shown per tap, so a user missing both a link and a
        // package sees only the link error.
        binding.placeOder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // isEmpty only rejects zero-length text, so a link made of spaces passes this
                // check and is sent as typed.
                if (binding.editText.getText().toString().isEmpty()) {

                    binding.editText.setError("Please Enter Url");
                    Toast.makeText(YoutubeViewActivity.this, "Please Enter Url", Toast.LENGTH_SHORT).show();
                } else {

                    // Read once per tap and passed to the API exactly as it stands in the field.
                    String ytLink = binding.editText.getText().toString();


                    // 0 means no package was tapped, or the tapped package works out to zero cost.
                    if (fPrice != 0) {
                        // coin is the balance loaded in onCreate. The callback below replaces it
                        // and the displayed text, so later checks compare against the new balance.
                        if (fPrice <= coin) {
                            // A new ApiService is built for each order, and the callback below is
                            // tied to this request alone.
                            ApiService apiService = new ApiService();
                            // The cost goes as fPrice and the quantity as recieve, both as decimal
                            // strings. Example: ytViewPrice 2 and package 500 send "1000" and "500".
                            apiService.getCampaignApi1(API_YT_VIEW, YoutubeViewActivity.this, token, uid, String.valueOf(fPrice), String.valueOf(recieve), ytLink, binding.placeOder, new ApiCallback() {
                                // Integer.parseInt needs coinValue to be a whole number in int
                                // range. The label shows the raw string while coin holds the
                                // parsed value.
                                @Override
                                public void onCoinReceived(String coinValue) {
                                    // The label and the coin field take the returned value;
                                    // ApiService has already stored it.
                                    coin = Integer.parseInt(coinValue);
                                    binding.coin.setText(coinValue);

                                }
                            });

                        } else {

                            // Reached when fPrice is larger than coin. Example: coin 800 and
                            // fPrice 1000 land here, while fPrice 800 would pass, since the check
                            // is <=.
                            showAlert(YoutubeViewActivity.this, "You have insufficient coin !! \n" + "आपके पास coin कम है");
                        }
                    } else {
                        // Reached with a link but fPrice still 0: either no package was tapped or
                        // the chosen one has a zero size or price.
                        showAlert(YoutubeViewActivity.this, "Please Select a package !!");
                    }


                }
            }


        });

    }


    /**
     * Shows a modal built from R.layout.alert_dialog with the given message and one button that
     * closes it. It is used for the insufficient-coin and no-package refusals, and context must be
     * able to host a Dialog, which is why callers pass the activity.
     */
    public void showAlert(Context context, String message) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.alert_dialog);
        // Lets the back key close the dialog as well as its button.
        dialog.setCancelable(true);

        // requireNonNull throws if the dialog has no window. The transparent background leaves
        // only the layout's own drawing visible around its content.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // These ids are looked up in the dialog's own content view, not the activity's, so they
        // must exist in alert_dialog.
        TextView alertMessage = dialog.findViewById(R.id.alertMessage);
        Button positiveButton = dialog.findViewById(R.id.positiveButton);

        alertMessage.setText(message);

        // Dismissing is the only action. The handler changes no order state, so the user can
        // correct the input and tap the order button again.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * Attaches the nine package handlers. Each one highlights its own button, resets the other
     * eight, and writes the package's cost and size into fPrice and recieve. Only the last tap
     * counts when an order is placed.
     */
    private void onclickListner() {
        binding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Red marks the chosen button and pink all the others. Every handler resets all
                // eight other buttons, so exactly one stays red after any tap.
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));

                // Cost is unit price times package size. Example: ytViewPrice 2 and ytView1 500 give
                // fPrice 1000, shown in finalCoin, with recieve 500. Tapping another package
                // overwrites both.
                fPrice = ytViewPrice * ytView1;
                binding.finalCoin.setText(fPrice + "");

                 // The quantity sent with the order as its second numeric string.
                 recieve=ytView1;
            }
        });

        // Same steps as btn1, using ytView2 for both the cost and the quantity.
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

                // Example: ytViewPrice 3 and ytView2 1000 give fPrice 3000, shown in finalCoin.
                fPrice = ytViewPrice * ytView2;
                binding.finalCoin.setText(fPrice + "");
                recieve=ytView2;

            }
        });

        // Picks package three. Cost is ytViewPrice times ytView3, and the quantity is ytView3.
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

                fPrice = ytViewPrice * ytView3;
                binding.finalCoin.setText(fPrice + "");
                recieve=ytView3;
            }
        });


        // Picks package four with ytView4. The same red and pink reset keeps the highlight in step
        // with fPrice.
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

                fPrice = ytViewPrice * ytView4;
                binding.finalCoin.setText(fPrice + "");
                recieve=ytView4;
            }
        });

        // Picks package five with ytView5. A zero ytView5 leaves fPrice at 0, so ordering then
        // shows the package prompt.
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

                fPrice = ytViewPrice * ytView5;
                binding.finalCoin.setText(fPrice + "");
                recieve=ytView5;
            }
        });

        // Picks package six with ytView6 for both the cost and recieve.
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

                fPrice = ytViewPrice * ytView6;
                binding.finalCoin.setText(fPrice + "");
                recieve=ytView6;
            }
        });

        // Picks package seven with ytView7. finalCoin shows the product as decimal text.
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

                fPrice = ytViewPrice * ytView7;
                binding.finalCoin.setText(fPrice + "");
                recieve=ytView7;
            }
        });

        // Picks package eight with ytView8. As with the others, the amount is not checked against
        // coin until the order button is tapped.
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

                fPrice = ytViewPrice * ytView8;
                binding.finalCoin.setText(fPrice + "");
                recieve=ytView8;
            }
        });

        // Picks package nine, the last handler, using ytView9. It is otherwise identical to the
        // eight handlers above.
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

                // Example: ytViewPrice 2 and ytView9 5000 give fPrice 10000. An order then needs
                // coin of at least 10000.
                fPrice = ytViewPrice * ytView9;
                binding.finalCoin.setText(fPrice + "");
                recieve=ytView9;
            }
        });


    }


    /**
     * Writes each package size as the label of its button. The values come from the fields loaded
     * in onCreate, so this must not run before them.
     */
    private void setData() {

        // String.valueOf prints the long in decimal, so a missing size key shows as "0" on its
        // button.
        binding.btn1.setText(String.valueOf(ytView1));
        binding.btn2.setText(String.valueOf(ytView2));
        binding.btn3.setText(String.valueOf(ytView3));
        binding.btn4.setText(String.valueOf(ytView4));
        binding.btn5.setText(String.valueOf(ytView5));
        binding.btn6.setText(String.valueOf(ytView6));
        binding.btn7.setText(String.valueOf(ytView7));
        binding.btn8.setText(String.valueOf(ytView8));
        binding.btn9.setText(String.valueOf(ytView9));

    }
}
