/*
 * Gives typed access to the custom_grid layout's views: three RadioButtons, two Buttons, two
 * GridViews, three LinearLayouts and a SegmentedGroup under a RelativeLayout root. Both inflate
 * overloads build the tree and pass it to bind. bind resolves every child by ID in a fixed order
 * and constructs an instance only when all eleven are found. Otherwise it throws a
 * NullPointerException that names the first absent ID.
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
 * A view binding class for the layout file {@code custom_grid.xml}.
 */
public final class CustomGridBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private and returned by getRoot as the ViewBinding root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind has already
   * checked. On any instance it is therefore non-null and lies inside rootView's tree.
   */
  @NonNull
  public final RadioButton Zone2Random;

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
  public final SegmentedGroup segmented;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor only stores references and does no lookups itself.
   */
  private CustomGridBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton Zone2Random,
      @NonNull RadioButton buttonZone2Main, @NonNull RadioButton buttonZone2SelfChoose,
      @NonNull Button declineButton, @NonNull Button declineCencleButton, @NonNull GridView grid,
      @NonNull GridView grid2, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2Zone, @NonNull LinearLayout linearLayoutButton,
      @NonNull SegmentedGroup segmented) {
    this.rootView = rootView;
    this.Zone2Random = Zone2Random;
    this.buttonZone2Main = buttonZone2Main;
    this.buttonZone2SelfChoose = buttonZone2SelfChoose;
    this.declineButton = declineButton;
    this.declineCencleButton = declineCencleButton;
    this.grid = grid;
    this.grid2 = grid2;
    this.linearLayout = linearLayout;
    this.linearLayout2Zone = linearLayout2Zone;
    this.linearLayoutButton = linearLayoutButton;
    this.segmented = segmented;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params here. The
    // explicit addView below does the attaching, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception comes after the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static CustomGridBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still holding that view's ID and skips the
    // constructor. Lookups run in declaration order, so with both grid and segmented absent the
    // break happens at grid and only grid is named.
    missingId: {
      id = R.id.Zone2Random;
      RadioButton Zone2Random = ViewBindings.findChildViewById(rootView, id);
      if (Zone2Random == null) {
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

      id = R.id.segmented;
      SegmentedGroup segmented = ViewBindings.findChildViewById(rootView, id);
      if (segmented == null) {
        break missingId;
      }

      // The cast expects the root itself to be a RelativeLayout; another root type throws
      // ClassCastException here instead of the missing-view message.
      return new CustomGridBinding((RelativeLayout) rootView, Zone2Random, buttonZone2Main,
          buttonZone2SelfChoose, declineButton, declineCencleButton, grid, grid2, linearLayout,
          linearLayout2Zone, linearLayoutButton, segmented);
    }
    // Reached only by break; getResourceName turns the numeric ID into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
