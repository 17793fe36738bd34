/*
 * Stand-in for androidx.viewbinding, which no registry here serves: the two members that the
 * generated bindings in tw.com.telmerio.databinding use.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding class: it hands out the root view of the layout it was built from. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
