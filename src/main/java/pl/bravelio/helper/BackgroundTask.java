/*
 * Base for AsyncTasks whose work is the subclass's call(). doInBackground runs it off the main
 * thread and wraps either the returned value or any thrown Exception in a Result. onPostExecute
 * then unwraps it on the main thread into onSuccess or onException, always followed by onFinally.
 * A cancelled task gets none of these three callbacks.
 */
package pl.bravelio.helper;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import pl.bravelio.dagger.annotation.ForActivity;

public abstract class BackgroundTask<T> extends AsyncTask<Void, Void, Result<T>> implements Callable<T> {
    private static final String TAG = "BackgroundTask";

    @Inject
    @ForActivity
    Context mContext;

    protected Context getContext() {
        return mContext;
    }

    protected abstract void onSuccess(T result);

    protected abstract void onFinally();

    protected abstract void onException(Exception e);

    /**
     * Final, so subclasses cannot bypass the dispatch; the exception is logged before onException
     * sees it.
     */
    @Override
    protected final void onPostExecute(Result<T> result) {
        if (!isCancelled()) {
            if (result.isError()) {
                Exception exception = result.getException();
                LogHelper.e(TAG, exception);
                onException(exception);
            } else {
                onSuccess(result.getResult());
            }
            onFinally();
        }
    }

    @Override
    protected final Result<T> doInBackground(Void... params) {
        try {
            // Catching Exception turns any failure of call() into an error Result; Errors still
            // propagate.
            return Result.fromResult(call());
        } catch (Exception e) {
            return Result.fromError(e);
        }
    }

    /**
     * Starts background task. Currently only allows parallel execution.
     */
    @TargetApi(11)
    public void executeParallel() {
        // On API 11 and above the task runs on the shared thread pool, so several tasks can run at
        // once; older versions use plain execute().
        if (Build.VERSION.SDK_INT >= 11) {
            executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            execute();
        }
    }
}
