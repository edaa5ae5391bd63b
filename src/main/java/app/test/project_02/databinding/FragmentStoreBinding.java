/*
 * Holds typed references to the 64 views that the fragment_store layout exposes, plus its root, so
 * callers reach them as fields instead of repeated lookups. inflate builds the view tree from
 * R.layout.fragment_store, optionally adds it to a parent, and passes the root to bind; bind can
 * also be called directly on a tree that was inflated elsewhere. bind resolves each required ID in
 * a fixed order and either returns a fully populated instance or throws an exception naming the
 * first ID it could not find. Each instance owns only the references for its own tree, and getRoot
 * hands back the top ConstraintLayout for the caller to display.
 */
package app.test.project_02.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.test.project_02.R;

/**
 * Instances come only from bind because the constructor is private, so every field is non-null
 * once an instance is returned, and no field can be reassigned afterwards.
 */
public final class FragmentStoreBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot; bind stores the same object here and in
   * main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are sorted by name as strings, not by number, so coin10 through coin15 come before
   * coin2; the constructor parameters and bind's arguments follow the same order.
   */
  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView coin1;

  @NonNull
  public final TextView coin10;

  @NonNull
  public final TextView coin11;

  @NonNull
  public final TextView coin12;

  @NonNull
  public final TextView coin13;

  @NonNull
  public final TextView coin14;

  @NonNull
  public final TextView coin15;

  @NonNull
  public final TextView coin2;

  @NonNull
  public final TextView coin3;

  @NonNull
  public final TextView coin4;

  @NonNull
  public final TextView coin5;

  @NonNull
  public final TextView coin6;

  @NonNull
  public final TextView coin7;

  @NonNull
  public final TextView coin8;

  @NonNull
  public final TextView coin9;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView dc10;

  @NonNull
  public final TextView dc11;

  @NonNull
  public final TextView dc12;

  @NonNull
  public final TextView dc13;

  @NonNull
  public final TextView dc14;

  @NonNull
  public final TextView dc15;

  @NonNull
  public final TextView dc8;

  @NonNull
  public final TextView dc9;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll10;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final LinearLayout ll8;

  @NonNull
  public final LinearLayout ll9;

  /**
   * Points to the very same ConstraintLayout as rootView, not to a separate child, so changes made
   * through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout purchage1;

  @NonNull
  public final LinearLayout purchage2;

  @NonNull
  public final LinearLayout purchage3;

  @NonNull
  public final LinearLayout purchage4;

  @NonNull
  public final LinearLayout purchage5;

  @NonNull
  public final LinearLayout purchage6;

  @NonNull
  public final LinearLayout purchage7;

  @NonNull
  public final TextView remingAds;

  @NonNull
  public final TextView rs1;

  @NonNull
  public final TextView rs10;

  @NonNull
  public final TextView rs11;

  @NonNull
  public final TextView rs12;

  @NonNull
  public final TextView rs13;

  @NonNull
  public final TextView rs14;

  @NonNull
  public final TextView rs15;

  @NonNull
  public final TextView rs2;

  @NonNull
  public final TextView rs3;

  @NonNull
  public final TextView rs4;

  @NonNull
  public final TextView rs5;

  @NonNull
  public final TextView rs6;

  @NonNull
  public final TextView rs7;

  @NonNull
  public final TextView rs8;

  @NonNull
  public final TextView rs9;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView userId1;

  @NonNull
  public final TextView watchNow;

  @NonNull
  public final ConstraintLayout watchRewarsAds;

  /**
   * Copies each of the 65 arguments into its field unchanged. Many parameters share a type, so if
   * bind passed two TextViews in swapped positions it would still compile and would wire a field
   * to the wrong view; the order here and in bind's call must match one for one.
   */
  private FragmentStoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coin,
      @NonNull TextView coin1, @NonNull TextView coin10, @NonNull TextView coin11,
      @NonNull TextView coin12, @NonNull TextView coin13, @NonNull TextView coin14,
      @NonNull TextView coin15, @NonNull TextView coin2, @NonNull TextView coin3,
      @NonNull TextView coin4, @NonNull TextView coin5, @NonNull TextView coin6,
      @NonNull TextView coin7, @NonNull TextView coin8, @NonNull TextView coin9,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView dc10, @NonNull TextView dc11,
      @NonNull TextView dc12, @NonNull TextView dc13, @NonNull TextView dc14,
      @NonNull TextView dc15, @NonNull TextView dc8, @NonNull TextView dc9,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout ll, @NonNull LinearLayout ll10,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
      @NonNull LinearLayout ll6, @NonNull LinearLayout ll7, @NonNull LinearLayout ll8,
      @NonNull LinearLayout ll9, @NonNull ConstraintLayout main, @NonNull LinearLayout purchage1,
      @NonNull LinearLayout purchage2, @NonNull LinearLayout purchage3,
      @NonNull LinearLayout purchage4, @NonNull LinearLayout purchage5,
      @NonNull LinearLayout purchage6, @NonNull LinearLayout purchage7,
      @NonNull TextView remingAds, @NonNull TextView rs1, @NonNull TextView rs10,
      @NonNull TextView rs11, @NonNull TextView rs12, @NonNull TextView rs13,
      @NonNull TextView rs14, @NonNull TextView rs15, @NonNull TextView rs2, @NonNull TextView rs3,
      @NonNull TextView rs4, @NonNull TextView rs5, @NonNull TextView rs6, @NonNull TextView rs7,
      @NonNull TextView rs8, @NonNull TextView rs9, @NonNull ScrollView scrollView2,
      @NonNull TextView textView2, @NonNull TextView userId1, @NonNull TextView watchNow,
      @NonNull ConstraintLayout watchRewarsAds) {
    this.rootView = rootView;
    this.coin = coin;
    this.coin1 = coin1;
    this.coin10 = coin10;
    this.coin11 = coin11;
    this.coin12 = coin12;
    this.coin13 = coin13;
    this.coin14 = coin14;
    this.coin15 = coin15;
    this.coin2 = coin2;
    this.coin3 = coin3;
    this.coin4 = coin4;
    this.coin5 = coin5;
    this.coin6 = coin6;
    this.coin7 = coin7;
    this.coin8 = coin8;
    this.coin9 = coin9;
    this.constraintLayout2 = constraintLayout2;
    this.dc10 = dc10;
    this.dc11 = dc11;
    this.dc12 = dc12;
    this.dc13 = dc13;
    this.dc14 = dc14;
    this.dc15 = dc15;
    this.dc8 = dc8;
    this.dc9 = dc9;
    this.linearLayout4 = linearLayout4;
    this.ll = ll;
    this.ll10 = ll10;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.ll9 = ll9;
    this.main = main;
    this.purchage1 = purchage1;
    this.purchage2 = purchage2;
    this.purchage3 = purchage3;
    this.purchage4 = purchage4;
    this.purchage5 = purchage5;
    this.purchage6 = purchage6;
    this.purchage7 = purchage7;
    this.remingAds = remingAds;
    this.rs1 = rs1;
    this.rs10 = rs10;
    this.rs11 = rs11;
    this.rs12 = rs12;
    this.rs13 = rs13;
    this.rs14 = rs14;
    this.rs15 = rs15;
    this.rs2 = rs2;
    this.rs3 = rs3;
    this.rs4 = rs4;
    this.rs5 = rs5;
    this.rs6 = rs6;
    this.rs7 = rs7;
    this.rs8 = rs8;
    this.rs9 = rs9;
    this.scrollView2 = scrollView2;
    this.textView2 = textView2;
    this.userId1 = userId1;
    this.watchNow = watchNow;
    this.watchRewarsAds = watchRewarsAds;
  }

  /**
   * Narrows the View return type of the interface to ConstraintLayout, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view that inflate created or that was passed to bind; the public fields only
    // point into its subtree, so it is the view that places the whole layout.
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params that suit that container, while
    // attachToRoot false makes the call return the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    // The view is added by hand so that root, not the parent, is what reaches bind; parent must be
    // non-null whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The whole tree exists at this point, so every ID that bind looks for can be resolved.
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so leaving this block early leaves id naming
    // the first view that was not found. Every view here is required and none is optional, so a
    // single absent ID stops the whole binding.
    missingId: {
      id = R.id.coin;
      // findChildViewById searches the descendants of rootView and returns null when no view there
      // has this ID. The result is typed by the variable it is assigned to, so a view of another
      // class under this ID would throw ClassCastException instead of returning null.
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coin1;
      TextView coin1 = ViewBindings.findChildViewById(rootView, id);
      if (coin1 == null) {
        break missingId;
      }

      id = R.id.coin10;
      TextView coin10 = ViewBindings.findChildViewById(rootView, id);
      if (coin10 == null) {
        break missingId;
      }

      id = R.id.coin11;
      TextView coin11 = ViewBindings.findChildViewById(rootView, id);
      if (coin11 == null) {
        break missingId;
      }

      id = R.id.coin12;
      TextView coin12 = ViewBindings.findChildViewById(rootView, id);
      if (coin12 == null) {
        break missingId;
      }

      id = R.id.coin13;
      TextView coin13 = ViewBindings.findChildViewById(rootView, id);
      if (coin13 == null) {
        break missingId;
      }

      id = R.id.coin14;
      TextView coin14 = ViewBindings.findChildViewById(rootView, id);
      if (coin14 == null) {
        break missingId;
      }

      id = R.id.coin15;
      TextView coin15 = ViewBindings.findChildViewById(rootView, id);
      if (coin15 == null) {
        break missingId;
      }

      id = R.id.coin2;
      TextView coin2 = ViewBindings.findChildViewById(rootView, id);
      if (coin2 == null) {
        break missingId;
      }

      id = R.id.coin3;
      TextView coin3 = ViewBindings.findChildViewById(rootView, id);
      if (coin3 == null) {
        break missingId;
      }

      id = R.id.coin4;
      TextView coin4 = ViewBindings.findChildViewById(rootView, id);
      if (coin4 == null) {
        break missingId;
      }

      id = R.id.coin5;
      TextView coin5 = ViewBindings.findChildViewById(rootView, id);
      if (coin5 == null) {
        break missingId;
      }

      id = R.id.coin6;
      TextView coin6 = ViewBindings.findChildViewById(rootView, id);
      if (coin6 == null) {
        break missingId;
      }

      id = R.id.coin7;
      TextView coin7 = ViewBindings.findChildViewById(rootView, id);
      if (coin7 == null) {
        break missingId;
      }

      id = R.id.coin8;
      TextView coin8 = ViewBindings.findChildViewById(rootView, id);
      if (coin8 == null) {
        break missingId;
      }

      id = R.id.coin9;
      TextView coin9 = ViewBindings.findChildViewById(rootView, id);
      if (coin9 == null) {
        break missingId;
      }

      // The lookup helper is generic, so the same call returns a ConstraintLayout here, and a
      // LinearLayout or ScrollView further down, purely from the declared variable type.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.dc10;
      TextView dc10 = ViewBindings.findChildViewById(rootView, id);
      if (dc10 == null) {
        break missingId;
      }

      id = R.id.dc11;
      TextView dc11 = ViewBindings.findChildViewById(rootView, id);
      if (dc11 == null) {
        break missingId;
      }

      id = R.id.dc12;
      TextView dc12 = ViewBindings.findChildViewById(rootView, id);
      if (dc12 == null) {
        break missingId;
      }

      id = R.id.dc13;
      TextView dc13 = ViewBindings.findChildViewById(rootView, id);
      if (dc13 == null) {
        break missingId;
      }

      id = R.id.dc14;
      TextView dc14 = ViewBindings.findChildViewById(rootView, id);
      if (dc14 == null) {
        break missingId;
      }

      id = R.id.dc15;
      TextView dc15 = ViewBindings.findChildViewById(rootView, id);
      if (dc15 == null) {
        break missingId;
      }

      id = R.id.dc8;
      TextView dc8 = ViewBindings.findChildViewById(rootView, id);
      if (dc8 == null) {
        break missingId;
      }

      id = R.id.dc9;
      TextView dc9 = ViewBindings.findChildViewById(rootView, id);
      if (dc9 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll10;
      LinearLayout ll10 = ViewBindings.findChildViewById(rootView, id);
      if (ll10 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll7;
      LinearLayout ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll8;
      LinearLayout ll8 = ViewBindings.findChildViewById(rootView, id);
      if (ll8 == null) {
        break missingId;
      }

      id = R.id.ll9;
      LinearLayout ll9 = ViewBindings.findChildViewById(rootView, id);
      if (ll9 == null) {
        break missingId;
      }

      // main is the root itself, so it is cast instead of looked up; the helper examines only
      // children and never rootView, so searching for the root would not find it.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.purchage1;
      LinearLayout purchage1 = ViewBindings.findChildViewById(rootView, id);
      if (purchage1 == null) {
        break missingId;
      }

      id = R.id.purchage2;
      LinearLayout purchage2 = ViewBindings.findChildViewById(rootView, id);
      if (purchage2 == null) {
        break missingId;
      }

      id = R.id.purchage3;
      LinearLayout purchage3 = ViewBindings.findChildViewById(rootView, id);
      if (purchage3 == null) {
        break missingId;
      }

      id = R.id.purchage4;
      LinearLayout purchage4 = ViewBindings.findChildViewById(rootView, id);
      if (purchage4 == null) {
        break missingId;
      }

      id = R.id.purchage5;
      LinearLayout purchage5 = ViewBindings.findChildViewById(rootView, id);
      if (purchage5 == null) {
        break missingId;
      }

      id = R.id.purchage6;
      LinearLayout purchage6 = ViewBindings.findChildViewById(rootView, id);
      if (purchage6 == null) {
        break missingId;
      }

      id = R.id.purchage7;
      LinearLayout purchage7 = ViewBindings.findChildViewById(rootView, id);
      if (purchage7 == null) {
        break missingId;
      }

      // Layout IDs with underscores, such as reming_ads, user_id1 and watch_rewars_ads, correspond
      // to the camelCase fields remingAds, userId1 and watchRewarsAds.
      id = R.id.reming_ads;
      TextView remingAds = ViewBindings.findChildViewById(rootView, id);
      if (remingAds == null) {
        break missingId;
      }

      id = R.id.rs1;
      TextView rs1 = ViewBindings.findChildViewById(rootView, id);
      if (rs1 == null) {
        break missingId;
      }

      id = R.id.rs10;
      TextView rs10 = ViewBindings.findChildViewById(rootView, id);
      if (rs10 == null) {
        break missingId;
      }

      id = R.id.rs11;
      TextView rs11 = ViewBindings.findChildViewById(rootView, id);
      if (rs11 == null) {
        break missingId;
      }

      id = R.id.rs12;
      TextView rs12 = ViewBindings.findChildViewById(rootView, id);
      if (rs12 == null) {
        break missingId;
      }

      id = R.id.rs13;
      TextView rs13 = ViewBindings.findChildViewById(rootView, id);
      if (rs13 == null) {
        break missingId;
      }

      id = R.id.rs14;
      TextView rs14 = ViewBindings.findChildViewById(rootView, id);
      if (rs14 == null) {
        break missingId;
      }

      id = R.id.rs15;
      TextView rs15 = ViewBindings.findChildViewById(rootView, id);
      if (rs15 == null) {
        break missingId;
      }

      id = R.id.rs2;
      TextView rs2 = ViewBindings.findChildViewById(rootView, id);
      if (rs2 == null) {
        break missingId;
      }

      id = R.id.rs3;
      TextView rs3 = ViewBindings.findChildViewById(rootView, id);
      if (rs3 == null) {
        break missingId;
      }

      id = R.id.rs4;
      TextView rs4 = ViewBindings.findChildViewById(rootView, id);
      if (rs4 == null) {
        break missingId;
      }

      id = R.id.rs5;
      TextView rs5 = ViewBindings.findChildViewById(rootView, id);
      if (rs5 == null) {
        break missingId;
      }

      id = R.id.rs6;
      TextView rs6 = ViewBindings.findChildViewById(rootView, id);
      if (rs6 == null) {
        break missingId;
      }

      id = R.id.rs7;
      TextView rs7 = ViewBindings.findChildViewById(rootView, id);
      if (rs7 == null) {
        break missingId;
      }

      id = R.id.rs8;
      TextView rs8 = ViewBindings.findChildViewById(rootView, id);
      if (rs8 == null) {
        break missingId;
      }

      id = R.id.rs9;
      TextView rs9 = ViewBindings.findChildViewById(rootView, id);
      if (rs9 == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.user_id1;
      TextView userId1 = ViewBindings.findChildViewById(rootView, id);
      if (userId1 == null) {
        break missingId;
      }

      id = R.id.watch_now;
      TextView watchNow = ViewBindings.findChildViewById(rootView, id);
      if (watchNow == null) {
        break missingId;
      }

      id = R.id.watch_rewars_ads;
      ConstraintLayout watchRewarsAds = ViewBindings.findChildViewById(rootView, id);
      if (watchRewarsAds == null) {
        break missingId;
      }

      // This line is reached only when every lookup above returned a view. rootView is cast again
      // for the root field and main was cast from it earlier, so the two arguments are one object.
      return new FragmentStoreBinding((ConstraintLayout) rootView, coin, coin1, coin10, coin11,
          coin12, coin13, coin14, coin15, coin2, coin3, coin4, coin5, coin6, coin7, coin8, coin9,
          constraintLayout2, dc10, dc11, dc12, dc13, dc14, dc15, dc8, dc9, linearLayout4, ll, ll10,
          ll3, ll4, ll5, ll6, ll7, ll8, ll9, main, purchage1, purchage2, purchage3, purchage4,
          purchage5, purchage6, purchage7, remingAds, rs1, rs10, rs11, rs12, rs13, rs14, rs15, rs2,
          rs3, rs4, rs5, rs6, rs7, rs8, rs9, scrollView2, textView2, userId1, watchNow,
          watchRewarsAds);
    }
    // Example: if coin and coin1 are found but coin10 is not, id still holds R.id.coin10, and
    // getResourceName returns a string in package:id/coin10 form, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound instance
    // whose fields are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
