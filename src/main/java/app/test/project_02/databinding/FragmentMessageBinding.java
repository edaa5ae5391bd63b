/*
 * Inflates R.layout.fragment_message and keeps typed handles to its EditText message, its
 * RecyclerView rec and its Button summitEdit. The inflate overloads create the tree and pass its
 * root to bind. bind finds the three views beneath that root and builds the holder, or stops at
 * the first absent id and throws naming it.
 */
package app.test.project_02.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.test.project_02.R;

/**
 * Handles to the message list, the text field and the send button in R.layout.fragment_message.
 */
public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText message;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final Button summitEdit;

  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull EditText message,
      @NonNull RecyclerView rec, @NonNull Button summitEdit) {
    this.rootView = rootView;
    this.message = message;
    this.rec = rec;
    this.summitEdit = summitEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; addView then attaches it when asked, so parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      // This is the last lookup: reaching the return below means all three ids resolved, so the
      // holder is never built partly filled.
      id = R.id.summit_edit;
      Button summitEdit = ViewBindings.findChildViewById(rootView, id);
      if (summitEdit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new FragmentMessageBinding((LinearLayout) rootView, message, rec, summitEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
