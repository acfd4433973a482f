// Stand-in for the step counter SDK's counter (com.youbale.stepcounter, not served): it listens to the device's
// step sensor (nothing here reads a count).
package com.youbale.stepcounter.step;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class StepCounter implements SensorEventListener {
    private static StepCounter instance;

    private final Context context;
    private boolean listening;

    private StepCounter(Context context) {
        this.context = context;
    }

    /** The application's counter. */
    public static synchronized StepCounter getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new StepCounter(app);
        }
        return instance;
    }

    /** Starts listening to the step sensor, once; a device without one counts nothing. */
    public void init() {
        if (listening) {
            return;
        }
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        listening = sensor != null && manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
