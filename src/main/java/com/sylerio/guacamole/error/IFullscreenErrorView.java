/*
 * Callbacks a screen implements to react to data or network failures.
 */
package com.sylerio.guacamole.error;

public interface IFullscreenErrorView {
    void onDataError();
    void onNetworkError();
}
