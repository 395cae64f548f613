/*
 * Runs a background poll loop for MyRadio and returns it as a single lazily built Completable.
 * Each session id from the authentication model starts a loop: wait, send the queued messages from
 * the message model, validate the reply, then schedule the next poll using the delay the server
 * returns. Playlist messages found in the replies are added to the playlist, either at the end or
 * at the front. The loop is shared, so all subscribers of the returned Completable drive one loop.
 */
package com.sylerio.guacamole.myradio.models;

import com.global.guacamole.data.myradio.MyRadioApi;
import com.global.guacamole.data.myradio.request.MyRadioPollRequestDTO;
import com.global.guacamole.data.myradio.response.MyRadioPollDTO;
import com.global.guacamole.data.myradio.types.MyRadioMessageDTO;
import com.global.guacamole.data.myradio.types.MyRadioMessagePriority;
import com.global.guacamole.injection.scope.BrandBackgroundScope;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.CustomSchedulers;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.global.guacamole.utils.rx.RxMappersKt;
import com.global.guacamole.utils.rx.RxTransformersKt;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

@BrandBackgroundScope
public class MyRadioKeepAliveService {
    /**
     * This delay applies only to the first poll of each session. Every later delay comes from
     * getPollAgainAfterMs in the previous response.
     */
    static final int FIRST_POLL_TIME_MS = 5000;

    @Inject
    Observable<MyRadioApi> mApiObservable;

    @Inject
    MyRadioAuthenticationModel mAuthenticationModel;

    @Inject
    MyRadioPlaylist mPlaylist;

    @Inject
    IMyRadioResponseValidator mValidator;

    @Inject
    IRetryHandler mRetryHandler;

    @Inject
    MyRadioMessageModel mMessageModel;

    /**
     * Holds the built Completable. If building returned null, it holds this reference itself as a
     * marker, so null is cached and not rebuilt on each call.
     */
    private final AtomicReference<Object> mKeepAlive = new AtomicReference<>();

    private static final Logger LOG = Logger.FACTORY.create(MyRadioKeepAliveService.class);


    @Inject
    MyRadioKeepAliveService() {

    }

    /**
     * Uses double-checked locking: the unsynchronized read handles the common case, and the read
     * is repeated under the lock so two racing callers still build only once.
     */
    public Completable getKeepAlive() {
        Object value = mKeepAlive.get();
        if (value == null) {
            synchronized (this.mKeepAlive) {
                value = this.mKeepAlive.get();
                if (value == null) {
                    Completable actualValue = this.createKeepAliveCompletable();
                    value = actualValue == null ? this.mKeepAlive : actualValue;
                    this.mKeepAlive.set(value);
                }
            }
        }

        // The marker stands for a cached null result and is turned back into null here.
        return (Completable) (value == this.mKeepAlive ? null : value);
    }

    private Completable createKeepAliveCompletable() {


        // switchMap drops the previous session's loop whenever a new session id arrives. Each
        // session gets a fresh subject seeded with the first-poll delay.
        return mAuthenticationModel.getSessionIdObservable().switchMap(sessionId -> {

            // Polling starts a little while after the user logs in
            BehaviorSubject<Integer> nextPollMsSubject = BehaviorSubject.create(FIRST_POLL_TIME_MS);

            // Every delay pushed into the subject starts one timer and then one poll. For example,
            // the first poll runs 5000 ms after login; a reply with 30000 makes the next poll run
            // 30000 ms after it.
            return nextPollMsSubject.flatMap(nextPollMs ->
                    Observable.timer(nextPollMs, TimeUnit.MILLISECONDS, CustomSchedulers.delay()))
                .flatMap(__ -> mApiObservable)
                .switchMap(api -> {

                    // Reading through fromCallable takes the queue contents at poll time, not at
                    // subscription time.
                    return Observable.fromCallable(() -> mMessageModel.get()).flatMap(messages -> {

                        // Messages are removed from the queue only after the response passes
                        // validation and any retries, so messages from a failed poll stay queued
                        // for the next one.
                        return api.poll(
                            MyRadioPollRequestDTO.builder()
                                .sessionId(sessionId)
                                .messages(messages)
                                .build())

                                .subscribeOn(Schedulers.io())
                                .flatMap(mValidator::validateResponse)
                                .retryWhen(mRetryHandler)

                                .doOnNext((MyRadioPollDTO response) ->
                                        mMessageModel.removeAll(messages));

                    }).doOnNext((MyRadioPollDTO response) ->
                                nextPollMsSubject.onNext(response.getPollAgainAfterMs()))

                            .map(RxMappersKt.mapToOptional(MyRadioPollDTO::getMessages))
                            .compose(RxTransformersKt.presentValues());
                })
                .doOnNext(messages -> {
                    // ADDITION messages append their playlist items to the end of the playlist.
                    StreamSupport.stream(messages).filter(message -> MyRadioMessagePriority.ADDITION.equals(message.getPriority()))
                        .forEach(message -> mPlaylist.addAll(message.getData().getPlaylist().getItems()));

                    // NEXTSLOT messages insert their items at the front of the playlist. They run
                    // after the additions from the same response.
                    StreamSupport.stream(messages).filter(message -> MyRadioMessagePriority.NEXTSLOT.equals(message.getPriority()))
                            .forEach(message -> mPlaylist.addInFront(message.getData().getPlaylist().getItems()));
                });
        }).share().toCompletable();

    }
}
