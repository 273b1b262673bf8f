package pl.bravelio.presenter.base;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import pl.bravelio.analytics.AnalyticsGoogle;

/**
 * A public static final class that implements Dagger's generated
 * {@link dagger.internal.Binding} to inject fields annotated @Inject
 * of {@link pl.bravelio.presenter.base.BaseFragment}.
 * <p>
 * This code should not be included in your handwritten source files.
 */
public final class BaseFragment$$InjectAdapter extends Binding<BaseFragment> implements
        MembersInjector<BaseFragment> {
    private Binding<AnalyticsGoogle> mAnalytics;

    public BaseFragment$$InjectAdapter() {
        // The provide key is null, so this binding only injects members and cannot supply a
        // BaseFragment instance. It is not a singleton.
        super(null, "members/pl.bravelio.presenter.base.BaseFragment", false, BaseFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        // The key must equal the fully qualified name of AnalyticsGoogle, or linking fails.
        mAnalytics = (Binding<AnalyticsGoogle>) linker.requestBinding("pl.bravelio.analytics.AnalyticsGoogle",
                BaseFragment.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mAnalytics);
    }

    @Override
    public void injectMembers(BaseFragment object) {
        // The adapter sits in the same package, so it can assign the package-private field
        // directly.
        object.mAnalytics = mAnalytics.get();
    }
}
