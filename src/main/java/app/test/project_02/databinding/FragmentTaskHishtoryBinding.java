/*
 * Gives typed access to the two views of the fragment_task_hishtory layout, a TextView emptyList
 * and a RecyclerView rec, beneath a FrameLayout root. inflate builds the tree, optionally adds it
 * to a parent and passes it to bind. bind resolves both IDs in order and either returns a complete
 * instance or throws a NullPointerException naming the first missing ID.
 */
package app.test.project_02.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.test.project_02.R;

public final class FragmentTaskHishtoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final RecyclerView rec;

  private FragmentTaskHishtoryBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyList,
      @NonNull RecyclerView rec) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.rec = rec;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskHishtoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskHishtoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false here as well; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_task_hishtory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskHishtoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // The root is cast to FrameLayout, so a tree whose top view has another type throws
      // ClassCastException here, after both lookups have succeeded.
      return new FragmentTaskHishtoryBinding((FrameLayout) rootView, emptyList, rec);
    }
    // id holds whichever ID failed first; for example, it is rec when emptyList was found and rec
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
