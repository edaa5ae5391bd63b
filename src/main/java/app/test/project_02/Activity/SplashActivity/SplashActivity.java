/*
 * Startup screen that reads one remote configuration document from Firestore, copies its values
 * into the "MySharedPref" preferences file, and then logs the device in against a server before
 * opening the main screen. onCreate reads the stored uid, loads the document, writes every field
 * with one synchronous commit, and schedules loginApi 100 ms later. loginApi posts the device's
 * ANDROID_ID and the current uid to the URL taken from the "loginApiNew" field, so it depends on
 * the Firestore read having finished first. A status of 1 in the reply stores balances, uid and
 * token and starts MainActivity; a different status, a JSON parse error or a network error each
 * end in the dialog built by showAlert. showClearLoginAlert offers a dialog that removes the
 * stored uid and token and opens LoginActivity.
 */
package app.test.project_02.Activity.SplashActivity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.test.project_02.Activity.Auth.LoginActivity;
import app.test.project_02.Activity.MainActivity.MainActivity;
import app.test.project_02.R;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most fields below are filled from the Firestore document in onCreate and then written under the
 * same names into MySharedPref. Of the fetched values, the activity itself reads back only
 * loginApiNew. deviceId and uid also drive the login request, so the rest are held here only
 * between the fetch and the commit.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Tag for every Log call in this class; it is a public instance field, not a static constant.
     */
    public String TAG = "SPLASH";
    /**
     * Firestore handle set in onCreate and used only for the single read of the ADS/ADS_ID
     * document.
     */
    FirebaseFirestore database;
    /**
     * deviceId is the Settings.Secure.ANDROID_ID sent as the "token" form field. uid starts as the
     * stored value, or an empty string when none is stored, and is replaced by the server's uid on
     * a successful login. token holds the stored token and is only checked for presence in a log
     * line.
     */
    String deviceId, token, uid;
    boolean isLogin;
    /**
     * Endpoint URLs copied from document fields of the same names. This class calls only
     * loginApiNew; the others are only passed on to preferences for later screens.
     */
    String loginApi, orderDataApi, adsApi, purchaseApi;
    /**
     * Uppercase names are ordinary instance fields, filled and stored like the rest under keys
     * spelled exactly as declared here.
     */
    String API_APP_PROBLEM_LIST, API_FB_ADS_FOLLOW, API_FB_ADS_LIKE, API_FB_ADS_VIEW, API_YT_SUB, API_YT_VIEW, API_LINKED_INSERT, API_URL_LINKED_DATA, API_URL_USID, API_UPDATE_NAME_EMAIL_STORE, API_NAME_AND_EMAIL_STORE;
    String api_enter_otp, api_app_login;
    String loginApiNew, sendMessageApi, getMessageApi;
    String dayCheckAPi,dayClaimApi;
    /**
     * Banner, video and link strings are copied verbatim and are null when the document lacks the
     * field. A null handed to putString removes that key from preferences instead of storing
     * anything.
     */
    String bannerUrl1;
    String bannerUrl2;
    String bannerUrl3;
    String apiFacebookAds;
    String apiGoogleAds;
    String apiInstaAds;
    String apiTruecallerAds;
    String apiYoutubeAds;
    String apiStoryAds;
    String banner1;
    String apiTaskOrderCoin;
    String apiCancel;
    String apiDataUpdateComplete;
    String apiRefilLinkRequest;
    String apiDataInsert;
    String need_help_url;
    String how_to_use_banner,how_to_use_video;
    String purchase_video_id,app_update_video_id,purchase_video_link;
    String earnBannerImage;
    String withdrawsBannerImage;
    String withdrawsBannerVideoUrl;
    String earnBannerUrl;
    /**
     * Numeric settings read as Firestore Longs. All except app_version_firebase are narrowed to
     * int when stored, so a value above 2147483647 wraps; for example, 3000000000 is stored as
     * -1294967296.
     */
    long bankCharges;
    long withradws_coins_per_rs;
    long withrows_limit;
    long withdrawsDiamondsLimit;
    long withdrawsDiamondsPerRs;
    long app_version_firebase;
    String earning_api_response;
    String new_payment_link;
    String linkPending, linkRefund, linkCancel,linkRefundDone;
    String apiWithdrawsAccount,apiWithdrawsAmount,apiWithdrawsStatus;
    /**
     * Text keys are copied exactly as numbered, including the missing sections 7 to 9 in the desc
     * sets. The btn_t and btn_d sets run 1 to 14 without gaps, and blew_text has 1 to 6 and 10 to
     * 14.
     */
    String ui_desc_1, ui_desc_2, ui_desc_3;
    String ui_desc_s2_1, ui_desc_s2_2, ui_desc_s2_3;
    String ui_desc_s3_1, ui_desc_s3_2, ui_desc_s3_3;
    String ui_desc_s4_1, ui_desc_s4_2, ui_desc_s4_3;
    String ui_desc_s5_1, ui_desc_s5_2, ui_desc_s5_3;
    String ui_desc_s6_1, ui_desc_s6_2, ui_desc_s6_3;
    String ui_desc_s10_1, ui_desc_s10_2, ui_desc_s10_3;
    String ui_desc_s11_1, ui_desc_s11_2, ui_desc_s11_3;
    String ui_desc_s12_1, ui_desc_s12_2, ui_desc_s12_3;
    String ui_desc_s13_1, ui_desc_s13_2, ui_desc_s13_3;
    String ui_desc_s14_1, ui_desc_s14_2, ui_desc_s14_3;
    String ui_btn_t_1, ui_btn_t_2, ui_btn_t_3, ui_btn_t_4, ui_btn_t_5, ui_btn_t_6, ui_btn_t_7, ui_btn_t_8, ui_btn_t_9,
            ui_btn_t_10, ui_btn_t_11, ui_btn_t_12, ui_btn_t_13, ui_btn_t_14;
    String ui_btn_d_1, ui_btn_d_2, ui_btn_d_3, ui_btn_d_4, ui_btn_d_5, ui_btn_d_6, ui_btn_d_7,
            ui_btn_d_8, ui_btn_d_9, ui_btn_d_10, ui_btn_d_11, ui_btn_d_12, ui_btn_d_13, ui_btn_d_14;
    String ui_blew_text_1, ui_blew_text_2, ui_blew_text_3, ui_blew_text_4, ui_blew_text_5, ui_blew_text_6, ui_blew_text_10,
            ui_blew_text_11, ui_blew_text_12, ui_blew_text_13, ui_blew_text_14;
    String how_to_use;
    String app_update_url;
    /**
     * Raw list from the banner_url field. It is stored as one JSON text under "banner_urls", and a
     * missing field becomes the four-character text null.
     */
    List<String> bannersUrls;
    /**
     * Nine numbered values plus a Price for each of eleven prefixes, 110 in all. Each is read with
     * a (long) cast and stored with putLong under its own name, so readers of these keys must use
     * getLong.
     */
    long google1, google2, google3, google4, google5, google6, google7, google8, google9, googlePrice, facebook1, facebook2, facebook3, facebook4, facebook5, facebook6, facebook7, facebook8, facebook9, facebookPrice, insta1, insta2,
            insta3, insta4, insta5, insta6, insta7, insta8, insta9, instaPrice, truecaller1, truecaller2, truecaller3, truecaller4, truecaller5,
            truecaller6, truecaller7, truecaller8, truecaller9, truecallerPrice, story1, story2, story3, story4, story5, story6, story7, story8, story9, storyPrice,
            yt1, yt2, yt3, yt4, yt5, yt6, yt7, yt8, yt9, ytPrice,
            fbAds1, fbAds2, fbAds3, fbAds4, fbAds5, fbAds6, fbAds7, fbAds8, fbAds9, fbAdsPrice,
            ytSub1, ytSub2, ytSub3, ytSub4, ytSub5, ytSub6, ytSub7, ytSub8, ytSub9, ytSubPrice,
            fbAdsLike1, fbAdsLike2, fbAdsLike3, fbAdsLike4, fbAdsLike5, fbAdsLike6, fbAdsLike7, fbAdsLike8, fbAdsLike9, fbAdsLikePrice,
            ytView1, ytView2, ytView3, ytView4, ytView5, ytView6, ytView7, ytView8, ytView9, ytViewPrice,
            fbAdsView1, fbAdsView2, fbAdsView3, fbAdsView4, fbAdsView5, fbAdsView6, fbAdsView7, fbAdsView8, fbAdsView9, fbAdsViewPrice;
    /**
     * Installed versionCode. It is -1 until PackageInfo is read and stays -1 if the lookup fails;
     * here it is only logged.
     */
    int versionCode;
    /**
     * Spinner from the splash layout; this class only looks it up and never changes it.
     */
    ProgressBar progressBar;
    /**
     * Reads the cached login values, then starts the asynchronous Firestore read and returns.
     * Everything after the read, including the login request, runs from the completion listener on
     * the main thread, so onCreate finishes before any network reply arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before findViewById, or the progress bar lookup returns null.
        setContentView(R.layout.activity_splash);

        progressBar = findViewById(R.id.customProgressBar);
        database = FirebaseFirestore.getInstance();
        // The same file name is used in loginApi and showClearLoginAlert, so all three share one
        // preferences object. The editor made here is captured by the listener, and nothing staged
        // on it is written until the commit near the end of the success branch.
        SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        isLogin = sharedPreferences.getBoolean("isLogin", false);
        // An empty default means no earlier successful login on this install. That empty value is
        // what getParams sends on a first login.
        uid = sharedPreferences.getString("uid", "");
        token = sharedPreferences.getString("token", "");
        // Only presence is logged, so the stored token itself stays out of logcat.
        Log.d(TAG, "token present: " + (token != null && !token.isEmpty()));
        versionCode = -1;
        // ANDROID_ID becomes both the "token" form field in loginApi and, after a successful
        // login, the stored "token" value.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.d(TAG, "deviceId present: " + (deviceId != null));
        try {
            // getPackageName names this app itself. On NameNotFoundException, versionCode stays at
            // -1 and startup continues with the Firestore read.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // This is the int versionCode field, read directly from PackageInfo; it is used here
            // only for the log line.
            versionCode = pInfo.versionCode;
            Log.d(TAG, "Version Code: " + versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Retrieve data from Firestore
        database.collection("ADS").document("ADS_ID")
                .get()
                .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                        // Success only means the read finished. If the document does not exist,
                        // every get returns null; the String casts pass, but the first (long)
                        // cast, app_version, throws NullPointerException on unboxing. In that case
                        // nothing is committed and the login never starts.
                        if (task.isSuccessful()) {
                            // The result is not null on a successful task; a missing document is
                            // an empty snapshot, handled as described above.
                            DocumentSnapshot document = task.getResult();
                            // Each String field is cast directly. A field stored with another
                            // type, such as a number, throws ClassCastException here and stops the
                            // rest of the listener before commit.
                            loginApi = (String) document.get("loginApi");
                            loginApiNew = (String) document.get("loginApiNew");
                            orderDataApi = (String) document.get("orderDataApi");
                            sendMessageApi = (String) document.get("sendMessageApi");
                            getMessageApi = (String) document.get("getMessageApi");
                            adsApi = (String) document.get("adsApi");
                            purchaseApi = (String) document.get("purchaseApi");
                            dayCheckAPi = (String) document.get("dayCheckAPi");
                            dayClaimApi = (String) document.get("dayClaimApi");
                            apiGoogleAds = (String) document.get("apiGoogleAds");
                            apiFacebookAds = (String) document.get("apiFacebookAds");
                            apiInstaAds = (String) document.get("apiInstaAds");
                            apiTruecallerAds = (String) document.get("apiTruecallerAds");
                            apiYoutubeAds = (String) document.get("apiYoutubeAds");
                            apiStoryAds = (String) document.get("apiStoryAds");
                            apiDataInsert = (String) document.get("apiDataInsert");
                            apiRefilLinkRequest = (String) document.get("apiRefilLinkRequest");
                            apiDataUpdateComplete = (String) document.get("apiDataUpdateComplete");
                            apiTaskOrderCoin = (String) document.get("apiTaskOrderCoin");
                            apiCancel = (String) document.get("apiCancel");
                            // These values are copied as plain strings without parsing; later
                            // screens decide how to use them.
                            earning_api_response = (String) document.get("earning_api_response");
                            how_to_use_banner = (String) document.get("how_to_use_banner");
                            how_to_use_video = (String) document.get("how_to_use_video");
                            earnBannerImage = (String) document.get("earnBannerImage");
                            earnBannerUrl = (String) document.get("earnBannerUrl");
                            linkCancel = (String) document.get("linkCancel");
                            linkPending = (String) document.get("linkPending");
                            linkRefund = (String) document.get("linkRefund");
                            linkRefundDone = (String) document.get("linkRefundDone");
                            api_app_login = (String) document.get("api_app_login");
                            api_enter_otp = (String) document.get("api_enter_otp");
                            app_update_url = (String) document.get("app_update_url");
                            // (long) unboxes a Long, which is what Firestore returns for whole
                            // numbers. A field stored as a double throws ClassCastException, and a
                            // missing field throws NullPointerException.
                            app_version_firebase = (long) document.get("app_version");
                            bankCharges = (long) document.get("bankCharges");
                            withradws_coins_per_rs = (long) document.get("withradws_coins_per_rs");
                            withrows_limit = (long) document.get("withrows_limit");
                            withdrawsDiamondsLimit = (long) document.get("withdrawsDiamondsLimit");
                            withdrawsDiamondsPerRs = (long) document.get("withdrawsDiamondsPerRs");
                            // Withdrawal endpoints and banner strings follow the same
                            // null-tolerant String pattern as the other URLs.
                            apiWithdrawsAccount = (String) document.get("apiWithdrawsAccount");
                            apiWithdrawsAmount = (String) document.get("apiWithdrawsAmount");
                            apiWithdrawsStatus = (String) document.get("apiWithdrawsStatus");
                            withdrawsBannerImage = (String) document.get("withdrawsBannerImage");
                            withdrawsBannerVideoUrl = (String) document.get("withdrawsBannerVideoUrl");
                            // Unchecked cast: the element types are not checked here, so a
                            // non-string element surfaces only when a reader uses it as a String.
                            bannersUrls = (List<String>) document.get("banner_url");
                            Log.d(TAG, "bannersUrls: " + bannersUrls);
                            // Gson turns the list into JSON text; for example, a list of "a" and
                            // "b" becomes ["a","b"], and a null list becomes the text null.
                            String bannerUrls = new Gson().toJson(bannersUrls);
                            // Staged only; like every put below, it reaches disk at the commit.
                            myEdit.putString("banner_urls", bannerUrls);
                            // UI text blocks are read in the same order they are later stored, one
                            // document field per preference key.
                            ui_desc_1 = (String) document.get("ui_desc_1");
                            ui_desc_2 = (String) document.get("ui_desc_2");
                            ui_desc_3 = (String) document.get("ui_desc_3");
                            ui_desc_s2_1 = (String) document.get("ui_desc_s2_1");
                            ui_desc_s2_2 = (String) document.get("ui_desc_s2_2");
                            ui_desc_s2_3 = (String) document.get("ui_desc_s2_3");
                            ui_desc_s3_1 = (String) document.get("ui_desc_s3_1");
                            ui_desc_s3_2 = (String) document.get("ui_desc_s3_2");
                            ui_desc_s3_3 = (String) document.get("ui_desc_s3_3");
                            ui_desc_s4_1 = (String) document.get("ui_desc_s4_1");
                            ui_desc_s4_2 = (String) document.get("ui_desc_s4_2");
                            ui_desc_s4_3 = (String) document.get("ui_desc_s4_3");
                            ui_desc_s5_1 = (String) document.get("ui_desc_s5_1");
                            ui_desc_s5_2 = (String) document.get("ui_desc_s5_2");
                            ui_desc_s5_3 = (String) document.get("ui_desc_s5_3");
                            ui_desc_s6_1 = (String) document.get("ui_desc_s6_1");
                            ui_desc_s6_2 = (String) document.get("ui_desc_s6_2");
                            ui_desc_s6_3 = (String) document.get("ui_desc_s6_3");
                            ui_desc_s10_1 = (String) document.get("ui_desc_s10_1");
                            ui_desc_s10_2 = (String) document.get("ui_desc_s10_2");
                            ui_desc_s10_3 = (String) document.get("ui_desc_s10_3");
                            ui_desc_s11_1 = (String) document.get("ui_desc_s11_1");
                            ui_desc_s11_2 = (String) document.get("ui_desc_s11_2");
                            ui_desc_s11_3 = (String) document.get("ui_desc_s11_3");
                            ui_desc_s12_1 = (String) document.get("ui_desc_s12_1");
                            ui_desc_s12_2 = (String) document.get("ui_desc_s12_2");
                            ui_desc_s12_3 = (String) document.get("ui_desc_s12_3");
                            ui_desc_s13_1 = (String) document.get("ui_desc_s13_1");
                            ui_desc_s13_2 = (String) document.get("ui_desc_s13_2");
                            ui_desc_s13_3 = (String) document.get("ui_desc_s13_3");
                            ui_desc_s14_1 = (String) document.get("ui_desc_s14_1");
                            ui_desc_s14_2 = (String) document.get("ui_desc_s14_2");
                            ui_desc_s14_3 = (String) document.get("ui_desc_s14_3");
                            ui_btn_t_1 = (String) document.get("ui_btn_t_1");
                            ui_btn_t_2 = (String) document.get("ui_btn_t_2");
                            ui_btn_t_3 = (String) document.get("ui_btn_t_3");
                            ui_btn_t_4 = (String) document.get("ui_btn_t_4");
                            ui_btn_t_5 = (String) document.get("ui_btn_t_5");
                            ui_btn_t_6 = (String) document.get("ui_btn_t_6");
                            ui_btn_t_7 = (String) document.get("ui_btn_t_7");
                            ui_btn_t_8 = (String) document.get("ui_btn_t_8");
                            ui_btn_t_9 = (String) document.get("ui_btn_t_9");
                            ui_btn_t_10 = (String) document.get("ui_btn_t_10");
                            ui_btn_t_11 = (String) document.get("ui_btn_t_11");
                            ui_btn_t_12 = (String) document.get("ui_btn_t_12");
                            ui_btn_t_13 = (String) document.get("ui_btn_t_13");
                            ui_btn_t_14 = (String) document.get("ui_btn_t_14");
                            ui_btn_d_1 = (String) document.get("ui_btn_d_1");
                            ui_btn_d_2 = (String) document.get("ui_btn_d_2");
                            ui_btn_d_3 = (String) document.get("ui_btn_d_3");
                            ui_btn_d_4 = (String) document.get("ui_btn_d_4");
                            ui_btn_d_5 = (String) document.get("ui_btn_d_5");
                            ui_btn_d_6 = (String) document.get("ui_btn_d_6");
                            ui_btn_d_7 = (String) document.get("ui_btn_d_7");
                            ui_btn_d_8 = (String) document.get("ui_btn_d_8");
                            ui_btn_d_9 = (String) document.get("ui_btn_d_9");
                            ui_btn_d_10 = (String) document.get("ui_btn_d_10");
                            ui_btn_d_11 = (String) document.get("ui_btn_d_11");
                            ui_btn_d_12 = (String) document.get("ui_btn_d_12");
                            ui_btn_d_13 = (String) document.get("ui_btn_d_13");
                            ui_btn_d_14 = (String) document.get("ui_btn_d_14");
                            ui_blew_text_1 = (String) document.get("ui_blew_text_1");
                            ui_blew_text_2 = (String) document.get("ui_blew_text_2");
                            ui_blew_text_3 = (String) document.get("ui_blew_text_3");
                            ui_blew_text_4 = (String) document.get("ui_blew_text_4");
                            ui_blew_text_5 = (String) document.get("ui_blew_text_5");
                            ui_blew_text_6 = (String) document.get("ui_blew_text_6");
                            ui_blew_text_10 = (String) document.get("ui_blew_text_10");
                            ui_blew_text_11 = (String) document.get("ui_blew_text_11");
                            ui_blew_text_12 = (String) document.get("ui_blew_text_12");
                            ui_blew_text_13 = (String) document.get("ui_blew_text_13");
                            ui_blew_text_14 = (String) document.get("ui_blew_text_14");

                            // Help, purchase and update video values are copied as-is, with no URL
                            // or id validation.
                            purchase_video_id = (String) document.get("purchase_video_id");
                            purchase_video_link = (String) document.get("purchase_video_link");

                            need_help_url = (String) document.get("need_help_url");
                            app_update_video_id = (String) document.get("app_update_video_id");

                            // API_ fields use uppercase document field names and uppercase
                            // preference keys, and both must match exactly.
                            API_LINKED_INSERT = (String) document.get("API_LINKED_INSERT");
                            API_URL_LINKED_DATA = (String) document.get("API_URL_LINKED_DATA");
                            API_URL_USID = (String) document.get("API_URL_USID");
                            API_APP_PROBLEM_LIST = (String) document.get("API_APP_PROBLEM_LIST");
                            API_FB_ADS_FOLLOW = (String) document.get("API_FB_ADS_FOLLOW");
                            API_FB_ADS_LIKE = (String) document.get("API_FB_ADS_LIKE");
                            API_FB_ADS_VIEW = (String) document.get("API_FB_ADS_VIEW");
                            API_YT_SUB = (String) document.get("API_YT_SUB");
                            API_YT_VIEW = (String) document.get("API_YT_VIEW");
                            API_UPDATE_NAME_EMAIL_STORE = (String) document.get("API_UPDATE_NAME_EMAIL_STORE");
                            API_NAME_AND_EMAIL_STORE = (String) document.get("API_NAME_AND_EMAIL_STORE");


                            // Price table starts here. Any of the 110 fields missing from the
                            // document throws NullPointerException at its cast, which leaves every
                            // earlier put uncommitted.
                            google1 = (long) document.get("google1");
                            google2 = (long) document.get("google2");
                            google3 = (long) document.get("google3");
                            google4 = (long) document.get("google4");
                            google5 = (long) document.get("google5");
                            google6 = (long) document.get("google6");
                            google7 = (long) document.get("google7");
                            google8 = (long) document.get("google8");
                            google9 = (long) document.get("google9");
                            googlePrice = (long) document.get("googlePrice");
                            facebook1 = (long) document.get("facebook1");
                            facebook2 = (long) document.get("facebook2");
                            facebook3 = (long) document.get("facebook3");
                            facebook4 = (long) document.get("facebook4");
                            facebook5 = (long) document.get("facebook5");
                            facebook6 = (long) document.get("facebook6");
                            facebook7 = (long) document.get("facebook7");
                            facebook8 = (long) document.get("facebook8");
                            facebook9 = (long) document.get("facebook9");
                            facebookPrice = (long) document.get("facebookPrice");
                            insta1 = (long) document.get("insta1");
                            insta2 = (long) document.get("insta2");
                            insta3 = (long) document.get("insta3");
                            insta4 = (long) document.get("insta4");
                            insta5 = (long) document.get("insta5");
                            insta6 = (long) document.get("insta6");
                            insta7 = (long) document.get("insta7");
                            insta8 = (long) document.get("insta8");
                            insta9 = (long) document.get("insta9");
                            instaPrice = (long) document.get("instaPrice");
                            truecaller1 = (long) document.get("truecaller1");
                            truecaller2 = (long) document.get("truecaller2");
                            truecaller3 = (long) document.get("truecaller3");
                            truecaller4 = (long) document.get("truecaller4");
                            truecaller5 = (long) document.get("truecaller5");
                            truecaller6 = (long) document.get("truecaller6");
                            truecaller7 = (long) document.get("truecaller7");
                            truecaller8 = (long) document.get("truecaller8");
                            truecaller9 = (long) document.get("truecaller9");
                            truecallerPrice = (long) document.get("truecallerPrice");
                            story1 = (long) document.get("story1");
                            story2 = (long) document.get("story2");
                            story3 = (long) document.get("story3");
                            story4 = (long) document.get("story4");
                            story5 = (long) document.get("story5");
                            story6 = (long) document.get("story6");
                            story7 = (long) document.get("story7");
                            story8 = (long) document.get("story8");
                            story9 = (long) document.get("story9");
                            storyPrice = (long) document.get("storyPrice");
                            yt1 = (long) document.get("yt1");
                            yt2 = (long) document.get("yt2");
                            yt3 = (long) document.get("yt3");
                            yt4 = (long) document.get("yt4");
                            yt5 = (long) document.get("yt5");
                            yt6 = (long) document.get("yt6");
                            yt7 = (long) document.get("yt7");
                            yt8 = (long) document.get("yt8");
                            yt9 = (long) document.get("yt9");
                            ytPrice = (long) document.get("ytPrice");
                            fbAds1 = (long) document.get("fbAds1");
                            fbAds2 = (long) document.get("fbAds2");
                            fbAds3 = (long) document.get("fbAds3");
                            fbAds4 = (long) document.get("fbAds4");
                            fbAds5 = (long) document.get("fbAds5");
                            fbAds6 = (long) document.get("fbAds6");
                            fbAds7 = (long) document.get("fbAds7");
                            fbAds8 = (long) document.get("fbAds8");
                            fbAds9 = (long) document.get("fbAds9");
                            fbAdsPrice = (long) document.get("fbAdsPrice");
                            // Logs one price value as a marker that the price reads have got this
                            // far.
                            Log.d(TAG, "onComplete: "+fbAdsPrice);
                            fbAdsView1 = (long) document.get("fbAdsView1");
                            fbAdsView2 = (long) document.get("fbAdsView2");
                            fbAdsView3 = (long) document.get("fbAdsView3");
                            fbAdsView4 = (long) document.get("fbAdsView4");
                            fbAdsView5 = (long) document.get("fbAdsView5");
                            fbAdsView6 = (long) document.get("fbAdsView6");
                            fbAdsView7 = (long) document.get("fbAdsView7");
                            fbAdsView8 = (long) document.get("fbAdsView8");
                            fbAdsView9 = (long) document.get("fbAdsView9");
                            fbAdsViewPrice = (long) document.get("fbAdsViewPrice");
                            fbAdsLike1 = (long) document.get("fbAdsLike1");
                            fbAdsLike2 = (long) document.get("fbAdsLike2");
                            fbAdsLike3 = (long) document.get("fbAdsLike3");
                            fbAdsLike4 = (long) document.get("fbAdsLike4");
                            fbAdsLike5 = (long) document.get("fbAdsLike5");
                            fbAdsLike6 = (long) document.get("fbAdsLike6");
                            fbAdsLike7 = (long) document.get("fbAdsLike7");
                            fbAdsLike8 = (long) document.get("fbAdsLike8");
                            fbAdsLike9 = (long) document.get("fbAdsLike9");
                            fbAdsLikePrice = (long) document.get("fbAdsLikePrice");
                            ytSub1 = (long) document.get("ytSub1");
                            ytSub2 = (long) document.get("ytSub2");
                            ytSub3 = (long) document.get("ytSub3");
                            ytSub4 = (long) document.get("ytSub4");
                            ytSub5 = (long) document.get("ytSub5");
                            ytSub6 = (long) document.get("ytSub6");
                            ytSub7 = (long) document.get("ytSub7");
                            ytSub8 = (long) document.get("ytSub8");
                            ytSub9 = (long) document.get("ytSub9");
                            ytSubPrice = (long) document.get("ytSubPrice");
                            ytView1 = (long) document.get("ytView1");
                            ytView2 = (long) document.get("ytView2");
                            ytView3 = (long) document.get("ytView3");
                            ytView4 = (long) document.get("ytView4");
                            ytView5 = (long) document.get("ytView5");
                            ytView6 = (long) document.get("ytView6");
                            ytView7 = (long) document.get("ytView7");
                            ytView8 = (long) document.get("ytView8");
                            ytView9 = (long) document.get("ytView9");
                            ytViewPrice = (long) document.get("ytViewPrice");
                            // The remaining strings are read after the price table, so a
                            // price-cast failure also leaves these fields unset.
                            banner1 = (String) document.get("banner1");
                            bannerUrl1 = (String) document.get("bannerUrl1");
                            bannerUrl2 = (String) document.get("bannerUrl2");
                            bannerUrl3 = (String) document.get("bannerUrl3");
                            how_to_use = (String) document.get("how_to_use");
                            new_payment_link = (String) document.get("new_payment_link");
                            // Staging starts here. Keys match the document field names, except
                            // that banner_url was staged as banner_urls and app_version is staged
                            // as app_version_firebase.
                            myEdit.putString("loginApi", loginApi);
                            myEdit.putString("loginApiNew", loginApiNew);
                            myEdit.putString("sendMessageApi", sendMessageApi);
                            myEdit.putString("getMessageApi", getMessageApi);
                            myEdit.putString("orderDataApi", orderDataApi);
                            myEdit.putString("adsApi", adsApi);
                            myEdit.putString("purchaseApi", purchaseApi);
                            myEdit.putString("dayCheckAPi", dayCheckAPi);
                            myEdit.putString("dayClaimApi", dayClaimApi);
                            myEdit.putString("apiGoogleAds", apiGoogleAds);
                            myEdit.putString("apiFacebookAds", apiFacebookAds);
                            myEdit.putString("apiInstaAds", apiInstaAds);
                            myEdit.putString("apiTruecallerAds", apiTruecallerAds);
                            myEdit.putString("apiYoutubeAds", apiYoutubeAds);
                            myEdit.putString("apiStoryAds", apiStoryAds);
                            myEdit.putString("apiDataUpdateComplete", apiDataUpdateComplete);
                            myEdit.putString("apiRefilLinkRequest", apiRefilLinkRequest);
                            myEdit.putString("apiDataInsert", apiDataInsert);
                            myEdit.putString("apiTaskOrderCoin", apiTaskOrderCoin);
                            myEdit.putString("apiCancel", apiCancel);
                            // Stored as text, the same as it was read.
                            myEdit.putString("earning_api_response", earning_api_response);

                            myEdit.putString("API_UPDATE_NAME_EMAIL_STORE", API_UPDATE_NAME_EMAIL_STORE);
                            myEdit.putString("API_NAME_AND_EMAIL_STORE", API_NAME_AND_EMAIL_STORE);

                            myEdit.putString("earnBannerImage", earnBannerImage);
                            myEdit.putString("earnBannerUrl", earnBannerUrl);
                            myEdit.putString("api_app_login", api_app_login);
                            myEdit.putString("api_enter_otp", api_enter_otp);
                            myEdit.putString("app_update_url", app_update_url);
                            // The only numeric setting kept as a long in preferences; readers must
                            // use getLong for this key.
                            myEdit.putLong("app_version_firebase", app_version_firebase);
                            // Narrowed to int with putInt, so readers must use getInt for these
                            // five keys. A getLong on them would throw ClassCastException.
                            myEdit.putInt("bankCharges", (int) bankCharges);
                            myEdit.putInt("withradws_coins_per_rs", (int) withradws_coins_per_rs);
                            myEdit.putInt("withrows_limit", (int) withrows_limit);
                            myEdit.putInt("withdrawsDiamondsLimit", (int) withdrawsDiamondsLimit);
                            myEdit.putInt("withdrawsDiamondsPerRs", (int) withdrawsDiamondsPerRs);
                            myEdit.putString("apiWithdrawsAccount", apiWithdrawsAccount);
                            myEdit.putString("apiWithdrawsAmount", apiWithdrawsAmount);
                            myEdit.putString("apiWithdrawsStatus", apiWithdrawsStatus);
                            myEdit.putString("withdrawsBannerImage", withdrawsBannerImage);
                            myEdit.putString("withdrawsBannerVideoUrl", withdrawsBannerVideoUrl);
                            // UI text keys are written under exactly the names they were read
                            // with, including the numbering gaps noted at the field declarations.
                            myEdit.putString("ui_desc_1", ui_desc_1);
                            myEdit.putString("ui_desc_2", ui_desc_2);
                            myEdit.putString("ui_desc_3", ui_desc_3);
                            myEdit.putString("ui_desc_s2_1", ui_desc_s2_1);
                            myEdit.putString("ui_desc_s2_2", ui_desc_s2_2);
                            myEdit.putString("ui_desc_s2_3", ui_desc_s2_3);
                            myEdit.putString("ui_desc_s3_1", ui_desc_s3_1);
                            myEdit.putString("ui_desc_s3_2", ui_desc_s3_2);
                            myEdit.putString("ui_desc_s3_3", ui_desc_s3_3);
                            myEdit.putString("ui_desc_s4_1", ui_desc_s4_1);
                            myEdit.putString("ui_desc_s4_2", ui_desc_s4_2);
                            myEdit.putString("ui_desc_s4_3", ui_desc_s4_3);
                            myEdit.putString("ui_desc_s5_1", ui_desc_s5_1);
                            myEdit.putString("ui_desc_s5_2", ui_desc_s5_2);
                            myEdit.putString("ui_desc_s5_3", ui_desc_s5_3);
                            myEdit.putString("ui_desc_s6_1", ui_desc_s6_1);
                            myEdit.putString("ui_desc_s6_2", ui_desc_s6_2);
                            myEdit.putString("ui_desc_s6_3", ui_desc_s6_3);
                            myEdit.putString("ui_desc_s10_1", ui_desc_s10_1);
                            myEdit.putString("ui_desc_s10_2", ui_desc_s10_2);
                            myEdit.putString("ui_desc_s10_3", ui_desc_s10_3);
                            myEdit.putString("ui_desc_s11_1", ui_desc_s11_1);
                            myEdit.putString("ui_desc_s11_2", ui_desc_s11_2);
                            myEdit.putString("ui_desc_s11_3", ui_desc_s11_3);
                            myEdit.putString("ui_desc_s12_1", ui_desc_s12_1);
                            myEdit.putString("ui_desc_s12_2", ui_desc_s12_2);
                            myEdit.putString("ui_desc_s12_3", ui_desc_s12_3);
                            myEdit.putString("ui_desc_s13_1", ui_desc_s13_1);
                            myEdit.putString("ui_desc_s13_2", ui_desc_s13_2);
                            myEdit.putString("ui_desc_s13_3", ui_desc_s13_3);
                            myEdit.putString("ui_desc_s14_1", ui_desc_s14_1);
                            myEdit.putString("ui_desc_s14_2", ui_desc_s14_2);
                            myEdit.putString("ui_desc_s14_3", ui_desc_s14_3);
                            myEdit.putString("ui_btn_t_1", ui_btn_t_1);
                            myEdit.putString("ui_btn_t_2", ui_btn_t_2);
                            myEdit.putString("ui_btn_t_3", ui_btn_t_3);
                            myEdit.putString("ui_btn_t_4", ui_btn_t_4);
                            myEdit.putString("ui_btn_t_5", ui_btn_t_5);
                            myEdit.putString("ui_btn_t_6", ui_btn_t_6);
                            myEdit.putString("ui_btn_t_7", ui_btn_t_7);
                            myEdit.putString("ui_btn_t_8", ui_btn_t_8);
                            myEdit.putString("ui_btn_t_9", ui_btn_t_9);
                            myEdit.putString("ui_btn_t_10", ui_btn_t_10);
                            myEdit.putString("ui_btn_t_11", ui_btn_t_11);
                            myEdit.putString("ui_btn_t_12", ui_btn_t_12);
                            myEdit.putString("ui_btn_t_13", ui_btn_t_13);
                            myEdit.putString("ui_btn_t_14", ui_btn_t_14);
                            myEdit.putString("ui_btn_d_1", ui_btn_d_1);
                            myEdit.putString("ui_btn_d_2", ui_btn_d_2);
                            myEdit.putString("ui_btn_d_3", ui_btn_d_3);
                            myEdit.putString("ui_btn_d_4", ui_btn_d_4);
                            myEdit.putString("ui_btn_d_5", ui_btn_d_5);
                            myEdit.putString("ui_btn_d_6", ui_btn_d_6);
                            myEdit.putString("ui_btn_d_7", ui_btn_d_7);
                            myEdit.putString("ui_btn_d_8", ui_btn_d_8);
                            myEdit.putString("ui_btn_d_9", ui_btn_d_9);
                            myEdit.putString("ui_btn_d_10", ui_btn_d_10);
                            myEdit.putString("ui_btn_d_11", ui_btn_d_11);
                            myEdit.putString("ui_btn_d_12", ui_btn_d_12);
                            myEdit.putString("ui_btn_d_13", ui_btn_d_13);
                            myEdit.putString("ui_btn_d_14", ui_btn_d_14);
                            myEdit.putString("ui_blew_text_1", ui_blew_text_1);
                            myEdit.putString("ui_blew_text_2", ui_blew_text_2);
                            myEdit.putString("ui_blew_text_3", ui_blew_text_3);
                            myEdit.putString("ui_blew_text_4", ui_blew_text_4);
                            myEdit.putString("ui_blew_text_5", ui_blew_text_5);
                            myEdit.putString("ui_blew_text_6", ui_blew_text_6);
                            myEdit.putString("ui_blew_text_10", ui_blew_text_10);
                            myEdit.putString("ui_blew_text_11", ui_blew_text_11);
                            myEdit.putString("ui_blew_text_12", ui_blew_text_12);
                            myEdit.putString("ui_blew_text_13", ui_blew_text_13);
                            myEdit.putString("ui_blew_text_14", ui_blew_text_14);
                            // Video, help and refund-state link strings, stored with no
                            // transformation.
                            myEdit.putString("purchase_video_id", purchase_video_id);
                            myEdit.putString("purchase_video_link", purchase_video_link);
                            myEdit.putString("need_help_url", need_help_url);
                            myEdit.putString("app_update_video_id", app_update_video_id);
                            myEdit.putString("linkCancel", linkCancel);
                            myEdit.putString("linkPending", linkPending);
                            myEdit.putString("linkRefund", linkRefund);
                            myEdit.putString("linkRefundDone", linkRefundDone);
                            // Uppercase endpoint keys; later readers must use the same case.
                            myEdit.putString("API_LINKED_INSERT", API_LINKED_INSERT);
                            myEdit.putString("API_URL_LINKED_DATA", API_URL_LINKED_DATA);
                            myEdit.putString("API_URL_USID", API_URL_USID);
                            myEdit.putString("API_APP_PROBLEM_LIST", API_APP_PROBLEM_LIST);
                            myEdit.putString("API_FB_ADS_FOLLOW", API_FB_ADS_FOLLOW);
                            myEdit.putString("API_FB_ADS_LIKE", API_FB_ADS_LIKE);
                            myEdit.putString("API_FB_ADS_VIEW", API_FB_ADS_VIEW);
                            myEdit.putString("API_YT_SUB", API_YT_SUB);
                            myEdit.putString("API_YT_VIEW", API_YT_VIEW);
                            myEdit.putString("banner1", banner1);
                            myEdit.putString("bannerUrl1", bannerUrl1);
                            myEdit.putString("bannerUrl2", bannerUrl2);
                            myEdit.putString("bannerUrl3", bannerUrl3);
                            myEdit.putString("how_to_use", how_to_use);
                            myEdit.putString("how_to_use_banner", how_to_use_banner);
                            myEdit.putString("how_to_use_video", how_to_use_video);
                            // Price table written as longs in the same prefix order as the
                            // declarations, with 1 to 9 plus Price for each prefix.
                            myEdit.putLong("google1", google1);
                            myEdit.putLong("google2", google2);
                            myEdit.putLong("google3", google3);
                            myEdit.putLong("google4", google4);
                            myEdit.putLong("google5", google5);
                            myEdit.putLong("google6", google6);
                            myEdit.putLong("google7", google7);
                            myEdit.putLong("google8", google8);
                            myEdit.putLong("google9", google9);
                            myEdit.putLong("googlePrice", googlePrice);
                            myEdit.putLong("facebook1", facebook1);
                            myEdit.putLong("facebook2", facebook2);
                            myEdit.putLong("facebook3", facebook3);
                            myEdit.putLong("facebook4", facebook4);
                            myEdit.putLong("facebook5", facebook5);
                            myEdit.putLong("facebook6", facebook6);
                            myEdit.putLong("facebook7", facebook7);
                            myEdit.putLong("facebook8", facebook8);
                            myEdit.putLong("facebook9", facebook9);
                            myEdit.putLong("facebookPrice", facebookPrice);
                            myEdit.putLong("insta1", insta1);
                            myEdit.putLong("insta2", insta2);
                            myEdit.putLong("insta3", insta3);
                            myEdit.putLong("insta4", insta4);
                            myEdit.putLong("insta5", insta5);
                            myEdit.putLong("insta6", insta6);
                            myEdit.putLong("insta7", insta7);
                            myEdit.putLong("insta8", insta8);
                            myEdit.putLong("insta9", insta9);
                            myEdit.putLong("instaPrice", instaPrice);
                            myEdit.putLong("story1", story1);
                            myEdit.putLong("story2", story2);
                            myEdit.putLong("story3", story3);
                            myEdit.putLong("story4", story4);
                            myEdit.putLong("story5", story5);
                            myEdit.putLong("story6", story6);
                            myEdit.putLong("story7", story7);
                            myEdit.putLong("story8", story8);
                            myEdit.putLong("story9", story9);
                            myEdit.putLong("storyPrice", storyPrice);
                            myEdit.putLong("truecaller1", truecaller1);
                            myEdit.putLong("truecaller2", truecaller2);
                            myEdit.putLong("truecaller3", truecaller3);
                            myEdit.putLong("truecaller4", truecaller4);
                            myEdit.putLong("truecaller5", truecaller5);
                            myEdit.putLong("truecaller6", truecaller6);
                            myEdit.putLong("truecaller7", truecaller7);
                            myEdit.putLong("truecaller8", truecaller8);
                            myEdit.putLong("truecaller9", truecaller9);
                            myEdit.putLong("truecallerPrice", truecallerPrice);
                            myEdit.putLong("yt1", yt1);
                            myEdit.putLong("yt2", yt2);
                            myEdit.putLong("yt3", yt3);
                            myEdit.putLong("yt4", yt4);
                            myEdit.putLong("yt5", yt5);
                            myEdit.putLong("yt6", yt6);
                            myEdit.putLong("yt7", yt7);
                            myEdit.putLong("yt8", yt8);
                            myEdit.putLong("yt9", yt9);
                            myEdit.putLong("ytPrice", ytPrice);
                            myEdit.putLong("fbAds1", fbAds1);
                            myEdit.putLong("fbAds2", fbAds2);
                            myEdit.putLong("fbAds3", fbAds3);
                            myEdit.putLong("fbAds4", fbAds4);
                            myEdit.putLong("fbAds5", fbAds5);
                            myEdit.putLong("fbAds6", fbAds6);
                            myEdit.putLong("fbAds7", fbAds7);
                            myEdit.putLong("fbAds8", fbAds8);
                            myEdit.putLong("fbAds9", fbAds9);
                            myEdit.putLong("fbAdsPrice", fbAdsPrice);
                            myEdit.putLong("fbAdsView1", fbAdsView1);
                            myEdit.putLong("fbAdsView2", fbAdsView2);
                            myEdit.putLong("fbAdsView3", fbAdsView3);
                            myEdit.putLong("fbAdsView4", fbAdsView4);
                            myEdit.putLong("fbAdsView5", fbAdsView5);
                            myEdit.putLong("fbAdsView6", fbAdsView6);
                            myEdit.putLong("fbAdsView7", fbAdsView7);
                            myEdit.putLong("fbAdsView8", fbAdsView8);
                            myEdit.putLong("fbAdsView9", fbAdsView9);
                            myEdit.putLong("fbAdsViewPrice", fbAdsViewPrice);
                            myEdit.putLong("fbAdsLike1", fbAdsLike1);
                            myEdit.putLong("fbAdsLike2", fbAdsLike2);
                            myEdit.putLong("fbAdsLike3", fbAdsLike3);
                            myEdit.putLong("fbAdsLike4", fbAdsLike4);
                            myEdit.putLong("fbAdsLike5", fbAdsLike5);
                            myEdit.putLong("fbAdsLike6", fbAdsLike6);
                            myEdit.putLong("fbAdsLike7", fbAdsLike7);
                            myEdit.putLong("fbAdsLike8", fbAdsLike8);
                            myEdit.putLong("fbAdsLike9", fbAdsLike9);
                            myEdit.putLong("fbAdsLikePrice", fbAdsLikePrice);
                            myEdit.putLong("ytSub1", ytSub1);
                            myEdit.putLong("ytSub2", ytSub2);
                            myEdit.putLong("ytSub3", ytSub3);
                            myEdit.putLong("ytSub4", ytSub4);
                            myEdit.putLong("ytSub5", ytSub5);
                            myEdit.putLong("ytSub6", ytSub6);
                            myEdit.putLong("ytSub7", ytSub7);
                            myEdit.putLong("ytSub8", ytSub8);
                            myEdit.putLong("ytSub9", ytSub9);
                            myEdit.putLong("ytSubPrice", ytSubPrice);
                            myEdit.putLong("ytView1", ytView1);
                            myEdit.putLong("ytView2", ytView2);
                            myEdit.putLong("ytView3", ytView3);
                            myEdit.putLong("ytView4", ytView4);
                            myEdit.putLong("ytView5", ytView5);
                            myEdit.putLong("ytView6", ytView6);
                            myEdit.putLong("ytView7", ytView7);
                            myEdit.putLong("ytView8", ytView8);
                            myEdit.putLong("ytView9", ytView9);
                            myEdit.putLong("ytViewPrice", ytViewPrice);

                            // Last staged key; everything above becomes visible on disk only after
                            // the commit that follows.
                            myEdit.putString("new_payment_link", new_payment_link);

                            // commit writes synchronously on the main thread, so every staged key
                            // is on disk before the login is scheduled. Its boolean result is not
                            // checked.
                            myEdit.commit();

                            // Handler() binds to the current thread's looper, which is the main
                            // one, so loginApi runs on the main thread 100 ms after the commit.
                            // deviceId is read from the field at that moment.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    loginApi(deviceId);

                                }
                            }, 100);

                        } else {
                            // The failure path only shows a toast and a log line. No login request
                            // is made, so the activity stays on the splash layout. getException is
                            // non-null for a task that did not succeed.
                            Toast.makeText(SplashActivity.this, "Error : " + task.getException().getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                            Log.d(TAG, "Error: " + task.getException().getLocalizedMessage());
                        }
                    }
                });
    }

    /**
     * Sends one POST to loginApiNew with the form fields token and uid, and turns the JSON reply
     * into either stored balances plus a switch to MainActivity, or an alert. It relies on the
     * Firestore listener having set loginApiNew first; the deviceId argument shadows the field
     * with the same value.
     */
    private void loginApi(String deviceId) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, loginApiNew,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The full reply body is logged, including any uid and balances it
                        // carries.
                        Log.d(TAG, "Response received: " + response);
                        try {
                            // The expected shape is an object with status and message, for example
                            // {"status":1,"message":"ok","coin":"40","uid":"7"}. If either key is
                            // missing, getInt or getString throws JSONException, which leads to
                            // the parse-error alert.
                            JSONObject jsonResponse = new JSONObject(response);
                            // getInt also accepts a numeric string, so both 1 and "1" count as
                            // success.
                            int status = jsonResponse.getInt("status");
                            String msg = jsonResponse.getString("message");

                            // Only status 1 counts as success. Any other number, for example 0,
                            // shows the server message in the alert and stays on this screen.
                            if (status == 1) {
                                // optString returns "0" for a missing key, so balances default to
                                // 0, and a JSON number 40 is read as "40". A value like "12.5"
                                // makes parseInt throw NumberFormatException, which the
                                // JSONException catch below does not cover.
                                int coin = Integer.parseInt(jsonResponse.optString("coin", "0"));
                                int rads = Integer.parseInt(jsonResponse.optString("rads", "0"));
                                int diamond = Integer.parseInt(jsonResponse.optString("diamond", "0"));
                                // The uid replaces the field that getParams reads, and a missing
                                // uid becomes the text "0".
                                uid = jsonResponse.optString("uid", "0");
                                Log.d(TAG, "uid form api: " + uid);

                                // This is the same preferences object as in onCreate. apply writes
                                // to disk asynchronously but updates the in-memory values at once,
                                // so an activity started next in this process that reads
                                // MySharedPref sees them.
                                SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
                                SharedPreferences.Editor preEditor = sharedPreferences.edit();


                                preEditor.putInt("coin", coin);
                                preEditor.putInt("rads", rads);
                                preEditor.putInt("diamond", diamond);
                                preEditor.putString("uid", uid);
                                // The stored token is deviceId, the ANDROID_ID sent in the
                                // request, not a value taken from the reply.
                                preEditor.putString("token", deviceId);
                                preEditor.apply();
                                Log.d(TAG, "Coin: " + coin + ", Rads: " + rads + ", Diamond: " + diamond);
                                // Start MainActivity
                                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                // Balances travel both as int intent extras and as int preference
                                // keys with the same names.
                                intent.putExtra("coin", coin);
                                intent.putExtra("rads", rads);
                                intent.putExtra("diamond", diamond);
                                startActivity(intent);
                                // finishAffinity closes this activity and those below it with the
                                // same affinity, so Back from MainActivity does not return to the
                                // splash screen.
                                finishAffinity();
                            } else {
                                // The failure text shows the server message plus the uid and
                                // device id that were sent. For example, with no stored uid it
                                // reads "Login failed: blocked", then an empty UID line, then the
                                // Token line.
                                String failure = "Login failed: " + msg + "\nUID: " + uid + "\nToken: " + deviceId;
                                showAlert(failure);
                            }
                        } catch (JSONException e) {
                            // Reached when the body is not a JSON object or lacks status or
                            // message. The user sees a generic text, and the details go to the
                            // log.
                            Log.e(TAG, "JSON parsing error: " + e.getLocalizedMessage());
                            showAlert("Error parsing response");
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(com.android.volley.VolleyError error) {
                        // Called once Volley gives up, after the retry policy set below has been
                        // used.
                        Log.e(TAG, "Volley error: " + error.toString());
                        // TimeoutError gets its own message. Other failures, such as no connection
                        // or an HTTP error status, fall to the generic branch.
                        if (error instanceof TimeoutError) {
                            showAlert("Your internet is slow! Try Again Later.");
                        } else {
                            // getMessage may be null for Volley errors, so a fixed fallback text
                            // keeps the alert from reading "Error: null".
                            String errorMessage = error.getMessage() != null ? error.getMessage() : "Unknown error";
                            showAlert("Error: " + errorMessage);
                        }
                    }
                }) {
            // Volley calls getParams when it builds the POST body and encodes the map as form
            // fields. The values are therefore read at send time, not when the request object is
            // created.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("token", deviceId);
                params.put("uid", uid);
                // Only the key names are logged, so the device id and uid stay out of this log
                // line.
                Log.d(TAG, "Params: " + params.keySet());
                return params;
            }
        };

        // Timeout and Retry policy
        int socketTimeout = 25000;
        // With DEFAULT_MAX_RETRIES of 1 and a backoff multiplier of 1, the first attempt waits
        // 25000 ms and the single retry waits 25000 + 25000 × 1 = 50000 ms. A TimeoutError can
        // therefore take about 75 seconds to reach the error listener.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);

        // Adding request to RequestQueue
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        // newRequestQueue has already started the new queue's dispatchers, so add sends the
        // request right away. Each call to loginApi creates a separate queue.
        requestQueue.add(stringRequest);
    }

    /**
     * Shows a one-button dialog from R.layout.alert_dialog with msg as its text. It is cancelable,
     * so Back also closes it. The views are found through the dialog, not the activity, because
     * they live in the dialog's own content view.
     */
    public void showAlert(String msg) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCancelable(true);
        // requireNonNull throws NullPointerException at once if the dialog has no window. The
        // transparent drawable drops the default dialog background, so only the layout's own
        // background shows.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        TextView alertMessage = dialog.findViewById(R.id.alertMessage);
        Button positiveButton = dialog.findViewById(R.id.positiveButton);

        // The text is set after the dialog is shown; the visible dialog updates in place.
        alertMessage.setText(msg);

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing only closes the dialog; the activity stays on the splash layout with
                // no further request.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Shows a dialog from R.layout.alert_dialog2, which must contain alertMessage, positiveButton
     * and delete. positiveButton only closes it, while delete clears the saved login identity and
     * opens LoginActivity.
     */
    public void showClearLoginAlert(String msg) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.alert_dialog2);
        dialog.setCancelable(true);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        TextView alertMessage = dialog.findViewById(R.id.alertMessage);
        Button positiveButton = dialog.findViewById(R.id.positiveButton);
        Button delete = dialog.findViewById(R.id.delete);

        alertMessage.setText(msg);

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Only uid and token are removed. Balances and every cached configuration key stay in
        // MySharedPref, and this dialog and activity are left open when LoginActivity starts.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // After removal, a later onCreate reads uid as an empty string and token as an
                // empty string, the same as on a fresh install.
                editor.remove("uid");
                editor.remove("token");
                // apply updates the shared in-memory values at once, so LoginActivity, started
                // just after, already sees the keys gone when it reads MySharedPref in this
                // process.
                editor.apply();
                Toast.makeText(SplashActivity.this, "UID and Token cleared!", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });

        dialog.show();
    }
}
