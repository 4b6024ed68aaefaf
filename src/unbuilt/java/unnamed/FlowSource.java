package unnamed;

public interface FlowSource {
    Object collect(FlowSink collector, SuspendContinuation continuation);
}
