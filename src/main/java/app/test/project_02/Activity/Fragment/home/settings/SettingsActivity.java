package app.test.project_02.Activity.Fragment.home.settings;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: to be written
public class SettingsActivity extends AppCompatActivity {
}
