/*
 * Collector contract that adds a state reset and a per-value eligibility test.
 */
package unnamed;

public interface FlowCollectorWithFlag extends ReplayStream, FlowCollector {

    void clearState();

    @Override
    Object emit(Object obj, Continuation2 continuation2);

    boolean isEligible(Object obj);
}
