package com.global.guacamole.mvp;

/**
 * Drives a view between onAttach and onDetach.
 */
public interface IPresenter<T> {
    void onAttach(T view);

    void onDetach(T view);
}
