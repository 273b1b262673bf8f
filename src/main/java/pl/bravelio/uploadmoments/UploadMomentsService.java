package pl.bravelio.uploadmoments;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Singleton;

import pl.bravelio.UserPreferences;
import pl.bravelio.api.MomentsApi;
import pl.bravelio.api.dataprovider.MediaDataProvider;
import pl.bravelio.api.errorhandler.exceptions.ApiValidationException;
import pl.bravelio.api.model.AddAlbumsRequest;
import pl.bravelio.api.model.Album;
import pl.bravelio.api.model.MediaUri;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.moments.EditMomentRequest;
import pl.bravelio.dagger.annotation.ForApplication;
import pl.bravelio.helper.LogHelper;
import pl.bravelio.helper.rx_connection.RxBroadcastReceiver;
import pl.bravelio.presenter.uploadinglist.UploadingListEvent;

import rx.Notification;
import rx.Observable;
import rx.Observable.OnSubscribe;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subjects.PublishSubject;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;
import static pl.bravelio.network.NetworkUtil.TYPE_MOBILE;
import static pl.bravelio.network.NetworkUtil.getConnectivityStatus;
import static rx.Observable.error;
import static rx.Observable.from;
import static rx.Observable.just;
import static rx.Observable.timer;
import static rx.schedulers.Schedulers.io;

/**
 * Singleton that runs moment changes one pipeline per event on the io scheduler. Failed actions
 * are retried after a delay, and each completion is posted as a sticky MomentsChangesListEvent.
 * mAddedAlbumsList keeps every album passed to the add/update actions, and each pass replaces
 * the albums it took in it with the upload results.
 */
@Singleton
public class UploadMomentsService {
	/**
	 * Used both as the count for immediate retry() calls and as the limit for delayed retries in
	 * retryWhenTimer.
	 */
	public static final int RETRY_COUNT = 20;
	public static final int RETRY_DELAY_SECONDS = 5;
	private static final String TAG = "UploadMomentsService";
	@Inject MomentsApi mMomentsApi;
	@Inject MediaDataProvider mMediaDataProvider;
	@Inject EventBus mEventBus;
	@Inject @ForApplication Context mContext;
	@Inject UserPreferences mUserPreferences;
	@Nonnull
	private final PublishSubject<List<Album>> albumListResponse = PublishSubject.create();
	private ImmutableList<Album> mAddedAlbumsList = ImmutableList.of();
	/** Temporary ids of the albums that a pass is uploading now, or that an update action holds. */
	private final Set<String> mTakenAlbumIds = Sets.newHashSet();
	private final MomentsChangesHolder mMomentsChangesHolder = new MomentsChangesHolder();
	private final PublishSubject<MomentChangeEvent> mActionHandlerSubject = PublishSubject.create();

	@Inject
	public UploadMomentsService() {
	}


	{
		// Instance initializer, so it runs before Dagger sets the @Inject fields. This is fine
		// because those fields are only read once an event arrives through onHandleActionExtras.
		mActionHandlerSubject.flatMap(new Func1<MomentChangeEvent, Observable<MomentChangeEvent>>() {
			@Override
			public Observable<MomentChangeEvent> call(final MomentChangeEvent changeEvent) {
				// just(changeEvent) emits once, so the zip forwards the event once, on the first
				// response. An action that completes without emitting sends nothing downstream,
				// and changeCompleted is not called for it.
				// An action that gives up completes too, so later changes still run.
				return performAction(changeEvent)
						.retryWhen(retryWhenTimer())
						.zipWith(just(changeEvent), new Func2<Object, MomentChangeEvent, MomentChangeEvent>() {
							@Override
							public MomentChangeEvent call(final Object response, final MomentChangeEvent momentChangeEvent) {
								return momentChangeEvent;
							}
						}).onErrorResumeNext(just(changeEvent)).subscribeOn(io());
			}
		}).doOnNext(new Action1<MomentChangeEvent>() {
			@Override
			public void call(final MomentChangeEvent changeEvent) {
				final MomentsChangesListEvent changesListEvent = mMomentsChangesHolder.changeCompleted(changeEvent, mAddedAlbumsList);
				mEventBus.postSticky(changesListEvent);
			}
		}).doOnError(new Action1<Throwable>() {
			@Override
			public void call(final Throwable throwable) {
				LogHelper.e(TAG, "Error occurs while handling action result", throwable);
			}
		}).subscribeOn(io()).subscribe();
	}

