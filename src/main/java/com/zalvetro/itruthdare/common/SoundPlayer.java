/*
 * Plays short sound resources through one shared pool of up to four streams, gated by the
 * sound-effect setting. The first request for a resource only loads it, and SoundLoadListener
 * plays it when loading ends; later requests play the cached sample directly and reload it when
 * play fails.
 */
package com.zalvetro.itruthdare.common;

import android.media.AudioManager;
import android.media.SoundPool;

import com.zalvetro.itruthdare.dao.Settings;

import java.util.HashMap;
import java.util.Map;

public class SoundPlayer {
    /**
     * Raw map from resource id, boxed to Integer, to its SoundRecord.
     */
    Map soundRecords;
    SoundPool soundPool;
    SoundLoadListener loadListener = new SoundLoadListener(this);
    private static SoundPlayer instance = null;


    private SoundPlayer() {
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(loadListener);
        soundRecords = new HashMap();
    }

    public synchronized static SoundPlayer I() {
        if (instance == null) {
            instance = new SoundPlayer();
        }
        return instance;
    }


    public void playSound(int resid) {

        if (!Settings.I().isSoundeffectchk()) {
            return;
        }

        // Keyed by resource id.
        SoundRecord record = (SoundRecord) this.soundRecords.get(resid);
        if (record != null) {
            if (record.sampleId == -1) {
                record.sampleId = this.soundPool.load(AppUtils.getApp(), resid, 1);
            } else {
                int streamId = soundPool.play(record.sampleId, 1.0F, 1.0F, 1, 0, 1.0F);
                // A zero stream id means play failed; reloading makes SoundLoadListener play the
                // sound once it is ready.
                if (streamId == 0) {
                    record.sampleId = this.soundPool.load(AppUtils.getApp(), resid, 1);
                }
            }
        } else {
            SoundRecord soundRecord = new SoundRecord(this);
            soundRecord.sampleId = this.soundPool.load(AppUtils.getApp(), resid, 1);
            soundRecord.soundResId = resid;
            this.soundRecords.put(resid, soundRecord);
        }
    }
}
