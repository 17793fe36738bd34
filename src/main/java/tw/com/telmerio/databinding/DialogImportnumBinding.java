/*
 * Gives typed access to the dialog_importnum layout's views: two LinearLayouts, a Button, two
 * TextViews and an EditText under a RelativeLayout root. The inflate overloads build the tree and
 * pass it to bind. bind resolves all six children by ID and either returns a binding holding them
 * or throws a NullPointerException naming the first one absent.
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
 * A view binding class for the layout file {@code dialog_importnum.xml}.
 */
public final class DialogImportnumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView txtCloud;

  @NonNull
  public final TextView txtCloudDesc;

  /**
   * Bound as an EditText; if the view under this ID is another type, the assignment in bind throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final EditText txtCloudId;

  /**
   * Reachable only from bind, so every argument has already passed its null check.
   */
  private DialogImportnumBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearLayout, @NonNull Button okButton, @NonNull TextView txtCloud,
      @NonNull TextView txtCloudDesc, @NonNull EditText txtCloudId) {
    this.rootView = rootView;
    this.linear = linear;
    this.linearLayout = linearLayout;
    this.okButton = okButton;
    this.txtCloud = txtCloud;
    this.txtCloudDesc = txtCloudDesc;
    this.txtCloudId = txtCloudId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportnumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params because attachToRoot is false. Attaching is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_importnum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImportnumBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id holding the ID just searched. For example, with okButton
    // missing, linear and linearLayout are found first and the message names okButton.
    missingId: {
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

      id = R.id.txtCloudId;
      EditText txtCloudId = ViewBindings.findChildViewById(rootView, id);
      if (txtCloudId == null) {
        break missingId;
      }

      // Casting requires the root itself to be a RelativeLayout; any other type fails here with
      // ClassCastException.
      return new DialogImportnumBinding((RelativeLayout) rootView, linear, linearLayout, okButton,
          txtCloud, txtCloudDesc, txtCloudId);
    }
    // Reached only by break; getResourceName gives the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
