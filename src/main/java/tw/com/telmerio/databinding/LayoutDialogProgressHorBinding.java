/*
 * Wraps the horizontal progress dialog layout, whose ConstraintLayout root holds a progress bar, a
 * title and two text views for a number and a percentage. inflate creates the root, and bind
 * collects the four children by id in a fixed order. It builds the binding only when all four are
 * found; otherwise it throws a NullPointerException for the first missing one.
 */
package tw.com.telmerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.telmerio.R;

public final class LayoutDialogProgressHorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressNumber;

  @NonNull
  public final TextView progressPercent;

  @NonNull
  public final TextView tvDialogTitle;

  private LayoutDialogProgressHorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress, @NonNull TextView progressNumber,
      @NonNull TextView progressPercent, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressNumber = progressNumber;
    this.progressPercent = progressPercent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogProgressHorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogProgressHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the inflated root.
    // Passing false and adding the root by hand keeps bind working on the root itself.
    View root = inflater.inflate(R.layout.layout_dialog_progress_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogProgressHorBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // Lookups run in field order, and the id variable always holds the id of the lookup in
      // progress. So after a break, it names the view that failed.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_number;
      TextView progressNumber = ViewBindings.findChildViewById(rootView, id);
      if (progressNumber == null) {
        break missingId;
      }

      id = R.id.progress_percent;
      TextView progressPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views. The root must be a
      // ConstraintLayout, or the cast throws.
      return new LayoutDialogProgressHorBinding((ConstraintLayout) rootView, progress,
          progressNumber, progressPercent, tvDialogTitle);
    }
    // getResourceName returns the full form, e.g. "tw.com.telmerio:id/progress", which ends up
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
