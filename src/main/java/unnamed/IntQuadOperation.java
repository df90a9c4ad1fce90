/*
 * Single-method contract that combines four int operands into one int result.
 */
package unnamed;

public interface IntQuadOperation {

    int compute(int leftOperand1, int rightOperand1, int leftOperand2, int rightOperand2);
}
