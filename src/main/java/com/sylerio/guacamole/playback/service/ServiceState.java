/*
 * Binding states UNBOUND, BINDING and BOUND; ordinals follow declaration order.
 */
package com.sylerio.guacamole.playback.service;

enum ServiceState {
    UNBOUND,
    BINDING,
    BOUND
}
