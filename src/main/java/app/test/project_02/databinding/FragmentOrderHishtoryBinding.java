/*
 * Inflates R.layout.fragment_order_hishtory and keeps typed handles to four TextViews and the
 * RecyclerView rec. Callers inflate through the overloads or bind a tree already inflated. bind
 * then resolves coin, diamonds, empty_list, rec and user_id1 in that order, and either builds the
 * holder or throws, naming the first id it could not find. The fields never change after
 * construction.
 */
package app.test.project_02.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.test.project_02.R;

/**
 * Handles to the balances, user id, order list and empty text in R.layout.fragment_order_hishtory.
 */
public final class FragmentOrderHishtoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView diamonds;

  /**
   * Bound by R.id.empty_list and required like the others, so the layout must contain this view
   * whether or not it is shown, or bind fails.
   */
  @NonNull
  public final TextView emptyList;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final TextView userId1;

  private FragmentOrderHishtoryBinding(@NonNull LinearLayout rootView, @NonNull TextView coin,
      @NonNull TextView diamonds, @NonNull TextView emptyList, @NonNull RecyclerView rec,
      @NonNull TextView userId1) {
    this.rootView = rootView;
    this.coin = coin;
    this.diamonds = diamonds;
    this.emptyList = emptyList;
    this.rec = rec;
    this.userId1 = userId1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHishtoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHishtoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_hishtory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHishtoryBinding bind(@NonNull View rootView) {
    int id;
    // Each null check leaves the block at once, so if empty_list is absent the remaining lookups
    // are skipped and id stays R.id.empty_list for the message.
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

      id = R.id.empty_list;
      TextView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.user_id1;
      TextView userId1 = ViewBindings.findChildViewById(rootView, id);
      if (userId1 == null) {
        break missingId;
      }

      return new FragmentOrderHishtoryBinding((LinearLayout) rootView, coin, diamonds, emptyList,
          rec, userId1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
