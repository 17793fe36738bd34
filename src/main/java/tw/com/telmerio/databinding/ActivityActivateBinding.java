/*
 * Binds the activity_activate layout: it inflates the layout or takes an existing view, then looks
 * up eight required child views by id and keeps them with the root in final fields. inflate always
 * goes through bind, so both paths give the same checks. The lookups run in a fixed order, and the
 * first missing view stops binding with a NullPointerException instead of producing a partly
 * filled binding.
 */
package tw.com.telmerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.telmerio.R;

public final class ActivityActivateBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText activateCode;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final Button buttonTrailSubmit;

  @NonNull
  public final EditText delearName;

  @NonNull
  public final TextView textActivateNote;

  @NonNull
  public final TextView textActivateResult;

  @NonNull
  public final TextView textDealer;

  @NonNull
  public final TextView textDealerDesc;

  private ActivityActivateBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText activateCode, @NonNull Button buttonSubmit,
      @NonNull Button buttonTrailSubmit, @NonNull EditText delearName,
      @NonNull TextView textActivateNote, @NonNull TextView textActivateResult,
      @NonNull TextView textDealer, @NonNull TextView textDealerDesc) {
    this.rootView = rootView;
    this.activateCode = activateCode;
    this.buttonSubmit = buttonSubmit;
    this.buttonTrailSubmit = buttonTrailSubmit;
    this.delearName = delearName;
    this.textActivateNote = textActivateNote;
    this.textActivateResult = textActivateResult;
    this.textDealer = textDealer;
    this.textDealerDesc = textDealerDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the returned root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand so that the return value
    // is the layout root rather than the parent. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id.
    // Success returns from inside the block, so the code after it runs only on a missing view.
    missingId: {
      id = R.id.activateCode;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id.
      EditText activateCode = ViewBindings.findChildViewById(rootView, id);
      if (activateCode == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.button_trail_submit;
      Button buttonTrailSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrailSubmit == null) {
        break missingId;
      }

      id = R.id.delearName;
      EditText delearName = ViewBindings.findChildViewById(rootView, id);
      if (delearName == null) {
        break missingId;
      }

      id = R.id.textActivateNote;
      TextView textActivateNote = ViewBindings.findChildViewById(rootView, id);
      if (textActivateNote == null) {
        break missingId;
      }

      id = R.id.textActivateResult;
      TextView textActivateResult = ViewBindings.findChildViewById(rootView, id);
      if (textActivateResult == null) {
        break missingId;
      }

      id = R.id.textDealer;
      TextView textDealer = ViewBindings.findChildViewById(rootView, id);
      if (textDealer == null) {
        break missingId;
      }

      id = R.id.textDealerDesc;
      TextView textDealerDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDealerDesc == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityActivateBinding((RelativeLayout) rootView, activateCode, buttonSubmit,
          buttonTrailSubmit, delearName, textActivateNote, textActivateResult, textDealer,
          textDealerDesc);
    }
    // The message carries the full resource name, e.g. "tw.com.telmerio:id/button_submit".
    String missingId = rootView.getResources().getResourceName(id);
    // Every field of a returned binding is therefore non-null. Callers either get a complete
    // binding or this exception, never a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
