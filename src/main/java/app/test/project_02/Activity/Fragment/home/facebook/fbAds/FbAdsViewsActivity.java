package app.test.project_02.Activity.Fragment.home.facebook.fbAds;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: to be written
public class FbAdsViewsActivity extends AppCompatActivity {
}
