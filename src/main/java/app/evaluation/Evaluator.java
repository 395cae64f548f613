/*
 * Base type whose subclasses supply evaluate, which takes no input and returns nothing.
 */
package app.evaluation;

public abstract class Evaluator {
    public abstract void evaluate();
}
