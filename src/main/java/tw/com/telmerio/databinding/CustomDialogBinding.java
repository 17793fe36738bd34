/*
 * Binds the views of the custom_dialog layout to typed fields, found by id under a RelativeLayout
 * root. inflate inflates the layout and passes the root to bind. bind looks up the required views
 * in order and builds the object only when all five are found, throwing with the name of the first
 * missing one otherwise. linearLayout3 alone is optional and may be null.
 */
package tw.com.telmerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.telmerio.R;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Null when bind found no view with this id; unlike the other fields, it must be null-checked
   * before use.
   */
  @Nullable
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView txtInfo1;

  @NonNull
  public final TextView txtInfo2;

  @NonNull
  public final WebView wv1;

  private CustomDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button declineButton,
      @NonNull LinearLayout linearLayout, @Nullable LinearLayout linearLayout3,
      @NonNull TextView txtInfo1, @NonNull TextView txtInfo2, @NonNull WebView wv1) {
    this.rootView = rootView;
    this.declineButton = declineButton;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.txtInfo1 = txtInfo1;
    this.txtInfo2 = txtInfo2;
    this.wv1 = wv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent's LayoutParams, while
    // the addView below does the attaching. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // Optional view: not present in every layout variant.
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, R.id.linearLayout3);

      // The optional lookup above leaves id unchanged, so a missing linearLayout3 never becomes
      // the reported id.
      id = R.id.txtInfo1;
      TextView txtInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo1 == null) {
        break missingId;
      }

      id = R.id.txtInfo2;
      TextView txtInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo2 == null) {
        break missingId;
      }

      id = R.id.wv1;
      WebView wv1 = ViewBindings.findChildViewById(rootView, id);
      if (wv1 == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException even though
      // every lookup passed.
      return new CustomDialogBinding((RelativeLayout) rootView, declineButton, linearLayout,
          linearLayout3, txtInfo1, txtInfo2, wv1);
    }
    // Here id names the first required view that was absent, resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
