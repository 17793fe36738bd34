/*
 * Exposes the views of the activity_self_choose layout as final typed fields, built in one pass.
 * inflate produces the view tree and delegates to bind. bind searches the root's descendants for
 * eighteen ids in a fixed order, throws on the first one not found, and otherwise constructs the
 * object with the root plus those views. Nothing is looked up again later, so the fields always
 * point at the tree that was bound.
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
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.telmerio.R;
import tw.com.telmerio.SegmentedGroup;

public final class ActivitySelfChooseBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout. That cast runs only after every lookup
   * succeeds, so a missing child is reported before a wrong root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Capitalised name kept as it appears as the id in the layout. bind looks it up with
   * R.id.Zone2Random.
   */
  @NonNull
  public final RadioButton Zone2Random;

  @NonNull
  public final Button bsave;

  @NonNull
  public final RadioButton buttonZone2SelfChoose;

  @NonNull
  public final TextView chooseResult;

  @NonNull
  public final GridView grid1;

  @NonNull
  public final GridView grid2;

  @NonNull
  public final LinearLayout layoutBall;

  @NonNull
  public final LinearLayout layoutBallZone2;

  @NonNull
  public final LinearLayout layoutBallZone2Choose;

  @NonNull
  public final LinearLayout layoutPlayType;

  @NonNull
  public final RadioButton rbutton01;

  @NonNull
  public final RadioButton rbutton02;

  @NonNull
  public final SegmentedGroup segmented;

  @NonNull
  public final SegmentedGroup segmentedp;

  @NonNull
  public final Spinner spinnerMoney;

  @NonNull
  public final Switch switchMain;

  @NonNull
  public final TextView textViewChoose;

  @NonNull
  public final TextView textViewZone2;

  /**
   * Private, so instances exist only after bind has found every view. None of these parameters can
   * be null when it is called.
   */
  private ActivitySelfChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton Zone2Random, @NonNull Button bsave,
      @NonNull RadioButton buttonZone2SelfChoose, @NonNull TextView chooseResult,
      @NonNull GridView grid1, @NonNull GridView grid2, @NonNull LinearLayout layoutBall,
      @NonNull LinearLayout layoutBallZone2, @NonNull LinearLayout layoutBallZone2Choose,
      @NonNull LinearLayout layoutPlayType, @NonNull RadioButton rbutton01,
      @NonNull RadioButton rbutton02, @NonNull SegmentedGroup segmented,
      @NonNull SegmentedGroup segmentedp, @NonNull Spinner spinnerMoney, @NonNull Switch switchMain,
      @NonNull TextView textViewChoose, @NonNull TextView textViewZone2) {
    this.rootView = rootView;
    this.Zone2Random = Zone2Random;
    this.bsave = bsave;
    this.buttonZone2SelfChoose = buttonZone2SelfChoose;
    this.chooseResult = chooseResult;
    this.grid1 = grid1;
    this.grid2 = grid2;
    this.layoutBall = layoutBall;
    this.layoutBallZone2 = layoutBallZone2;
    this.layoutBallZone2Choose = layoutBallZone2Choose;
    this.layoutPlayType = layoutPlayType;
    this.rbutton01 = rbutton01;
    this.rbutton02 = rbutton02;
    this.segmented = segmented;
    this.segmentedp = segmentedp;
    this.spinnerMoney = spinnerMoney;
    this.switchMain = switchMain;
    this.textViewChoose = textViewChoose;
    this.textViewZone2 = textViewZone2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so layout_ attributes on the root are not applied as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added with addView
    // afterwards, which requires parent to be non-null. Either way, root is the layout's own top
    // view.
    View root = inflater.inflate(R.layout.activity_self_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfChooseBinding bind(@NonNull View rootView) {
    // After a break, id is left holding the id whose lookup came back null, and the error message
    // is built from it.
    int id;
    missingId: {
      id = R.id.Zone2Random;
      // Lookups proceed in this order and stop at the first null. For example, with grid2 and
      // switchMain both absent, the five lookups up to grid1 succeed, the break happens at grid2,
      // and only grid2 is named.
      RadioButton Zone2Random = ViewBindings.findChildViewById(rootView, id);
      if (Zone2Random == null) {
        break missingId;
      }

      id = R.id.bsave;
      Button bsave = ViewBindings.findChildViewById(rootView, id);
      if (bsave == null) {
        break missingId;
      }

      id = R.id.buttonZone2SelfChoose;
      RadioButton buttonZone2SelfChoose = ViewBindings.findChildViewById(rootView, id);
      if (buttonZone2SelfChoose == null) {
        break missingId;
      }

      id = R.id.chooseResult;
      TextView chooseResult = ViewBindings.findChildViewById(rootView, id);
      if (chooseResult == null) {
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

      id = R.id.layoutBall;
      LinearLayout layoutBall = ViewBindings.findChildViewById(rootView, id);
      if (layoutBall == null) {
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

      id = R.id.layoutPlayType;
      LinearLayout layoutPlayType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayType == null) {
        break missingId;
      }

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

      id = R.id.segmented;
      // segmented and segmentedp are two separate ids, each looked up and null-checked on its own.
      SegmentedGroup segmented = ViewBindings.findChildViewById(rootView, id);
      if (segmented == null) {
        break missingId;
      }

      id = R.id.segmentedp;
      SegmentedGroup segmentedp = ViewBindings.findChildViewById(rootView, id);
      if (segmentedp == null) {
        break missingId;
      }

      id = R.id.spinnerMoney;
      Spinner spinnerMoney = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMoney == null) {
        break missingId;
      }

      id = R.id.switchMain;
      Switch switchMain = ViewBindings.findChildViewById(rootView, id);
      if (switchMain == null) {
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

      // Reached only if all eighteen lookups returned a view. The arguments follow the
      // constructor's parameter order, which here matches the lookup order.
      return new ActivitySelfChooseBinding((RelativeLayout) rootView, Zone2Random, bsave,
          buttonZone2SelfChoose, chooseResult, grid1, grid2, layoutBall, layoutBallZone2,
          layoutBallZone2Choose, layoutPlayType, rbutton01, rbutton02, segmented, segmentedp,
          spinnerMoney, switchMain, textViewChoose, textViewZone2);
    }
    // getResourceName gives the full name of the missing id, such as "tw.com.telmerio:id/grid2",
    // which is more useful in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
