package pl.bravelio.presenter.gallery;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.dagger.annotation.RequestManagerProvider;

/**
 * A {@code Binding<GalleryDetailsAdapter>} implementation which satisfies Dagger's
 * infrastructure requirements including: - Injecting the the main constructor
 */
public final class GalleryDetailsAdapter$$InjectAdapter extends Binding<GalleryDetailsAdapter> implements
		Provider<GalleryDetailsAdapter>, MembersInjector<GalleryDetailsAdapter> {
	/**
	 * Set in attach; there is no supertype binding, since the only injected field is declared in
	 * this class.
	 */
	private Binding<RequestManagerProvider> mRequestManagerProvider;

	public GalleryDetailsAdapter$$InjectAdapter() {
		// Both keys name GalleryDetailsAdapter; the "members/" one covers field injection alone.
		super("pl.bravelio.presenter.gallery.GalleryDetailsAdapter",
				"members/pl.bravelio.presenter.gallery.GalleryDetailsAdapter", false, GalleryDetailsAdapter.class);
	}

	/**
	 * Used internally obtain dependency information, such as for cyclical
	 * graphs.
	 */
	@Override
	public void attach(Linker linker) {
		mRequestManagerProvider = (Binding<RequestManagerProvider>) linker
				.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", GalleryDetailsAdapter.class,
						getClass().getClassLoader());
	}

	/**
	 * Returns the binding's transitive dependencies.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// The @Inject constructor takes no arguments, so the single binding is a members
		// dependency only.
		injectMembersBindings.add(mRequestManagerProvider);
	}

	/**
	 * Creates a new instance and injects its {@code @Inject} annotated fields.
	 */
	@Override
	public GalleryDetailsAdapter get() {
		GalleryDetailsAdapter result = new GalleryDetailsAdapter();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects any {@code @Inject} annotated fields in the given instance,
	 * satisfying its' dependencies.
	 */
	@Override
	public void injectMembers(GalleryDetailsAdapter object) {
		// attach must have run before this, or the binding is null.
		object.mRequestManagerProvider = mRequestManagerProvider.get();
	}
}
