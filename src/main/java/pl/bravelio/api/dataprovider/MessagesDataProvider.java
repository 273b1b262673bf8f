/*
 * Reads and writes message settings, the message count and the message list through MessagesApi.
 * Each call runs on the io scheduler, and its result reaches the caller's Observer on the Android
 * main thread. MessagesApi is field-injected after the empty constructor. setMessagesAsRead is the
 * one method that takes no observer.
 */
package pl.bravelio.api.dataprovider;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.api.MessagesApi;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.messages.MessageResponse;
import pl.bravelio.api.model.messages.MessagesSettingsRequest;
import pl.bravelio.api.model.messages.MessagesSettingsResponse;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.observers.EmptyObserver;
import rx.schedulers.Schedulers;

public class MessagesDataProvider {

    /**
     * Must be set by members injection before any call; otherwise each method throws
     * NullPointerException.
     */
    @Inject
    MessagesApi mMessagesApi;

    @Inject
    public MessagesDataProvider() {
    }

    /**
     * Settings are read through the API's get() method, not a settings-named call.
     */
    public Subscription getSettings(Observer<ApiSuccess<MessagesSettingsResponse>> observer) {
        return mMessagesApi.get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Subscription setSettings(MessagesSettingsRequest settings,
            Observer<ApiSuccess<String>> observer) {
        return mMessagesApi.sendSettings(settings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The count arrives as a String inside ApiSuccess, not as a number.
     */
    public Subscription getCount(Observer<ApiSuccess<String>> observer) {
        return mMessagesApi.getCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The message list arrives on the main thread, and unsubscribing stops delivery to the
     * observer.
     */
    public Subscription getMessages(Observer<ApiSuccess<List<MessageResponse>>> observer) {
        return mMessagesApi.getMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The result and any error are dropped, and only the returned Subscription lets the caller
     * cancel.
     */
    public Subscription setMessagesAsRead() {
        // Passes the literal 1 to setAsRead and keeps the same io and main-thread scheduling as
        // the other methods, though nothing consumes the result.
        return mMessagesApi.setAsRead(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyObserver<ApiSuccess<String>>());
    }
}
