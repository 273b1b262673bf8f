/*
 * Supplies LogHelper instances to Dagger by calling its no-argument constructor and then filling
 * its UserPreferences field, which is reported as a members dependency rather than a constructor
 * one.
 */
package pl.bravelio.helper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.UserPreferences;

/**
 * A Dagger Injection Adapter providing LogHelper and injecting its fields
 */
public final class LogHelper$$InjectAdapter extends Binding<LogHelper> implements Provider<LogHelper>, MembersInjector<LogHelper> {
    private Binding<UserPreferences> mUserPreferences;

    public LogHelper$$InjectAdapter() {
        // The false flag leaves this binding unscoped, so each get call builds a new LogHelper.
        super("pl.bravelio.helper.LogHelper", "members/pl.bravelio.helper.LogHelper", false, LogHelper.class);
    }

    @Override
    public void attach(Linker linker) {
        mUserPreferences = (Binding<UserPreferences>) linker.requestBinding("pl.bravelio.UserPreferences", LogHelper.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mUserPreferences);
    }

    @Override
    public LogHelper get() {
        LogHelper result = new LogHelper();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(LogHelper object) {
        // Writes the package-private field directly, which works because this class sits in the
        // same package.
        object.mUserPreferences = mUserPreferences.get();
    }
}
