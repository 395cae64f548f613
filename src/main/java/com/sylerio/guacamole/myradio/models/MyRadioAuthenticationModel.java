/*
 * Keeps a MyRadio session id and re-authenticates whenever that id is empty. A BehaviorSubject
 * holds the current id. While it holds the empty string and an API instance is available, the
 * model authenticates anonymously when no hash is stored, saving the hash it gets back, or
 * authenticates by the stored hash otherwise. It then pushes the new session id into the subject.
 * Callers share one lazily built observable that emits only non-empty ids and keeps this
 * authentication loop subscribed, and validateResponse feeds back into the loop by emptying the
 * session on certain response codes.
 */
package com.sylerio.guacamole.myradio.models;

import com.global.guacamole.data.myradio.MyRadioApi;
import com.global.guacamole.data.myradio.request.MyRadioHashAuthenticationRequestDTO;
import com.global.guacamole.data.myradio.response.MyRadioAuthenticationDTO;
import com.global.guacamole.data.myradio.response.MyRadioResponseDTO;
import com.global.guacamole.injection.scope.BrandBackgroundScope;
import com.global.guacamole.types.Logger;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

@BrandBackgroundScope
public class MyRadioAuthenticationModel implements IMyRadioResponseValidator {

    private static final String NO_SESSION = "";

    /**
     * Any non-empty id counts as a live session, the empty string marks no session, and a null id
     * would throw here.
     */
    static final Func1<String, Boolean> IS_SESSION_VALID = sessionId -> !sessionId.isEmpty();

    private static final Logger LOG = Logger.FACTORY.create(MyRadioAuthenticationModel.class);

    /**
     * Starts empty, so the first subscriber triggers authentication as soon as the API observable
     * emits.
     */
    private final BehaviorSubject<String> mSessionIdSubject = BehaviorSubject.create(NO_SESSION);
    /**
     * Holds the lazily built session observable, or this reference itself as a marker that
     * building it produced null.
     */
    private final AtomicReference<Object> mSessionIdObservable = new AtomicReference<>();

    @Inject
    Observable<MyRadioApi> mApiObservable;

    @Inject
    MyRadioHashModel mHashModel;

    @Inject
    MyRadioPlaylist mPlaylist;

    @Inject
    MyRadioAuthenticationModel() {
    }

    /**
     * Uses double-checked lazy initialisation: the unlocked read is the fast path, and the second
     * read under the lock stops two threads from building separate pipelines. A null result from
     * createSessionIdObservable is cached as the reference itself, so later calls return null
     * without rebuilding.
     */
    Observable<String> getSessionIdObservable() {

        Object value;

        if (null == (value = mSessionIdObservable.get())) {

            synchronized (mSessionIdObservable) {
                if (null == (value = mSessionIdObservable.get())) {
                    if (null == (value = createSessionIdObservable())) {
                        value = mSessionIdObservable;
                    }
                    mSessionIdObservable.set(value);
                }
            }
        }

        return (value == mSessionIdObservable) ? null : (Observable<String>) value;
    }

    private Observable<String> createSessionIdObservable() {

        // Emits the latest API each time the subject becomes empty, or each time a new API arrives
        // while the subject is empty.
        final Observable<MyRadioApi> noSessionObservable
            = Observable.combineLatest(
            mSessionIdSubject.filter(sessionId -> NO_SESSION.equals(sessionId)),
            mApiObservable,
            (sessionId, api) -> api);

        // switchMap drops a request still in flight if the session is emptied again before that
        // request answers.
        final Observable<MyRadioAuthenticationDTO> authenticateAnonymous
            = noSessionObservable
              .filter(api -> mHashModel.get().isEmpty())
              .switchMap(api -> api.authenticateAnonymously().subscribeOn(Schedulers.io())
                                   .doOnNext(response -> mHashModel.set(response.getHash())));

        // Responses go through validateResponse, so a rejected hash can clear the session or the
        // hash and restart this loop instead of yielding an id.
        final Observable<MyRadioAuthenticationDTO> authenticateByHash
            = noSessionObservable
              .filter(api -> !mHashModel.get().isEmpty())
              .switchMap(api -> api
                  .authenticateByHash(new MyRadioHashAuthenticationRequestDTO(mHashModel.get()))
                  .subscribeOn(Schedulers.io())
                  .flatMap(this::validateResponse));

        // share lets concurrent subscribers reuse one authentication chain, and toCompletable
        // hides the ids so that only the subject delivers them.
        final Completable updateSessionIdCompletable
            = Observable.merge(authenticateAnonymous, authenticateByHash)
                        .map(dto -> dto.getSessionId())
                        .doOnNext(sessionId -> mSessionIdSubject.onNext(sessionId))
                        .share()
                        .toCompletable();

        // Subscribing runs the authentication chain, and ids arrive only through the filtered
        // subject, so empty values never reach callers.
        return Observable.merge(mSessionIdSubject.filter(IS_SESSION_VALID),
                                updateSessionIdCompletable.toObservable());
    }

    @Override
    public <T extends MyRadioResponseDTO> Observable<T> validateResponse(T response) {

        Observable<T> result;

        // Codes 100 and 1003 return never, so the caller gets neither an item nor an error while
        // the emptied subject starts a new authentication. Code 1003 also removes the stored hash,
        // which makes that retry anonymous. Code 999 errors, and every other code passes the
        // response through unchanged.
        switch (response.getCode()) {
            case 1003:
                mHashModel.reset();
                // falls through: the session is dropped as for code 100
            case 100:
                mPlaylist.clear();
                mSessionIdSubject.onNext(NO_SESSION);
                result = Observable.never();
                break;
            case 999:
                result = Observable.error(new Exception("0bit is turned on"));
                break;
            default:
                result = Observable.just(response);
                break;
        }

        return result;
    }
}
