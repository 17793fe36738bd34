package tw.com.telmerio;

import android.widget.AbsSpinner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;

/**
 * Spinner selection as on a device: Robolectric's own shadow calls the item listener at once with
 * no item view when a screen selects an entry before it is laid out (the screens do that while
 * they bind); here the selection is laid out first and the listener then gets the entry's view.
 * Registered in robolectric.properties.
 */
@Implements(AbsSpinner.class)
public class SpinnerShadow extends ShadowAbsSpinner {
    @RealObject
    private AbsSpinner spinner;

    @Implementation
    @Override
    protected void setSelection(int position) {
        spinner.setSelection(position, false);
    }
}
