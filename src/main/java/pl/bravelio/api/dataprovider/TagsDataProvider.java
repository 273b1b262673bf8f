/*
 * Wraps TagsApi calls for listing, adding, editing and deleting tags. Each method subscribes the
 * given observer immediately, runs the network work on the IO scheduler, delivers callbacks on the
 * Android main thread and returns the Subscription for cancelling. The two list methods return the
 * same data in different shapes: tags passes the raw ApiSuccess envelope, while getTags unwraps it
 * into plain Tag objects.
 */
package pl.bravelio.api.dataprovider;

import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.api.TagsApi;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.tags.Tag;
import pl.bravelio.api.model.tags.TagRequest;
import pl.bravelio.api.model.tags.TagResponse;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TagsDataProvider {

    private final TagsApi mTagsApi;

    @Inject
    public TagsDataProvider(TagsApi tagsApi) {
        mTagsApi = tagsApi;
    }

    public Subscription tags(Observer<ApiSuccess<List<TagResponse>>> observer) {
        return mTagsApi.tags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Subscription getTags(Observer<List<Tag>> observer) {
        // The map stage sits before subscribeOn but still runs on the IO thread, because
        // subscribeOn moves the upstream emission there and observeOn only switches threads
        // afterwards. The unwrapping therefore stays off the main thread.
        return mTagsApi.tags().map(new Func1<ApiSuccess<List<TagResponse>>, List<Tag>>() {

            @Override
            public List<Tag> call(ApiSuccess<List<TagResponse>> listApiSuccess) {
                // Copies just the tag field of each response, keeping server order. An empty data
                // list yields an empty list. A null data list throws inside call, and RxJava's map
                // passes that exception to the observer's onError.
                List<Tag> tags = Lists.newArrayList();
                for (TagResponse tagResponse : listApiSuccess.getData()) {
                    tags.add(tagResponse.tag);
                }
                return tags;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Subscription addTag(TagRequest tagRequest, Observer<ApiSuccess<String>> observer) {
        return mTagsApi.addTag(tagRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Subscription editTag(TagRequest tagRequest, Observer<ApiSuccess<String>> observer) {
        return mTagsApi.editTag(tagRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Subscription deleteTag(TagRequest tagRequest, Observer<ApiSuccess<String>> observer) {
        return mTagsApi.delete(tagRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
