package tw.com.telmerio.utility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * AsyncTask-like base of the server calls: onPreExecute runs on the caller's thread,
 * doInBackground on a worker thread, onPostExecute with its result on the main thread.
 */
public abstract class BackgroundTask {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The callers keep the context themselves; it is taken here as AsyncTask-style tasks are built.
     */
    public BackgroundTask(Context context) {
    }

    protected void onPreExecute() {
    }

    protected abstract String doInBackground(String... params);

    protected void onPostExecute(String result) {
    }

    public void execute(String... params) {
        onPreExecute();
        EXECUTOR.execute(() -> {
            String result = doInBackground(params);
            mainHandler.post(() -> onPostExecute(result));
        });
    }
}
