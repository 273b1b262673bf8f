/*
 * Module that adds ShareActivity to the application graph and supplies the activity itself
 * wherever a Context is injected.
 */
package pl.bravelio.presenter.share;

import android.content.Context;

import dagger.Provides;

import pl.bravelio.dagger.ActivityModule;
import pl.bravelio.dagger.ApplicationModule;

@dagger.Module(

        addsTo = ApplicationModule.class,
        includes = ActivityModule.class,
        injects = {ShareActivity.class},
        library = true
)
public class ShareActivityModule {

    private ShareActivity activity;

    public ShareActivityModule(ShareActivity activity) {
        this.activity = activity;
    }

    @Provides
    Context providesContext() {
        return activity;
    }
}
