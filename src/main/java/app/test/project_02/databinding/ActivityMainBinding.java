/*
 * Wraps an inflated activity_main hierarchy so callers reach its root and two required children
 * through typed final fields. Both inflate overloads end in bind. bind looks up each child by id
 * and either builds the binding or throws, naming the first id it could not find. Instances come
 * only from bind, so every field is set once and is never null.
 */
package app.test.project_02.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.test.project_02.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Handles to the fragment container and the bottom navigation in R.layout.activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Always a LinearLayout, because bind casts the root to that class before the constructor runs;
   * getRoot returns this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only gives the root matching layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since this call is made on
      // parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break lands below with id set to the first
    // missing view, e.g. fragment_container when bottom_navigation was found but it was not.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, bottomNavigation, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into package:type/entry form so the message names the
    // view instead of printing an integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
