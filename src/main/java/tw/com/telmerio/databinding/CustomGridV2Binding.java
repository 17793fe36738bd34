/*
 * Gives typed access to the custom_grid_v2 layout's views under a RelativeLayout root: eleven
 * RadioButtons, two Buttons, two GridViews, four LinearLayouts and two SegmentedGroups. Either
 * inflate overload builds the tree and hands it to bind. bind looks up all twenty-one children by
 * ID one after another and creates an instance only when none is missing. The first absent ID in
 * lookup order ends bind with a NullPointerException carrying that ID's resource name, and each
 * instance keeps final references into that single tree.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.telmerio.R;
import tw.com.telmerio.SegmentedGroup;

/**
 * A view binding class for the layout file {@code custom_grid_v2.xml}.
 */
public final class CustomGridV2Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot as the ViewBinding root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public fields are final and set once by the constructor from lookups that bind has already
   * checked, so none is null on an instance.
   */
  @NonNull
  public final RadioButton Zone2Random;

  /**
   * button1 through button8 are distinct RadioButtons, each with its own ID, and bind looks them
   * up in numeric order.
   */
  @NonNull
  public final RadioButton button1;

  @NonNull
  public final RadioButton button2;

  @NonNull
  public final RadioButton button3;

  @NonNull
  public final RadioButton button4;

  @NonNull
  public final RadioButton button5;

  @NonNull
  public final RadioButton button6;

  @NonNull
  public final RadioButton button7;

  @NonNull
  public final RadioButton button8;

  @NonNull
  public final RadioButton buttonZone2Main;

  @NonNull
  public final RadioButton buttonZone2SelfChoose;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final Button declineCencleButton;

  @NonNull
  public final GridView grid;

  @NonNull
  public final GridView grid2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2Zone;

  @NonNull
  public final LinearLayout linearLayoutButton;

  @NonNull
  public final LinearLayout linearLayoutChooseType;

  /**
   * segmentec and segmented are two separate SegmentedGroups bound from two different IDs. Because
   * they share a type, mixing them up in bind or the constructor would still compile.
   */
  @NonNull
  public final SegmentedGroup segmentec;

  @NonNull
  public final SegmentedGroup segmented;

  /**
   * Takes twenty-one views of only five types, so many adjacent parameters share a type. The
   * argument order in bind must match this list exactly, or views land in the wrong fields without
   * any compile error.
   */
  private CustomGridV2Binding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton Zone2Random, @NonNull RadioButton button1,
      @NonNull RadioButton button2, @NonNull RadioButton button3, @NonNull RadioButton button4,
      @NonNull RadioButton button5, @NonNull RadioButton button6, @NonNull RadioButton button7,
      @NonNull RadioButton button8, @NonNull RadioButton buttonZone2Main,
      @NonNull RadioButton buttonZone2SelfChoose, @NonNull Button declineButton,
      @NonNull Button declineCencleButton, @NonNull GridView grid, @NonNull GridView grid2,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2Zone,
      @NonNull LinearLayout linearLayoutButton, @NonNull LinearLayout linearLayoutChooseType,
      @NonNull SegmentedGroup segmentec, @NonNull SegmentedGroup segmented) {
    this.rootView = rootView;
    this.Zone2Random = Zone2Random;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.buttonZone2Main = buttonZone2Main;
    this.buttonZone2SelfChoose = buttonZone2SelfChoose;
    this.declineButton = declineButton;
    this.declineCencleButton = declineCencleButton;
    this.grid = grid;
    this.grid2 = grid2;
    this.linearLayout = linearLayout;
    this.linearLayout2Zone = linearLayout2Zone;
    this.linearLayoutButton = linearLayoutButton;
    this.linearLayoutChooseType = linearLayoutChooseType;
    this.segmentec = segmentec;
    this.segmented = segmented;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received.
    return rootView;
  }

  @NonNull
  public static CustomGridV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGridV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only provides layout params. Attaching happens through
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_grid_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after the optional addView, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static CustomGridV2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id holding the ID just searched, bypassing
    // the constructor call. Because lookups follow this order, if button3 and segmentec are both
    // absent the break happens at button3 and only button3 is reported.
    missingId: {
      id = R.id.Zone2Random;
      RadioButton Zone2Random = ViewBindings.findChildViewById(rootView, id);
      if (Zone2Random == null) {
        break missingId;
      }

      id = R.id.button1;
      RadioButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      RadioButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      RadioButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      RadioButton button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      RadioButton button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      RadioButton button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      RadioButton button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      RadioButton button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.buttonZone2Main;
      RadioButton buttonZone2Main = ViewBindings.findChildViewById(rootView, id);
      if (buttonZone2Main == null) {
        break missingId;
      }

      id = R.id.buttonZone2SelfChoose;
      RadioButton buttonZone2SelfChoose = ViewBindings.findChildViewById(rootView, id);
      if (buttonZone2SelfChoose == null) {
        break missingId;
      }

      id = R.id.declineButton;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.declineCencleButton;
      Button declineCencleButton = ViewBindings.findChildViewById(rootView, id);
      if (declineCencleButton == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.grid2;
      GridView grid2 = ViewBindings.findChildViewById(rootView, id);
      if (grid2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2Zone;
      LinearLayout linearLayout2Zone = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2Zone == null) {
        break missingId;
      }

      id = R.id.linearLayoutButton;
      LinearLayout linearLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButton == null) {
        break missingId;
      }

      id = R.id.linearLayoutChooseType;
      LinearLayout linearLayoutChooseType = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutChooseType == null) {
        break missingId;
      }

      id = R.id.segmentec;
      SegmentedGroup segmentec = ViewBindings.findChildViewById(rootView, id);
      if (segmentec == null) {
        break missingId;
      }

      id = R.id.segmented;
      SegmentedGroup segmented = ViewBindings.findChildViewById(rootView, id);
      if (segmented == null) {
        break missingId;
      }

      // Casting the root assumes it is itself a RelativeLayout; any other root type throws
      // ClassCastException here, not the missing-view message.
      return new CustomGridV2Binding((RelativeLayout) rootView, Zone2Random, button1, button2,
          button3, button4, button5, button6, button7, button8, buttonZone2Main,
          buttonZone2SelfChoose, declineButton, declineCencleButton, grid, grid2, linearLayout,
          linearLayout2Zone, linearLayoutButton, linearLayoutChooseType, segmentec, segmented);
    }
    // Only reached by a break; getResourceName maps the numeric ID to its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
