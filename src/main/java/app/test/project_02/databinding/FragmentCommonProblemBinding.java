/*
 * Inflates R.layout.fragment_common_problem and keeps a typed handle to its one RecyclerView,
 * recyclerviee. Both inflate overloads end in bind, which finds the list under the given root and
 * builds the instance, or throws if the list is absent, so a built instance never holds a null
 * field.
 */
package app.test.project_02.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.test.project_02.R;

/**
 * Handle to the problem list in R.layout.fragment_common_problem.
 */
public final class FragmentCommonProblemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerviee;

  private FragmentCommonProblemBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerviee) {
    this.rootView = rootView;
    this.recyclerviee = recyclerviee;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does that, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_common_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonProblemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerviee;
      RecyclerView recyclerviee = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviee == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentCommonProblemBinding((FrameLayout) rootView, recyclerviee);
    }
    // Reached only when the lookup returned null; id still holds R.id.recyclerviee, so the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
