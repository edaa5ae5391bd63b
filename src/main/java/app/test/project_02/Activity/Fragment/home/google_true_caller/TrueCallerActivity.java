/*
 * Runs a package order screen. onCreate reads the user id, token, coin and diamond balances, nine
 * package sizes, a per-unit price and the screen texts from the "MySharedPref" store. It then
 * labels the nine package buttons through setData and attaches their tap handlers through
 * onclickListner. Tapping a package turns it red, turns the other eight pink, and stores the
 * package size in recieve and its cost (size times per-unit price) in fPrice. The place-order
 * button checks the text field, the chosen package and the coin balance, then sends the order
 * through ApiService and takes the new balance from its callback.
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
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.test.project_02.Data.Remote.ApiCallback;
import app.test.project_02.Data.Remote.ApiService;
import app.test.project_02.R;
import app.test.project_02.databinding.ActivityTrueCallerBinding;

import java.util.Objects;

public class TrueCallerActivity extends AppCompatActivity {

    String TAG = "GOOGLEADSACTIVITY";
    /**
     * Both balances are read in onCreate. Only coin is checked before an order, and each order
     * reply replaces it. diamond is only displayed.
     */
    int diamond,coin;
    /**
     * Read under the key apiTruecallerAds and passed unchanged as the first argument of
     * getCampaignApi1.
     */
    String apiTruecallerAds;
    /**
     * Both are sent with every order. They are empty strings when the store has no value for them.
     */
    String uid,token;
    /**
     * Package sizes for buttons 1 to 5, in button order. Each is 0 when its key is missing from
     * the store.
     */
    long truecaller1, truecaller2, truecaller3, truecaller4, truecaller5;
    /**
     * Sizes for buttons 6 to 9, then the per-unit price. A price of 0 makes every fPrice 0, which
     * the order button treats the same as no package chosen.
     */
    long truecaller6, truecaller7, truecaller8, truecaller9, truecallerPrice;
    /**
     * Created in onCreate. Every handler in this class reaches its views through it.
     */
    ActivityTrueCallerBinding binding;
    /**
     * Both start at 0 and are set only by the package buttons. recieve holds the last tapped
     * package size and fPrice holds its cost, so fPrice 0 means no usable selection.
     */
    long recieve,fPrice;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before any view is read or written. Every later statement
        // and handler goes through it.
        binding = ActivityTrueCallerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Every read supplies a default, so a missing key gives an empty string for texts, 10 for
        // each balance, and 0 for sizes and price.
        SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        uid= sharedPreferences.getString("uid","");
        diamond = sharedPreferences.getInt("diamond",10);
        binding.diamonds.setText(String.valueOf(diamond));
        apiTruecallerAds = sharedPreferences.getString("apiTruecallerAds","");
        coin = sharedPreferences.getInt("coin",10);
        // Concatenating with an empty string passes text to setText. Passing the int directly
        // would make TextView treat it as a string resource id.
        binding.coin.setText(coin+"");
        // The nine sizes map in order to btn1 through btn9. They are read into fields so the tap
        // handlers can use them later.
        truecaller1= sharedPreferences.getLong("truecaller1",0);
        truecaller2= sharedPreferences.getLong("truecaller2",0);
        truecaller3= sharedPreferences.getLong("truecaller3",0);
        truecaller4= sharedPreferences.getLong("truecaller4",0);
        truecaller5= sharedPreferences.getLong("truecaller5",0);
        truecaller6= sharedPreferences.getLong("truecaller6",0);
        truecaller7= sharedPreferences.getLong("truecaller7",0);
        truecaller8= sharedPreferences.getLong("truecaller8",0);
        truecaller9= sharedPreferences.getLong("truecaller9",0);
        // This per-unit price is shared by all nine packages.
        truecallerPrice= sharedPreferences.getLong("truecallerPrice",0);
        
        // The screen texts all come from the same preference file. An empty string leaves the
        // matching view blank.
        String desc1 = sharedPreferences.getString("ui_desc_s5_1","");
        String desc2 = sharedPreferences.getString("ui_desc_s5_2","");
        String desc3 =  sharedPreferences.getString("ui_desc_s5_3","");
        String ui_blew_text_5 = sharedPreferences.getString("ui_blew_text_5","");
        binding.blewText.setText(ui_blew_text_5);
        String placeOrder_6 =  sharedPreferences.getString("ui_btn_t_6","");
        // The token is kept in a field because the order handler sends it later.
        token = sharedPreferences.getString("token","");
        binding.textView.setText(placeOrder_6);
        binding.desc1.setText(desc1);
        binding.desc2.setText(desc2);
        binding.desc3.setText(desc3);

        // setData must run after the nine sizes are loaded, because it writes those field values
        // onto the buttons.
        setData();

        // The package handlers read the size and price fields when tapped, not when they are
        // attached.
        onclickListner();

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen and returns to whichever activity started it.
                finish();
            }
        });


        // Copies the first clipboard item's text into the order field and replaces anything
        // already typed there.
        binding.pastBtn.setOnClickListener(view -> {
            // The platform clipboard service is looked up on each tap, so the handler always reads
            // the current clip.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

            // Check if there is data to paste
            if (clipboard.hasPrimaryClip()) {
                ClipData clipData = clipboard.getPrimaryClip();

                // Check if the clip data is not null and has at least one item
                if (clipData != null && clipData.getItemCount() > 0) {
                    // Get the text from the clipboard
                    CharSequence pasteData = clipData.getItemAt(0).getText();

                    // Display the pasted data in the editText

                    if (pasteData != null) {
                        binding.editText.setText(pasteData);
                    } else {
                        // ClipData.Item.getText returns null when the first item carries only a
                        // URI or an intent, so a non-text clip lands here.
                        Toast.makeText(getApplicationContext(), "Clipboard is empty", Toast.LENGTH_SHORT).show();
                    }

                }
            } else {
                // Reached when the clipboard holds no primary clip at all.
                Toast.makeText(getApplicationContext(), "No data to paste", Toast.LENGTH_SHORT).show();
            }
        });

        // Checks run in a fixed order: the field must be non-empty, a package must give a non-zero
        // cost, and the cost must not exceed coin. Only then is a request sent.
        binding.placeOder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only a completely empty field is rejected here. Text of spaces alone passes and
                // is sent as entered.
                if (binding.editText.getText().toString().isEmpty()){
                    // The error marker on the field and the toast both show the same message.
                    binding.editText.setError("Please Enter Url");
                    Toast.makeText(TrueCallerActivity.this, "Please Enter Url", Toast.LENGTH_SHORT).show();
                }else {
                    // The raw field text is sent to getCampaignApi1 right after the package size.
                    String number = binding.editText.getText().toString();
                    // fPrice is 0 when no package has been tapped, or when the tapped size or the
                    // per-unit price is 0.
                    if (fPrice != 0){

                        // The cost (long) is compared against the balance (int) read at screen
                        // start or from the last order's reply. Example: package 50 at price 2 costs 100, which needs coin
                        // >= 100.
                        if (fPrice <= coin){
                            // A new ApiService is created for each order.
                            ApiService apiService = new ApiService();
                            // The total cost and the package size are sent as decimal strings. The
                            // callback replaces the balance label and the coin field used by the
                            // check above.
                            apiService.getCampaignApi1(apiTruecallerAds,TrueCallerActivity.this,token,uid, String.valueOf(fPrice), String.valueOf(recieve),number,binding.placeOder,new ApiCallback(){
                                // The callback receives the balance as a string.
                                @Override
                                public void onCoinReceived(String coinValue) {
                                    // Integer.parseInt throws NumberFormatException unless
                                    // coinValue is a plain decimal integer that fits in an int.
                                    // Once parsed, the next order is checked against this new
                                    // balance.
                                    coin = Integer.parseInt(coinValue);
                                    binding.coin.setText(coinValue);
                                }
                            });

                        }else {
                            // The message holds an English line and a Hindi line separated by a
                            // newline.
                            showAlert(TrueCallerActivity.this, "You have insufficient coin !! \n" + "आपके पास coin कम है");
                        }

                    }
                    else {
                        // Shown when fPrice is 0, including before any package is tapped.
                        showAlert(TrueCallerActivity.this, "Please Select a package !!");
                    }
                }
            }
        });

    }

    /**
     * Inflates R.layout.alert_dialog into a new Dialog and puts the message into its alertMessage
     * view. The dialog is cancelable, so the back key or an outside tap closes it, and so does its
     * positiveButton.
     */
    public void showAlert(Context context, String message) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCancelable(true);
        // A transparent window background lets only the layout's own drawing show. requireNonNull
        // throws NullPointerException if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Dialog.findViewById searches the content view set above, so these lookups need that
        // layout to contain both ids.
        TextView alertMessage = dialog.findViewById(R.id.alertMessage);
        Button positiveButton = dialog.findViewById(R.id.positiveButton);
        alertMessage.setText(message);

        // The single button only dismisses the dialog. Callers get no result back from it.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Attaches the same handler pattern to all nine package buttons. The tapped button turns red,
     * all others turn pink, and fPrice, the cost label and recieve are set from that button's size
     * field.
     */
    private void onclickListner() {
        binding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every other button is reset to pink because the previous selection is not stored
                // anywhere. Repainting all nine keeps exactly one button red.
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                // Both operands are already long, so the product is long. Example: truecaller1 =
                // 1000 and truecallerPrice = 3 give fPrice 3000.
                fPrice = (long)truecaller1 * truecallerPrice;
                // The cost label shows the same value the order button later compares with coin.
                binding.finalCoin.setText(""+fPrice);
                // The order request sends this value as the package size, next to the cost in
                // fPrice.
                recieve = truecaller1;
            }
        });

        // Same pattern for the second package, using truecaller2.
        binding.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.red));
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                // Example: truecaller2 = 500 at price 3 gives 1500, so an order then needs coin of
                // at least 1500.
                fPrice = (long)truecaller2 * truecallerPrice;
                binding.finalCoin.setText(""+fPrice);
                recieve = truecaller2;
            }
        });

        // Same pattern for the third package, using truecaller3.
        binding.btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                fPrice = (long)truecaller3 * truecallerPrice;
                binding.finalCoin.setText(""+fPrice);
                recieve = truecaller3;
            }
        });

        // Same pattern for the fourth package, using truecaller4.
        binding.btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                // A stored size of 0 makes fPrice 0, so an order after tapping this button is
                // refused as no package.
                fPrice = (long)truecaller4 * truecallerPrice;
                binding.finalCoin.setText(""+fPrice);
                recieve = truecaller4;
            }
        });

        // Same pattern for the fifth package, using truecaller5.
        binding.btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));

                fPrice = (long)truecaller5 * truecallerPrice;
                binding.finalCoin.setText(""+fPrice);
                recieve = truecaller5;
            }
        });

        // Same pattern for the sixth package, using truecaller6.
        binding.btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                fPrice = (long)truecaller6 * truecallerPrice;
                binding.finalCoin.setText(""+fPrice);
                recieve = truecaller6;
            }
        });

        // Same pattern for the seventh package, using truecaller7.
        binding.btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                fPrice = (long)truecaller7 * truecallerPrice;
                binding.finalCoin.setText(""+fPrice);
                recieve = truecaller7;
            }
        });

        // Same pattern for the eighth package, using truecaller8.
        binding.btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                fPrice = (long)truecaller8 * truecallerPrice;
                binding.finalCoin.setText(""+fPrice);
                recieve = truecaller8;
            }
        });

        // Same pattern for the ninth package, using truecaller9.
        binding.btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.pink));
                // The last tap always wins: fPrice and recieve hold only the most recently tapped
                // package.
                fPrice = (long)truecaller9 * truecallerPrice;
                binding.finalCoin.setText(""+fPrice);
                recieve = truecaller9;
            }
        });
    }

    /**
     * Writes each package size as decimal text onto its button, btn1 through btn9. A size missing
     * from the store shows as 0.
     */
    private void setData() {
        binding.btn1.setText(String.valueOf(truecaller1));
        binding.btn2.setText(String.valueOf(truecaller2));
        binding.btn3.setText(String.valueOf(truecaller3));
        binding.btn4.setText(String.valueOf(truecaller4));
        binding.btn5.setText(String.valueOf(truecaller5));
        binding.btn6.setText(String.valueOf(truecaller6));
        binding.btn7.setText(String.valueOf(truecaller7));
        binding.btn8.setText(String.valueOf(truecaller8));
        binding.btn9.setText(String.valueOf(truecaller9));
    }
}
