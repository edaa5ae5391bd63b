/*
 * Holds typed references to the views of the bank details layout. inflate creates the layout and
 * passes its root to bind, which looks up every required child by id in a fixed order. The first
 * child that cannot be found ends the lookup with a NullPointerException naming that id. Only when
 * every child is found is the binding built around the root, cast to LinearLayout. Every reference
 * is final and set once, in the private constructor.
 */
package app.test.project_02.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.test.project_02.R;

/**
 * Handles to the bank account form in R.layout.activity_bank_details.
 */
public final class ActivityBankDetailsBinding implements ViewBinding {
  /**
   * The inflated layout root; getRoot returns it for setContentView or for a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountNumber;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView coin;

  @NonNull
  public final EditText confirmAccountNumber;

  @NonNull
  public final TextView diamonds;

  @NonNull
  public final EditText gmail;

  @NonNull
  public final EditText ifscCode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final EditText userName;

  /**
   * Private, so bind is the only way to get an instance, and only after every view has been found.
   */
  private ActivityBankDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountNumber, @NonNull ImageView backButton, @NonNull TextView coin,
      @NonNull EditText confirmAccountNumber, @NonNull TextView diamonds, @NonNull EditText gmail,
      @NonNull EditText ifscCode, @NonNull ProgressBar progressBar, @NonNull Button saveBtn,
      @NonNull EditText userName) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.backButton = backButton;
    this.coin = coin;
    this.confirmAccountNumber = confirmAccountNumber;
    this.diamonds = diamonds;
    this.gmail = gmail;
    this.ifscCode = ifscCode;
    this.progressBar = progressBar;
    this.saveBtn = saveBtn;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand when asked. A parent passed in still
    // supplies layout parameters, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // A labelled block: any break skips the return and drops to the exception below.
    missingId: {
      id = R.id.account_number;
      EditText accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.confirm_account_number;
      EditText confirmAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccountNumber == null) {
        break missingId;
      }

      id = R.id.diamonds;
      TextView diamonds = ViewBindings.findChildViewById(rootView, id);
      if (diamonds == null) {
        break missingId;
      }

      id = R.id.gmail;
      EditText gmail = ViewBindings.findChildViewById(rootView, id);
      if (gmail == null) {
        break missingId;
      }

      id = R.id.ifsc_code;
      EditText ifscCode = ViewBindings.findChildViewById(rootView, id);
      if (ifscCode == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast holds only while the layout's root element is a LinearLayout.
      return new ActivityBankDetailsBinding((LinearLayout) rootView, accountNumber, backButton,
          coin, confirmAccountNumber, diamonds, gmail, ifscCode, progressBar, saveBtn, userName);
    }
    // getResourceName gives the full resource name of the missing id, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
