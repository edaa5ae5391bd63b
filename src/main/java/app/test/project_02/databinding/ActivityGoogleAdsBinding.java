/*
 * Wraps an inflated activity_google_ads view tree and holds twenty-one of its child views as
 * public final fields, next to the root. A binding is made either by inflate, which builds the
 * tree and hands it to bind, or by calling bind on an existing root. bind looks up each required
 * id in a fixed sequence and throws as soon as one is missing. So any instance it returns is fully
 * populated, with no null fields. The root must be a ScrollView, which getRoot returns unchanged.
 */
package app.test.project_02.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.test.project_02.R;

/**
 * Handles to the views of R.layout.activity_google_ads: balances, the nine package buttons, the link
 * field and the order button.
 */
public final class ActivityGoogleAdsBinding implements ViewBinding {
  /**
   * The root given to bind, kept private and returned by getRoot. All the public fields are
   * descendants of this view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView blewText;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final TextView diamonds;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView finalCoin;

  @NonNull
  public final Button pastBtn;

  @NonNull
  public final Button placeOder;

  @NonNull
  public final TextView textView;

  /**
   * Private, so the only instances are built by bind, after each argument has been checked for
   * null. That check is what the NonNull marks on the fields depend on.
   */
  private ActivityGoogleAdsBinding(@NonNull ScrollView rootView, @NonNull ImageView backButton,
      @NonNull TextView blewText, @NonNull Button btn1, @NonNull Button btn2, @NonNull Button btn3,
      @NonNull Button btn4, @NonNull Button btn5, @NonNull Button btn6, @NonNull Button btn7,
      @NonNull Button btn8, @NonNull Button btn9, @NonNull TextView coin, @NonNull TextView desc1,
      @NonNull TextView desc2, @NonNull TextView desc3, @NonNull TextView diamonds,
      @NonNull EditText editText, @NonNull TextView finalCoin, @NonNull Button pastBtn,
      @NonNull Button placeOder, @NonNull TextView textView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.blewText = blewText;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.coin = coin;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.diamonds = diamonds;
    this.editText = editText;
    this.finalCoin = finalCoin;
    this.pastBtn = pastBtn;
    this.placeOder = placeOder;
    this.textView = textView;
  }

  /**
   * Hands back the stored root and does no work of its own, so each call returns the same object.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and no attachment, leaving the root detached
   * and without container-derived layout params.
   */
  @NonNull
  public static ActivityGoogleAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout params fit it, and the attach
   * flag passed to the inflater is always false. Attaching is then done with addView, but only
   * when attachToParent is true, so parent must be non-null in that case. Finally, bind runs on
   * the new tree and can throw for a missing id.
   */
  @NonNull
  public static ActivityGoogleAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_google_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the twenty-one required children below rootView in the order written. Each lookup first
   * stores its id, so after an early exit, id names the first view that was not found. Example: if
   * past_btn is absent, every lookup through final_coin succeeds, id becomes R.id.past_btn, the
   * lookup yields null, and the thrown message ends in id/past_btn.
   */
  @NonNull
  public static ActivityGoogleAdsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block that collects every failed lookup into one exit leading to the throw. Only a
    // run where all lookups succeed gets to the return inside the block.
    missingId: {
      id = R.id.back_button;
      // findChildViewById searches under rootView and gives null when the id is absent, so each
      // result is checked before moving on.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.blew_text;
      TextView blewText = ViewBindings.findChildViewById(rootView, id);
      if (blewText == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      Button btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      Button btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      Button btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      Button btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      Button btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      Button btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      TextView desc3 = ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.diamonds;
      TextView diamonds = ViewBindings.findChildViewById(rootView, id);
      if (diamonds == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.final_coin;
      TextView finalCoin = ViewBindings.findChildViewById(rootView, id);
      if (finalCoin == null) {
        break missingId;
      }

      id = R.id.past_btn;
      Button pastBtn = ViewBindings.findChildViewById(rootView, id);
      if (pastBtn == null) {
        break missingId;
      }

      id = R.id.place_oder;
      Button placeOder = ViewBindings.findChildViewById(rootView, id);
      if (placeOder == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires a ScrollView root. A different root type throws a ClassCastException
      // here, even though all the children were found.
      return new ActivityGoogleAdsBinding((ScrollView) rootView, backButton, blewText, btn1, btn2,
          btn3, btn4, btn5, btn6, btn7, btn8, btn9, coin, desc1, desc2, desc3, diamonds, editText,
          finalCoin, pastBtn, placeOder, textView);
    }
    // Reached only through a break. The numeric id is turned into its package:id/name form so the
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is an unchecked NullPointerException, so the signatures of bind and inflate carry
    // no throws clause, and callers must catch it themselves to recover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
