package com.global.guacamole.utils.rx;

import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

/**
 * Passes items through unchanged and counts the subscribers. When the count rises from none to
 * one, the new subscriber is handed to the callback first, so it can be sent what it missed while
 * nobody was subscribed.
 */
public class RefCountSubscribersOperator<T> implements Observable.Operator<T, T> {

    private final AtomicInteger mSubscriberCount = new AtomicInteger();
    private final Action1<Subscriber<T>> mOnFirstSubscriber;

    public RefCountSubscribersOperator(Action1<Subscriber<T>> onFirstSubscriber) {
        mOnFirstSubscriber = onFirstSubscriber;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        Subscriber<T> parent = new Subscriber<T>(child) {
            @Override
            public void onCompleted() {
                child.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }

            @Override
            public void onNext(T t) {
                child.onNext(t);
            }
        };
        child.add(Subscriptions.create(mSubscriberCount::decrementAndGet));
        if (mSubscriberCount.getAndIncrement() == 0) {
            mOnFirstSubscriber.call(parent);
        }
        return parent;
    }
}
