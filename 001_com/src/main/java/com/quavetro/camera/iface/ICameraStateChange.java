/*
 * Callback with no arguments, called on each camera state change.
 */
package com.quavetro.camera.iface;

public interface ICameraStateChange {
    void stateChange();
}
