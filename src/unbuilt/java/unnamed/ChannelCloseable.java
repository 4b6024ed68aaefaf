/*
 * Closing sends a Unit signal into a channel created at construction; the source is only stored.
 */
package unnamed;

public final class ChannelCloseable implements ResourceHandle {
    public final ReceiveSource source;
    public final AnimationFrameSource channel;

    public ChannelCloseable(ReceiveSource source) {
        this.source = source;
        this.channel = SerialDescriptors.createChannel(0, 7, null);
    }

    @Override
    public final void close() {
        this.channel.send(Unit.INSTANCE);
    }
}
