/*
 * Tracks a work spec's constraints, filters and transforms that flow, then suspends for the first
 * ConstraintStatus and returns its reason.
 */
package unnamed

abstract class ConstraintWorkerCounter {

    companion object {

        val constraintWorkerName = LogTagger.tag("ConstraintTrkngWrkr")

        suspend fun loadCount(tracker: ConstraintsTracker, workSpec: WorkDescriptor): Int {
            val flow = tracker.track(workSpec)
            val filter = WorkStateFilter(workSpec, null, 3)
            val transformed = TransformingFlow(flow, filter, 2)
            val statusFlow = ConstraintStatusFlow(0, transformed)
            // The cast throws if the result is null or another type.
            val status = NotificationUtils2.firstOrNull(statusFlow) as ConstraintStatus
            return status.reason
        }
    }
}
