/*
 * Hosts the four main tabs in one container. Each bottom navigation selection builds a new
 * fragment for that tab and replaces the current one, and the first creation loads Home.
 */
package app.test.project_02.Activity.MainActivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.test.project_02.Activity.Fragment.earn.EarnFragment;
import app.test.project_02.Activity.Fragment.hishtory.HishtoryFragment;
import app.test.project_02.Activity.Fragment.home.HomeFragment;
import app.test.project_02.Activity.Fragment.message.ChatFragment;
import app.test.project_02.R;
import app.test.project_02.databinding.ActivityMainBinding;

/**
 * The signed-in screen: the bottom navigation swaps Home, Earn, History and Chat in
 * fragment_container. Home shows first.
 */
public class MainActivity extends AppCompatActivity {
    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.earn) {
                loadFragment(new EarnFragment());
            } else if (id == R.id.hishtory) {
                loadFragment(new HishtoryFragment());
            } else if (id == R.id.chat) {
                loadFragment(new ChatFragment());
            } else {
                // Any id other than earn, hishtory and chat, including home, falls through to
                // here.
                loadFragment(new HomeFragment());
            }
            // Returning true marks the tapped item as selected.
            return true;
        });

        // Skipped on recreation, when the fragment manager restores the previous fragment itself.
        if (savedInstanceState == null) {
            loadFragment(new HomeFragment());
        }
    }

    private void loadFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }
}
