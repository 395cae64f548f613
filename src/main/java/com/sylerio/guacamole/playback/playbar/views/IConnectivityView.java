package com.sylerio.guacamole.playback.playbar.views;

import com.global.guacamole.mvp.IView;

/**
 * A view that displays the connection (offline) state.
 */
public interface IConnectivityView extends IView {

    /**
     * Update the view to reflect current connectivity state
     * @param isConnected is the user connected
     */
    void setConnectivity(boolean isConnected);
}
