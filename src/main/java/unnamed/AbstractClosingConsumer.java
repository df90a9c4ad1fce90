/*
 * Bridges the sz4 callbacks to two abstract hooks; a and c do nothing. b runs process and then
 * closes the controller even if process throws. d runs processWhileUnfinished and closes the
 * controller only if it was already finished before the hook ran.
 */
package unnamed;

public abstract class AbstractClosingConsumer implements sz4 {
    public abstract void process(bz4 source);

    public abstract void processWhileUnfinished(bz4 source);

    @Override
    public void a(bz4 controller) {
    }

    @Override
    public void b(bz4 controller) {
        try {
            process(controller);
        } finally {
            controller.close();
        }
    }

    @Override
    public void c(bz4 controller) {
    }

    @Override
    public void d(bz4 controller) {
        // This is read before the hook runs, so a state change the hook makes does not decide
        // whether close is called.
        boolean isFinished = controller.isFinished();
        try {
            processWhileUnfinished(controller);
        } finally {
            if (isFinished) {
                controller.close();
            }
        }
    }
}
