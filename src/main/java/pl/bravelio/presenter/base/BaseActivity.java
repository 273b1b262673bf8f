/*
 * Builds an activity-level Dagger object graph on top of the application graph, injects the
 * activity with it in onCreate, and forwards resume and pause to Adjust tracking. Subclasses add
 * modules by overriding getModules. Fragments reach the same graph through GraphProvider.
 */
package pl.bravelio.presenter.base;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.adjust.sdk.Adjust;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import dagger.ObjectGraph;

import java.util.List;

import pl.bravelio.MainApplication;
import pl.bravelio.dagger.ActivityModule;
import pl.bravelio.dagger.GraphProvider;

public abstract class BaseActivity extends ActionBarActivity implements GraphProvider {

    private ObjectGraph mActivityGraph;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first call builds and caches the graph, so subclass modules from getModules are read
        // here, after super.onCreate.
        getObjectGraph().inject(this);

    }

    /**
     * This method Must be return same dagger.ObjectGraph object.
     * (because in fragment component we getting here activity graph and inject fragment)
     */
    @Override
    public ObjectGraph getObjectGraph() {
        // Built once and cached; fragments plus their own graphs onto this one, so a second graph
        // would split scoped instances.
        if (mActivityGraph == null) {

            mActivityGraph = MainApplication
                        .fromApplication(getApplication()).getApplicationGraph()
                        .plus(Iterables.toArray(getModules(), Object.class));
        }
        return mActivityGraph;
    }

    protected List<Object> getModules() {
        List<Object> result = Lists.newArrayList();
        // Overrides that build a fresh list lose ActivityModule unless they start from
        // super.getModules().
        result.add(new ActivityModule(this));
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Adjust.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Adjust.onPause();
    }
}
