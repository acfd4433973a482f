/*
 * Holds a fixed-capacity float array plus a position index, x/y scale factors, sampleCount and
 * maxSize for subclasses to use; reset only rewinds position, so values, counts and scale stay as
 * they were.
 */
package unnamed;

public abstract class FloatSampleBuffer<T> {

    public final float[] values;
    public int position = 0;
    public float scaleX = 1;
    public float scaleY = 1;

    public int sampleCount = 0;
    public int maxSize = 0;

    public FloatSampleBuffer(int size) {
        this.position = 0;
        this.values = new float[size];
    }

    /**
     * Resets the position.
     */
    public void reset() {
        position = 0;
    }

    public int getSize() {
        return values.length;
    }
    public void setScale(float x, float y) {
        scaleX = x;
        scaleY = y;
    }
}
