package app.test.project_02.Activity.Fragment.home.facebook.fbAds;

import app.test.project_02.Activity.Fragment.home.PackageOrderActivity;

/**
 * Order screen for Facebook ads views: packages fbAdsView1..9 at fbAdsViewPrice each, ordered at
 * API_FB_ADS_VIEW.
 */
public class FbAdsViewsActivity extends PackageOrderActivity {
    public FbAdsViewsActivity() {
        super("fbAdsView", "fbAdsViewPrice", "API_FB_ADS_VIEW", "ui_desc_s12_", "ui_blew_text_12", "ui_btn_t_12");
    }
}
