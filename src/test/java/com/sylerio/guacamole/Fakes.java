package com.sylerio.guacamole;

import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.google.gson.Gson;

import java.lang.reflect.Proxy;

import rx.Observable;

/**
 * Implementations of the program's interfaces for tests.
 */
public final class Fakes {

    public interface Answer {
        /**
         * Returns what the called method returns; null for void methods.
         */
        Object on(String method, Object[] args);
    }

    /**
     * Each call goes to the answer; the fake is equal only to itself.
     */
    @SuppressWarnings("unchecked")
    public static <T> T fake(final Class<T> type, final Answer answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("hashCode")) {
                return System.identityHashCode(proxy);
            } else if (method.getName().equals("equals")) {
                return proxy == args[0];
            }
            return answer.on(method.getName(), args);
        });
    }

    /**
     * A station whose details are the given JSON, as the server sends them.
     */
    public static ILocalizationModel localizationModel(final String detailsJson) {
        final LocalizationDetailsDTO details = new Gson().fromJson(detailsJson, LocalizationDetailsDTO.class);
        return new ILocalizationModel() {
            @Override public Observable<LocalizationDetailsDTO> getDetailsObservable() { return Observable.just(details); }
            @Override public void setLocalizationId(final int id) { }
            @Override public Observable<Integer> getCurrentLocalizationIdObservable() { return Observable.empty(); }
            @Override public Observable<Integer> getBrandId() { return Observable.empty(); }
        };
    }

    private Fakes() {
    }
}
