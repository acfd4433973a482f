// Stand-in for the PAG animation library's view (org.libpag, libpag): the real one draws through a native renderer
// that cannot load here. This one plays by the clock: each play of the composition lasts its duration; it calls
// its listeners' start on play, repeat between plays, end after the last play (a repeat count of 0 or less plays
// on) and cancel when stopped while playing.
package org.libpag;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends View {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PAGViewListener> listeners = new ArrayList<>();
    private final Runnable playEnded = this::onPlayEnded;
    private PAGFile composition;
    private int repeatCount = 1;
    private int played;
    private boolean playing;

    public PAGView(Context context) {
        super(context);
    }

    public void setComposition(PAGFile composition) {
        this.composition = composition;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void addListener(PAGViewListener listener) {
        listeners.add(listener);
    }

    public void play() {
        if (composition == null || playing) {
            return;
        }
        playing = true;
        played = 0;
        for (PAGViewListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationStart(this);
        }
        // Nothing is drawn: a play is only a timer, 1,000,000 µs giving 1000 ms.
        handler.postDelayed(playEnded, composition.duration() / 1000);
    }

    public void stop() {
        if (!playing) {
            return;
        }
        playing = false;
        handler.removeCallbacks(playEnded);
        for (PAGViewListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationCancel(this);
        }
    }

    private void onPlayEnded() {
        played++;
        for (PAGViewListener listener : new ArrayList<>(listeners)) {
            // Update comes once per play here; libpag calls it every rendered frame.
            listener.onAnimationUpdate(this);
        }
        if (repeatCount > 0 && played >= repeatCount) {
            playing = false;
            for (PAGViewListener listener : new ArrayList<>(listeners)) {
                listener.onAnimationEnd(this);
            }
            return;
        }
        handler.postDelayed(playEnded, composition.duration() / 1000);
        for (PAGViewListener listener : new ArrayList<>(listeners)) {
            if (playing) {
                listener.onAnimationRepeat(this);
            }
        }
    }

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }
}
