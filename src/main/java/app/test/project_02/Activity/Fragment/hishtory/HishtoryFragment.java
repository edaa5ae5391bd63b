/*
 * Shows the user's id and balances from "MySharedPref" above a tabbed pager with two pages, order
 * history and task history. onCreateView builds the page list and gives it to
 * ViewPagerFragmentAdapter with the host activity. It then links the pager to the tab row through
 * TabLayoutMediator, which asks for each tab's title by position. Tapping the id copies it to the
 * clipboard.
 */
package app.test.project_02.Activity.Fragment.hishtory;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.test.project_02.Activity.Fragment.hishtory.orderHishtory.OrderHishtoryFragment;
import app.test.project_02.Activity.Fragment.hishtory.task_hostory.TaskHishtoryFragment;
import app.test.project_02.databinding.FragmentHishtoryBinding;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class HishtoryFragment extends Fragment {


FragmentHishtoryBinding binding;
/**
 * Read once per view creation. Unlike the earn screen, there is no onResume refresh.
 */
int diamond,coin;
    String uid;

    /**
     * The same list object is handed to the pager adapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentHishtoryBinding.inflate(inflater,container,false);
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("MySharedPref",Context.MODE_PRIVATE);
        uid= sharedPreferences.getString("uid","");
        coin=sharedPreferences.getInt("coin",0);
        // When unset, coin falls back to 0 and diamond to 10.
        diamond=sharedPreferences.getInt("diamond",10);

        binding.diamonds.setText(String.valueOf(diamond));
        binding.coin.setText(String.valueOf(coin));

        binding.userId1.setText(uid);
        binding.userId1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                setClipboard(uid);
        }
        });



        // Page order fixes the tab titles: index 0 is order history, 1 is task history. A view
        // made again on this instance starts from an empty list, so there are always two pages.
        fragmentList.clear();
        fragmentList.add(new OrderHishtoryFragment());
        fragmentList.add(new TaskHishtoryFragment());

        // getActivity() is passed as the host, together with the page list.
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getActivity(), fragmentList);
        binding.viewPager.setAdapter(adapter);

        // attach() needs the pager's adapter set first, which happens above. The mediator labels
        // one tab per page here. A third page would read "Tab 3", but with two pages only cases 0
        // and 1 run.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("Order History");
                    break;
                case 1:
                    tab.setText("Task Order History");
                    break;
                default:
                    tab.setText("Tab " + (position + 1));
            }
        }).attach();


        return binding.getRoot();
    }

    private void setClipboard(String text) {
        // getContext() must be non-null here, so the copy works only while the fragment is
        // attached.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
    }
}
