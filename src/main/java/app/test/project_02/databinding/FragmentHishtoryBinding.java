/*
 * Inflates R.layout.fragment_hishtory and keeps typed handles to three TextViews, the TabLayout
 * and the ViewPager2. Both inflate overloads lead into bind, which searches under the root for
 * each id in turn. It builds the holder only if all five are present, and otherwise throws a
 * NullPointerException that names the first absent id.
 */
package app.test.project_02.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.test.project_02.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Handles to the balances, user id, tabs and pager in R.layout.fragment_hishtory.
 */
public final class FragmentHishtoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView diamonds;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView userId1;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentHishtoryBinding(@NonNull LinearLayout rootView, @NonNull TextView coin,
      @NonNull TextView diamonds, @NonNull TabLayout tabLayout, @NonNull TextView userId1,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.coin = coin;
    this.diamonds = diamonds;
    this.tabLayout = tabLayout;
    this.userId1 = userId1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHishtoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHishtoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater can give the root layout params from it without attaching.
    // attachToParent true with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_hishtory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHishtoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on the break, it still identifies the lookup
    // that failed. A view found under one of these ids but of another type fails the implicit cast
    // with ClassCastException.
    missingId: {
      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.diamonds;
      TextView diamonds = ViewBindings.findChildViewById(rootView, id);
      if (diamonds == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.user_id1;
      TextView userId1 = ViewBindings.findChildViewById(rootView, id);
      if (userId1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHishtoryBinding((LinearLayout) rootView, coin, diamonds, tabLayout,
          userId1, viewPager);
    }
    // getResourceName gives the package-qualified name, in the form package:id/name, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
