/*
 * Callback that ShakeDetector invokes when it detects a shake.
 */
package com.zalvetro.itruthdare.common;

public interface ShakeListener {
    void onShake();
}
