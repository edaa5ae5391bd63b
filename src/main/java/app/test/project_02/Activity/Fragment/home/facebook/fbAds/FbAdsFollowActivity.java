/*
 * Lets the user pick one of nine package sizes, shows what it costs in coins, and places an order
 * for a pasted link through ApiService. onCreate reads the balances, package sizes, per-unit price
 * and screen texts from the "MySharedPref" preferences, then calls setData to label the buttons
 * and onclickListner to wire them. A package tap writes the fields fPrice and recieve, which the
 * place-order handler reads later, so a tap must come before an order. The order handler checks
 * the link field, a nonzero price and the coin balance in that order. Its callback then writes the
 * returned balance back into coin and the coin label.
 */
package app.test.project_02.Activity.Fragment.home.facebook.fbAds;

import android.annotation.SuppressLint;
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
import app.test.project_02.databinding.ActivityFbAdsFollowBinding;

import java.util.Objects;

/**
 * Single screen whose state lives in instance fields shared between onCreate, the nine package
 * listeners and the order listener, all of which run on the main thread.
 */
public class FbAdsFollowActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate before any view access. Every listener and helper reaches its views
     * through this binding, so none may run before inflation.
     */
    ActivityFbAdsFollowBinding binding;

    /**
     * Nine package quantities and the coin price of one unit, all read once in onCreate with a
     * default of 0. A missing key therefore gives a "0" button whose total price is also 0.
     */
    long fbAds1 ,fbAds2 , fbAds3 , fbAds4, fbAds5, fbAds6, fbAds7, fbAds8, fbAds9,fbAdsPrice ;
    /**
     * Total coin cost of the selected package, fbAdsN times fbAdsPrice. It stays 0 until a package
     * button is tapped, and the order handler treats 0 as "no package selected".
     */
    long fPrice;
    /**
     * Endpoint value, user id and token read from preferences with an empty-string default. They
     * are passed unchanged to getCampaignApi1 on every order.
     */
    String API_FB_ADS_FOLLOW, uid,token;
    /**
     * Balances as read in onCreate. The order callback updates the coin label and this coin
     * field, so later checks on this screen use the new balance.
     */
    int coin , diamond  ;
    /**
     * Quantity of the currently selected package, sent as a string along with fPrice. It keeps the
     * last tapped value, so a later tap replaces it.
     */
    long recieve;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation and setContentView must come before setData and the listener wiring below,
        // since those dereference binding.
        binding = ActivityFbAdsFollowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Every value on this screen comes from this one private preferences file. Nothing here
        // writes back to it, so a balance changed by an order is not stored here.
        SharedPreferences preferences = getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        uid = preferences.getString("uid",  "");
        API_FB_ADS_FOLLOW = preferences.getString("API_FB_ADS_FOLLOW" , "");
        // A missing coin key gives 10, which is also what the insufficient-coin check compares
        // against until an order callback replaces it.
        coin = preferences.getInt("coin", 10);
        binding.coin.setText(""+coin);
        // The diamond balance is only displayed. No check on this screen reads it.
        diamond = preferences.getInt("diamond", 10);
        binding.diamonds.setText(String.valueOf(diamond));

        // Button i shows fbAds i, and tapping it uses the same field, so the stored key order
        // decides which quantity sits on which button.
        fbAds1 = preferences.getLong("fbAds1", 0);
        fbAds2 = preferences.getLong("fbAds2", 0);
        fbAds3 = preferences.getLong("fbAds3", 0);
        fbAds4 = preferences.getLong("fbAds4", 0);
        fbAds5 = preferences.getLong("fbAds5", 0);
        fbAds6 = preferences.getLong("fbAds6", 0);
        fbAds7 = preferences.getLong("fbAds7", 0);
        fbAds8 = preferences.getLong("fbAds8", 0);
        fbAds9 = preferences.getLong("fbAds9", 0);
        // Per-unit price shared by all nine packages. If it is 0, every package costs 0 and every
        // order attempt ends in the "select a package" dialog.
        fbAdsPrice= preferences.getLong("fbAdsPrice", 0);

        // Logs the loaded per-unit price under a debug tag.
        Log.d("AKSHss", "onComplete: "+fbAdsPrice);

        // Read after the price fields but before any click can happen, so the order handler always
        // sees the loaded token.
        token = preferences.getString("token" , "");

        // Display texts for this screen. A missing key leaves the matching view empty rather than
        // failing.
        String description1= preferences.getString("ui_desc_s14_1", "");
        String description2= preferences.getString("ui_desc_s14_2", "");
        String description3= preferences.getString("ui_desc_s14_3", "");
        String uiBlewText= preferences.getString("ui_blew_text_14", "");
        String uiBtnText= preferences.getString("ui_btn_t_14", "");

        binding.blewText.setText(uiBlewText);
        binding.textView.setText(uiBtnText);
        binding.desc1.setText(description1);
        binding.desc2.setText(description2);
        binding.desc3.setText(description3);


        // setData copies the quantities onto the buttons once, so it must follow the preference
        // reads above. Later changes to those fields do not relabel the buttons.
        setData();
        // The package listeners read fbAds fields and fbAdsPrice when tapped, not when wired. Only
        // the values loaded above are used.
        onclickListner();


        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without placing an order. The selection and any typed link are
                // not kept.
                finish();
            }
        });

        // Only the first clip item is pasted. A clip whose first item has no text, such as a
        // URI-only item, gets the "Clipboard is empty" toast. A primary clip with zero items does
        // nothing at all.
        binding.pastBtn.setOnClickListener(v -> {

            // Get the clipboard manager
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

            // Check if there is data in the clipboard
            if (clipboardManager.hasPrimaryClip()) {

                // Get the clip data
                ClipData clipData = clipboardManager.getPrimaryClip();

                // Check if the clip data is not null and contains at least one item
                if (clipData != null && clipData.getItemCount() > 0) {

                    // Get the text from the clip data
                    CharSequence text = clipData.getItemAt(0).getText();

                    // Check if the text is not null
                    if (text != null) {

                        // Set the text to the EditText field
                        binding.editText.setText(text);

                    } else {
                        // Show a toast message if the clipboard is empty
                        Toast.makeText(getApplicationContext(), "Clipboard is empty", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // Show a toast message if there is no data in the clipboard
                Toast.makeText(getApplicationContext(), "No data to paste", Toast.LENGTH_SHORT).show();
            }

        });

        binding.placeOder.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                // Only a completely empty field is rejected. Whitespace or any non-URL text passes
                // through as the link.
                if (binding.editText.getText().toString().isEmpty()){

                    // Marks the field with an error and also shows a toast. The return stops the
                    // package and coin checks, so no dialog appears on top.
                    binding.editText.setError("Please Enter Url");
                    Toast.makeText(FbAdsFollowActivity.this, "Please Enter Url", Toast.LENGTH_SHORT).show();
                    return;

                }


                // The field is read a second time after the emptiness check, so the value sent is
                // the same text that passed that check.
                String url= binding.editText.getText().toString();
                // The zero check runs before the balance check. With no selection, a zero quantity
                // or a zero unit price, the user sees "Please Select a package" and never the coin
                // dialog.
                if (fPrice != 0) {
                    // The long price is compared against the int balance (onCreate's or the last
                    // order's), widened to long. Equal values are allowed, so a 100-coin order
                    // with exactly 100 coins proceeds.
                    if (fPrice <= coin) {

                        // A new service object is created for each order. The quantity is sent as
                        // recieve and the cost as fPrice, both as decimal strings.
                        ApiService service = new ApiService();
                        // The place-order button itself is handed to the service along with the
                        // link, which is not checked beyond being non-empty.
                        service.getCampaignApi1(API_FB_ADS_FOLLOW , FbAdsFollowActivity.this, token,uid, String.valueOf(fPrice),String.valueOf(recieve),url,binding.placeOder,new ApiCallback() {

                            @Override
                            public void onCoinReceived(String coins) {
                                // The on-screen label and the coin field used by the check above
                                // take the new balance string.
                                coin = Integer.parseInt(coins);
                                // Integer.parseInt throws NumberFormatException for a null, empty
                                // or non-numeric string. In that case the label is not updated and
                                // the coin field keeps its previous value.
                                binding.coin.setText(coins);
                            }
                        });
                    } else {
                        // No request is sent on this path, and coin and the selection stay
                        // unchanged, so the user can pick a smaller package and retry.
                        showAlert(FbAdsFollowActivity.this, "You have insufficient coin !! \n" +
                                "आपके पास coin कम है");
                    }
                } else {
                    // Reached whenever fPrice is 0, including the case where a package was tapped
                    // but its quantity or the unit price loaded as 0.
                    showAlert(FbAdsFollowActivity.this, "Please Select a package !!");
                }
            }
        });



    }

    /**
     * Shows message in the alert_dialog layout with a transparent window background, so only the
     * layout's own drawing is visible. The dialog is cancelable, so back or an outside tap also
     * closes it. requireNonNull throws if the dialog has no window. The message view and the
     * button are looked up after show. The positive button only dismisses the dialog, and both
     * callers return right after calling this, so no action waits on the dialog.
     */
    public  void showAlert(Context context, String message) {
        // Create the Dialog and set its content
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCancelable(true);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Show the Dialog
        dialog.show();
        // Set the message for the alert
        TextView alertMessage = dialog.findViewById(R.id.alertMessage);
        Button positiveButton = dialog.findViewById(R.id.positiveButton);
        alertMessage.setText(message);
        // Set the click listener for the positive button
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss the Dialog
                dialog.dismiss();
            }
        });
        // Show the alert
        dialog.show();
    }

    /**
     * Makes the nine package buttons act as a single-choice group. Each tap paints the tapped
     * button red and the other eight pink, sets fPrice to that button's quantity times fbAdsPrice,
     * shows fPrice in finalCoin, and sets recieve to the quantity. The last tap wins, and nothing
     * is saved to preferences. Example: fbAds1 = 100 and fbAdsPrice = 2 give fPrice = 200,
     * finalCoin "200" and recieve = 100.
     */
    @SuppressLint("SetTextI18n")
    private void onclickListner() {
        binding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highlight is the only visible sign of which package is chosen. Every other
                // button is reset explicitly, because no shared group state exists.
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));

                // Both operands are long, so the product is long and can exceed the int coin
                // balance. The order check then shows the insufficient-coin dialog.
                fPrice = (fbAds1 * fbAdsPrice);
                binding.finalCoin.setText(""+fPrice);
                // Set after fPrice, so the shown price and the quantity sent always come from the
                // same tap.
                recieve=fbAds1;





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

                // Same formula as fbAds1: fbAds2 units times fbAdsPrice.
                fPrice = (fbAds2 * fbAdsPrice);
                binding.finalCoin.setText(""+fPrice);
                // The quantity sent for the second button, paired with the price set just above.
                recieve=fbAds2;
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

                // Same formula as fbAds1: fbAds3 units times fbAdsPrice.
                fPrice = (fbAds3 * fbAdsPrice);
                binding.finalCoin.setText(""+fPrice);

                // Same pairing as the other buttons: the quantity shown on btn3 is the quantity
                // ordered.
                recieve=fbAds3;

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

                // Same formula as fbAds1: fbAds4 units times fbAdsPrice.
                fPrice = (fbAds4 * fbAdsPrice);
                binding.finalCoin.setText(""+fPrice);
                // Overwrites any quantity from an earlier tap, so only the fourth package is
                // ordered after this tap.
                recieve=fbAds4;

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

                // Same formula as fbAds1: fbAds5 units times fbAdsPrice.
                fPrice = (fbAds5 * fbAdsPrice);
                binding.finalCoin.setText(""+fPrice);
                // Same pattern, with btn5 highlighted and the other eight reset to pink.
                recieve=fbAds5;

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

                // Same formula as fbAds1: fbAds6 units times fbAdsPrice.
                fPrice = (fbAds6 * fbAdsPrice);
                binding.finalCoin.setText(""+fPrice);
                // The sixth quantity becomes the one sent when the order button is pressed next.
                recieve=fbAds6;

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

                // Same formula as fbAds1: fbAds7 units times fbAdsPrice.
                fPrice = (fbAds7 * fbAdsPrice);
                binding.finalCoin.setText(""+fPrice);
                // Same pattern, with btn7 highlighted and the rest reset.
                recieve=fbAds7;
            }
        });
        binding.btn8.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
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

                // Same formula as fbAds1: fbAds8 units times fbAdsPrice.
                fPrice = (fbAds8 * fbAdsPrice);
                binding.finalCoin.setText(""+fPrice);
                // The eighth quantity replaces any earlier selection.
                recieve=fbAds8;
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

                // Same formula as fbAds1: fbAds9 units times fbAdsPrice.
                fPrice = (fbAds9 * fbAdsPrice);
                binding.finalCoin.setText(""+fPrice);
                // The last button follows the same rule: its label, price basis and sent quantity
                // are all fbAds9.
                recieve=fbAds9;





            }
        });


    }

    /**
     * Writes each stored quantity onto its button as plain decimal text, with button i showing
     * fbAds i. Called once from onCreate after the fields load, so the labels match the quantities
     * the listeners later multiply.
     */
    private void setData() {

        binding.btn1.setText(String.valueOf(fbAds1));
        binding.btn2.setText(String.valueOf(fbAds2));
        binding.btn3.setText(String.valueOf(fbAds3));
        binding.btn4.setText(String.valueOf(fbAds4));
        binding.btn5.setText(String.valueOf(fbAds5));
        binding.btn6.setText(String.valueOf(fbAds6));
        binding.btn7.setText(String.valueOf(fbAds7));
        binding.btn8.setText(String.valueOf(fbAds8));
        // With a missing preference key the button shows "0", and tapping it selects a zero-cost
        // package that the order handler rejects.
        binding.btn9.setText(String.valueOf(fbAds9));



    }


}
