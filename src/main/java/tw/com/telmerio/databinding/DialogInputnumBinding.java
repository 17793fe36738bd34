/*
 * Gives typed access to the dialog_inputnum layout's views: two Buttons, three LinearLayouts, two
 * TextViews and an EditText under a RelativeLayout root. Both inflate overloads create the tree
 * and hand it to bind. bind looks up all eight children by ID in a fixed order and constructs a
 * binding only if each is found; otherwise it throws a NullPointerException naming the first
 * missing one.
 */
package tw.com.telmerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.telmerio.R;

/**
 * A view binding class for the layout file {@code dialog_inputnum.xml}.
 */
public final class DialogInputnumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cancelButton and okButton are both Buttons with separate IDs, so swapping them in bind or the
   * constructor would still compile but wire the wrong view.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutButtons;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView txtCloud;

  @NonNull
  public final TextView txtCloudDesc;

  /**
   * Declared as an EditText; a view of another type under this ID makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final EditText txtNumbers;

  /**
   * Private, so only bind creates instances, and only after all eight lookups succeed.
   */
  private DialogInputnumBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelButton,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayoutButtons, @NonNull Button okButton,
      @NonNull TextView txtCloud, @NonNull TextView txtCloudDesc, @NonNull EditText txtNumbers) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.linear = linear;
    this.linearLayout = linearLayout;
    this.linearLayoutButtons = linearLayoutButtons;
    this.okButton = okButton;
    this.txtCloud = txtCloud;
    this.txtCloudDesc = txtCloudDesc;
    this.txtNumbers = txtNumbers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputnumBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is left detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent just provides layout params. The addView below
    // attaches the root, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_inputnum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputnumBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id set to that view's ID. Since cancelButton is searched
    // first, a layout lacking both cancelButton and okButton reports only cancelButton.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutButtons;
      LinearLayout linearLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtons == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.txtCloud;
      TextView txtCloud = ViewBindings.findChildViewById(rootView, id);
      if (txtCloud == null) {
        break missingId;
      }

      id = R.id.txtCloudDesc;
      TextView txtCloudDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCloudDesc == null) {
        break missingId;
      }

      id = R.id.txtNumbers;
      EditText txtNumbers = ViewBindings.findChildViewById(rootView, id);
      if (txtNumbers == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // here.
      return new DialogInputnumBinding((RelativeLayout) rootView, cancelButton, linear,
          linearLayout, linearLayoutButtons, okButton, txtCloud, txtCloudDesc, txtNumbers);
    }
    // Only reached via break; the numeric ID becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