	/**
	 * The change is registered with the holder and the list is posted before the event enters the
	 * pipeline, so changeCompleted can later find it.
	 */
	public void onHandleActionExtras(@Nonnull final Bundle extras) {
		final MomentChangeEvent momentChangeEvent = UploadMomentsManager.parseExtras(extras);
		final MomentsChangesListEvent changesListEvent = mMomentsChangesHolder.addChange(momentChangeEvent);
		mEventBus.postSticky(changesListEvent);
		mActionHandlerSubject.onNext(momentChangeEvent);
	}


	private Observable<?> performAction(@Nonnull final MomentChangeEvent changeEvent) {
		Observable<?> observable;

		switch (changeEvent.getAction()) {
			// add new moments
			case UploadMomentsManager.ACTION_ADD_MOMENTS:
				observable = uploadMoments(changeEvent.getAlbumsList(), changeEvent.getKidsIdsList());

				break;
			// add media to an existing moment
			case UploadMomentsManager.ACTION_ADD_MEDIA:
				observable = updateMoments(changeEvent.getAlbumsList(), changeEvent.getMomentId());

				break;
			// edit an existing moment
			case UploadMomentsManager.ACTION_EDIT_MOMENT:
				observable = Observable.defer(new Func0<Observable<MomentChangeEvent>>() {
					@Override
					public Observable<MomentChangeEvent> call() {
						// Null means the album with this temporary id has no server guid yet. The
						// error (from a source that only errors, so retryWhen resubscribes) makes
						// retryWhen wait and try again while the upload catches up.
						String momentGuid = getMomentGuidFromTemporaryID(changeEvent.getMomentId());

						if (momentGuid == null) {
							return error(new IllegalStateException("Moment hasn't yet been uploaded to server"));
						}

						return just(changeEvent.withGuid(momentGuid));
					}
				}).flatMap(new Func1<MomentChangeEvent, Observable<?>>() {
					@Override
					public Observable<?> call(final MomentChangeEvent momentChangeEvent) {
						return performEditAction(momentChangeEvent);
					}
				});
				break;
			default:
				observable = getUnknownActionObservable(changeEvent);
		}

		return observable;
	}

	private Observable<?> performEditAction(@Nonnull final MomentChangeEvent changeEvent) {
		String momentGuid = changeEvent.getMomentId();
		Observable<?> observable;

		// Code 8 has no case and goes to the unknown-action error like any other unlisted code.
		switch (changeEvent.getEditAction()) {
			case UploadMomentsManager.EDIT_TITLE:
				observable = changeTitle(momentGuid, changeEvent.getMomentInfo().getTitle());
				break;
			case UploadMomentsManager.EDIT_DATE:
				observable = changeDate(momentGuid, changeEvent.getMomentInfo().getMomentAt());
				break;
			case UploadMomentsManager.EDIT_TAGS:
				observable = changeTags(momentGuid, changeEvent.getTagsList());
				break;
			case UploadMomentsManager.EDIT_MEDIA:
				observable = changeMediaUri(momentGuid, changeEvent.getMediaId(), changeEvent.getMediaUri());
				break;
			case UploadMomentsManager.EDIT_KIDS:
				observable = changeKids(momentGuid, changeEvent.getKidsIdsList());
				break;
			case UploadMomentsManager.EDIT_SHARE:
				observable = shareMoment(momentGuid, changeEvent.getGroupsIdsList());
				break;
			case UploadMomentsManager.EDIT_DELETE_MEDIA:
				observable = deleteMedia(momentGuid, changeEvent.getMediaId());
				break;
			case UploadMomentsManager.EDIT_DELETE_MOMENT:
				observable = deleteMoment(momentGuid);
				break;
			case 9:
				String angle = changeEvent.getAngle();
				observable = rotate(momentGuid, angle);
				break;
			default:
				observable = getUnknownActionObservable(changeEvent);
		}

		return observable;
	}


