package app.test.project_02.Activity.withdraws;

import androidx.fragment.app.Fragment;

// SKELETON: to be written
public class WithdrawsFragment extends Fragment {
}
