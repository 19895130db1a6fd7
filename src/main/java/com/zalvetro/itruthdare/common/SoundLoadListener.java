/*
 * Plays each sample as soon as its load completes, at full volume, so a sound requested before it
 * was loaded still plays.
 */
package com.zalvetro.itruthdare.common;

import android.media.SoundPool;

class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

    final SoundPlayer owner;

    SoundLoadListener(SoundPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        owner.soundPool.play(sampleId, 1.0F, 1.0F, 1, 0, 1.0F);
    }
}