	private Observable<Object> uploadMoments(final List<Album> momentsList, @Nullable final List<String> kidsIdsList) {
		// New albums are appended to all still-pending ones. Each pass takes the pending albums
		// that no other pass is uploading, so albums of an action that gave up go along with the
		// next one. Albums that already have a guid pass through without a request.
		replaceAddedAlbums(ImmutableList.<Album>of(), momentsList);
		final IntentFilter filter = new IntentFilter("android.net.wifi.STATE_CHANGE");
		// Uploads start on wifi state broadcasts. A broadcast is dropped while on mobile data if
		// the user allows wifi only.
		return RxBroadcastReceiver.create(mContext, filter).filter(new Func1<Intent, Boolean>() {
			@Override
			public Boolean call(final Intent intent) {
				return !(getConnectivityStatus(mContext) == TYPE_MOBILE && mUserPreferences.getIsOnlyWifi());
			}
		}).distinctUntilChanged().flatMap(new Func1<Intent, Observable<Object>>() {
			@Override
			public Observable<Object> call(final Intent intent) {
				final List<Album> passAlbums = takePendingAlbums();
				// The albums are given back when the pass ends or is cut off.
				final Action0 release = new Action0() {
					@Override
					public void call() {
						releaseAlbums(passAlbums);
					}
				};
				return from(passAlbums).flatMap(new Func1<Album, Observable<Album>>() {
					@Override
					public Observable<Album> call(final Album album) {
						return uploadAlbum(album, kidsIdsList);
					}
				}).toList().doOnNext(new Action1<List<Album>>() {
					@Override
					public void call(final List<Album> albums) {
						// Emits the list as it was before this pass, then replaces the albums this
						// pass took with the results. A PublishSubject gives late subscribers no
						// earlier lists.
						albumListResponse.onNext(mAddedAlbumsList);
						replaceAddedAlbums(passAlbums, albums);
						mEventBus.postSticky(new EventAddedAlbumList(mAddedAlbumsList));
					}
				}).flatMap(new Func1<List<Album>, Observable<Object>>() {
					@Override
					public Observable<Object> call(final List<Album> albums) {
						return Observable.create(new OnSubscribe<Object>() {
							@Override
							public void call(final Subscriber<? super Object> subscriber) {
								// The pass succeeds only when every album it took and every album
								// of this action has a guid. Any album without one raises
								// ActionNotPerformedException, which retryWhen turns into a
								// delayed resubscription of the whole broadcast chain.
								if (hasPendingAlbums(Iterables.concat(passAlbums, momentsList))) {
									subscriber.onError(new ActionNotPerformedException());
									return;
								}

								subscriber.onNext(new Object());
								subscriber.onCompleted();
							}
						});
					}
				}).finallyDo(release).doOnUnsubscribe(release);
			}
		});
	}


	private Observable<Object> updateMoments(final List<Album> momentsList, final String momentId) {
		// These albums go to an existing moment, so they are taken for good and no new-moment
		// pass uploads them.
		takeAlbums(momentsList);
		replaceAddedAlbums(ImmutableList.<Album>of(), momentsList);
		final AtomicReference<List<Album>> actionAlbums = new AtomicReference<List<Album>>(momentsList);
		return from(momentsList).flatMap(new Func1<Album, Observable<Album>>() {

			@Override
			public Observable<Album> call(final Album album) {
				return uploadAlbumWithoutKids(album, momentId);
			}
		}).toList().doOnNext(new Action1<List<Album>>() {
			@Override
			public void call(final List<Album> albums) {
				// Unlike uploadMoments, this neither emits on albumListResponse nor posts
				// EventAddedAlbumList.
				replaceAddedAlbums(actionAlbums.getAndSet(albums), albums);
			}
		}).flatMap(new Func1<List<Album>, Observable<Object>>() {
			@Override
			public Observable<Object> call(final List<Album> albums) {
				return Observable.create(new OnSubscribe<Object>() {
					@Override
					public void call(final Subscriber<? super Object> subscriber) {
						for (final Album album : albums) {
							if (album.getGuid() == null) {
								subscriber.onError(new ActionNotPerformedException());
								return;
							}
						}

						subscriber.onNext(new Object());
						subscriber.onCompleted();
					}
				});
			}
		});
	}


	/**
	 * Removes oldAlbums (matched by identity) from mAddedAlbumsList and appends newAlbums.
	 */
	private synchronized void replaceAddedAlbums(@Nonnull final List<Album> oldAlbums,
	                                             @Nonnull final List<Album> newAlbums) {
		final Set<Album> replaced = Sets.newIdentityHashSet();
		replaced.addAll(oldAlbums);
		final ImmutableList.Builder<Album> builder = ImmutableList.builder();

		for (final Album item : mAddedAlbumsList) {
			if (!replaced.contains(item)) {
				builder.add(item);
			}
		}

		mAddedAlbumsList = builder.addAll(newAlbums).build();
	}


