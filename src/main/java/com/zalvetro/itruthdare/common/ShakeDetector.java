/*
 * Turns accelerometer samples into shake events for a ShakeListener. resume registers with the
 * sensor service and pause unregisters; in between, onSensorChanged takes at most one sample per
 * 100 ms, counts strong motions and fires onShake after three of them, no sooner than one second
 * after the previous shake. The callback also needs the shake-to-change setting on and a listener
 * set.
 */
package com.zalvetro.itruthdare.common;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.zalvetro.itruthdare.dao.Settings;

public class ShakeDetector implements  SensorEventListener {
  private SensorManager sensorManager;
  private ShakeListener shakeListener;

  /**
   * Timestamps in ms: last fired shake, last accepted sample, and last sample strong enough to
   * count.
   */
  private long lastShakeTime;
  private long lastSampleTime;
  private long lastMotionTime;
  private Context context;

  // variables for phone shake detection
  private float lastX = -1.0f, lastY = -1.0f, lastZ = -1.0f;

  private int shakeCount = 0;
  public ShakeDetector(Context context){
	    this.context = context;
  }
  
  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {

  }

  @Override
  public void onSensorChanged(SensorEvent event) {

    int sensorType = event.sensor.getType();
    float[] values = event.values;
    if (sensorType == Sensor.TYPE_ACCELEROMETER) {
      // phone shake detection
      long curTime = System.currentTimeMillis();
      // reset the shake count after 500ms without motion
      if ((curTime - lastMotionTime) > 500) {
        // Three strong samples must come with gaps under 500 ms; a quieter stretch starts the
        // count over.
        shakeCount = 0;
      }
      // only allow one update every 100ms.
      if ((curTime - lastSampleTime) > 100) {

        long diffTime = (curTime - lastSampleTime);
        lastSampleTime = curTime;
        float x = values[0];
        float y = values[1];
        float z = values[2];

        // The axis sums are compared, not each axis: if x+y+z rises by 4 over 110 ms, speed is
        // 4/110*10000 ≈ 364, above 350. On the first sample lastSampleTime is 0, so diffTime is
        // huge and speed is near zero.
        float speed = Math.abs(x + y + z - lastX - lastY - lastZ) / diffTime * 10000;
        lastX = x;
        lastY = y;
        lastZ = z;

        if (speed > 350) {

          shakeCount++;

          // Count and lastShakeTime reset even when the setting is off or no listener is set, so
          // the next shake still needs three new strong samples.
          if( shakeCount>=3 && (curTime - lastShakeTime) > 1000 ){
            lastShakeTime = curTime;
            shakeCount = 0;
            if(Settings.I().isShakeToChange() && this.shakeListener!=null ) {
              shakeListener.onShake();
            }
          }

          lastMotionTime = curTime;

        }

      }
    }
  }

  public void pause() {
    if (sensorManager != null) {
      sensorManager.unregisterListener(this);
      sensorManager = null;
    }
  }

  public void resume() {

    sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    if (sensorManager == null) {
      // Throws instead of failing quietly when there is no sensor service or registration fails;
      // on failure the listener is unregistered first.
      throw new UnsupportedOperationException("Sensors not supported");
    }

    boolean supported = sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
        SensorManager.SENSOR_DELAY_NORMAL);
    if (!supported) {
      sensorManager.unregisterListener(this);
      throw new UnsupportedOperationException("Accelerometer not supported");
    }

  }

  public void setOnShakeListener(ShakeListener listener) {
    this.shakeListener = listener;
  }
}
