/*
 * Shows a screen for ordering a package against a coin balance. Values saved under "MySharedPref"
 * supply the user id, token, endpoint, coin and diamond balances, nine package amounts, a per-unit
 * price and the screen texts. Each of nine buttons selects one amount. Selecting stores the cost
 * (amount times unit price) in fPrice and the amount in recieve, and shows the cost. The order
 * button takes the pasted or typed URL and checks that a nonzero cost is selected and that it does
 * not exceed the coin balance. It then hands everything to ApiService, whose callback replaces the
 * balance. The plain fields are the only state shared between these listeners, so an order always
 * uses the package tapped last.
 */
package app.test.project_02.Activity.Fragment.home.facebook;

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
import app.test.project_02.databinding.ActivityFacebookBinding;

import java.util.Objects;

public class FacebookActivity extends AppCompatActivity {

    String TAG="GOOGLEADSACTIVITY";
    ActivityFacebookBinding binding;
    /**
     * Read once in onCreate with an empty-string default and passed unchanged to getCampaignApi1
     * on every order, as are token and apiFacebookAds.
     */
    String uid;
    /**
     * coin gates every order and is overwritten by the order reply; diamond is only read and
     * displayed.
     */
    int coin,diamond;
    /**
     * facebook1 to facebook9 are the package amounts, each tied to the button with the same
     * number; facebookPrice is the per-unit cost. fPrice and recieve start at 0, so an order is
     * refused until a package button is tapped.
     */
    long facebook1,facebook2,facebook3,facebook4,facebook5,facebook6,facebook7,facebook8,facebook9,facebookPrice,fPrice,recieve;
    String token;
    String apiFacebookAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityFacebookBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Every key comes from this one private preferences file. A missing string key gives an
        // empty string, so the matching label or description simply shows blank.
        SharedPreferences sharedPreferences=getSharedPreferences("MySharedPref",MODE_PRIVATE);
        uid=sharedPreferences.getString("uid","");
        apiFacebookAds=sharedPreferences.getString("apiFacebookAds","");
        // The coin balance defaults to 10 when the key is absent. This value is the one the order
        // button checks against; each placed order's reply replaces it.
        coin=sharedPreferences.getInt("coin",10);
        binding.coin.setText(coin+"");
        diamond=sharedPreferences.getInt("diamond",10);
        binding.diamonds.setText(String.valueOf(diamond));
        // A missing amount defaults to 0. That button then reads "0" and, when tapped, gives
        // fPrice 0.
        facebook1=sharedPreferences.getLong("facebook1",0);
        facebook2=sharedPreferences.getLong("facebook2",0);
        facebook3=sharedPreferences.getLong("facebook3",0);
        facebook4=sharedPreferences.getLong("facebook4",0);
        facebook5=sharedPreferences.getLong("facebook5",0);
        facebook6=sharedPreferences.getLong("facebook6",0);
        facebook7=sharedPreferences.getLong("facebook7",0);
        facebook8=sharedPreferences.getLong("facebook8",0);
        facebook9=sharedPreferences.getLong("facebook9",0);
        // If facebookPrice is missing it is 0. Every product is then 0, so any order attempt ends
        // in the select-a-package alert rather than a request.
        facebookPrice=sharedPreferences.getLong("facebookPrice",0);
        String desc1=sharedPreferences.getString("ui_desc_s2_1","");
        String desc2=sharedPreferences.getString("ui_desc_s2_2","");
        String desc3=sharedPreferences.getString("ui_desc_s2_3","");
        token=sharedPreferences.getString("token","");
        String textViewText=sharedPreferences.getString("ui_btn_t_3","");
        binding.textView.setText(textViewText);
        String blewTextValue=sharedPreferences.getString("ui_blew_text_2","");
        binding.blewText.setText(blewTextValue);

        binding.desc1.setText(desc1);
        binding.desc2.setText(desc2);
        binding.desc3.setText(desc3);

        // setData labels the nine buttons from the amounts just loaded. onclickListner then
        // attaches the handlers that turn a tap into a cost.
        setData();
        onclickListner();


