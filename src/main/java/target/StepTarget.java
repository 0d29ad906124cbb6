package target;

/**
 * What a Step applies to.
 */
public interface StepTarget {
}
