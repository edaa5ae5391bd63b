/*
 * Inflates R.layout.fragment_withdraws and keeps typed handles to its EditText amount, the
 * TextViews charges and coin, and the Buttons enterPaymentDetails and request. The inflate
 * overloads build the tree and hand its root to bind, which looks up the five ids in order beneath
 * that root. All five must be present for an instance to exist, and the first missing one is
 * reported by resource name in a NullPointerException.
 */
package app.test.project_02.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.test.project_02.R;

/**
 * Handles to the balance, the coins field, the payout figures and the two buttons in
 * R.layout.fragment_withdraws.
 */
public final class FragmentWithdrawsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView charges;

  @NonNull
  public final TextView coin;

  @NonNull
  public final Button enterPaymentDetails;

  @NonNull
  public final Button request;

  /**
   * Private and called only from bind once every view is found, so no field can be null.
   */
  private FragmentWithdrawsBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull TextView charges, @NonNull TextView coin, @NonNull Button enterPaymentDetails,
      @NonNull Button request) {
    this.rootView = rootView;
    this.amount = amount;
    this.charges = charges;
    this.coin = coin;
    this.enterPaymentDetails = enterPaymentDetails;
    this.request = request;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below attaches on request, and bind runs on the same root
    // either way.
    View root = inflater.inflate(R.layout.fragment_withdraws, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawsBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: if both charges and request are missing,
    // the break happens at charges and only that name appears in the message.
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.charges;
      TextView charges = ViewBindings.findChildViewById(rootView, id);
      if (charges == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.enter_payment_details;
      Button enterPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (enterPaymentDetails == null) {
        break missingId;
      }

      id = R.id.request;
      Button request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot returns; a different root type throws
      // ClassCastException.
      return new FragmentWithdrawsBinding((LinearLayout) rootView, amount, charges, coin,
          enterPaymentDetails, request);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
