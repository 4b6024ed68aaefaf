/*
 * Holds request and session counters serialized under the keys seq_num, preqs, preqs_in_session
 * and time_in_session.
 */
package unnamed

data class AppStats private constructor(
    @SerializedKey("seq_num") val sequenceNumber: String,
    @SerializedKey("preqs") val priorRequestCount: Int,
    @SerializedKey("preqs_in_session") val priorRequestInSessionCount: Int,
    @SerializedKey("time_in_session") val timeInSessionMilliseconds: Long,
) {
    /**
     * Takes the same four values in a different order and forwards them to the private
     * constructor.
     */
    constructor(
        priorRequestCount: Int,
        timeInSessionMilliseconds: Long,
        priorRequestInSessionCount: Int,
        sequenceNumber: String,
    ) : this(sequenceNumber, priorRequestCount, priorRequestInSessionCount, timeInSessionMilliseconds)
}
