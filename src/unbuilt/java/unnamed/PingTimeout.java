/*
 * Watchdog for one HTTP/2 stream. On timeout it cancels the stream and sends a keep-alive ping on
 * the connection, unless a ping is already waiting for its pong.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class PingTimeout extends TimeoutWatchdog {

    public final StreamHandle stream;

    public PingTimeout(StreamHandle stream) {
        this.stream = stream;
    }


    @Override
    public final void onTimeout() {
        this.stream.closeLater(ErrorCode.CANCEL);
        Http2Settings connection = this.stream.connection;
        synchronized (connection) {
            long received = connection.pongsReceived;
            long sent = connection.pingsSent;
            // Fewer pongs than pings means a ping is still unanswered, so no second one is queued.
            if (received < sent) {
                return;
            }
            connection.pingsSent = sent + 1;
            // Gives the pong one second, since nanoTime counts nanoseconds.
            connection.pongDeadline = System.nanoTime() + 1000000000;
        }
        TaskQueue queue = connection.writerQueue;
        String taskName = StringUtils2.concat(" ping", connection.connectionName);
        // The ping is scheduled after the lock is released, with no delay.
        queue.schedule(new PingTask(taskName, connection, (byte) 1), 0L);
    }

    public final void checkTimeout() throws SocketTimeoutException {
        if (hasTimedOut()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
