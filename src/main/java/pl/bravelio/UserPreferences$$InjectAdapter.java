package pl.bravelio;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding that provides UserPreferences through its injectable constructor.
 */
public final class UserPreferences$$InjectAdapter extends Binding<UserPreferences>
        implements Provider<UserPreferences> {
    private Binding<Context> context;

    public UserPreferences$$InjectAdapter() {
        // Binds UserPreferences under its type key. The true flag marks the binding singleton,
        // matching @Singleton on the class.
        super("pl.bravelio.UserPreferences", "members/pl.bravelio.UserPreferences", true, UserPreferences.class);
    }

    /**
     * Used internally to link bindings/providers together.
     */
    @Override
    public void attach(Linker linker) {
        // This key must match the @ForApplication Context binding exactly, qualifier included, or
        // linking fails.
        context = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForApplication()/android.content.Context", UserPreferences.class, getClass().getClassLoader());
    }

    /**
     * Used internally to get a complete set of required dependencies.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(context);
    }

    /**
     * Returns the fully provisioned instance satisfying the contract for {@code Provider.get()}.
     */
    @Override
    public UserPreferences get() {
        UserPreferences result = new UserPreferences(context.get());
        return result;
    }
}
