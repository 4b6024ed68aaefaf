/*
 * Abstract runner that marks itself as running while a task executes inside runScoped, and offers
 * runAll to run a group's tasks in list order.
 */
package unnamed

abstract class TaskRunner2(
    val host: ScaleAnimator,
    val block: TwoArgFunction,
    var target: RunnerTarget,
) {
    val pending = AppStateHolder(14)

    // Set while runSuspend is in progress
    var running = false

    suspend fun runSuspend(task: TwoArgFunction) {
        running = true
        try {
            runScoped(RunnerScopeBlock(this, task, null, 3))
        } finally {
            running = false
        }
    }

    companion object {
        @JvmStatic
        fun runAll(group: TaskGroup) {
            val list = group.tasks
            val size = list.size
            for (i in 0 until size) {
                list[i].run()
            }
        }
    }
}
