package unnamed

/**
 * One step of the list widget's work, given a context and its argument: the generations of the
 * widgets to update (load and update handlers) or a deleted widget id (delete handler).
 */
interface WidgetUpdateFunction : suspend (Any?, Any?) -> Unit
