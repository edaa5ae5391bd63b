/*
 * Shows a page where the user picks one of nine story packages, pastes or types a link, and places
 * an order paid in coins. onCreate reads the package sizes, unit price, balances, session values
 * and label texts from the "MySharedPref" preferences. It then calls setData to print each size on
 * its button and onclickListner to wire the nine package buttons. A package tap stores the chosen
 * size in recieve and its total, size times storyPrice, in fPrice, and the order button reads
 * those two fields. The order goes through ApiService, whose callback replaces the coin field used
 * by later balance checks.
 */
package app.test.project_02.Activity.Fragment.home.instagram;

import android.annotation.SuppressLint;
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
import app.test.project_02.databinding.ActivityStoryBinding;

import java.util.Objects;

public class StoryActivity extends AppCompatActivity {
    /**
     * View binding inflated in onCreate; every handler reaches its views through it, so it must be
     * set before setData and onclickListner run.
     */
    ActivityStoryBinding binding;

    /**
     * Size of the package last tapped, zero until a package button is pressed; it is sent as the
     * count in the order request.
     */
    long recieve;
    /**
     * Package sizes read from keys story1 to story9 with default 0; each one labels the button of
     * the same number and is multiplied by storyPrice when that button is tapped.
     */
    long story1;
    long story2;
    long story3;
    long story4;
    long story5;
    long story6;
    long story7;
    long story8;
    long story9;
    /**
     * Coin cost per unit of a package, default 0 when the key is missing; with 0 every package
     * total is 0, so the order button keeps showing the select-a-package alert.
     */
    long storyPrice;
    /**
     * Total cost of the chosen package. Zero is read by the order handler as no package chosen,
     * which also covers a package whose size or unit price is 0.
     */
    long fPrice;
    /**
     * Diamond balance, only shown in the header; nothing else here reads it after onCreate.
     */
    int diamond;
    /**
     * Coin balance, default 10 when the key is missing; compared with fPrice (widened to long) and
     * overwritten by the order callback.
     */
    int coin;

    /**
     * Request target handed as the first argument to getCampaignApi1; an empty string when the key
     * is missing.
     */
    String apiStoryAds;
    /**
     * User id sent with each order; an empty string when the key is missing.
     */
    String uid;

