/*
 * The only message type; Gson writes it under its constant name.
 */
package com.global.guacamole.data.myradio.types;

public enum MyRadioMessageType {
    REPORT_EVENT
}