	/**
	 * Takes the pending albums of mAddedAlbumsList that no other pass has taken.
	 */
	private synchronized List<Album> takePendingAlbums() {
		final List<Album> albums = Lists.newArrayList();
		for (final Album album : mAddedAlbumsList) {
			if (album.getGuid() == null && !mTakenAlbumIds.contains(album.getTempGuid())) {
				albums.add(album);
			}
		}
		takeAlbums(albums);
		return albums;
	}


	private synchronized void takeAlbums(@Nonnull final List<Album> albums) {
		for (final Album album : albums) {
			mTakenAlbumIds.add(album.getTempGuid());
		}
	}


	private synchronized void releaseAlbums(@Nonnull final List<Album> albums) {
		for (final Album album : albums) {
			mTakenAlbumIds.remove(album.getTempGuid());
		}
	}


	/**
	 * Whether mAddedAlbumsList still holds one of these albums, by temporary id, without a guid.
	 */
	private synchronized boolean hasPendingAlbums(@Nonnull final Iterable<Album> albums) {
		final Set<String> tempGuids = Sets.newHashSet();
		for (final Album album : albums) {
			tempGuids.add(album.getTempGuid());
		}
		for (final Album album : mAddedAlbumsList) {
			if (album.getGuid() == null && tempGuids.contains(album.getTempGuid())) {
				return true;
			}
		}
		return false;
	}


	private Observable<Album> uploadAlbum(@Nonnull final Album album,
	                                      @Nullable final List<String> kidsIdsList) {
		if (album.getGuid() != null) {
			return just(album);
		} else {
			final Album albumUploadStarted = album.withUploadStarted();
			postAlbumUploadStarted(albumUploadStarted);

			return from(album.getMediaList()).flatMap(new Func1<MediaUri, Observable<MediaUri>>() {
				@Override
				public Observable<MediaUri> call(final MediaUri media) {
					return uploadMedia(media);
				}
			}).toList().zipWith(just(albumUploadStarted), mergeNewMediaListWithMoment()).flatMap(addMomentToApi(kidsIdsList));
		}
	}


	private Observable<Album> uploadAlbumWithoutKids(@Nonnull final Album album,
	                                                 @Nonnull final String momentId) {
		if (album.getGuid() != null) {
			return just(album);
		} else {
			final Album albumUploadStarted = album.withUploadStarted();
			postAlbumUploadStarted(albumUploadStarted);

			return from(album.getMediaList()).flatMap(new Func1<MediaUri, Observable<MediaUri>>() {
				@Override
				public Observable<MediaUri> call(final MediaUri media) {
					return uploadMedia(media);
				}
			}).toList().zipWith(just(albumUploadStarted), mergeNewMediaListWithMoment()).flatMap(updateMomentToApi(momentId));
		}
	}


	private Func1<Album, Observable<Album>> addMomentToApi(@Nullable final List<String> kidsIdsList) {
		return new Func1<Album, Observable<Album>>() {

			@Override
			public Observable<Album> call(final Album album) {
				// The moment is created only once every media is uploaded. Otherwise the album
				// stays without a guid, which fails the pass check and causes a retry.
				if (!album.areAllMediaDownloaded()) {
					return just(album);
				} else {
					final AddAlbumsRequest request = new AddAlbumsRequest(album, kidsIdsList);

					// retry resubscribes up to 20 more times with no delay. A final failure is
					// swallowed, and the album comes back without a guid.
					return mMomentsApi.addMoment(request).retry(RETRY_COUNT).map(new Func1<ApiSuccess<String>, Album>() {
						@Override
						public Album call(final ApiSuccess<String> stringApiSuccess) {
							final String guid = stringApiSuccess.getData();

							return album.withGuid(guid);
						}
					}).onErrorReturn(new Func1<Throwable, Album>() {
						@Override
						public Album call(final Throwable throwable) {
							return album;
						}
					});
				}
			}
		};
	}


