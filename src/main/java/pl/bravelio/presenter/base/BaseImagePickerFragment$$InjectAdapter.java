/*
 * Fills the injected fields of BaseImagePickerFragment and then hands the same instance to the
 * members binding of BaseApiLoaderFragment, so that inherited fields are filled as well. attach
 * resolves each binding by its key through the Linker. getDependencies reports all three bindings
 * as members-injection dependencies. injectMembers reads them, so attach must run first, because
 * until then the binding fields are null.
 */
package pl.bravelio.presenter.base;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import pl.bravelio.api.dataprovider.MediaDataProvider;
import pl.bravelio.helper.ImageVideoCaptureHelper;

/**
 * A public static final class that implements Dagger's generated
 * {@link dagger.internal.Binding} to inject fields annotated @Inject
 * of {@link pl.bravelio.presenter.base.BaseImagePickerFragment}.
 * <p>
 * This code should not be included in your handwritten source files.
 */
public final class BaseImagePickerFragment$$InjectAdapter extends Binding<BaseImagePickerFragment> implements
        MembersInjector<BaseImagePickerFragment> {
    private Binding<ImageVideoCaptureHelper> mImageVideoCaptureHelper;
    private Binding<MediaDataProvider> mMediaDataProvider;
    private Binding<BaseApiLoaderFragment> supertype;

    public BaseImagePickerFragment$$InjectAdapter() {
        // No provide key is passed, so this binding only injects members of an existing instance
        // and is not a singleton.
        super(null, "members/pl.bravelio.presenter.base.BaseImagePickerFragment", false, BaseImagePickerFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        mImageVideoCaptureHelper = (Binding<ImageVideoCaptureHelper>) linker.requestBinding("pl.bravelio.helper.ImageVideoCaptureHelper",
                BaseImagePickerFragment.class, getClass().getClassLoader());
        mMediaDataProvider = (Binding<MediaDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.MediaDataProvider",
                BaseImagePickerFragment.class, getClass().getClassLoader());
        // The "members/" key asks for the superclass's field injector rather than a provider of
        // BaseApiLoaderFragment instances.
        supertype = (Binding<BaseApiLoaderFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseApiLoaderFragment",
                BaseImagePickerFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mImageVideoCaptureHelper);
        injectMembersBindings.add(mMediaDataProvider);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(BaseImagePickerFragment object) {
        object.mImageVideoCaptureHelper = mImageVideoCaptureHelper.get();
        object.mMediaDataProvider = mMediaDataProvider.get();
        // The superclass fields are injected after this class's own fields, through the supertype
        // binding.
        supertype.injectMembers(object);
    }
}
