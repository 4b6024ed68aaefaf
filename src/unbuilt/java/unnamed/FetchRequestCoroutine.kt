/*
 * Sends one request's case id and first value to the selection: mode 0 loads, any other mode
 * refreshes, and both pass the force-refresh flag.
 */
package unnamed

class FetchRequestCoroutine(private val source: FilterSelection,
                            private val request: FetchRequest,
                            private val forceRefresh: Boolean,
                            private val mode: Byte) {

    suspend operator fun invoke() {
        if (this.mode.toInt() == 0) {
            source.load(this.request.caseId, this.request.first, this.forceRefresh)
        } else {
            source.refresh(this.request.caseId, this.request.first, this.forceRefresh)
        }
    }
}
