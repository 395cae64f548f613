/*
 * The only event kind; Gson writes it as "COMPLETED".
 */
package com.global.guacamole.data.myradio.types;

public enum MyRadioEventType {
    COMPLETED
}
