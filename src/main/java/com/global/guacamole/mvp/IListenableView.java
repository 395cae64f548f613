package com.global.guacamole.mvp;

/**
 * A view that reports its user's actions to the listeners added to it.
 */
public interface IListenableView<T> extends IView {
    void addListener(T listener);

    void removeListener(T listener);
}
