/*
 * Backs a ViewPager2 with fragments supplied by the caller, one page per list entry.
 */
package app.test.project_02.Activity.Fragment.hishtory;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages through a fixed list of fragments, in list order.
 */
public class ViewPagerFragmentAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragmentList;

    public ViewPagerFragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragmentList) {
        super(fragmentActivity);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the caller's instance at that index instead of building a new fragment;
        // positions run from 0 to size - 1.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }
}
