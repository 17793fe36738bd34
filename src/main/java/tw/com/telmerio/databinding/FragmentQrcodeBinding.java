/*
 * Gives typed access to the fragment_qrcode layout's views: two Buttons, an EditText, an
 * ImageView, two LinearLayouts and two TextViews under a RelativeLayout root. The inflate
 * overloads build the tree and pass it to bind. bind resolves all eight children by ID in order
 * and returns a binding only when every lookup succeeds, otherwise throwing a NullPointerException
 * naming the first missing ID. The binding keeps final references into that one tree and exposes
 * the root through getRoot.
 */
package tw.com.telmerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.telmerio.R;

/**
 * A view binding class for the layout file {@code fragment_qrcode.xml}.
 */
public final class FragmentQrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * buttonMyPrint and buttonRepackage share a type, so their order in bind and the constructor has
   * to match. Otherwise each field gets the other view without a compile error.
   */
  @NonNull
  public final Button buttonMyPrint;

  @NonNull
  public final Button buttonRepackage;

  @NonNull
  public final EditText editTextQRCode;

  @NonNull
  public final ImageView imageViewQRCode;

  @NonNull
  public final LinearLayout linearLayoutQRCode;

  @NonNull
  public final LinearLayout linearLayoutQRCodeNumber;

  @NonNull
  public final TextView textViewPage;

  @NonNull
  public final TextView textViewQRCodeNumberName;

  /**
   * Private, so instances exist only after bind has found every one of the eight views.
   */
  private FragmentQrcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonMyPrint, @NonNull Button buttonRepackage,
      @NonNull EditText editTextQRCode, @NonNull ImageView imageViewQRCode,
      @NonNull LinearLayout linearLayoutQRCode, @NonNull LinearLayout linearLayoutQRCodeNumber,
      @NonNull TextView textViewPage, @NonNull TextView textViewQRCodeNumberName) {
    this.rootView = rootView;
    this.buttonMyPrint = buttonMyPrint;
    this.buttonRepackage = buttonRepackage;
    this.editTextQRCode = editTextQRCode;
    this.imageViewQRCode = imageViewQRCode;
    this.linearLayoutQRCode = linearLayoutQRCode;
    this.linearLayoutQRCodeNumber = linearLayoutQRCodeNumber;
    this.textViewPage = textViewPage;
    this.textViewQRCodeNumberName = textViewQRCodeNumberName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's layout params. addView below does
    // the attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id holding the ID just searched. For example, if
    // imageViewQRCode and textViewPage are both absent, the break happens at imageViewQRCode and
    // only it is reported.
    missingId: {
      id = R.id.buttonMyPrint;
      Button buttonMyPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyPrint == null) {
        break missingId;
      }

      id = R.id.buttonRepackage;
      Button buttonRepackage = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepackage == null) {
        break missingId;
      }

      id = R.id.editTextQRCode;
      EditText editTextQRCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextQRCode == null) {
        break missingId;
      }

      id = R.id.imageViewQRCode;
      ImageView imageViewQRCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQRCode == null) {
        break missingId;
      }

      id = R.id.linearLayoutQRCode;
      LinearLayout linearLayoutQRCode = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutQRCode == null) {
        break missingId;
      }

      id = R.id.linearLayoutQRCodeNumber;
      LinearLayout linearLayoutQRCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutQRCodeNumber == null) {
        break missingId;
      }

      id = R.id.textViewPage;
      TextView textViewPage = ViewBindings.findChildViewById(rootView, id);
      if (textViewPage == null) {
        break missingId;
      }

      id = R.id.textViewQRCodeNumberName;
      TextView textViewQRCodeNumberName = ViewBindings.findChildViewById(rootView, id);
      if (textViewQRCodeNumberName == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // instead of the missing-view message.
      return new FragmentQrcodeBinding((RelativeLayout) rootView, buttonMyPrint, buttonRepackage,
          editTextQRCode, imageViewQRCode, linearLayoutQRCode, linearLayoutQRCodeNumber,
          textViewPage, textViewQRCodeNumberName);
    }
    // Reached only via break; getResourceName turns the numeric ID into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
