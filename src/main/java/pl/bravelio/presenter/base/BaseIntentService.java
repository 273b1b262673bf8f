/*
 * Base IntentService that fills its own injected fields in onCreate, using an object graph that
 * extends the application graph with ServiceModule.
 */
package pl.bravelio.presenter.base;

import android.app.IntentService;

import dagger.ObjectGraph;

import pl.bravelio.MainApplication;
import pl.bravelio.dagger.GraphProvider;
import pl.bravelio.dagger.ServiceModule;

public abstract class BaseIntentService extends IntentService implements GraphProvider {
    private ObjectGraph mActivityGraph;

    public BaseIntentService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getObjectGraph().inject(this);
    }

    @Override
    public ObjectGraph getObjectGraph() {
        // The graph is built lazily on first use and then reused, so every call after that returns
        // the same graph.
        if (mActivityGraph == null) {
            mActivityGraph = MainApplication.fromApplication(getApplication()).getApplicationGraph()
                    .plus(new ServiceModule());
        }

        return mActivityGraph;
    }
}
