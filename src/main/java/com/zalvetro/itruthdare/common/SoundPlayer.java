package com.zalvetro.itruthdare.common;

import android.media.AudioManager;
import android.media.SoundPool;

import com.zalvetro.itruthdare.dao.Settings;

import java.util.HashMap;
import java.util.Map;

/**
 * A process-wide sound player. It loads each resource on its first request and plays it when
 * loading completes.
 */
public class SoundPlayer {
    Map soundIds;
    SoundPool soundPool;
    SoundLoadListener loadListener = new SoundLoadListener(this);
    private static SoundPlayer instance = null;


    private SoundPlayer() {
        // Up to 4 sounds can play at the same time.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(loadListener);
        soundIds = new HashMap();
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

        // Keyed by resource id. The record's streamId holds the sample id returned by load.
        SoundRecord record = (SoundRecord) this.soundIds.get(resid);
        if (record != null) {
            if (record.streamId == -1) {
                int soundStreamId = this.soundPool.load(AppUtils.getApp(), resid, 1);
                record.streamId = soundStreamId;
            } else {
                // play returns 0 on failure. The sample is then loaded again, and the load
                // listener plays it.
                int streamId = soundPool.play(record.streamId, 1.0F, 1.0F, 1, 0, 1.0F);
                if (streamId == 0) {
                    int soundStreamId = this.soundPool.load(AppUtils.getApp(), resid, 1);
                    record.streamId = soundStreamId;
                }
            }
        } else {
            SoundRecord soundRecord = new SoundRecord(this);
            // Loading is asynchronous. SoundLoadListener plays the sample once it is ready.
            int soundStreamId = this.soundPool.load(AppUtils.getApp(), resid, 1);
            soundRecord.streamId = soundStreamId;
            soundRecord.soundResId = resid;
            this.soundIds.put(resid, soundRecord);
        }
    }
}
