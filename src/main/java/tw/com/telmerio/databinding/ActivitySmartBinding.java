/*
 * Binds the views of the activity_smart layout to typed fields so callers can reach them without
 * repeated lookups. A caller gets an instance from inflate, which inflates the layout and hands
 * the new root to bind, or from bind directly on a tree that is already inflated. bind looks up
 * all 38 child views by id in a fixed order and builds the object only when each one is found, so
 * every public field is non-null afterwards. The first absent id ends the lookup with an exception
 * naming it. Instances hold nothing beyond these view references.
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

/**
 * Implements ViewBinding so generic code can ask for getRoot. Every field is final and is assigned
 * once, in the private constructor.
 */
public final class ActivitySmartBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the RelativeLayout it was cast to. It is not among the public
   * fields and is reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is non-null after construction, because bind throws before
   * calling the constructor if the lookup for it returns null.
   */
  @NonNull
  public final RadioButton Zone2Random;

  @NonNull
  public final Button buttonRandomChoose;

  @NonNull
  public final Button buttonReChoose;

  @NonNull
  public final Button buttonSmart1;

  @NonNull
  public final Button buttonSmart2;

  @NonNull
  public final Button buttonSmart3;

  @NonNull
  public final Button buttonSmart4;

  @NonNull
  public final Button buttonSmart5;

  @NonNull
  public final Button buttonSmart6;

  @NonNull
  public final Button buttonSmart7;

  @NonNull
  public final Button buttonSmart8;

  @NonNull
  public final RadioButton buttonZone2SelfChoose;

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
  public final LinearLayout layoutPlayType1;

  @NonNull
  public final LinearLayout layoutPlayType2;

  @NonNull
  public final LinearLayout layoutPlayType3;

  @NonNull
  public final LinearLayout layoutPlayType4;

  @NonNull
  public final LinearLayout layoutPlayType5;

  @NonNull
  public final LinearLayout layoutPlayType6;

  @NonNull
  public final LinearLayout layoutPlayType7;

  @NonNull
  public final LinearLayout layoutPlayType8;

  @NonNull
  public final LinearLayout layoutSystem;

  /**
   * Typed as the app's SegmentedGroup. The lookup result in bind is cast to this type at the
   * assignment, so a view with this id but of another type raises ClassCastException there; the
   * same holds for every field.
   */
  @NonNull
  public final SegmentedGroup segmented;

  @NonNull
  public final TextView textViewRandomChooseResult;

  @NonNull
  public final TextView textViewSmart1;

  @NonNull
  public final TextView textViewSmart2;

  @NonNull
  public final TextView textViewSmart3;

  @NonNull
  public final TextView textViewSmart4;

  @NonNull
  public final TextView textViewSmart5;

  @NonNull
  public final TextView textViewSmart6;

  @NonNull
  public final TextView textViewSmart7;

  @NonNull
  public final TextView textViewSmart8;

  @NonNull
  public final TextView textViewZone2;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees the
   * non-null fields. It checks nothing itself and only stores the references in the order bind
   * passes them.
   */
  private ActivitySmartBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton Zone2Random,
      @NonNull Button buttonRandomChoose, @NonNull Button buttonReChoose,
      @NonNull Button buttonSmart1, @NonNull Button buttonSmart2, @NonNull Button buttonSmart3,
      @NonNull Button buttonSmart4, @NonNull Button buttonSmart5, @NonNull Button buttonSmart6,
      @NonNull Button buttonSmart7, @NonNull Button buttonSmart8,
      @NonNull RadioButton buttonZone2SelfChoose, @NonNull GridView grid1, @NonNull GridView grid2,
      @NonNull LinearLayout layoutBall, @NonNull LinearLayout layoutBallZone2,
      @NonNull LinearLayout layoutBallZone2Choose, @NonNull LinearLayout layoutPlayType,
      @NonNull LinearLayout layoutPlayType1, @NonNull LinearLayout layoutPlayType2,
      @NonNull LinearLayout layoutPlayType3, @NonNull LinearLayout layoutPlayType4,
      @NonNull LinearLayout layoutPlayType5, @NonNull LinearLayout layoutPlayType6,
      @NonNull LinearLayout layoutPlayType7, @NonNull LinearLayout layoutPlayType8,
      @NonNull LinearLayout layoutSystem, @NonNull SegmentedGroup segmented,
      @NonNull TextView textViewRandomChooseResult, @NonNull TextView textViewSmart1,
      @NonNull TextView textViewSmart2, @NonNull TextView textViewSmart3,
      @NonNull TextView textViewSmart4, @NonNull TextView textViewSmart5,
      @NonNull TextView textViewSmart6, @NonNull TextView textViewSmart7,
      @NonNull TextView textViewSmart8, @NonNull TextView textViewZone2) {
    this.rootView = rootView;
    this.Zone2Random = Zone2Random;
    this.buttonRandomChoose = buttonRandomChoose;
    this.buttonReChoose = buttonReChoose;
    this.buttonSmart1 = buttonSmart1;
    this.buttonSmart2 = buttonSmart2;
    this.buttonSmart3 = buttonSmart3;
    this.buttonSmart4 = buttonSmart4;
    this.buttonSmart5 = buttonSmart5;
    this.buttonSmart6 = buttonSmart6;
    this.buttonSmart7 = buttonSmart7;
    this.buttonSmart8 = buttonSmart8;
    this.buttonZone2SelfChoose = buttonZone2SelfChoose;
    this.grid1 = grid1;
    this.grid2 = grid2;
    this.layoutBall = layoutBall;
    this.layoutBallZone2 = layoutBallZone2;
    this.layoutBallZone2Choose = layoutBallZone2Choose;
    this.layoutPlayType = layoutPlayType;
    this.layoutPlayType1 = layoutPlayType1;
    this.layoutPlayType2 = layoutPlayType2;
    this.layoutPlayType3 = layoutPlayType3;
    this.layoutPlayType4 = layoutPlayType4;
    this.layoutPlayType5 = layoutPlayType5;
    this.layoutPlayType6 = layoutPlayType6;
    this.layoutPlayType7 = layoutPlayType7;
    this.layoutPlayType8 = layoutPlayType8;
    this.layoutSystem = layoutSystem;
    this.segmented = segmented;
    this.textViewRandomChooseResult = textViewRandomChooseResult;
    this.textViewSmart1 = textViewSmart1;
    this.textViewSmart2 = textViewSmart2;
    this.textViewSmart3 = textViewSmart3;
    this.textViewSmart4 = textViewSmart4;
    this.textViewSmart5 = textViewSmart5;
    this.textViewSmart6 = textViewSmart6;
    this.textViewSmart7 = textViewSmart7;
    this.textViewSmart8 = textViewSmart8;
    this.textViewZone2 = textViewZone2;
  }

  /**
   * Returns the same object that was passed to bind, so after inflate it is the newly inflated
   * layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent the inflater cannot build
   * LayoutParams for the root, so the root's layout_ attributes from the XML are not applied until
   * the caller adds it to a container.
   */
  @NonNull
  public static ActivitySmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with false so the inflater uses parent only to build the root's LayoutParams.
    // Attaching is done separately with addView, so the returned root is always the inflated view
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_smart, parent, false);
    // A true attachToParent requires a non-null parent; with null, this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any tree that contains these ids, including one inflated elsewhere. rootView must be
   * a RelativeLayout, since the final constructor call casts it and otherwise throws
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ActivitySmartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The label lets each failed check jump straight past the constructor call to the error path,
    // with id still holding the last id assigned.
    missingId: {
      // Assigning id before each lookup is what lets the error path name the view that was not
      // found. Because the checks run in this order, only the earlier of two missing views is
      // reported. For example, if buttonSmart3 and grid1 are both absent, the break at
      // buttonSmart3 leaves id as R.id.buttonSmart3, and grid1 is never searched.
      id = R.id.Zone2Random;
      // findChildViewById searches the descendants of rootView and returns null when none of them
      // has the id.
      RadioButton Zone2Random = ViewBindings.findChildViewById(rootView, id);
      if (Zone2Random == null) {
        break missingId;
      }

      id = R.id.buttonRandomChoose;
      Button buttonRandomChoose = ViewBindings.findChildViewById(rootView, id);
      if (buttonRandomChoose == null) {
        break missingId;
      }

      id = R.id.buttonReChoose;
      Button buttonReChoose = ViewBindings.findChildViewById(rootView, id);
      if (buttonReChoose == null) {
        break missingId;
      }

      id = R.id.buttonSmart1;
      Button buttonSmart1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSmart1 == null) {
        break missingId;
      }

      id = R.id.buttonSmart2;
      Button buttonSmart2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSmart2 == null) {
        break missingId;
      }

      id = R.id.buttonSmart3;
      Button buttonSmart3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSmart3 == null) {
        break missingId;
      }

      id = R.id.buttonSmart4;
      Button buttonSmart4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSmart4 == null) {
        break missingId;
      }

      id = R.id.buttonSmart5;
      Button buttonSmart5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSmart5 == null) {
        break missingId;
      }

      id = R.id.buttonSmart6;
      Button buttonSmart6 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSmart6 == null) {
        break missingId;
      }

      id = R.id.buttonSmart7;
      Button buttonSmart7 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSmart7 == null) {
        break missingId;
      }

      id = R.id.buttonSmart8;
      Button buttonSmart8 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSmart8 == null) {
        break missingId;
      }

      id = R.id.buttonZone2SelfChoose;
      RadioButton buttonZone2SelfChoose = ViewBindings.findChildViewById(rootView, id);
      if (buttonZone2SelfChoose == null) {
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

      id = R.id.layoutPlayType1;
      LinearLayout layoutPlayType1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayType1 == null) {
        break missingId;
      }

      id = R.id.layoutPlayType2;
      LinearLayout layoutPlayType2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayType2 == null) {
        break missingId;
      }

      id = R.id.layoutPlayType3;
      LinearLayout layoutPlayType3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayType3 == null) {
        break missingId;
      }

      id = R.id.layoutPlayType4;
      LinearLayout layoutPlayType4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayType4 == null) {
        break missingId;
      }

      id = R.id.layoutPlayType5;
      LinearLayout layoutPlayType5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayType5 == null) {
        break missingId;
      }

      id = R.id.layoutPlayType6;
      LinearLayout layoutPlayType6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayType6 == null) {
        break missingId;
      }

      id = R.id.layoutPlayType7;
      LinearLayout layoutPlayType7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayType7 == null) {
        break missingId;
      }

      id = R.id.layoutPlayType8;
      LinearLayout layoutPlayType8 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayType8 == null) {
        break missingId;
      }

      id = R.id.layoutSystem;
      LinearLayout layoutSystem = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystem == null) {
        break missingId;
      }

      id = R.id.segmented;
      SegmentedGroup segmented = ViewBindings.findChildViewById(rootView, id);
      if (segmented == null) {
        break missingId;
      }

      id = R.id.textViewRandomChooseResult;
      TextView textViewRandomChooseResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewRandomChooseResult == null) {
        break missingId;
      }

      id = R.id.textViewSmart1;
      TextView textViewSmart1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSmart1 == null) {
        break missingId;
      }

      id = R.id.textViewSmart2;
      TextView textViewSmart2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSmart2 == null) {
        break missingId;
      }

      id = R.id.textViewSmart3;
      TextView textViewSmart3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSmart3 == null) {
        break missingId;
      }

      id = R.id.textViewSmart4;
      TextView textViewSmart4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSmart4 == null) {
        break missingId;
      }

      id = R.id.textViewSmart5;
      TextView textViewSmart5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSmart5 == null) {
        break missingId;
      }

      id = R.id.textViewSmart6;
      TextView textViewSmart6 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSmart6 == null) {
        break missingId;
      }

      id = R.id.textViewSmart7;
      TextView textViewSmart7 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSmart7 == null) {
        break missingId;
      }

      id = R.id.textViewSmart8;
      TextView textViewSmart8 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSmart8 == null) {
        break missingId;
      }

      // This is the last required lookup. If it succeeds, control reaches the constructor call and
      // returns, so the code after the block runs only through a break.
      id = R.id.textViewZone2;
      TextView textViewZone2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewZone2 == null) {
        break missingId;
      }

      // Reached only when all 38 lookups found a view. The arguments follow the constructor's
      // parameter order, and any reordering must keep the two in step.
      return new ActivitySmartBinding((RelativeLayout) rootView, Zone2Random, buttonRandomChoose,
          buttonReChoose, buttonSmart1, buttonSmart2, buttonSmart3, buttonSmart4, buttonSmart5,
          buttonSmart6, buttonSmart7, buttonSmart8, buttonZone2SelfChoose, grid1, grid2,
          layoutBall, layoutBallZone2, layoutBallZone2Choose, layoutPlayType, layoutPlayType1,
          layoutPlayType2, layoutPlayType3, layoutPlayType4, layoutPlayType5, layoutPlayType6,
          layoutPlayType7, layoutPlayType8, layoutSystem, segmented, textViewRandomChooseResult,
          textViewSmart1, textViewSmart2, textViewSmart3, textViewSmart4, textViewSmart5,
          textViewSmart6, textViewSmart7, textViewSmart8, textViewZone2);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. If rootView's resources do not know the id, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type see this case too. For a
    // missing grid1, the message ends with the resource name of R.id.grid1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
