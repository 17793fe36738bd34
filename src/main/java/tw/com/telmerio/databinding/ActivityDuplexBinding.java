/*
 * Binds the activity_duplex layout, whose root is a RelativeLayout holding buttons, two grids,
 * several linear layouts, four radio buttons, a SegmentedGroup, a spinner and two text views.
 * inflate creates the layout and then calls bind. bind resolves each required child by id in a
 * fixed order and builds the immutable binding only when every lookup succeeds. The public main
 * field is the root itself rather than a looked-up child, so it and getRoot always refer to the
 * same view.
 */
package tw.com.telmerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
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

public final class ActivityDuplexBinding implements ViewBinding {
  /**
   * Set from the view passed to bind; the same object is also stored in main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final GridView grid1;

  @NonNull
  public final GridView grid2;

  @NonNull
  public final LinearLayout layoutBallZone2;

  @NonNull
  public final LinearLayout layoutBallZone2Choose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayoutChooseType;

  /**
   * Not looked up by id: bind assigns the root view here, so main == getRoot().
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

  /**
   * The app's own SegmentedGroup, resolved through the same generic lookup as the platform
   * widgets.
   */
  @NonNull
  public final SegmentedGroup segmented;

  @NonNull
  public final Spinner spinnerMoney;

  @NonNull
  public final TextView textViewChoose;

  @NonNull
  public final TextView textViewZone2;

  private ActivityDuplexBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonReset,
      @NonNull Button buttonSubmit, @NonNull GridView grid1, @NonNull GridView grid2,
      @NonNull LinearLayout layoutBallZone2, @NonNull LinearLayout layoutBallZone2Choose,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayoutChooseType, @NonNull RelativeLayout main,
      @NonNull RadioButton rbutton01, @NonNull RadioButton rbutton02, @NonNull RadioButton rbutton03,
      @NonNull RadioButton rbutton04, @NonNull SegmentedGroup segmented,
      @NonNull Spinner spinnerMoney, @NonNull TextView textViewChoose,
      @NonNull TextView textViewZone2) {
    this.rootView = rootView;
    this.buttonReset = buttonReset;
    this.buttonSubmit = buttonSubmit;
    this.grid1 = grid1;
    this.grid2 = grid2;
    this.layoutBallZone2 = layoutBallZone2;
    this.layoutBallZone2Choose = layoutBallZone2Choose;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayoutChooseType = linearLayoutChooseType;
    this.main = main;
    this.rbutton01 = rbutton01;
    this.rbutton02 = rbutton02;
    this.rbutton03 = rbutton03;
    this.rbutton04 = rbutton04;
    this.segmented = segmented;
    this.spinnerMoney = spinnerMoney;
    this.textViewChoose = textViewChoose;
    this.textViewZone2 = textViewZone2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuplexBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView, keeps the returned view the layout root;
    // inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_duplex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first absent view is reported. If both grid1 and spinnerMoney are missing, grid1 is
   * checked first and its name appears in the message.
   */
  @NonNull
  public static ActivityDuplexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id at the failing lookup's id, which is resolved to a name below. A full pass
    // returns from inside, so control reaches the throw only after a break.
    missingId: {
      id = R.id.button_reset;
      Button buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.grid1;
      GridView grid1 = ViewBindings.findChildViewById(rootView, id);
      if (grid1 == null) {
        break missingId;
      }

      id = R.id.grid2;
      GridView grid2 = ViewBindings.findChildViewById(rootView, id);
      if (grid2 == null) {
        break missingId;
      }

      id = R.id.layoutBallZone2;
      LinearLayout layoutBallZone2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBallZone2 == null) {
        break missingId;
      }

      id = R.id.layoutBallZone2Choose;
      LinearLayout layoutBallZone2Choose = ViewBindings.findChildViewById(rootView, id);
      if (layoutBallZone2Choose == null) {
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

      // The root fills main without a lookup, so id is not updated and nothing can break out here.
      // If the root is not a RelativeLayout, this cast throws ClassCastException before any later
      // lookup runs.
      RelativeLayout main = (RelativeLayout) rootView;

      // All four radio buttons are required; each has its own null check, so any one missing fails
      // the whole bind.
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
      // The generic findChildViewById is typed by its target, so this view must be a
      // SegmentedGroup.
      SegmentedGroup segmented = ViewBindings.findChildViewById(rootView, id);
      if (segmented == null) {
        break missingId;
      }

      id = R.id.spinnerMoney;
      // The spinner is only looked up and stored; nothing in bind sets its adapter or selection.
      Spinner spinnerMoney = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMoney == null) {
        break missingId;
      }

      id = R.id.textViewChoose;
      TextView textViewChoose = ViewBindings.findChildViewById(rootView, id);
      if (textViewChoose == null) {
        break missingId;
      }

      id = R.id.textViewZone2;
      TextView textViewZone2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewZone2 == null) {
        break missingId;
      }

      // main and the cast root are passed as separate arguments but are the same view.
      return new ActivityDuplexBinding((RelativeLayout) rootView, buttonReset, buttonSubmit, grid1,
          grid2, layoutBallZone2, layoutBallZone2Choose, linearLayout, linearLayout2,
          linearLayoutChooseType, main, rbutton01, rbutton02, rbutton03, rbutton04, segmented,
          spinnerMoney, textViewChoose, textViewZone2);
    }
    // Resolves the failing id to its name, e.g. "tw.com.telmerio:id/spinnerMoney", so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type matches the @NonNull fields: a binding is never returned with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