    /**
     * Authorization value sent with each order; an empty string when the key is missing.
     */
    String  token;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as the content view before any view is touched, since
        // every later step reaches views through binding.
        super.onCreate(savedInstanceState);
        binding = ActivityStoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // All stored values come from this one private preferences file; a missing key yields the
        // default given in each call below.
        SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);

        uid = sharedPreferences.getString("uid","");

        //api fetching
        apiStoryAds = sharedPreferences.getString("apiStoryAds","");

        //coin and diamond
        coin = sharedPreferences.getInt("coin",10);
        // coin+"" and String.valueOf give the same decimal text; a coin of 10 shows "10".
        binding.coin.setText(coin+"");
        diamond = sharedPreferences.getInt("diamond",10);
        binding.diamonds.setText(String.valueOf(diamond));

        // The sizes must be loaded before setData runs, because setData copies them onto the
        // button labels.
        story1 = sharedPreferences.getLong("story1",0);
        story2 = sharedPreferences.getLong("story2",0);
        story3 = sharedPreferences.getLong("story3",0);
        story4 = sharedPreferences.getLong("story4",0);
        story5 = sharedPreferences.getLong("story5",0);
        story6 = sharedPreferences.getLong("story6",0);
        story7 = sharedPreferences.getLong("story7",0);
        story8 = sharedPreferences.getLong("story8",0);
        story9 = sharedPreferences.getLong("story9",0);
        // Read once here; the package handlers multiply by whatever this field holds when they are
        // tapped.
        storyPrice = sharedPreferences.getLong("storyPrice",0);
        // The description, the note under the buttons and the order heading are also stored texts;
        // a missing key leaves the view blank.
        String desc1 = sharedPreferences.getString("ui_desc_s6_1","");
        String desc2 = sharedPreferences.getString("ui_desc_s6_2","");
        String desc3 = sharedPreferences.getString("ui_desc_s6_3","");
        token = sharedPreferences.getString("token","");
        String blewText = sharedPreferences.getString("ui_blew_text_6","");
        binding.blewText.setText(blewText);
        String orderSection = sharedPreferences.getString("ui_btn_t_7","");
        binding.textView.setText(orderSection);


        binding.desc1.setText(desc1);
        binding.desc2.setText(desc2);
        binding.desc3.setText(desc3);

        // setData needs the story fields loaded above; the handlers set up by onclickListner read
        // those fields at tap time, not when they are attached.
        setData();
        onclickListner();

        // Closes this screen and returns to the one below it in the back stack.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Only the text of the first clip item is pasted. A non-text item gives null text and the
        // empty-clipboard toast; a clip that exists but holds no items matches neither branch and
        // shows nothing.
        binding.pastBtn.setOnClickListener(view -> {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            //check is any data in clip board
            if(clipboardManager.hasPrimaryClip()){
                ClipData clipData = clipboardManager.getPrimaryClip();
                if(clipData!=null && clipData.getItemCount()>0){
                    ClipData.Item item = clipData.getItemAt(0);
                    CharSequence pasteData = item.getText();
                    if(pasteData!=null){
                        binding.editText.setText(pasteData);
                    }else{
                        Toast.makeText(getApplicationContext(), "Clipboard is empty", Toast.LENGTH_SHORT).show();
                    }
                }
            }else{
                Toast.makeText(getApplicationContext(), "No data to paste", Toast.LENGTH_SHORT).show();
            }
        });

        // Checks run in order: empty link, then no package chosen, then balance; only when all
        // pass is a request sent.
        binding.placeOder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is tested, so text of spaces alone passes and is sent as typed.
                if(binding.editText.getText().toString().isEmpty()){
                    binding.editText.setError("Please Enter Url");
                    Toast.makeText(StoryActivity.this, "Please Enter Url", Toast.LENGTH_SHORT).show();
                }else{
                    String url = binding.editText.getText().toString();

                    // fPrice stays 0 until a package with nonzero size and price is tapped, so a
                    // first tap on the order button with a link but no package shows the
                    // select-a-package alert.
                    if(fPrice!=0){
                        // coin is the balance read in onCreate or from the last order. The order goes
                        // ahead only when the total is at most that balance; for example, a total
                        // of 200 with coin 150 shows the insufficient-coin alert.
                        if(fPrice<=coin){   //api Link ,Context, Authorization , uid , price, view, url, button

                            // A fresh ApiService is built for every order tap.
                            ApiService apiService = new ApiService();
                            // The arguments follow the order in the comment above. Price and count
                            // go as decimal strings: 100 views at 2 coins each sends "200" as
                            // price and "100" as view. The callback rewrites the coin field and
                            // label with the returned text.
                            apiService.getCampaignApi1(apiStoryAds, StoryActivity.this, token, uid, String.valueOf(fPrice)  , String.valueOf(recieve), url,binding.placeOder, new ApiCallback() {
                                @Override
                                public void onCoinReceived(String coins) {
                                    // parseInt needs a decimal integer within int range; a
                                    // returned "850" sets coin to 850, so the next order is
                                    // checked against 850.
                                    coin = Integer.parseInt(coins);
                                    // The label shows the returned text as is, matching the new
                                    // coin value.
                                    binding.coin.setText(coins);
                                }
                            });
                        }else {
                            // Reached when the total exceeds the balance, e.g. fPrice 1000 with
                            // coin 850.
                            showAlert(StoryActivity.this, "You have insufficient coin !! \n" + "आपके पास coin कम है");
                        }
                    }else {
                        showAlert(StoryActivity.this,"Please Select a package !!");
                    }

                }
            }
        });
    }



    /**
     * Builds a dialog from the alert_dialog layout with a transparent window background, so only
     * the layout's own drawing shows. It can be closed by back or outside touch as well as by its
     * button. requireNonNull throws if the dialog has no window.
     */
    public void showAlert (Context context, String message){
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCancelable(true);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Looked up on the dialog after setContentView; the layout must hold alertMessage and
        // positiveButton or these lookups return null.
        TextView dialogMessage = dialog.findViewById(R.id.alertMessage);
        Button positiveButton = dialog.findViewById(R.id.positiveButton);


        dialogMessage.setText(message);
        // The button only dismisses; no result is passed back to the caller.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Attaches the nine package handlers, which share one pattern: mark the tapped button red and
     * the other eight pink, compute fPrice from that button's size, show it in finalCoin, and
     * store the size in recieve. Only the last tap counts, because each tap overwrites both
     * fields.
     */
    private void onclickListner() {
        binding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resetting every other button to pink keeps exactly one package highlighted
                // whichever was tapped before.
                binding.btn1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                binding.btn2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn4.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn5.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn6.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn7.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn8.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                binding.btn9.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.pink));
                // Computed in long; with story1 100 and storyPrice 2 the total is 200, shown as
                // "200".
                fPrice = story1 * storyPrice;
                binding.finalCoin.setText(fPrice+"");
                // Set next to fPrice so the order request's count and price always come from the
                // same package.
                recieve = story1;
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
                // With story2 250 and storyPrice 2 the total is 500; tapping here after btn1
                // replaces both 200 and 100.
                fPrice = story2 * storyPrice;
                binding.finalCoin.setText(fPrice+"");
                recieve = story2;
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
                // A package size of 0 here gives a total of 0, which the order handler treats as
                // no package chosen.
                fPrice = story3 * storyPrice;
                binding.finalCoin.setText(fPrice+"");
                recieve = story3;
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
                // Same rule as the other buttons: total is this button's size times storyPrice,
                // e.g. 1000 times 2 gives 2000.
                fPrice = story4 * storyPrice;
                binding.finalCoin.setText(fPrice+"");
                recieve = story4;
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
                // The shown total is not checked against coin here; that check happens only on the
                // order tap.
                fPrice = story5 * storyPrice;
                binding.finalCoin.setText(fPrice+"");
                recieve = story5;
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
                // With storyPrice 0 this total is 0 whatever the size, as for every button.
                fPrice = story6 * storyPrice;
                binding.finalCoin.setText(fPrice+"");
                recieve = story6;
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
                // The text written to finalCoin is the plain decimal of the long, with no
                // separators.
                fPrice = story7 * storyPrice;
                binding.finalCoin.setText(fPrice+"");
                recieve = story7;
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
                // A later tap on any other package replaces this total and recieve.
                fPrice = story8 * storyPrice;
                binding.finalCoin.setText(fPrice+"");
                recieve = story8;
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
                // Last of the nine handlers; like the rest it reads story9 and storyPrice at tap
                // time.
                fPrice = story9 * storyPrice;
                binding.finalCoin.setText(fPrice+"");
                recieve = story9;
            }
        });
    }

    /**
     * Writes each package size as its button label; a size missing from preferences shows as "0".
     */
    private void setData(){
        binding.btn1.setText(String.valueOf(story1));
        binding.btn2.setText(String.valueOf(story2));
        binding.btn3.setText(String.valueOf(story3));
        binding.btn4.setText(String.valueOf(story4));
        binding.btn5.setText(String.valueOf(story5));
        binding.btn6.setText(String.valueOf(story6));
        binding.btn7.setText(String.valueOf(story7));
        binding.btn8.setText(String.valueOf(story8));
        binding.btn9.setText(String.valueOf(story9));
    }
}
