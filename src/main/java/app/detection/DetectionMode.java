/*
 * Names two detection modes, MANUAL and INFERENCE, with no other state or behaviour.
 */
package app.detection;

public enum DetectionMode {
    MANUAL,
    INFERENCE
}
