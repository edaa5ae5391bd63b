package app.test.project_02.Activity.Fragment.home.youtube;

import app.test.project_02.Activity.Fragment.home.PackageOrderActivity;

/**
 * Order screen for YouTube ads: packages yt1..yt9 at ytPrice each, ordered at apiYoutubeAds.
 */
public class YoutubeActivity extends PackageOrderActivity {
    public YoutubeActivity() {
        super("yt", "ytPrice", "apiYoutubeAds", "ui_desc_s3_", "ui_blew_text_3", "ui_btn_t_4");
    }
}
