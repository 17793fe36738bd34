package tw.com.telmerio;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The segmented radio group that the layouts name, from the android-segmented library.
 */
public class SegmentedGroup extends info.hoang8f.android.segmented.SegmentedGroup {
	public SegmentedGroup(Context context) {
		super(context);
	}

	public SegmentedGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
