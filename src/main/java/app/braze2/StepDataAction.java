/*
 * A deferred no-argument call: invoke passes the stored index and step data to one of three static
 * StepData helpers, picked by the type fixed at construction.
 */
package app.braze2;

import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

public final class StepDataAction implements Function0 {

  public final int type;

  public final int index;

  public final StepData stepData;

  public StepDataAction(int i, StepData stepData, int i2) {
    this.type = i2;
    this.index = i;
    this.stepData = stepData;
  }

  @Override
  public final Object invoke() {
    int i = this.type;
    if (i == 0) {
      return StepData.f(this.index, this.stepData);
    }
    if (i == 1) {
      return StepData.b(this.index, this.stepData);
    }
    // Every type besides 0 and 1 falls through to g.
    return StepData.g(this.index, this.stepData);
  }
}
