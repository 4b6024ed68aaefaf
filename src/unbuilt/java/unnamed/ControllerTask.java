/*
 * Task that stops its controller and then always ends by throwing ControllerException, which
 * sneakyThrow passes on unchecked.
 */
package unnamed;

public final class ControllerTask extends BaseTask {
    public final Controller controller;

    public ControllerTask(Controller controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        try {
            this.controller.stop();
            throw new ControllerException();
        } catch (Throwable thrown) {
            // Exceptions from stop are rethrown unchanged as well, so callers see either those or
            // ControllerException.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
