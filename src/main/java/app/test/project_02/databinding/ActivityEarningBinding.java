/*
 * Holds typed references to the three child views of the earning layout. inflate creates the
 * layout and passes its root to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it wraps all three views with
 * the root, cast to LinearLayout.
 */
package app.test.project_02.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.test.project_02.R;

/**
 * Handles to the back button, the diamonds in verification and the task list in
 * R.layout.activity_earning.
 */
public final class ActivityEarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView diamondsVerifaction;

  @NonNull
  public final RecyclerView recEaringg;

  /**
   * Private, so only bind creates it, after all three views have been found.
   */
  private ActivityEarningBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView diamondsVerifaction, @NonNull RecyclerView recEaringg) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.diamondsVerifaction = diamondsVerifaction;
    this.recEaringg = recEaringg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a parent is added to only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarningBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception names the view that was not found.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.diamonds_verifaction;
      TextView diamondsVerifaction = ViewBindings.findChildViewById(rootView, id);
      if (diamondsVerifaction == null) {
        break missingId;
      }

      id = R.id.recEaringg;
      RecyclerView recEaringg = ViewBindings.findChildViewById(rootView, id);
      if (recEaringg == null) {
        break missingId;
      }

      // The cast holds only while the layout's root element is a LinearLayout.
      return new ActivityEarningBinding((LinearLayout) rootView, backButton, diamondsVerifaction,
          recEaringg);
    }
    // The full resource name of the missing id is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
