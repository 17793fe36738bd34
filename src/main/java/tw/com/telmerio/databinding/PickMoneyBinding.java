/*
 * Binds the pick_money layout, whose RelativeLayout root holds one TextView. The inflate methods
 * build the root and defer to bind. bind finds the text view by id and returns the binding, or
 * throws a NullPointerException when that view is absent.
 */
package tw.com.telmerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.telmerio.R;

public final class PickMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView moneyDesc;

  private PickMoneyBinding(@NonNull RelativeLayout rootView, @NonNull TextView moneyDesc) {
    this.rootView = rootView;
    this.moneyDesc = moneyDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. The parent, if
    // any, only supplies layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pick_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickMoneyBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.moneyDesc;
      // The search runs over the root's children, so a view with this id on the root itself does
      // not count.
      TextView moneyDesc = ViewBindings.findChildViewById(rootView, id);
      if (moneyDesc == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new PickMoneyBinding((RelativeLayout) rootView, moneyDesc);
    }
    // A missing view gives "Missing required view with ID: tw.com.telmerio:id/moneyDesc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
