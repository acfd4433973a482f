// Stand-in for the step counter SDK's answer to a step submit (com.youbale.stepcounter, not served).
package com.youbale.stepcounter.step.view;

public interface StepCountView {

    void onStepNumFromNet(int stepNum);

    void onStepNumFromNetFail();
}
