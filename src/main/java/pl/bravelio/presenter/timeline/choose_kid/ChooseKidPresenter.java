package pl.bravelio.presenter.timeline.choose_kid;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.api.model.Kid;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;

import rx.Observable;
import rx.functions.Func0;

/**
 * Gives the kid grid its items: the user's own kids first, then a header and the followed kids
 * (the header only when there are followed kids). Kids come from the timeline's kid list.
 */
public class ChooseKidPresenter {

    /**
     * An item of the kid grid: a kid or a header.
     */
    public interface BasicChooseKidItem {
    }

    /**
     * A full-width header cell above the followed kids.
     */
    public static class HeaderKidItem implements BasicChooseKidItem {
    }

    @Nonnull
    private final KidsWithMomentsDataProvider mDataProvider;

    @Inject
    public ChooseKidPresenter(@Nonnull KidsWithMomentsDataProvider dataProvider) {
        mDataProvider = dataProvider;
    }

    @Nonnull
    public Observable<ImmutableList<BasicChooseKidItem>> kidsObservable() {
        return Observable.defer(new Func0<Observable<ImmutableList<BasicChooseKidItem>>>() {
            @Override
            public Observable<ImmutableList<BasicChooseKidItem>> call() {
                final ImmutableList.Builder<BasicChooseKidItem> items = ImmutableList.builder();
                final ImmutableList.Builder<BasicChooseKidItem> followed = ImmutableList.builder();
                boolean hasFollowed = false;
                for (Kid kid : mDataProvider.getKids()) {
                    if (kid.isMyKid()) {
                        items.add(kid);
                    } else {
                        followed.add(kid);
                        hasFollowed = true;
                    }
                }
                if (hasFollowed) {
                    items.add(new HeaderKidItem()).addAll(followed.build());
                }
                return Observable.just(items.build());
            }
        });
    }
}
