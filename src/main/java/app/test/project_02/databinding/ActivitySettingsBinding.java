/*
 * Binds the views of activity_settings. inflate creates the hierarchy, optionally adds it to a
 * parent, and hands it to bind. bind resolves five required children in a fixed order, back_button
 * first and uid last, and the first lookup that fails aborts with an exception naming that id. A
 * successful bind yields one object whose final fields all point at views inside the LinearLayout
 * returned by getRoot.
 */
package app.test.project_02.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.test.project_02.R;

/**
 * Handles to the uid, the name and e-mail fields and the save button in R.layout.activity_settings.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Holds the same view passed to bind, cast to LinearLayout; a root of any other type makes bind
   * throw ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView uid;

  /**
   * Private, so the only route to an instance passes through bind and its null checks.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull EditText emailEt, @NonNull EditText nameEt, @NonNull Button saveBtn,
      @NonNull TextView uid) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emailEt = emailEt;
    this.nameEt = nameEt;
    this.saveBtn = saveBtn;
    this.uid = uid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, parent must be non-null, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every search, so the code after this block always reports the view that
    // failed, not one that came later.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Resource ids here keep the layout's mixed-case names, email_Et and name_Et, so renaming
      // them in the layout changes these constants.
      id = R.id.email_Et;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.name_Et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded, which is why the constructor can take every
      // view as non-null.
      return new ActivitySettingsBinding((LinearLayout) rootView, backButton, emailEt, nameEt,
          saveBtn, uid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking save_btn fails on that id after back_button, email_Et and
    // name_Et were found, and later ids are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
