/*
 * Binds the views of the custom_dialog_picktime layout to typed fields under a ScrollView root.
 * inflate inflates the layout and passes the root to bind. bind looks up six views by id in a
 * fixed order and throws, naming the first absent id, if any is missing, so each public field is
 * non-null once construction succeeds. CustomDialogBinding shares the declineButton, linearLayout
 * and linearLayout3 ids, but here linearLayout3 is required.
 */
package tw.com.telmerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.telmerio.R;

public final class CustomDialogPicktimeBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that type, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Required here, so a missing linearLayout3 makes bind throw rather than store null.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final Spinner spinnerMoney;

  @NonNull
  public final TextView textViewChoose;

  @NonNull
  public final TextView textViewPeriodDesc;

  private CustomDialogPicktimeBinding(@NonNull ScrollView rootView, @NonNull Button declineButton,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout3,
      @NonNull Spinner spinnerMoney, @NonNull TextView textViewChoose,
      @NonNull TextView textViewPeriodDesc) {
    this.rootView = rootView;
    this.declineButton = declineButton;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.spinnerMoney = spinnerMoney;
    this.textViewChoose = textViewChoose;
    this.textViewPeriodDesc = textViewPeriodDesc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogPicktimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogPicktimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build the root's LayoutParams, and addView attaches the root afterwards.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_picktime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogPicktimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so the error path below can name whichever view was
      // missing first. Later ids are not searched after a failure.
      id = R.id.declineButton;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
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

      id = R.id.textViewPeriodDesc;
      TextView textViewPeriodDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewPeriodDesc == null) {
        break missingId;
      }

      // Casts to ScrollView only after all six lookups pass; a root of another type throws
      // ClassCastException here.
      return new CustomDialogPicktimeBinding((ScrollView) rootView, declineButton, linearLayout,
          linearLayout3, spinnerMoney, textViewChoose, textViewPeriodDesc);
    }
    // Resolves the numeric id to its resource name for the message. An id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
