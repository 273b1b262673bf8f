package pl.bravelio.presenter.gallery;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;

/**
 * A {@code Binding<GalleryActivity>} implementation which satisfies Dagger's
 * infrastructure requirements including: - Injecting the the main constructor
 */
public final class GalleryActivity$$InjectAdapter extends Binding<GalleryActivity> implements
		Provider<GalleryActivity>, MembersInjector<GalleryActivity> {
	/**
	 * Both are resolved in attach; the supertype binding fills the fields declared in
	 * BaseActivity.
	 */
	private Binding<ActionBarHelper> mActionBarHelper;
	private Binding<BaseActivity> supertype;

	public GalleryActivity$$InjectAdapter() {
		// The provide key is the class name; the "members/" key covers field injection alone.
		super("pl.bravelio.presenter.gallery.GalleryActivity", "members/pl.bravelio.presenter.gallery.GalleryActivity",
				false, GalleryActivity.class);
	}

	/**
	 * Used internally obtain dependency information, such as for cyclical
	 * graphs.
	 */
	@Override
	public void attach(Linker linker) {
		mActionBarHelper = (Binding<ActionBarHelper>) linker.requestBinding("pl.bravelio.helper.ActionBarHelper",
				GalleryActivity.class, getClass().getClassLoader());
		supertype = (Binding<BaseActivity>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseActivity",
				GalleryActivity.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Returns the binding's transitive dependencies.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Both are members dependencies only, because the constructor takes no arguments.
		injectMembersBindings.add(mActionBarHelper);
		injectMembersBindings.add(supertype);
	}

	/**
	 * Creates a new instance and injects its {@code @Inject} annotated fields.
	 */
	@Override
	public GalleryActivity get() {
		GalleryActivity result = new GalleryActivity();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects any {@code @Inject} annotated fields in the given instance,
	 * satisfying its' dependencies.
	 */
	@Override
	public void injectMembers(GalleryActivity object) {
		// The own field is set first, then the inherited ones; attach must have run before this or
		// the bindings are null.
		object.mActionBarHelper = mActionBarHelper.get();
		supertype.injectMembers(object);
	}
}
