package pl.bravelio.presenter.gallery;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.helper.FileHelper;
import pl.bravelio.helper.GalleryHelper;
import pl.bravelio.presenter.base.BaseFragment;

/**
 * A {@code dagger.internal.Binding<GalleryDetailsFragment>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Owning the dependencies of {@code GalleryDetailsFragment}
 * <li>Being a {@link Provider} for {@code GalleryDetailsFragment} instances
 * <li>Being a {@link MembersInjector} for {@code GalleryDetailsFragment} instances
 * </ul><p/>
 */
public final class GalleryDetailsFragment$$InjectAdapter extends Binding<GalleryDetailsFragment> implements Provider<GalleryDetailsFragment>, MembersInjector<GalleryDetailsFragment> {
    private Binding<GalleryDetailsAdapter> mAdapter;
    private Binding<FileHelper> mFileHelper;
    private Binding<GalleryHelper> mGalleryHelper;
    private Binding<Context> mContext;
    private Binding<BaseFragment> supertype;

    public GalleryDetailsFragment$$InjectAdapter() {
        // The first key provides new fragments and the "members/" key injects existing ones. False
        // means every request gets a new fragment.
        super("pl.bravelio.presenter.gallery.GalleryDetailsFragment", "members/pl.bravelio.presenter.gallery.GalleryDetailsFragment", false, GalleryDetailsFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        // Each key must match the injected field's type. The Context key carries the ForActivity
        // qualifier, so only a binding with that qualifier satisfies it.
        mAdapter = (Binding<GalleryDetailsAdapter>) linker.requestBinding("pl.bravelio.presenter.gallery.GalleryDetailsAdapter", GalleryDetailsFragment.class, getClass().getClassLoader());
        mFileHelper = (Binding<FileHelper>) linker.requestBinding("pl.bravelio.helper.FileHelper", GalleryDetailsFragment.class, getClass().getClassLoader());
        mGalleryHelper = (Binding<GalleryHelper>) linker.requestBinding("pl.bravelio.helper.GalleryHelper", GalleryDetailsFragment.class, getClass().getClassLoader());
        mContext = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context", GalleryDetailsFragment.class, getClass().getClassLoader());
        // Requested by members key so that the fields inherited from BaseFragment are injected as
        // well.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseFragment", GalleryDetailsFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to collect dependencies to the
     * {@code Linker}.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All of these are members-injection dependencies, since the fragment is always built with
        // its no-argument constructor.
        injectMembersBindings.add(mAdapter);
        injectMembersBindings.add(mFileHelper);
        injectMembersBindings.add(mGalleryHelper);
        injectMembersBindings.add(mContext);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns a fully injected instance of {@code GalleryDetailsFragment}.
     * Used to resolve injected instances for the Provider interface.
     */
    @Override
    public GalleryDetailsFragment get() {
        GalleryDetailsFragment result = new GalleryDetailsFragment();
        // When Android recreates a fragment itself, get is not used, so injectMembers must be
        // called on that instance.
        injectMembers(result);
        return result;
    }

    /**
     * Injects all possible dependencies of the provided {@code GalleryDetailsFragment} instance.
     * This includes superclasses.
     */
    @Override
    public void injectMembers(GalleryDetailsFragment object) {
        // Sets this class's own fields first, then the members inherited from BaseFragment.
        object.mAdapter = mAdapter.get();
        object.mFileHelper = mFileHelper.get();
        object.mGalleryHelper = mGalleryHelper.get();
        object.mContext = mContext.get();
        supertype.injectMembers(object);
    }
}