        // Only the text of the first clip item is copied into editText, replacing what was there.
        // A clip with no items leaves the field unchanged and shows no message.
        binding.pastBtn.setOnClickListener(v -> {

                // Get the clipboard manager
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                if (clipboardManager.hasPrimaryClip()) {
                    ClipData clipData = clipboardManager.getPrimaryClip();
                    // getPrimaryClip can return null even after hasPrimaryClip, so both the null
                    // and the item-count checks guard getItemAt(0).
                    if (clipData != null && clipData.getItemCount() > 0) {
                        // Get the text from the clip data
                        CharSequence text = clipData.getItemAt(0).getText();

                        // Check if the text is not null
                        if (text != null) {
                            // Set the text to the EditText
                            binding.editText.setText(text);
                        } else {
                            // Reached when the first item holds no text, for example a non-text
                            // clip, so the wording covers that case as well.
                            Toast.makeText(getApplicationContext(), "Clipboard is empty", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No data to paste", Toast.LENGTH_SHORT).show();
                }
        });


        // Checks run in a fixed order: empty URL first, then whether a package is selected, then
        // the balance. Only the first failing check is reported.
        binding.placeOder.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Only a completely empty field is rejected; any other text, spaces included, is
               // sent as the URL.
               if(binding.editText.getText().toString().isEmpty()){
                   binding.editText.setError("Please Enter Url");
                   Toast.makeText(FacebookActivity.this, "Please Enter Url", Toast.LENGTH_SHORT).show();
               }
               else{
                  String url=binding.editText.getText().toString();

                   // fPrice is 0 when no package was tapped, or when the tapped amount or the unit
                   // price is 0. All of these lead to the same alert.
                   if(fPrice!=0)
                   {
                       // Equality passes. With coin 1000, an fPrice of 1000 is sent and an fPrice
                       // of 1001 shows the insufficient-coin alert. The coin value compared here
                       // is the last one set, either from preferences or from the previous order
                       // reply.
                       if(fPrice<=coin)
                       {
                           // A new ApiService is created on each tap. Cost and amount travel as
                           // decimal strings, and recieve is the amount of the selected package,
                           // not its cost.
                           ApiService apiService=new ApiService();
                           apiService.getCampaignApi1(apiFacebookAds, FacebookActivity.this, token, uid,
                                   String.valueOf(fPrice), String.valueOf(recieve), url, binding.placeOder, new ApiCallback() {
                                       // The parameter shadows the coin field, so the field is
                                       // set through FacebookActivity.this for the next check.
                                       @Override
                                       public void onCoinReceived(String coin) {
                                           // The reply string is parsed so that the next
                                           // comparison with fPrice uses the new balance, while
                                           // the label shows the string as received.
                                           FacebookActivity.this.coin = Integer.parseInt(coin);
                                           binding.coin.setText(coin);
                                       }
                                   });
                       }
                       else {
                           showAlert(FacebookActivity.this,"You have insufficient coin !! \n" +
                                   "आपके पास coin कम है");
                       }
                   }
                   else{

                       showAlert(FacebookActivity.this,"Please Select a package !!");
                   }
               }
           }
       });
        // Closes only this screen; nothing entered or selected here is saved.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }


        });


    }

    /**
     * Builds a one-button message dialog from the alert_dialog layout and sets messageText into
     * its alertMessage view. The window background is made transparent so that only the layout's
     * own drawing shows. Because the dialog is cancelable, back or an outside tap closes it as
     * well as the button.
     */
    public void showAlert(Context context, String messageText) {
        // Create a custom dialog
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCancelable(true);
        // Make the dialog window background transparent
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Show the dialog
        dialog.show();

        // The views are looked up on the dialog, not the activity, because they belong to the
        // alert_dialog content set above.
        TextView text=dialog.findViewById(R.id.alertMessage);
        Button button=dialog.findViewById(R.id.positiveButton);
        text.setText(messageText);
        // The button's only action is to dismiss this dialog instance; no result is passed back to
        // the caller.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Attaches nine handlers that follow one pattern. The tapped button turns red and the other
     * eight turn pink; the amount and price give fPrice, which is shown in finalCoin; and the
     * amount goes into recieve. The colours only show the choice, while fPrice and recieve are
     * what the order reads, so the last tap wins.
     */
    private void onclickListner() {
        binding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));

                 // Example: if facebook1 is 500 and facebookPrice is 2, fPrice becomes 1000,
                 // finalCoin shows "1000" and recieve becomes 500. An order then needs a coin
                 // balance of at least 1000.
                 fPrice=facebook1*facebookPrice;
                binding.finalCoin.setText(""+fPrice);
                recieve=facebook1;

            }
        });
        // Same steps as btn1, but using facebook2. Each button sets all nine colours, so exactly
        // one button stays red whatever the previous choice was.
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

                fPrice=facebook2*facebookPrice;
                binding.finalCoin.setText(""+fPrice);
                recieve=facebook2;

            }
        });
        // Mirrors btn1 for facebook3. The colour lines list the other buttons in a different
        // order, which has no effect because all of them are set before the next frame draws.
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
                fPrice=facebook3*facebookPrice;
                binding.finalCoin.setText(""+fPrice);
                recieve=facebook3;

            }
        });

        // Mirrors btn1 for facebook4. The cost shown in finalCoin is recomputed from the stored
        // fields on each tap, not taken from the button text.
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
                fPrice=facebook4*facebookPrice;
                binding.finalCoin.setText(""+fPrice);
                recieve=facebook4;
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
                fPrice=facebook5*facebookPrice;
                binding.finalCoin.setText(""+fPrice);
                recieve=facebook5;
            }
        });

        // Mirrors btn1 for facebook6. Tapping the same button twice just repeats the same values.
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
                fPrice=facebook6*facebookPrice;
                binding.finalCoin.setText(""+fPrice);
                recieve=facebook6;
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
                fPrice=facebook7*facebookPrice;
                binding.finalCoin.setText(""+fPrice);
                recieve=facebook7;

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
                fPrice=facebook8*facebookPrice;
                binding.finalCoin.setText(""+fPrice);
                recieve=facebook8;
            }
        });

        // Mirrors btn1 for facebook9. If a button's amount field changes, its handler here and its
        // label line in setData must change together, or the label will not match the amount
        // ordered.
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
                fPrice=facebook9*facebookPrice;
                binding.finalCoin.setText(""+fPrice);
                recieve=facebook9;
            }
        });

    }


    /**
     * Writes each package amount into the button with the same number, so a label always shows the
     * amount that tapping it puts into recieve. The cost stays hidden until a button is tapped.
     */
    private void setData() {
        binding.btn1.setText(String.valueOf(facebook1));
        binding.btn2.setText(String.valueOf(facebook2));
        binding.btn3.setText(String.valueOf(facebook3));
        binding.btn4.setText(String.valueOf(facebook4));
        binding.btn5.setText(String.valueOf(facebook5));
        binding.btn6.setText(String.valueOf(facebook6));
        binding.btn7.setText(String.valueOf(facebook7));
        binding.btn8.setText(String.valueOf(facebook8));
        binding.btn9.setText(String.valueOf(facebook9));
    }




}
