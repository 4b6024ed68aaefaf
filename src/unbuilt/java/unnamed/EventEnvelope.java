/*
 * Holds a timestamp plus one payload drawn from many message classes, recording which kind is
 * present in payloadCase. The static initializer registers a shared default instance with
 * GeneratedMessageBase, and dispatch hands that instance, fresh instances, builders or schema info
 * back to the base class by method number. The static setters write fields directly, keeping
 * payloadCase and payload in step and marking the timestamp as present.
 */
package unnamed;

/**
 * Message whose oneof payload carries one of several message types.
 */
public final class EventEnvelope extends GeneratedMessageBase {

    private static final EventEnvelope DEFAULT_INSTANCE = new EventEnvelope();

    private int reserved;

    /**
     * Starts at 0 with payload null; setPayload stores case 38 together with its payload so the
     * two always change together.
     */
    private int payloadCase = 0;

    private Object payload;

    /**
     * Bit 0 is set by setTimestamp to record that timestamp has been written.
     */
    private int presenceBits;

    private long timestamp;

    static {
        GeneratedMessageBase.registerDefault(EventEnvelope.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method) {
        // Method numbers are 1-based: 1 returns byte 1, 3 the schema info, 4 a new instance, 5 a
        // builder on the default, 6 the default itself; any other number reaches throw null, which
        // raises NullPointerException.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        switch (index) {
            case 2:
                // The schema bundles the default instance with the payload classes in the order
                // listed.
                return new MessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "", "", "",
                                FirstEnvelopePayload.class, "", SecondEnvelopePayload.class,
                                ThirdEnvelopePayload.class, FourthEnvelopePayload.class,
                                FifthEnvelopePayload.class, SixthEnvelopePayload.class,
                                SeventhEnvelopePayload.class, EighthEnvelopePayload.class,
                                NinthEnvelopePayload.class, TenthEnvelopePayload.class,
                                EleventhEnvelopePayload.class, TwelfthEnvelopePayload.class,
                                ThirteenthEnvelopePayload.class, FourteenthEnvelopePayload.class, "",
                                FifteenthEnvelopePayload.class, SixteenthEnvelopePayload.class,
                                SeventeenthEnvelopePayload.class, EighteenthEnvelopePayload.class,
                                NineteenthEnvelopePayload.class, TwentiethEnvelopePayload.class,
                                TwentyFirstEnvelopePayload.class, TwentySecondEnvelopePayload.class,
                                TwentyThirdEnvelopePayload.class
                        }
                );
            case 3:
                return new EventEnvelope();
            case 4:
                return new EventEnvelopeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public static EventEnvelopeBuilder newBuilder() {
        return (EventEnvelopeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPayload(EventEnvelope envelope, TwentyThirdEnvelopePayload value) {
        envelope.payload = value;
        envelope.payloadCase = 38;
    }

    public static void setTimestamp(EventEnvelope envelope, long value) {
        envelope.presenceBits |= 1;
        envelope.timestamp = value;
    }
}
