package pl.bravelio.helper;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<BlurTransform>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the dependencies of the BlurTransform</li>
 * <li>Handling circular dependencies</li>
 * <li>Being a provider for BlurTransform instances</li>
 * <li>Being a member injector for BlurTransform instances</li>
 * </ul>
 * Note that this is intended only for the use of Dagger's generated
 * code. THIS CODE IS NOT INTENDED TO BE CALLED BY HUMANS.
 */
public final class BlurTransform$$InjectAdapter extends Binding<BlurTransform> implements Provider<BlurTransform>, MembersInjector<BlurTransform> {
  /**
   * context feeds the constructor. supertype injects any members declared on BitmapTransformation.
   */
  private Binding<Context> context;
  private Binding<BitmapTransformation> supertype;

  public BlurTransform$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get() creates a new
    // BlurTransform and with it a new RenderScript attempt.
    super("pl.bravelio.helper.BlurTransform", "members/pl.bravelio.helper.BlurTransform", false, BlurTransform.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The key must match the @ForApplication qualifier on the constructor parameter.
    context = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForApplication()/android.content.Context", BlurTransform.class, getClass().getClassLoader());
    // Links the superclass members binding, so injection covers fields declared above
    // BlurTransform.
    supertype = (Binding<BitmapTransformation>) linker.requestBinding("members/com.bumptech.glide.load.resource.bitmap.BitmapTransformation", BlurTransform.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The context is needed to construct, so it goes into the get set. The superclass binding is
    // only used for member injection.
    getBindings.add(context);
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally obtain instances for at run time.
   */
  @Override
  public BlurTransform get() {
    // The constructor runs first, then the superclass members are injected.
    BlurTransform result = new BlurTransform(context.get());
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject dependencies at run time.
   */
  @Override
  public void injectMembers(BlurTransform object) {
    // BlurTransform declares no injected fields, so member injection is only the superclass's.
    supertype.injectMembers(object);
  }

}
