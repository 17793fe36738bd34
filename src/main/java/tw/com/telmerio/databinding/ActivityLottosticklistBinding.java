/*
 * Holds typed references to the views of the activity_lottosticklist layout, so callers read
 * fields instead of looking each view up by id. Both inflate methods build the view tree and pass
 * its root to bind. bind finds each required child, stops at the first one absent, and hands the
 * rest to the private constructor. Callers may also call bind directly on a tree inflated
 * elsewhere. Every field is final and set once, so an instance always describes the one tree it
 * was built from.
 */
package tw.com.telmerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.telmerio.R;
import tw.com.telmerio.SegmentedGroup;

public final class ActivityLottosticklistBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts it to RelativeLayout, so a layout whose outermost
   * element has any other type fails there with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayoutChooseType;

  @NonNull
  public final ListView listView;

  /**
   * Same object as rootView. bind assigns the root itself here instead of searching for it,
   * because the child search does not match the view it starts from.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RadioButton rbutton01;

  @NonNull
  public final RadioButton rbutton02;

  @NonNull
  public final RadioButton rbutton03;

  @NonNull
  public final RadioButton rbutton04;

  @NonNull
  public final SegmentedGroup segmented;

  @NonNull
  public final Spinner spinnerMoney;

  @NonNull
  public final TextView textViewChoose;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityLottosticklistBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonReset,
      @NonNull Button buttonSubmit, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayoutChooseType,
      @NonNull ListView listView, @NonNull RelativeLayout main, @NonNull RadioButton rbutton01,
      @NonNull RadioButton rbutton02, @NonNull RadioButton rbutton03,
      @NonNull RadioButton rbutton04, @NonNull SegmentedGroup segmented,
      @NonNull Spinner spinnerMoney, @NonNull TextView textViewChoose) {
    this.rootView = rootView;
    this.buttonReset = buttonReset;
    this.buttonSubmit = buttonSubmit;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayoutChooseType = linearLayoutChooseType;
    this.listView = listView;
    this.main = main;
    this.rbutton01 = rbutton01;
    this.rbutton02 = rbutton02;
    this.rbutton03 = rbutton03;
    this.rbutton04 = rbutton04;
    this.segmented = segmented;
    this.spinnerMoney = spinnerMoney;
    this.textViewChoose = textViewChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLottosticklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's own layout_ attributes are not turned into
    // LayoutParams and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLottosticklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so root is the
    // layout's top view and not the parent. The parent is still passed so that its kind of
    // LayoutParams is built. When attachToParent is true, parent must not be null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_lottosticklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLottosticklistBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null, which the error below names.
    int id;
    missingId: {
      id = R.id.button_reset;
      // Lookups run in this fixed order and stop at the first null. If several views are missing,
      // only the first in this sequence is reported: with both button_reset and listView absent,
      // the error names button_reset.
      Button buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutChooseType;
      LinearLayout linearLayoutChooseType = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutChooseType == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rbutton01;
      RadioButton rbutton01 = ViewBindings.findChildViewById(rootView, id);
      if (rbutton01 == null) {
        break missingId;
      }

      id = R.id.rbutton02;
      RadioButton rbutton02 = ViewBindings.findChildViewById(rootView, id);
      if (rbutton02 == null) {
        break missingId;
      }

      id = R.id.rbutton03;
      RadioButton rbutton03 = ViewBindings.findChildViewById(rootView, id);
      if (rbutton03 == null) {
        break missingId;
      }

      id = R.id.rbutton04;
      RadioButton rbutton04 = ViewBindings.findChildViewById(rootView, id);
      if (rbutton04 == null) {
        break missingId;
      }

      id = R.id.segmented;
      SegmentedGroup segmented = ViewBindings.findChildViewById(rootView, id);
      if (segmented == null) {
        break missingId;
      }

      id = R.id.spinnerMoney;
      Spinner spinnerMoney = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMoney == null) {
        break missingId;
      }

      id = R.id.textViewChoose;
      TextView textViewChoose = ViewBindings.findChildViewById(rootView, id);
      if (textViewChoose == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The same root is passed both as rootView and,
      // through main, as a field.
      return new ActivityLottosticklistBinding((RelativeLayout) rootView, buttonReset, buttonSubmit,
          linearLayout, linearLayout2, linearLayoutChooseType, listView, main, rbutton01, rbutton02,
          rbutton03, rbutton04, segmented, spinnerMoney, textViewChoose);
    }
    // This is reached only through a break. The message carries the full resource name, for
    // example "tw.com.telmerio:id/listView", rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
