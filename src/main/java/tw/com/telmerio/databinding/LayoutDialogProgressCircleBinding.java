/*
 * Wraps the progress-circle dialog layout: a FrameLayout root with a body container, a message
 * text and a progress bar. Inflating hands the root to bind, which looks up the three children in
 * the order body, message, progress. It stops at the first one that is absent, so the error names
 * only that id.
 */
package tw.com.telmerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.telmerio.R;

public final class LayoutDialogProgressCircleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A container found under the root. The message and progress views are also looked up from the
   * root, not from inside this view.
   */
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progress;

  private LayoutDialogProgressCircleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout body, @NonNull TextView message, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.body = body;
    this.message = message;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogProgressCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogProgressCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters for the root. When attachToParent is true
    // the parent must be non-null, since the root is added to it directly.
    View root = inflater.inflate(R.layout.layout_dialog_progress_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogProgressCircleBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Every lookup succeeded, so all fields are non-null. The root must be a FrameLayout, or the
      // cast throws.
      return new LayoutDialogProgressCircleBinding((FrameLayout) rootView, body, message, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
