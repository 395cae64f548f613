package com.sylerio.guacamole.live.views;

/**
 * The social section a screen shows: header, one button per network, and the opening of a network
 * in its app or on the web.
 */
public interface ISocialView {

    void setSocialHeader(String socialHeader);

    void setFacebookButtonVisibility(boolean isVisible);

    void setTwitterButtonVisibility(boolean isVisible);

    void setSnapchatButtonVisibility(boolean isVisible);

    void setInstagramButtonVisibility(boolean isVisible);

    void setSocialVisibility(boolean isVisible);

    /**
     * Opens the app URL when an app handles it, the web URL otherwise.
     */
    void openAppOrUrl(String appUrl, String webUrl);
}
