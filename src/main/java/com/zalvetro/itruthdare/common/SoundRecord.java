/*
 * Holds one resource's pool sample id; -1 means no load requested yet.
 */
package com.zalvetro.itruthdare.common;

class SoundRecord {
    int sampleId;
    int soundResId;
    final SoundPlayer owner;

    SoundRecord(SoundPlayer owner) {
        this.owner = owner;
        sampleId = -1;
        soundResId = -1;
    }
}
