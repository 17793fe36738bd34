/*
 * Stand-in for androidx.viewbinding, which no registry here serves: the two members that the
 * generated bindings in tw.com.telmerio.databinding use.
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/** Lookups for the bindings' bind() methods. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * The view with the id under rootView (the root itself is not looked at), or null.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
