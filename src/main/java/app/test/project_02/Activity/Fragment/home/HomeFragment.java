/*
 * Builds the home screen from values kept in the "MySharedPref" preferences: the user id, the coin
 * and diamond balances, fourteen title and fourteen description texts, and a JSON list of banner
 * URLs. onCreateView inflates the binding, fills the texts and then calls loadBanners and
 * clickListner. Every later method reaches views through the shared binding field, so they depend
 * on onCreateView having run first. loadBanners gives the decoded URL list to SliderAdapter and
 * starts a main-thread timer that advances the pager every four seconds until onDestroyView clears
 * it. Tapping the user id copies it to the clipboard, each other tappable view opens its own
 * activity, and onResume reloads the balances when the user comes back.
 */
package app.test.project_02.Activity.Fragment.home;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.test.project_02.Activity.Earning.EarningActivity;
import app.test.project_02.Activity.Fragment.home.facebook.FacebookActivity;
import app.test.project_02.Activity.Fragment.home.facebook.fbAds.FbAdsFollowActivity;
import app.test.project_02.Activity.Fragment.home.facebook.fbAds.FbAdsLikeActivity;
import app.test.project_02.Activity.Fragment.home.facebook.fbAds.FbAdsViewsActivity;
import app.test.project_02.Activity.Fragment.home.google_true_caller.GoogleAdsActivity;
import app.test.project_02.Activity.Fragment.home.google_true_caller.TrueCallerActivity;
import app.test.project_02.Activity.Fragment.home.instagram.InstaActivity;
import app.test.project_02.Activity.Fragment.home.instagram.StoryActivity;
import app.test.project_02.Activity.Fragment.home.settings.SettingsActivity;
import app.test.project_02.Activity.Fragment.home.youtube.YoutubeActivity;
import app.test.project_02.Activity.Fragment.home.youtube.YoutubeSubActivity;
import app.test.project_02.Activity.Fragment.home.youtube.YoutubeViewActivity;
import app.test.project_02.Activity.ImageSlider.SliderAdapter;
import app.test.project_02.Activity.withdraws.bank.WithdreawsActivity;
import app.test.project_02.R;
import app.test.project_02.databinding.FragmentHomeBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeFragment extends Fragment {

    /**
     * Assigned in onCreateView and read by the listeners, loadBanners, the slide runnable and
     * onResume.
     */
    FragmentHomeBinding binding;
    /**
     * Balances read from preferences, with 10 used when a key has never been written; onResume
     * reads them again.
     */
    int coin, diamond;
    /**
     * The strings hold preference values copied before they are shown: each ui_btn_t_N fills view
     * uiBtnTN and each ui_btn_d_N fills view uiBtnDN.
     */
    String uid, banner1, ui_btn_t_1, ui_btn_t_2, ui_btn_t_3, ui_btn_t_4, ui_btn_t_5, ui_btn_t_6, ui_btn_t_7,ui_btn_t_8, ui_btn_t_9, ui_btn_t_10, ui_btn_t_11, ui_btn_t_12, ui_btn_t_13, ui_btn_t_14, ui_btn_d_1, ui_btn_d_2, ui_btn_d_3,ui_btn_d_4, ui_btn_d_5, ui_btn_d_6, ui_btn_d_7, ui_btn_d_8, ui_btn_d_9, ui_btn_d_10, ui_btn_d_11, ui_btn_d_12, ui_btn_d_13,ui_btn_d_14, ui_desc_1, ui_desc_2, ui_desc_3, bannerUrl1;
    /**
     * Stays null unless loadBanners finds at least one URL, which is why onDestroyView checks it
     * before use.
     */
    private Handler sliderHandler;
    private SliderAdapter sliderAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);

        // Reads the same preference file as getBannerUrlsFromPrefs and onResume; a missing uid
        // gives an empty string and missing balances give 10.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        uid = sharedPreferences.getString("uid", "");
        coin = sharedPreferences.getInt("coin", 10);
        diamond = sharedPreferences.getInt("diamond", 10);
        binding.diamonds.setText(String.valueOf(diamond));

            // A missing key yields an empty string, and setText("") then replaces any text the
            // layout gave the view, so that view shows blank.
            banner1 = sharedPreferences.getString("banner1", "");
            bannerUrl1 = sharedPreferences.getString("bannerUrl1", "");
            ui_btn_t_1 = sharedPreferences.getString("ui_btn_t_1", "");
            ui_btn_t_2 = sharedPreferences.getString("ui_btn_t_2", "");
            ui_btn_t_3 = sharedPreferences.getString("ui_btn_t_3", "");
            ui_btn_t_4 = sharedPreferences.getString("ui_btn_t_4", "");
            ui_btn_t_5 = sharedPreferences.getString("ui_btn_t_5", "");
            ui_btn_t_6 = sharedPreferences.getString("ui_btn_t_6", "");
            ui_btn_t_7 = sharedPreferences.getString("ui_btn_t_7", "");
            ui_btn_t_8 = sharedPreferences.getString("ui_btn_t_8", "");
            ui_btn_t_9 = sharedPreferences.getString("ui_btn_t_9", "");
            ui_btn_t_10 = sharedPreferences.getString("ui_btn_t_10", "");
            ui_btn_t_11 = sharedPreferences.getString("ui_btn_t_11", "");
            ui_btn_t_12 = sharedPreferences.getString("ui_btn_t_12", "");
            ui_btn_t_13 = sharedPreferences.getString("ui_btn_t_13", "");
            ui_btn_t_14 = sharedPreferences.getString("ui_btn_t_14", "");
            binding.uiBtnT1.setText(ui_btn_t_1);
            binding.uiBtnT2.setText(ui_btn_t_2);
            binding.uiBtnT3.setText(ui_btn_t_3);
            binding.uiBtnT4.setText(ui_btn_t_4);
            binding.uiBtnT5.setText(ui_btn_t_5);
            binding.uiBtnT6.setText(ui_btn_t_6);
            binding.uiBtnT7.setText(ui_btn_t_7);
            binding.uiBtnT8.setText(ui_btn_t_8);
            binding.uiBtnT9.setText(ui_btn_t_9);
            binding.uiBtnT10.setText(ui_btn_t_10);
            binding.uiBtnT11.setText(ui_btn_t_11);
            binding.uiBtnT12.setText(ui_btn_t_12);
            binding.uiBtnT13.setText(ui_btn_t_13);
            binding.uiBtnT14.setText(ui_btn_t_14);
            // The description texts follow the same pattern as the titles, with the same
            // empty-string result for missing keys.
            ui_btn_d_1 = sharedPreferences.getString("ui_btn_d_1", "");
            ui_btn_d_2 = sharedPreferences.getString("ui_btn_d_2", "");
            ui_btn_d_3 = sharedPreferences.getString("ui_btn_d_3", "");
            ui_btn_d_4 = sharedPreferences.getString("ui_btn_d_4", "");
            ui_btn_d_5 = sharedPreferences.getString("ui_btn_d_5", "");
            ui_btn_d_6 = sharedPreferences.getString("ui_btn_d_6", "");
            ui_btn_d_7 = sharedPreferences.getString("ui_btn_d_7", "");
            ui_btn_d_8 = sharedPreferences.getString("ui_btn_d_8", "");
            ui_btn_d_9 = sharedPreferences.getString("ui_btn_d_9", "");
            ui_btn_d_10 = sharedPreferences.getString("ui_btn_d_10", "");
            ui_btn_d_11 = sharedPreferences.getString("ui_btn_d_11", "");
            ui_btn_d_12 = sharedPreferences.getString("ui_btn_d_12", "");
            ui_btn_d_13 = sharedPreferences.getString("ui_btn_d_13", "");
            ui_btn_d_14 = sharedPreferences.getString("ui_btn_d_14", "");
            binding.uiBtnD1.setText(ui_btn_d_1);
            binding.uiBtnD2.setText(ui_btn_d_2);
            binding.uiBtnD3.setText(ui_btn_d_3);
            binding.uiBtnD4.setText(ui_btn_d_4);
            binding.uiBtnD5.setText(ui_btn_d_5);
            binding.uiBtnD6.setText(ui_btn_d_6);
            binding.uiBtnD7.setText(ui_btn_d_7);
            binding.uiBtnD8.setText(ui_btn_d_8);
            binding.uiBtnD9.setText(ui_btn_d_9);
            binding.uiBtnD10.setText(ui_btn_d_10);
            binding.uiBtnD11.setText(ui_btn_d_11);
            binding.uiBtnD12.setText(ui_btn_d_12);
            binding.uiBtnD13.setText(ui_btn_d_13);
            binding.uiBtnD14.setText(ui_btn_d_14);
        binding.userId1.setText(uid);
        binding.coin.setText(String.valueOf(coin));
        binding.diamonds.setText(String.valueOf(diamond));

        // The listener reads the uid field when tapped, so it copies whatever value onCreateView
        // stored there.
        binding.userId1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setClipboard(uid);
            }
        });

        // Both helpers reach views through binding, so they must run after the inflate call above.
        loadBanners();
        clickListner();
        return binding.getRoot();
    }

    /**
     * Attaches one listener to each entry view. Each listener builds an explicit Intent to a fixed
     * activity class with no extras and starts it on top of the host activity.
     */
    private void clickListner() {
        binding.settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SettingsActivity.class));
            }
        });

        binding.earningNewTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), EarningActivity.class));
            }
        });

        binding.googleAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), GoogleAdsActivity.class));
            }
        });

        binding.facebookAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), FacebookActivity.class));
            }
        });

        binding.instaAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), InstaActivity.class));
            }
        });

        binding.youtubeAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), YoutubeActivity.class));
            }
        });

        binding.truecallerAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), TrueCallerActivity.class));
            }
        });

        binding.story.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), StoryActivity.class));
            }
        });

        binding.youtubeSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), YoutubeSubActivity.class));
            }
        });

        binding.youtubeViews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), YoutubeViewActivity.class));
            }
        });

        binding.fbAdsFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), FbAdsFollowActivity.class));
            }
        });

        binding.fbAdsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), FbAdsViewsActivity.class));
            }
        });

        binding.fbAdsLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), FbAdsLikeActivity.class));
            }
        });

        binding.withdraws.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), WithdreawsActivity.class));
            }
        });

    }

    /**
     * Replaces the device's primary clip with a plain-text clip labelled "Copied Text"; no
     * confirmation is shown to the user.
     */
    private void setClipboard(String copyText) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", copyText);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Either sets up the pager and its timer or only logs an error. When no URLs are found, the
     * pager gets no adapter and sliderHandler stays null.
     */
    private void loadBanners() {
        // Fetch banner URLs from SharedPreferences
        List<String> bannerUrls = getBannerUrlsFromPrefs(requireContext());

        Log.d("BannerFragment", "Retrieved banner URLs from SharedPreferences: " + bannerUrls);

        // getBannerUrlsFromPrefs returns an empty list when the key is absent, but Gson can return
        // null for a stored JSON null, so both cases are checked here.
        if (bannerUrls != null && !bannerUrls.isEmpty()) {
            Log.d("BannerFragment", "Number of banner URLs: " + bannerUrls.size());
            // Initialize SliderAdapter with banner URLs
            sliderAdapter = new SliderAdapter(requireContext(), bannerUrls);
            // The adapter receives the list once; URLs stored later are not shown until the view
            // is created again.
            binding.viewPager.setAdapter(sliderAdapter);

            // Auto-slide functionality using Handler
            sliderHandler = new Handler(Looper.getMainLooper());
            Runnable sliderRunnable = new Runnable() {
                @Override
                public void run() {
                    // The modulo wraps the pager back to the first item. With 3 URLs, the pages go
                    // 0 to 1, 1 to 2, and 2 to 3 % 3 = 0. The guard above ensures size is never
                    // zero here.
                    int currentPage = (binding.viewPager.getCurrentItem() + 1) % bannerUrls.size();
                    Log.d("BannerFragment", "Sliding to next banner: " + currentPage);
                    binding.viewPager.setCurrentItem(currentPage, true);
                    // The runnable posts itself again, so the slide keeps advancing every 4000 ms
                    // until onDestroyView removes it.
                    sliderHandler.postDelayed(this, 4000); // 4 seconds delay
                }
            };
            // The first slide happens 4000 ms after loading, not immediately. The handler uses the
            // main looper, so the runnable's setCurrentItem calls run on the UI thread.
            sliderHandler.postDelayed(sliderRunnable, 4000); // 4 seconds delay
        } else {
            Log.e("BannerFragment", "No banner URLs found in SharedPreferences.");
        }
    }

    /**
     * Decodes the JSON array stored under "banner_urls" into a list of strings. An absent key
     * gives a new empty list. Malformed JSON makes Gson throw, and that exception is not caught in
     * this method.
     */
    public List<String> getBannerUrlsFromPrefs(Context context) {
        String jsonString = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
                .getString("banner_urls", null);

        Log.d("BannerFragment", "Fetched JSON from SharedPreferences: " + jsonString);

        if (jsonString != null) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the List<String> type argument at runtime, so
            // Gson builds a list of strings instead of a raw list.
            Type type = new TypeToken<List<String>>() {}.getType();
            List<String> bannerUrls = gson.fromJson(jsonString, type);
            Log.d("BannerFragment", "Converted JSON to List: " + bannerUrls);
            return bannerUrls;
        } else {
            Log.e("BannerFragment", "No JSON found in SharedPreferences for key: banner_urls");
            return new ArrayList<>();
        }
    }


    /** Stops the banner slide of the view being destroyed; the next view starts its own. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null here means loadBanners never created a handler because there were no URLs.
        if (sliderHandler != null) {
            // A null token removes every pending callback and message on this handler, including
            // the runnable that keeps re-posting itself.
            sliderHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Re-reads coin and diamond on every return to this screen, so balances changed by the
     * launched activities are picked up. Both the coin and the diamond texts are redrawn here.
     */
    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        coin = sharedPreferences.getInt("coin", 10);
        diamond = sharedPreferences.getInt("diamond", 10);
        // These calls use the binding assigned in onCreateView, so they only work once a view has
        // been created.
        binding.coin.setText(String.valueOf(coin));
        binding.diamonds.setText(String.valueOf(diamond));
    }

    /**
     * Shows a dialog with the given title and message. The positive button opens the URL, trying
     * the YouTube app first and then any app that handles the link; the negative button only
     * closes the dialog.
     */
    private void showCustomAlert(String title, String message, String url) {
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.custom_alert_dialog);
        dialog.setCancelable(true);
        // The window background is set to transparent so that only the layout's own drawing is
        // visible around the content, not the default dialog frame.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // Views are looked up on the dialog, which works only because setContentView was called
        // earlier.
        TextView alertMessage = dialog.findViewById(R.id.alertMessage);
        TextView alertTitle = dialog.findViewById(R.id.alertTitle);
        Button positiveButton = dialog.findViewById(R.id.positiveButton);
        Button negativeButton = dialog.findViewById(R.id.negativeButton);

        alertMessage.setText(message);
        alertTitle.setText(title);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // setPackage limits the intent to the YouTube package. If that package is absent,
                // startActivity throws ActivityNotFoundException, which is caught below.
                intent.setPackage("com.google.android.youtube");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // The YouTube app is not installed.
                    // Open the browser instead.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // This intent names no package, so the system may open any app that can handle
                    // the URL. An exception thrown here is not caught.
                    startActivity(browserIntent);
                }
                // The dialog is dismissed after either branch has started an activity.
                dialog.dismiss();
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle cancel action
                dialog.dismiss();
            }
        });

        dialog.show();
    }

}
