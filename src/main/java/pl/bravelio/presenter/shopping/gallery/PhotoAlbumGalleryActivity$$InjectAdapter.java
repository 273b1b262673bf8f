package pl.bravelio.presenter.shopping.gallery;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.helper.ActionBarHelper;

/**
 * A {@code Binding<PhotoAlbumGalleryActivity>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Response to requests for the "linked" binding (the concrete implementation if
 *     the key is an interface).
 * <li>Injection of fields
 * </ul>
 */
public final class PhotoAlbumGalleryActivity$$InjectAdapter extends Binding<PhotoAlbumGalleryActivity> implements Provider<PhotoAlbumGalleryActivity>, MembersInjector<PhotoAlbumGalleryActivity> {
  /**
   * Both fields are filled in attach. injectMembers and getDependencies dereference them, so
   * attach must run first.
   */
  private Binding<ActionBarHelper> mActionBarHelper;
  private Binding<pl.bravelio.presenter.base.BaseActivity> supertype;

  public PhotoAlbumGalleryActivity$$InjectAdapter() {
    // false marks the binding as not a singleton, so each get() builds a new instance.
    super("pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryActivity", "members/pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryActivity", false, PhotoAlbumGalleryActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mActionBarHelper = (Binding<ActionBarHelper>) linker.requestBinding("pl.bravelio.helper.ActionBarHelper", PhotoAlbumGalleryActivity.class, getClass().getClassLoader());
    // The members key requests field injection for BaseActivity rather than an instance. The
    // superclass's @Inject fields are then filled on the same object.
    supertype = (Binding<pl.bravelio.presenter.base.BaseActivity>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseActivity", PhotoAlbumGalleryActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mActionBarHelper);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully-injected instance of {@code pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryActivity}.
   * When values for any {@link javax.inject.Inject @Inject} fields or
   * methods are requested by the object graph, those values will be
   * created, fully injected,
   * and assigned prior to this method returning.
   */
  @Override
  public PhotoAlbumGalleryActivity get() {
    PhotoAlbumGalleryActivity result = new PhotoAlbumGalleryActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@link javax.inject.Inject @Inject} fields and methods in the given object.
   *
   * @throws NullPointerException if the object is null
   */
  @Override
  public void injectMembers(PhotoAlbumGalleryActivity object) {
    // Fields of this class are set before BaseActivity's. If get() throws here, the superclass
    // fields stay unset.
    object.mActionBarHelper = mActionBarHelper.get();
    supertype.injectMembers(object);
  }

}
