/*
 * ValueStage whose encode sends only segment 0 of the pool to the encoder, ignoring writer, params
 * and options; DEFAULT_INSTANCE is a shared one built with 0, 1, 1.
 */
package unnamed;

public final class SingleValueStage extends ValueStage {
    public static final SingleValueStage DEFAULT_INSTANCE = new SingleValueStage(0, 1, 1);

    @Override
    public final void encode(SegmentPool segments, WriteContext writer, ValueEncoder encoder, EncodeParams params,
                             StageOptions options) {
        encoder.write(segments.segment(0));
    }

    public SingleValueStage(int first, int second, int third) {
        super(first, second, third);
    }
}
