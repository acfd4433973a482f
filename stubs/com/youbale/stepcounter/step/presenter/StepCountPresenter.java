// Stand-in for the step counter SDK's step upload (com.youbale.stepcounter, not served): there is no step server
// here, so a submit answers, on the main thread, that the steps could not be sent.
package com.youbale.stepcounter.step.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.youbale.stepcounter.step.view.StepCountView;

public class StepCountPresenter {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final StepCountView view;

    public StepCountPresenter(Context context, StepCountView view) {
        this.view = view;
    }

    public void submitStep(int steps) {
        MAIN.post(view::onStepNumFromNetFail);
    }
}
