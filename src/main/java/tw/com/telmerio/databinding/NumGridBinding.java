/*
 * Binds the num_grid layout, a LinearLayout root with a single CheckedTextView child. Inflating
 * produces the root and passes it to bind. bind looks up that child by id and either builds the
 * binding or, when the child is absent, throws with the id in the message.
 */
package tw.com.telmerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.telmerio.R;

public final class NumGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView ctvNum;

  private NumGridBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView ctvNum) {
    this.rootView = rootView;
    this.ctvNum = ctvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is not attached here even when a parent is given. Attaching is done below, so the
    // returned binding wraps the root and not the parent.
    View root = inflater.inflate(R.layout.num_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumGridBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.ctv_num;
      CheckedTextView ctvNum = ViewBindings.findChildViewById(rootView, id);
      if (ctvNum == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new NumGridBinding((LinearLayout) rootView, ctvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
