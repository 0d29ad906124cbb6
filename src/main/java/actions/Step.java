/*
 * Abstract step with a fixed start and end, which subclasses apply to a StepTarget.
 */
package actions;

import target.StepTarget;

public abstract class Step {
    public final int end;
    public final int start;

    public abstract void apply(StepTarget target);

    public Step(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
