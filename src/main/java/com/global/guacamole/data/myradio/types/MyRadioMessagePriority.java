package com.global.guacamole.data.myradio.types;

/**
 * NORMAL marks the app's own reports. Playlists from My Radio come as ADDITION (appended to the
 * queue) or NEXTSLOT (played right after the current track).
 */
public enum MyRadioMessagePriority {
    NORMAL,
    ADDITION,
    NEXTSLOT
}
