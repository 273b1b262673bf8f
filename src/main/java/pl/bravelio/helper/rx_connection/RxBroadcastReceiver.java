package pl.bravelio.helper.rx_connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * Broadcasts as an Observable.
 */
public final class RxBroadcastReceiver {

    private RxBroadcastReceiver() {
    }

    /**
     * Registers a receiver for the filter on subscribe and emits every Intent it receives (for a
     * sticky broadcast, the current one at once); unregisters on unsubscribe. Never completes.
     */
    public static Observable<Intent> create(final Context context, final IntentFilter filter) {
        return Observable.create(new Observable.OnSubscribe<Intent>() {
            @Override
            public void call(final Subscriber<? super Intent> subscriber) {
                final BroadcastReceiver receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(intent);
                        }
                    }
                };
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        context.unregisterReceiver(receiver);
                    }
                }));
                context.registerReceiver(receiver, filter);
            }
        });
    }
}
