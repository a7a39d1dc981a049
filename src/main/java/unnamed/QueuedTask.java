package unnamed;

import android.os.AsyncTask;

/** A background task that tells its listener when it has finished, on the main thread. */
public abstract class QueuedTask extends AsyncTask<Void, Void, Void> {
    public TaskListener listener;

    public interface TaskListener {
        void runNext();
    }

    @Override
    protected void onPostExecute(Void result) {
        if (listener != null) {
            listener.runNext();
        }
    }
}
