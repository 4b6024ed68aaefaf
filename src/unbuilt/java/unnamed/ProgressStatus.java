/*
 * AnimationRunner subtype whose only state is classId, which picks the name that toString returns.
 */
package unnamed;

public final class ProgressStatus extends AnimationRunner {
    public final int classId;

    public ProgressStatus(int i) {
        this.classId = i;
    }

    public final String toString() {
        // 0 gives IN_PROGRESS, and any other value gives SUCCESS.
        switch (this.classId) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}
