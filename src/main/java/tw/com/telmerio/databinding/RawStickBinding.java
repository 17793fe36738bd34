/*
 * Binds the raw_stick layout: a LinearLayout root with two TextViews and a CheckBox. Inflation
 * yields the root, and bind fetches the three children by id in the order c1, checkBoxBase,
 * textViewBase. It returns a binding that holds all of them, or throws for the first id that has
 * no view.
 */
package tw.com.telmerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.telmerio.R;

public final class RawStickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView c1;

  @NonNull
  public final CheckBox checkBoxBase;

  @NonNull
  public final TextView textViewBase;

  private RawStickBinding(@NonNull LinearLayout rootView, @NonNull TextView c1,
      @NonNull CheckBox checkBoxBase, @NonNull TextView textViewBase) {
    this.rootView = rootView;
    this.c1 = c1;
    this.checkBoxBase = checkBoxBase;
    this.textViewBase = textViewBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawStickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters. Attaching is done
    // explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_stick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawStickBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.c1;
      TextView c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.checkBoxBase;
      // The lookup checks only the id. The view found must also be a CheckBox, or this assignment
      // fails with ClassCastException.
      CheckBox checkBoxBase = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxBase == null) {
        break missingId;
      }

      id = R.id.textViewBase;
      TextView textViewBase = ViewBindings.findChildViewById(rootView, id);
      if (textViewBase == null) {
        break missingId;
      }

      // Reached only after all three lookups found a view. The root must be a LinearLayout.
      return new RawStickBinding((LinearLayout) rootView, c1, checkBoxBase, textViewBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
