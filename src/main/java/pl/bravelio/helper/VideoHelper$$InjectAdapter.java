/*
 * Supplies VideoHelper instances to Dagger: attach resolves bindings for the application-qualified
 * Context, the ContentResolver and the PackageManager, and get builds a VideoHelper with its
 * no-argument constructor and then injects all three fields. attach must run before get or
 * injectMembers, since those read the bindings it fills in.
 */
package pl.bravelio.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger Injection Adapter providing VideoHelper and injecting its fields
 */
public final class VideoHelper$$InjectAdapter extends Binding<VideoHelper> implements Provider<VideoHelper>, MembersInjector<VideoHelper> {
    private Binding<Context> mContext;
    private Binding<ContentResolver> mContentResolver;
    private Binding<PackageManager> mPackageManager;

    public VideoHelper$$InjectAdapter() {
        super("pl.bravelio.helper.VideoHelper", "members/pl.bravelio.helper.VideoHelper", false, VideoHelper.class);
    }

    @Override
    public void attach(Linker linker) {
        // Only this key carries a qualifier; it must match a binding provided under
        // ForApplication, while the other two are looked up by plain type.
        mContext = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForApplication()/android.content.Context", VideoHelper.class, getClass().getClassLoader());
        mContentResolver = (Binding<ContentResolver>) linker.requestBinding("android.content.ContentResolver", VideoHelper.class, getClass().getClassLoader());
        mPackageManager = (Binding<PackageManager>) linker.requestBinding("android.content.pm.PackageManager", VideoHelper.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mContext);
        injectMembersBindings.add(mContentResolver);
        // All three go into the members set because VideoHelper receives them as fields, not
        // through its constructor.
        injectMembersBindings.add(mPackageManager);
    }

    @Override
    public VideoHelper get() {
        VideoHelper result = new VideoHelper();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(VideoHelper object) {
        object.mContext = mContext.get();
        object.mContentResolver = mContentResolver.get();
        object.mPackageManager = mPackageManager.get();
    }
}
