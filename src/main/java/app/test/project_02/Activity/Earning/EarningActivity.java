package app.test.project_02.Activity.Earning;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: to be written
public class EarningActivity extends AppCompatActivity {
}
