package pl.bravelio.api.dataprovider;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.MediaApi;
import pl.bravelio.helper.FileHelper;

/**
 * Provider only; both dependencies are constructor arguments.
 */
public final class MediaDataProvider$$InjectAdapter extends Binding<MediaDataProvider> implements Provider<MediaDataProvider> {
  private Binding<MediaApi> mediaApi;
  private Binding<FileHelper> fileHelper;

  public MediaDataProvider$$InjectAdapter() {
    // The false makes each get() return a new MediaDataProvider.
    super("pl.bravelio.api.dataprovider.MediaDataProvider", "members/pl.bravelio.api.dataprovider.MediaDataProvider", false, MediaDataProvider.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    mediaApi = (Binding<MediaApi>) linker.requestBinding("pl.bravelio.api.MediaApi", MediaDataProvider.class, getClass().getClassLoader());
    // Each key must match the fully qualified class name it stands for.
    fileHelper = (Binding<FileHelper>) linker.requestBinding("pl.bravelio.helper.FileHelper", MediaDataProvider.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for detecting
   * circular dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(mediaApi);
    // Both go in the get bindings because get() hands them to the constructor.
    getBindings.add(fileHelper);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<MediaDataProvider>}.
   */
  @Override
  public MediaDataProvider get() {
    // attach must have run first, or both bindings are null.
    MediaDataProvider result = new MediaDataProvider(mediaApi.get(), fileHelper.get());
    return result;
  }

}
