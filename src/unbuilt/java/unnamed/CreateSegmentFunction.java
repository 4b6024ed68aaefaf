/*
 * Function reference to SemaphoreSupport.createSegment with arity 2, shared as one INSTANCE;
 * invoke builds a SemaphoreSegment from an id and the previous segment.
 */
package unnamed;

public final class CreateSegmentFunction extends FunctionReferenceBase implements TwoArgFunction {

    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2,
            SemaphoreSupport.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1);

    @Override
    public final Object invoke(Object id, Object prev) {
        // The id may arrive as any Number and is converted to long; 0 is passed as the segment's
        // third constructor argument.
        long segmentId = ((Number) id).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) prev;
        int maxPermits = SemaphoreSupport.MAX_PERMITS;
        return new SemaphoreSegment(segmentId, previous, 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
