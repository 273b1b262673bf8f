/*
 * Lets the Dagger graph create TagsDataProvider. attach resolves the TagsApi binding by key,
 * getDependencies lists it as the only constructor dependency with no member injections, and get
 * passes its value to the constructor. get relies on attach having run first.
 */
package pl.bravelio.api.dataprovider;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.TagsApi;

public final class TagsDataProvider$$InjectAdapter extends Binding<TagsDataProvider> implements Provider<TagsDataProvider> {
  private Binding<TagsApi> tagsApi;

  public TagsDataProvider$$InjectAdapter() {
    super("pl.bravelio.api.dataprovider.TagsDataProvider", "members/pl.bravelio.api.dataprovider.TagsDataProvider", false, TagsDataProvider.class);
  }

  @Override
  public void attach(Linker linker) {
    tagsApi = (Binding<TagsApi>) linker.requestBinding("pl.bravelio.api.TagsApi", TagsDataProvider.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(tagsApi);
  }

  @Override
  public TagsDataProvider get() {
    // No instance is kept here, so each get call yields a separate TagsDataProvider.
    TagsDataProvider result = new TagsDataProvider(tagsApi.get());
    return result;
  }
}
