/*
 * Hosts the withdraw screen: it shows the coin and diamond counts from "MySharedPref" and a
 * two-tab pager whose first tab is the withdraw form and whose second is the withdrawal history
 * list.
 */
package app.test.project_02.Activity.withdraws.bank;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.test.project_02.Activity.Fragment.hishtory.ViewPagerFragmentAdapter;
import app.test.project_02.Activity.withdraws.WithdrawsFragment;
import app.test.project_02.Activity.withdraws.withdrawHishtory.WithrawsListFragment;
import app.test.project_02.databinding.ActivityWithdreawsBinding;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class WithdreawsActivity extends AppCompatActivity {
    ActivityWithdreawsBinding binding;
    int coin, diamond;
    String uid;
    private List<Fragment> fragmentList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWithdreawsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        coin = sharedPreferences.getInt("coin", 10);
        uid = sharedPreferences.getString("uid", "");

        diamond = sharedPreferences.getInt("diamond", 10);
        binding.diamonds.setText(String.valueOf(diamond));
        binding.coin.setText(coin + "");
        // The label text is read from preferences under "ui_btn_t_8".
        String uiBtnStatus = sharedPreferences.getString("ui_btn_t_8", "");
        binding.textView.setText(uiBtnStatus);

        // Add the fragments shown in the TabLayout
        fragmentList.add(new WithdrawsFragment());
        // The order in which fragments are added decides which fragment appears at each pager
        // position and which title it gets below.
        fragmentList.add(new WithrawsListFragment());

        binding.backButton.setOnClickListener(view -> finish());

        ViewPagerFragmentAdapter viewPagerFragmentAdapter = new ViewPagerFragmentAdapter(this, fragmentList);
        // The adapter is set before the mediator below is attached, because
        // TabLayoutMediator.attach throws if the pager has no adapter yet.
        binding.viewPager.setAdapter(viewPagerFragmentAdapter);

        // Attach TabLayout
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            // Titles follow the list order above: 0 is WithdrawsFragment and 1 is
            // WithrawsListFragment; the default branch is reached only if more fragments are
            // added, for example position 2 becomes "Tab 3".
            switch (position) {
                case 0:
                    tab.setText("Withdraws");
                    break;
                case 1:
                    tab.setText("Withdraws List");
                    break;

                default:
                    tab.setText("Tab " + (position + 1));
            }
        }).attach();

    }
}
