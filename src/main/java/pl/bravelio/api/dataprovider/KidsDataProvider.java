/*
 * Exposes KidsApi calls to add, edit and read kid profiles, each run on the io scheduler with the
 * result delivered to the caller's Observer on the Android main thread. KidsApi comes in through
 * the constructor and is held in a final field. Two editKid overloads share one name: the
 * five-argument one sends profile fields, and the two-argument one sends only a background media
 * id.
 */
package pl.bravelio.api.dataprovider;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.api.KidsApi;
import pl.bravelio.api.model.KidResponse;
import pl.bravelio.api.model.base.ApiSuccess;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KidsDataProvider {

    /**
     * Sex values as strings; addKid and editKid take sex and gender as plain Strings and pass them
     * on without checking them against these constants.
     */
    public static final String KID_SEX_BOY = "male";
    public static final String KID_SEX_GIRL = "female";

    private final KidsApi mKidsApi;

    @Inject
    public KidsDataProvider(KidsApi kidsApi) {
        mKidsApi = kidsApi;
    }

    /**
     * bornAt and avatarId are handed to the API exactly as given, and no date format is checked
     * here.
     */
    public Subscription addKid(String firstName, String bornAt, String sex, String avatarId,
            Observer<ApiSuccess<String>> observer) {
        return mKidsApi.addKid(firstName, bornAt, sex, avatarId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Subscription editKid(String identifier, String name, String birthDate, String gender,
            String avatarMediaId,
            Observer<ApiSuccess<String>> observer) {
        return mKidsApi.editKid(identifier, name, birthDate, gender, avatarMediaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Overload that changes only the background media of the kid with this id; the other profile
     * fields are not sent.
     */
    public Subscription editKid(String kidId, String backgroundMediaId,
            Observer<ApiSuccess<String>> observer) {
        return mKidsApi.editKid(kidId, backgroundMediaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Subscription getKids(Observer<ApiSuccess<List<KidResponse>>> observer) {
        return mKidsApi.getKids()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Calls a different API method from getKids, but delivers the same KidResponse list type.
     */
    public Subscription getMyKids(Observer<ApiSuccess<List<KidResponse>>> observer) {
        return mKidsApi.getMyKids()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Reads a single kid through the API's getMyKid method.
     */
    public Subscription getKid(String kidId, Observer<ApiSuccess<KidResponse>> observer) {
        return mKidsApi.getMyKid(kidId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
