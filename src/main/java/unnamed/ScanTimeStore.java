package unnamed;

public class ScanTimeStore {
    public long lastScanCountTime;
    public long lastScanCarTime;
    public long lastMeasureDistanceTime;
    public long lastScanPlantTime;
    public long lastScanAnimalTime;
    public long lastScanTextTime;
    public long lastScanFruitTime;

    public ScanTimeStore() {
        reloadTimes();
    }

    public static volatile ScanTimeStore instance;

    public static ScanTimeStore getInstance() {
        if (instance == null) {
            synchronized (ScanTimeStore.class) {
                if (instance == null)
                    instance = new ScanTimeStore();
            }
        }
        return instance;
    }

    public long getLastScanTextTime() {
        return lastScanTextTime;
    }

    public final void reloadTimes() {
        lastScanCountTime = PreferenceUtil.getLong("last_scan_count_time", 0L);
        lastScanCarTime = PreferenceUtil.getLong("last_scan_car_time", 0L);
        lastMeasureDistanceTime = PreferenceUtil.getLong("last_measure_distance_time", 0L);
        lastScanFruitTime = PreferenceUtil.getLong("last_scan_fruit_time", 0L);
        lastScanTextTime = PreferenceUtil.getLong("last_scan_text_time", 0L);
        lastScanPlantTime = PreferenceUtil.getLong("last_scan_plant_time", 0L);
        lastScanAnimalTime = PreferenceUtil.getLong("last_scan_animal_time", 0L);
    }

    public void setLastScanTextTime(long lastScanTextTime) {
        this.lastScanTextTime = lastScanTextTime;
        PreferenceUtil.putLong("last_scan_text_time", lastScanTextTime);
    }

    public void setLastMeasureDistanceTime(long lastMeasureDistanceTime) {
        this.lastMeasureDistanceTime = lastMeasureDistanceTime;
        PreferenceUtil.putLong("last_measure_distance_time", lastMeasureDistanceTime);
    }

    public void setLastScanCountTime(long lastScanCountTime) {
        this.lastScanCountTime = lastScanCountTime;
        PreferenceUtil.putLong("last_scan_count_time", lastScanCountTime);
    }

    public void setLastScanCarTime(long lastScanCarTime) {
        this.lastScanCarTime = lastScanCarTime;
        PreferenceUtil.putLong("last_scan_car_time", lastScanCarTime);
    }

    public void setLastScanPlantTime(long lastScanPlantTime) {
        this.lastScanPlantTime = lastScanPlantTime;
        PreferenceUtil.putLong("last_scan_plant_time", lastScanPlantTime);
    }

    public void setLastScanAnimalTime(long lastScanAnimalTime) {
        this.lastScanAnimalTime = lastScanAnimalTime;
        PreferenceUtil.putLong("last_scan_animal_time", lastScanAnimalTime);
    }

    public long getLastScanFruitTime() {
        return lastScanFruitTime;
    }

    public void setLastScanFruitTime(long lastScanFruitTime) {
        this.lastScanFruitTime = lastScanFruitTime;
        PreferenceUtil.putLong("last_scan_fruit_time", lastScanFruitTime);
    }

    public long getLastScanAnimalTime() {
        return lastScanAnimalTime;
    }

    public long getLastMeasureDistanceTime() {
        return lastMeasureDistanceTime;
    }

    public long getLastScanCountTime() {
        return lastScanCountTime;
    }

    public long getLastScanCarTime() {
        return lastScanCarTime;
    }

}
