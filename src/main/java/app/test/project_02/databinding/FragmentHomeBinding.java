/*
 * Wraps an inflated home-screen layout and hands callers typed references to its views, so they
 * need no repeated findViewById calls or casts. Callers either call inflate, which builds the view
 * tree from R.layout.fragment_home and passes its root to bind, or call bind directly on a tree
 * that already exists. bind looks up each required child by resource ID and stops at the first one
 * it cannot find, throwing a NullPointerException that names that ID. Only when every lookup
 * succeeds does it call the private constructor, which stores the root and all children in final
 * fields. The object holds no other state, and nothing in it changes after construction.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.test.project_02.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so callers get the whole tree by one route. Its
   * declared type is ConstraintLayout, which is why bind casts the root it receives before
   * constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with ID R.id.coin. Like every field below, it points at the same View
   * object that lives in the tree under rootView, so text set through it shows on screen.
   */
  @NonNull
  public final TextView coin;

  /**
   * Holds the child with ID R.id.constraintLayout2. It is typed as ConstraintLayout because bind
   * assigns the lookup result to a ConstraintLayout local.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView diamonds;

  /**
   * Field names are the camel-case form of the layout IDs. For example, the XML ID
   * earning_new_task becomes earningNewTask, and fb_ads_follow becomes fbAdsFollow.
   */
  @NonNull
  public final ConstraintLayout earningNewTask;

  @NonNull
  public final ConstraintLayout facebookAds;

  @NonNull
  public final ConstraintLayout fbAdsFollow;

  @NonNull
  public final ConstraintLayout fbAdsLike;

  @NonNull
  public final ConstraintLayout fbAdsView;

  @NonNull
  public final ConstraintLayout googleAds;

  /**
   * The goto fields are TextViews bound from IDs goto1, goto2 and so on. Only the numbers declared
   * here exist as fields, so a layout view whose number is not listed has no reference in this
   * class.
   */
  @NonNull
  public final TextView goto1;

  @NonNull
  public final TextView goto10;

  @NonNull
  public final TextView goto11;

  @NonNull
  public final TextView goto12;

  @NonNull
  public final TextView goto13;

  @NonNull
  public final TextView goto14;

  @NonNull
  public final TextView goto2;

  @NonNull
  public final TextView goto4;

  @NonNull
  public final TextView goto5;

  @NonNull
  public final TextView goto8;

  @NonNull
  public final TextView goto9;

  /**
   * The ImageView fields map one-to-one to IDs imageView, imageView1 and so on. Each must be an
   * ImageView or a subclass of it, or the typed assignment in bind fails.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * Bound to R.id.instaAds. Its name keeps the ID's own camel case unchanged, because an ID with
   * no underscores converts to the same name.
   */
  @NonNull
  public final ConstraintLayout instaAds;

  /**
   * This is the only field typed as LinearLayout. Code that needs ConstraintLayout-specific
   * behavior cannot use it without changing the layout.
   */
  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ConstraintLayout settings;

  @NonNull
  public final ConstraintLayout story;

  @NonNull
  public final ConstraintLayout truecallerAds;

  /**
   * The uiBtnD fields come from IDs ui_btn_d_1 to ui_btn_d_14. Each underscore-separated part is
   * capitalized, so ui_btn_d_10 becomes uiBtnD10.
   */
  @NonNull
  public final TextView uiBtnD1;

  @NonNull
  public final TextView uiBtnD10;

  @NonNull
  public final TextView uiBtnD11;

  @NonNull
  public final TextView uiBtnD12;

  @NonNull
  public final TextView uiBtnD13;

  @NonNull
  public final TextView uiBtnD14;

  @NonNull
  public final TextView uiBtnD2;

  @NonNull
  public final TextView uiBtnD3;

  @NonNull
  public final TextView uiBtnD4;

  @NonNull
  public final TextView uiBtnD5;

  @NonNull
  public final TextView uiBtnD6;

  @NonNull
  public final TextView uiBtnD7;

  @NonNull
  public final TextView uiBtnD8;

  @NonNull
  public final TextView uiBtnD9;

  /**
   * The uiBtnT fields follow the same rule as the uiBtnD group, from IDs ui_btn_t_1 to
   * ui_btn_t_14. They are also plain TextViews.
   */
  @NonNull
  public final TextView uiBtnT1;

  @NonNull
  public final TextView uiBtnT10;

  @NonNull
  public final TextView uiBtnT11;

  @NonNull
  public final TextView uiBtnT12;

  @NonNull
  public final TextView uiBtnT13;

  @NonNull
  public final TextView uiBtnT14;

  @NonNull
  public final TextView uiBtnT2;

  @NonNull
  public final TextView uiBtnT3;

  @NonNull
  public final TextView uiBtnT4;

  @NonNull
  public final TextView uiBtnT5;

  @NonNull
  public final TextView uiBtnT6;

  @NonNull
  public final TextView uiBtnT7;

  @NonNull
  public final TextView uiBtnT8;

  @NonNull
  public final TextView uiBtnT9;

  /**
   * Bound from R.id.user_id1. The converter capitalizes the part after the underscore and keeps
   * the trailing digit, giving userId1.
   */
  @NonNull
  public final TextView userId1;

  /**
   * Only the ViewPager2 instance from the layout is stored here. No adapter or page setup happens
   * anywhere in this class.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * watchNow, watchNow10 and watchNow7 come from IDs watch_now, watch_now10 and watch_now7. Each
   * is a TextView.
   */
  @NonNull
  public final TextView watchNow;

  @NonNull
  public final TextView watchNow10;

  @NonNull
  public final TextView watchNow7;

  @NonNull
  public final ConstraintLayout withdraws;

  @NonNull
  public final ConstraintLayout youtubeAds;

  @NonNull
  public final ConstraintLayout youtubeSub;

  @NonNull
  public final ConstraintLayout youtubeViews;

  /**
   * This is the only CardView field, bound from yt_banner_ads. bind assigns that lookup to a
   * CardView local, so the layout view must be a CardView.
   */
  @NonNull
  public final CardView ytBannerAds;

  /**
   * Parameters arrive in the same order as the fields and as bind's argument list. Adding or
   * removing a view means changing the field list, this signature, the assignments and the call in
   * bind together.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coin,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView diamonds,
      @NonNull ConstraintLayout earningNewTask, @NonNull ConstraintLayout facebookAds,
      @NonNull ConstraintLayout fbAdsFollow, @NonNull ConstraintLayout fbAdsLike,
      @NonNull ConstraintLayout fbAdsView, @NonNull ConstraintLayout googleAds,
      @NonNull TextView goto1, @NonNull TextView goto10, @NonNull TextView goto11,
      @NonNull TextView goto12, @NonNull TextView goto13, @NonNull TextView goto14,
      @NonNull TextView goto2, @NonNull TextView goto4, @NonNull TextView goto5,
      @NonNull TextView goto8, @NonNull TextView goto9, @NonNull ImageView imageView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView10, @NonNull ImageView imageView11,
      @NonNull ImageView imageView12, @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull ImageView imageView2, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull ConstraintLayout instaAds,
      @NonNull LinearLayout linearLayout4, @NonNull ConstraintLayout settings,
      @NonNull ConstraintLayout story, @NonNull ConstraintLayout truecallerAds,
      @NonNull TextView uiBtnD1, @NonNull TextView uiBtnD10, @NonNull TextView uiBtnD11,
      @NonNull TextView uiBtnD12, @NonNull TextView uiBtnD13, @NonNull TextView uiBtnD14,
      @NonNull TextView uiBtnD2, @NonNull TextView uiBtnD3, @NonNull TextView uiBtnD4,
      @NonNull TextView uiBtnD5, @NonNull TextView uiBtnD6, @NonNull TextView uiBtnD7,
      @NonNull TextView uiBtnD8, @NonNull TextView uiBtnD9, @NonNull TextView uiBtnT1,
      @NonNull TextView uiBtnT10, @NonNull TextView uiBtnT11, @NonNull TextView uiBtnT12,
      @NonNull TextView uiBtnT13, @NonNull TextView uiBtnT14, @NonNull TextView uiBtnT2,
      @NonNull TextView uiBtnT3, @NonNull TextView uiBtnT4, @NonNull TextView uiBtnT5,
      @NonNull TextView uiBtnT6, @NonNull TextView uiBtnT7, @NonNull TextView uiBtnT8,
      @NonNull TextView uiBtnT9, @NonNull TextView userId1, @NonNull ViewPager2 viewPager,
      @NonNull TextView watchNow, @NonNull TextView watchNow10, @NonNull TextView watchNow7,
      @NonNull ConstraintLayout withdraws, @NonNull ConstraintLayout youtubeAds,
      @NonNull ConstraintLayout youtubeSub, @NonNull ConstraintLayout youtubeViews,
      @NonNull CardView ytBannerAds) {
    // Each assignment stores the argument unchanged. This does no validation of its own; the
    // non-null guarantee comes entirely from the lookups bind performs first.
    this.rootView = rootView;
    this.coin = coin;
    this.constraintLayout2 = constraintLayout2;
    this.diamonds = diamonds;
    this.earningNewTask = earningNewTask;
    this.facebookAds = facebookAds;
    this.fbAdsFollow = fbAdsFollow;
    this.fbAdsLike = fbAdsLike;
    this.fbAdsView = fbAdsView;
    this.googleAds = googleAds;
    this.goto1 = goto1;
    this.goto10 = goto10;
    this.goto11 = goto11;
    this.goto12 = goto12;
    this.goto13 = goto13;
    this.goto14 = goto14;
    this.goto2 = goto2;
    this.goto4 = goto4;
    this.goto5 = goto5;
    this.goto8 = goto8;
    this.goto9 = goto9;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.instaAds = instaAds;
    this.linearLayout4 = linearLayout4;
    this.settings = settings;
    this.story = story;
    this.truecallerAds = truecallerAds;
    this.uiBtnD1 = uiBtnD1;
    this.uiBtnD10 = uiBtnD10;
    this.uiBtnD11 = uiBtnD11;
    this.uiBtnD12 = uiBtnD12;
    this.uiBtnD13 = uiBtnD13;
    this.uiBtnD14 = uiBtnD14;
    this.uiBtnD2 = uiBtnD2;
    this.uiBtnD3 = uiBtnD3;
    this.uiBtnD4 = uiBtnD4;
    this.uiBtnD5 = uiBtnD5;
    this.uiBtnD6 = uiBtnD6;
    this.uiBtnD7 = uiBtnD7;
    this.uiBtnD8 = uiBtnD8;
    this.uiBtnD9 = uiBtnD9;
    this.uiBtnT1 = uiBtnT1;
    this.uiBtnT10 = uiBtnT10;
    this.uiBtnT11 = uiBtnT11;
    this.uiBtnT12 = uiBtnT12;
    this.uiBtnT13 = uiBtnT13;
    this.uiBtnT14 = uiBtnT14;
    this.uiBtnT2 = uiBtnT2;
    this.uiBtnT3 = uiBtnT3;
    this.uiBtnT4 = uiBtnT4;
    this.uiBtnT5 = uiBtnT5;
    this.uiBtnT6 = uiBtnT6;
    this.uiBtnT7 = uiBtnT7;
    this.uiBtnT8 = uiBtnT8;
    this.uiBtnT9 = uiBtnT9;
    this.userId1 = userId1;
    this.viewPager = viewPager;
    this.watchNow = watchNow;
    this.watchNow10 = watchNow10;
    this.watchNow7 = watchNow7;
    this.withdraws = withdraws;
    this.youtubeAds = youtubeAds;
    this.youtubeSub = youtubeSub;
    this.youtubeViews = youtubeViews;
    this.ytBannerAds = ytBannerAds;
  }

  /**
   * Returns the same root object every time. A fragment would return it from its view-creation
   * callback so the inflated tree becomes the fragment's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ViewBinding interface declares getRoot as returning View. The override narrows the
    // return type to ConstraintLayout, so callers get the layout type without a cast.
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The inflated root therefore gets no
   * layout parameters from a parent and is not added to any view group.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Otherwise parent.addView throws a
   * NullPointerException after the tree has already been inflated.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater.inflate returning the layout's own root rather than the
    // parent. A non-null parent still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching happens here, after inflation, so that bind below always receives the layout root.
    // With attachToParent true, the root ends up as a child of parent and bind still sees the
    // layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind propagates out of inflate. In that case no binding is returned, but the
    // root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any View, but it must be the root of a tree that matches fragment_home. Binding the
   * wrong tree fails with either a missing-ID NullPointerException or a ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it keeps the ID of the lookup that failed. The code
    // after the block reads it to build the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path with break
    // missingId. The only way to leave the block normally is the return at the end, once every
    // view is found.
    missingId: {
      // Every lookup follows the same three steps: record the ID in id, search the tree, and break
      // if the result is null. Lookups run in a fixed order, so only the first missing ID in that
      // order is reported even if several are absent.
      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.diamonds;
      TextView diamonds = ViewBindings.findChildViewById(rootView, id);
      if (diamonds == null) {
        break missingId;
      }

      // The R constant keeps the XML spelling, R.id.earning_new_task, while the local and field
      // use the camel-case name. Renaming either side means updating both the lookup and the
      // field.
      id = R.id.earning_new_task;
      ConstraintLayout earningNewTask = ViewBindings.findChildViewById(rootView, id);
      if (earningNewTask == null) {
        break missingId;
      }

      id = R.id.facebookAds;
      ConstraintLayout facebookAds = ViewBindings.findChildViewById(rootView, id);
      if (facebookAds == null) {
        break missingId;
      }

      id = R.id.fb_ads_follow;
      ConstraintLayout fbAdsFollow = ViewBindings.findChildViewById(rootView, id);
      if (fbAdsFollow == null) {
        break missingId;
      }

      id = R.id.fb_ads_like;
      ConstraintLayout fbAdsLike = ViewBindings.findChildViewById(rootView, id);
      if (fbAdsLike == null) {
        break missingId;
      }

      id = R.id.fb_ads_view;
      ConstraintLayout fbAdsView = ViewBindings.findChildViewById(rootView, id);
      if (fbAdsView == null) {
        break missingId;
      }

      id = R.id.google_ads;
      ConstraintLayout googleAds = ViewBindings.findChildViewById(rootView, id);
      if (googleAds == null) {
        break missingId;
      }

      // Lookup order follows this sequence, not the order of views in the XML. If goto1 and goto10
      // were both missing, the error would name goto1.
      id = R.id.goto1;
      TextView goto1 = ViewBindings.findChildViewById(rootView, id);
      if (goto1 == null) {
        break missingId;
      }

      id = R.id.goto10;
      TextView goto10 = ViewBindings.findChildViewById(rootView, id);
      if (goto10 == null) {
        break missingId;
      }

      id = R.id.goto11;
      TextView goto11 = ViewBindings.findChildViewById(rootView, id);
      if (goto11 == null) {
        break missingId;
      }

      id = R.id.goto12;
      TextView goto12 = ViewBindings.findChildViewById(rootView, id);
      if (goto12 == null) {
        break missingId;
      }

      id = R.id.goto13;
      TextView goto13 = ViewBindings.findChildViewById(rootView, id);
      if (goto13 == null) {
        break missingId;
      }

      id = R.id.goto14;
      TextView goto14 = ViewBindings.findChildViewById(rootView, id);
      if (goto14 == null) {
        break missingId;
      }

      id = R.id.goto2;
      TextView goto2 = ViewBindings.findChildViewById(rootView, id);
      if (goto2 == null) {
        break missingId;
      }

      id = R.id.goto4;
      TextView goto4 = ViewBindings.findChildViewById(rootView, id);
      if (goto4 == null) {
        break missingId;
      }

      id = R.id.goto5;
      TextView goto5 = ViewBindings.findChildViewById(rootView, id);
      if (goto5 == null) {
        break missingId;
      }

      id = R.id.goto8;
      TextView goto8 = ViewBindings.findChildViewById(rootView, id);
      if (goto8 == null) {
        break missingId;
      }

      id = R.id.goto9;
      TextView goto9 = ViewBindings.findChildViewById(rootView, id);
      if (goto9 == null) {
        break missingId;
      }

      // findChildViewById's result is cast to the local's declared type when it is assigned. If
      // the view with this ID is not an ImageView, a ClassCastException is thrown here instead of
      // the missing-ID error.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.instaAds;
      ConstraintLayout instaAds = ViewBindings.findChildViewById(rootView, id);
      if (instaAds == null) {
        break missingId;
      }

      // This local's LinearLayout type must match the view in the layout, for the same reason the
      // ImageView assignments must.
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.settings;
      ConstraintLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.story;
      ConstraintLayout story = ViewBindings.findChildViewById(rootView, id);
      if (story == null) {
        break missingId;
      }

      id = R.id.truecallerAds;
      ConstraintLayout truecallerAds = ViewBindings.findChildViewById(rootView, id);
      if (truecallerAds == null) {
        break missingId;
      }

      // The uiBtnD lookups run in the order 1, 10 to 14, and then 2 to 9. When several are absent,
      // this order decides which ID appears in the error.
      id = R.id.ui_btn_d_1;
      TextView uiBtnD1 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnD1 == null) {
        break missingId;
      }

      id = R.id.ui_btn_d_10;
      TextView uiBtnD10 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnD10 == null) {
        break missingId;
      }

      id = R.id.ui_btn_d_11;
      TextView uiBtnD11 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnD11 == null) {
        break missingId;
      }

      id = R.id.ui_btn_d_12;
      TextView uiBtnD12 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnD12 == null) {
        break missingId;
      }

      id = R.id.ui_btn_d_13;
      TextView uiBtnD13 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnD13 == null) {
        break missingId;
      }

      id = R.id.ui_btn_d_14;
      TextView uiBtnD14 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnD14 == null) {
        break missingId;
      }

      id = R.id.ui_btn_d_2;
      TextView uiBtnD2 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnD2 == null) {
        break missingId;
      }

      id = R.id.ui_btn_d_3;
      TextView uiBtnD3 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnD3 == null) {
        break missingId;
      }

      id = R.id.ui_btn_d_4;
      TextView uiBtnD4 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnD4 == null) {
        break missingId;
      }

      id = R.id.ui_btn_d_5;
      TextView uiBtnD5 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnD5 == null) {
        break missingId;
      }

      id = R.id.ui_btn_d_6;
      TextView uiBtnD6 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnD6 == null) {
        break missingId;
      }

      id = R.id.ui_btn_d_7;
      TextView uiBtnD7 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnD7 == null) {
        break missingId;
      }

      id = R.id.ui_btn_d_8;
      TextView uiBtnD8 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnD8 == null) {
        break missingId;
      }

      id = R.id.ui_btn_d_9;
      TextView uiBtnD9 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnD9 == null) {
        break missingId;
      }

      // The uiBtnT lookups use the same ordering as the D group. They run only after all D-group
      // views have been found.
      id = R.id.ui_btn_t_1;
      TextView uiBtnT1 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnT1 == null) {
        break missingId;
      }

      id = R.id.ui_btn_t_10;
      TextView uiBtnT10 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnT10 == null) {
        break missingId;
      }

      id = R.id.ui_btn_t_11;
      TextView uiBtnT11 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnT11 == null) {
        break missingId;
      }

      id = R.id.ui_btn_t_12;
      TextView uiBtnT12 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnT12 == null) {
        break missingId;
      }

      id = R.id.ui_btn_t_13;
      TextView uiBtnT13 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnT13 == null) {
        break missingId;
      }

      id = R.id.ui_btn_t_14;
      TextView uiBtnT14 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnT14 == null) {
        break missingId;
      }

      id = R.id.ui_btn_t_2;
      TextView uiBtnT2 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnT2 == null) {
        break missingId;
      }

      id = R.id.ui_btn_t_3;
      TextView uiBtnT3 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnT3 == null) {
        break missingId;
      }

      id = R.id.ui_btn_t_4;
      TextView uiBtnT4 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnT4 == null) {
        break missingId;
      }

      id = R.id.ui_btn_t_5;
      TextView uiBtnT5 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnT5 == null) {
        break missingId;
      }

      id = R.id.ui_btn_t_6;
      TextView uiBtnT6 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnT6 == null) {
        break missingId;
      }

      id = R.id.ui_btn_t_7;
      TextView uiBtnT7 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnT7 == null) {
        break missingId;
      }

      id = R.id.ui_btn_t_8;
      TextView uiBtnT8 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnT8 == null) {
        break missingId;
      }

      id = R.id.ui_btn_t_9;
      TextView uiBtnT9 = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnT9 == null) {
        break missingId;
      }

      id = R.id.user_id1;
      TextView userId1 = ViewBindings.findChildViewById(rootView, id);
      if (userId1 == null) {
        break missingId;
      }

      // A ViewPager2 is found like any other view. Its pages are not inspected or required by this
      // lookup.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.watch_now;
      TextView watchNow = ViewBindings.findChildViewById(rootView, id);
      if (watchNow == null) {
        break missingId;
      }

      id = R.id.watch_now10;
      TextView watchNow10 = ViewBindings.findChildViewById(rootView, id);
      if (watchNow10 == null) {
        break missingId;
      }

      id = R.id.watch_now7;
      TextView watchNow7 = ViewBindings.findChildViewById(rootView, id);
      if (watchNow7 == null) {
        break missingId;
      }

      id = R.id.withdraws;
      ConstraintLayout withdraws = ViewBindings.findChildViewById(rootView, id);
      if (withdraws == null) {
        break missingId;
      }

      id = R.id.youtubeAds;
      ConstraintLayout youtubeAds = ViewBindings.findChildViewById(rootView, id);
      if (youtubeAds == null) {
        break missingId;
      }

      id = R.id.youtube_sub;
      ConstraintLayout youtubeSub = ViewBindings.findChildViewById(rootView, id);
      if (youtubeSub == null) {
        break missingId;
      }

      id = R.id.youtube_views;
      ConstraintLayout youtubeViews = ViewBindings.findChildViewById(rootView, id);
      if (youtubeViews == null) {
        break missingId;
      }

      // This is the last required view. Reaching the return below means every lookup in the block
      // produced a non-null view.
      id = R.id.yt_banner_ads;
      CardView ytBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (ytBannerAds == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child has been found. A tree
      // whose root is another type fails at this point with a ClassCastException, not earlier.
      return new FragmentHomeBinding((ConstraintLayout) rootView, coin, constraintLayout2, diamonds,
          earningNewTask, facebookAds, fbAdsFollow, fbAdsLike, fbAdsView, googleAds, goto1, goto10,
          goto11, goto12, goto13, goto14, goto2, goto4, goto5, goto8, goto9, imageView, imageView1,
          imageView10, imageView11, imageView12, imageView13, imageView14, imageView15, imageView2,
          imageView4, imageView5, imageView7, imageView8, imageView9, instaAds, linearLayout4,
          settings, story, truecallerAds, uiBtnD1, uiBtnD10, uiBtnD11, uiBtnD12, uiBtnD13,
          uiBtnD14, uiBtnD2, uiBtnD3, uiBtnD4, uiBtnD5, uiBtnD6, uiBtnD7, uiBtnD8, uiBtnD9, uiBtnT1,
          uiBtnT10, uiBtnT11, uiBtnT12, uiBtnT13, uiBtnT14, uiBtnT2, uiBtnT3, uiBtnT4, uiBtnT5,
          uiBtnT6, uiBtnT7, uiBtnT8, uiBtnT9, userId1, viewPager, watchNow, watchNow10, watchNow7,
          withdraws, youtubeAds, youtubeSub, youtubeViews, ytBannerAds);
    }
    // The error path is reached only through a break, so id holds the ID of the first view not
    // found. For example, if coin and constraintLayout2 exist but diamonds does not, id is
    // R.id.diamonds. getResourceName then turns it into a readable name of the form
    // package:id/diamonds.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null or a partial binding. This keeps
    // the promise that every public field is non-null, and the message gives the missing view's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