	private Func1<Album, Observable<Album>> updateMomentToApi(@Nonnull final String momentId) {
		return new Func1<Album, Observable<Album>>() {

			@Override
			public Observable<Album> call(final Album album) {
				if (!album.areAllMediaDownloaded()) {
					return just(album);
				} else {
					// One request per media item, and each success emits a copy of the album. The
					// copies are reduced to one album, which keeps no guid if any request failed.
					return from(album.getMediaList()).flatMap(new Func1<MediaUri, Observable<Album>>() {
						@Override
						public Observable<Album> call(final MediaUri mediaUri) {
							return mMomentsApi.updateMedia(momentId, mediaUri.getGuid()).retry(RETRY_COUNT).map(new Func1<ApiSuccess<String>, Album>() {
								@Override
								public Album call(final ApiSuccess<String> stringApiSuccess) {
									final String guid = stringApiSuccess.getData();

									return album.withGuid(guid);
								}
							}).onErrorReturn(new Func1<Throwable, Album>() {
								@Override
								public Album call(final Throwable throwable) {
									return album;
								}
							});
						}
					}).toList().flatMap(new Func1<List<Album>, Observable<Album>>() {
						@Override
						public Observable<Album> call(final List<Album> updatedAlbums) {
							for (final Album updatedAlbum : updatedAlbums) {
								if (updatedAlbum.getGuid() == null) {
									return just(album);
								}
							}

							return from(updatedAlbums).takeLast(1);
						}
					});
				}
			}
		};
	}


	private Observable<MediaUri> uploadMedia(@Nonnull final MediaUri media) {
		// Media that already have a guid were uploaded on an earlier pass.
		if (media.getGuid() == null) {
			return just(media).flatMap(addMediaToApi()).doOnNext(new Action1<MediaUri>() {
				@Override
				public void call(final MediaUri mediaUri) {
					postUploadedMedia(mediaUri);
				}
			}).onErrorReturn(new Func1<Throwable, MediaUri>() {
				@Override
				public MediaUri call(final Throwable throwable) {
					if (throwable instanceof ApiValidationException) {
						LogHelper.e(TAG, "Error while uploading media: " + ((ApiValidationException) throwable).getResponseMessage(), throwable);
					}

					return media;
				}
			});
		} else {
			return just(media);
		}
	}


	/**
	 * Worker threads read and repost the sticky UploadingListEvent only in these two methods,
	 * under the service's lock, so that albums and media finishing together lose no update. An
	 * UploadingListEvent must already be posted sticky, because getStickyEvent returns null if
	 * none was.
	 */
	private synchronized void postAlbumUploadStarted(@Nonnull final Album albumUploadStarted) {
		final UploadingListEvent event = mEventBus.getStickyEvent(UploadingListEvent.class);
		mEventBus.postSticky(event.withAlbumUploadStarted(albumUploadStarted));
	}

	private synchronized void postUploadedMedia(@Nonnull final MediaUri mediaUri) {
		final UploadingListEvent event = mEventBus.getStickyEvent(UploadingListEvent.class);
		mEventBus.postSticky(event.withUploadedMedia(mediaUri));
	}


	private Func1<MediaUri, Observable<MediaUri>> addMediaToApi() {
		return new Func1<MediaUri, Observable<MediaUri>>() {

			@Override
			public Observable<MediaUri> call(final MediaUri media) {
				return mMediaDataProvider.uploadMedia(media, MediaDataProvider.TYPE_MEDIA).retry(RETRY_COUNT)
						.zipWith(just(media), mergeApiResponseWithMedia());
			}
		};
	}


	private Func2<List<MediaUri>, Album, Album> mergeNewMediaListWithMoment() {
		return new Func2<List<MediaUri>, Album, Album>() {
			@Override
			public Album call(final List<MediaUri> mediaList, final Album moment) {
				return moment.withMediaList(mediaList);
			}
		};
	}


	private Func2<ApiSuccess<List<String>>, MediaUri, MediaUri> mergeApiResponseWithMedia() {
		return new Func2<ApiSuccess<List<String>>, MediaUri, MediaUri>() {
			@Override
			public MediaUri call(final ApiSuccess<List<String>> response, final MediaUri media) {
				// Only the first guid is used. Empty data makes get(0) throw, and uploadMedia
				// turns that into the unchanged media.
				final String guid = response.getData().get(0);
				return media.withGuid(guid);
			}
		};
	}

	/**
	 * EditMomentRequest arguments, as used by these helpers: guid, title, momentAt, kids, groups,
	 * tags.
	 */
	private Observable<ApiSuccess<String>> changeTitle(String momentGuid, String title) {
		EditMomentRequest editRequest = new EditMomentRequest(momentGuid, title, null, null, null, null);
		return mMomentsApi.editMoment(editRequest);
	}

