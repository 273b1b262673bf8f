/*
 * Supplies ImageVideoCaptureHelper instances to Dagger: attach looks up the activity-qualified
 * Context binding, getDependencies reports it as a constructor dependency, and get passes its
 * current value into the constructor.
 */
package pl.bravelio.helper;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger Injection Adapter providing ImageVideoCaptureHelper
 */
public final class ImageVideoCaptureHelper$$InjectAdapter extends Binding<ImageVideoCaptureHelper> implements Provider<ImageVideoCaptureHelper> {
    private Binding<Context> context;

    public ImageVideoCaptureHelper$$InjectAdapter() {
        super("pl.bravelio.helper.ImageVideoCaptureHelper", "members/pl.bravelio.helper.ImageVideoCaptureHelper", false, ImageVideoCaptureHelper.class);
    }

    @Override
    public void attach(Linker linker) {
        // The key pairs the ForActivity qualifier with the Context type, so an unqualified or
        // application-level Context binding does not satisfy it.
        context = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context", ImageVideoCaptureHelper.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(context);
    }

    @Override
    public ImageVideoCaptureHelper get() {
        ImageVideoCaptureHelper result = new ImageVideoCaptureHelper(context.get());
        return result;
    }
}
