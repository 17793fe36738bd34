/*
 * Binds the activity_main layout to typed fields so callers reach each view directly. inflate
 * creates the view tree, optionally attaches it to a parent, and then calls bind. bind looks up
 * nineteen views: the root plus eighteen children found by id. If one is absent it throws, naming
 * the first missing id, and otherwise passes all of them to the private constructor. The resulting
 * object is immutable, and getRoot returns the same RelativeLayout that bind received.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.telmerio.R;
import tw.com.telmerio.SegmentedGroup;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view bind was given, cast to RelativeLayout. A layout with a different outer type fails in
   * that cast with ClassCastException, after all the lookups have already succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton button539;

  @NonNull
  public final RadioButton button5392;

  @NonNull
  public final RadioButton button638;

  @NonNull
  public final RadioButton button6382;

  @NonNull
  public final RadioButton button649;

  @NonNull
  public final RadioButton button6492;

  @NonNull
  public final Button buttonImportNum;

  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final Button buttonRegisterInfo;

  @NonNull
  public final Button buttonVersionInfo;

  @NonNull
  public final GridView grid;

  @NonNull
  public final LinearLayout linearLayoutChooseLottoType;

  @NonNull
  public final SegmentedGroup segmented;

  @NonNull
  public final TextView textActivateType;

  @NonNull
  public final TextView textVer;

  @NonNull
  public final TextView textViewDealerName;

  @NonNull
  public final TextView textViewPlayTypeName;

  @NonNull
  public final TextView textViewlottoTypeName;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that none of
   * these arguments is null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton button539,
      @NonNull RadioButton button5392, @NonNull RadioButton button638,
      @NonNull RadioButton button6382, @NonNull RadioButton button649,
      @NonNull RadioButton button6492, @NonNull Button buttonImportNum,
      @NonNull Button buttonRegister, @NonNull Button buttonRegisterInfo,
      @NonNull Button buttonVersionInfo, @NonNull GridView grid,
      @NonNull LinearLayout linearLayoutChooseLottoType, @NonNull SegmentedGroup segmented,
      @NonNull TextView textActivateType, @NonNull TextView textVer,
      @NonNull TextView textViewDealerName, @NonNull TextView textViewPlayTypeName,
      @NonNull TextView textViewlottoTypeName) {
    this.rootView = rootView;
    this.button539 = button539;
    this.button5392 = button5392;
    this.button638 = button638;
    this.button6382 = button6382;
    this.button649 = button649;
    this.button6492 = button6492;
    this.buttonImportNum = buttonImportNum;
    this.buttonRegister = buttonRegister;
    this.buttonRegisterInfo = buttonRegisterInfo;
    this.buttonVersionInfo = buttonVersionInfo;
    this.grid = grid;
    this.linearLayoutChooseLottoType = linearLayoutChooseLottoType;
    this.segmented = segmented;
    this.textActivateType = textActivateType;
    this.textVer = textVer;
    this.textViewDealerName = textViewDealerName;
    this.textViewPlayTypeName = textViewPlayTypeName;
    this.textViewlottoTypeName = textViewlottoTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root without checking anything, so repeated calls give the same view.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root keeps no LayoutParams from a container and is
    // not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching happens through addView afterwards, so the
    // returned root is the layout's own top view. A true attachToParent needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it is the id that came back null and
    // is used to build the error message.
    int id;
    missingId: {
      id = R.id.button539;
      // Each lookup searches the descendants of rootView, and a null result jumps straight past
      // the constructor call. For example, if only grid is absent, the ten lookups before it
      // succeed, the break leaves id equal to R.id.grid, and the message ends in "id/grid".
      RadioButton button539 = ViewBindings.findChildViewById(rootView, id);
      if (button539 == null) {
        break missingId;
      }

      id = R.id.button5392;
      RadioButton button5392 = ViewBindings.findChildViewById(rootView, id);
      if (button5392 == null) {
        break missingId;
      }

      id = R.id.button638;
      RadioButton button638 = ViewBindings.findChildViewById(rootView, id);
      if (button638 == null) {
        break missingId;
      }

      id = R.id.button6382;
      RadioButton button6382 = ViewBindings.findChildViewById(rootView, id);
      if (button6382 == null) {
        break missingId;
      }

      id = R.id.button649;
      RadioButton button649 = ViewBindings.findChildViewById(rootView, id);
      if (button649 == null) {
        break missingId;
      }

      id = R.id.button6492;
      RadioButton button6492 = ViewBindings.findChildViewById(rootView, id);
      if (button6492 == null) {
        break missingId;
      }

      id = R.id.buttonImportNum;
      Button buttonImportNum = ViewBindings.findChildViewById(rootView, id);
      if (buttonImportNum == null) {
        break missingId;
      }

      id = R.id.buttonRegister;
      Button buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.buttonRegisterInfo;
      Button buttonRegisterInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegisterInfo == null) {
        break missingId;
      }

      id = R.id.buttonVersionInfo;
      Button buttonVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonVersionInfo == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.linearLayoutChooseLottoType;
      LinearLayout linearLayoutChooseLottoType = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutChooseLottoType == null) {
        break missingId;
      }

      id = R.id.segmented;
      SegmentedGroup segmented = ViewBindings.findChildViewById(rootView, id);
      if (segmented == null) {
        break missingId;
      }

      id = R.id.textActivateType;
      TextView textActivateType = ViewBindings.findChildViewById(rootView, id);
      if (textActivateType == null) {
        break missingId;
      }

      id = R.id.textVer;
      TextView textVer = ViewBindings.findChildViewById(rootView, id);
      if (textVer == null) {
        break missingId;
      }

      id = R.id.textViewDealerName;
      TextView textViewDealerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealerName == null) {
        break missingId;
      }

      id = R.id.textViewPlayTypeName;
      TextView textViewPlayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayTypeName == null) {
        break missingId;
      }

      id = R.id.textViewlottoTypeName;
      TextView textViewlottoTypeName = ViewBindings.findChildViewById(rootView, id);
      if (textViewlottoTypeName == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view. The field order in this call
      // follows the constructor's parameter list, not the lookup order.
      return new ActivityMainBinding((RelativeLayout) rootView, button539, button5392, button638,
          button6382, button649, button6492, buttonImportNum, buttonRegister, buttonRegisterInfo,
          buttonVersionInfo, grid, linearLayoutChooseLottoType, segmented, textActivateType, textVer,
          textViewDealerName, textViewPlayTypeName, textViewlottoTypeName);
    }
    // Turns the numeric id into its package:type/entry name, for example
    // "tw.com.telmerio:id/grid", so the failure shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