	private Observable<ApiSuccess<String>> changeDate(String momentGuid, String momentAt) {
		EditMomentRequest editRequest = new EditMomentRequest(momentGuid, null, momentAt, null, null, null);
		return mMomentsApi.editMoment(editRequest);
	}

	private Observable<ApiSuccess<String>> changeTags(String momentGuid, List<String> tagIds) {
		EditMomentRequest editRequest = new EditMomentRequest(momentGuid, null, null, null, null, tagIds);
		return mMomentsApi.editMoment(editRequest);
	}

	private Observable<ApiSuccess<String>> shareMoment(String momentGuid, List<String> groupsIdsList) {
		EditMomentRequest editRequest = new EditMomentRequest(momentGuid, null, null, null, groupsIdsList, null);
		return mMomentsApi.editMoment(editRequest);
	}

	private Observable<ApiSuccess<String>> deleteMedia(String momentGuid, String mediaGuid) {
		return mMomentsApi.deleteMedia(momentGuid, mediaGuid);
	}

	private Observable<ApiSuccess<String>> deleteMoment(String momentGuid) {
		return mMomentsApi.deleteMoment(momentGuid);
	}

	private Observable<ApiSuccess<String>> rotate(String momentGuid, String angle) {
		return mMomentsApi.rotate(momentGuid, angle);
	}

	private Observable<ApiSuccess<String>> changeKids(String momentGuid, List<String> kidsIdsList) {
		EditMomentRequest editRequest = new EditMomentRequest(momentGuid, null, null, kidsIdsList, null, null);
		return mMomentsApi.editMoment(editRequest);
	}

	private Observable<ApiSuccess<String>> changeMediaUri(final String momentGuid, final String oldMediaId, final MediaUri newUri) {
		// The replacement media must not be uploaded yet.
		checkState(newUri.getGuid() == null);
		return just(newUri).flatMap(addMediaToApi()).toList().flatMap(new Func1<List<MediaUri>, Observable<ApiSuccess<String>>>() {

			@Override
			public Observable<ApiSuccess<String>> call(final List<MediaUri> mediaList) {
				// The list has exactly one item because the source was just(newUri).
				final String newMediaGuid = mediaList.get(0).getGuid();
				checkNotNull(newMediaGuid);
				return mMomentsApi.editMedia(momentGuid, newMediaGuid, oldMediaId);
			}
		});
	}

	/**
	 * Returns the server guid of the album whose temporary id matches, which is null while not
	 * uploaded. With no match, momentId is returned unchanged and treated as a server guid.
	 */
	@Nullable
	public String getMomentGuidFromTemporaryID(String momentId) {
		for (Album item : mAddedAlbumsList) {
			if (momentId.equals(item.getTempGuid())) {
				return item.getGuid();
			}
		}

		return momentId;
	}

	@Nonnull
	private Observable<Object> getUnknownActionObservable(final MomentChangeEvent changeEvent) {
		return Observable.create(new OnSubscribe<Object>() {
			@Override
			public void call(final Subscriber<? super Object> subscriber) {
				final RuntimeException exception = new RuntimeException("Unknown Action: " + String.valueOf(changeEvent));
				LogHelper.e(TAG, exception);
				subscriber.onError(exception);
			}
		});
	}

	/**
	 * Delayed retry used for whole actions, counting attempts separately for each action.
	 */
	private Func1<Observable<? extends Notification<?>>, Observable<Long>> retryWhenTimer() {
		return new Func1<Observable<? extends Notification<?>>, Observable<Long>>() {
			@Override
			public Observable<Long> call(final Observable<? extends Notification<?>> notificationHandler) {
				final AtomicInteger attempts = new AtomicInteger();
				return notificationHandler.flatMap(new Func1<Notification<?>, Observable<Long>>() {
					@Override
					public Observable<Long> call(final Notification<?> notification) {
						// attempts is counted separately for each subscribed action. With 20 and
						// 5 s, a single event that keeps failing is resubscribed 19 times (95 s of
						// waiting) before its error is passed on.
						if (attempts.incrementAndGet() < RETRY_COUNT) {
							return timer(RETRY_DELAY_SECONDS, TimeUnit.SECONDS);
						} else {
							return error(notification.getThrowable());
						}
					}
				});
			}
		};
	}

	@Nonnull
	public Observable<List<Album>> getAlbumListResponse() {
		return albumListResponse;
	}

}
