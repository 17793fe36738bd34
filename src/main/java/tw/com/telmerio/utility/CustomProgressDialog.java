/*
 * Shows a dialog with a spinning circle and a message. Every setter, show and dismiss goes through
 * onMain, so a task running on a worker thread can drive the dialog. onMain runs the action at
 * once when the call is already on the main thread, and otherwise posts it to a Handler on the
 * main looper.
 */
package tw.com.telmerio.utility;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import tw.com.telmerio.R;

/**
 * Progress dialog on layout_dialog_progress_circle: a spinning circle with a message. Its calls
 * may come from a worker thread (doInBackground), so they are handed to the main thread.
 */
public class CustomProgressDialog extends Dialog {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TextView message;
    private final ProgressBar progress;

    public CustomProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_progress_circle);
        message = findViewById(R.id.message);
        progress = findViewById(R.id.progress);
    }

    public void setMessage(CharSequence text) {
        onMain(() -> message.setText(text));
    }

    public void setIndeterminate(boolean indeterminate) {
        onMain(() -> progress.setIndeterminate(indeterminate));
    }

    @Override
    public void show() {
        onMain(super::show);
    }

    @Override
    public void dismiss() {
        onMain(super::dismiss);
    }

    private void onMain(Runnable action) {
        // Comparing the current looper with the main looper tells whether this is the main thread.
        // A posted action runs later, in order with other posted work, so the change may not be
        // visible when the call returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }
}
