/*
 * Unchecked exception with no message or cause, so throwers need no throws clause.
 */
package com.sylerio.guacamole.playback.service;

class DisconnectedException extends RuntimeException {
}
