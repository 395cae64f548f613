/*
 * Sends one MessageProxy; implementations may throw any exception, checked included.
 */
package com.sylerio.guacamole.playback.service;

import com.sylerio.guacamole.types.android.MessageProxy;

public interface IServiceMessageSender {

    void sendMessage(MessageProxy messageProxy) throws Exception;
}
