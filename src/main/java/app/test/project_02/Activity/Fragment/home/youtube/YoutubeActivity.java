package app.test.project_02.Activity.Fragment.home.youtube;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: to be written
public class YoutubeActivity extends AppCompatActivity {
}
