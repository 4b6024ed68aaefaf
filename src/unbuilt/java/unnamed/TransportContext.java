/*
 * A value object that names a transport backend, with optional extras bytes and a priority.
 * builder() returns a builder preset to the default priority. withPriority builds a new context
 * that keeps this backend name and these extras but uses the given priority. Equality and hashing
 * treat extras by content.
 */
package unnamed;

import android.util.Base64;

import com.google.android.datatransport.Priority;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static TransportContextBuilder builder() {
        TransportContextBuilder transportContextBuilder = new TransportContextBuilder();
        Priority priority = Priority.DEFAULT;
        // Priority.DEFAULT is a library constant, so this branch only enforces the rule that the
        // builder's priority is never null.
        if (priority == null) {
            Errors.throwNull("Null priority");
            return null;
        }
        transportContextBuilder.priority = priority;
        return transportContextBuilder;
    }

    public final TransportContext withPriority(Priority priority) {
        TransportContextBuilder transportContextBuilder = builder();
        transportContextBuilder.setBackendName(this.backendName);
        // A null priority is reported through Errors.throwNull. The null return after it is
        // reached only if that call returns.
        if (priority == null) {
            Errors.throwNull("Null priority");
            return null;
        }
        transportContextBuilder.priority = priority;
        transportContextBuilder.extras = this.extras;
        return transportContextBuilder.build();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportContext) {
            TransportContext transportContext = (TransportContext) obj;
            if (this.backendName.equals(transportContext.backendName) && Arrays.equals(this.extras, transportContext.extras) && this.priority.equals(transportContext.priority)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each field is mixed in with XOR and a multiply by 1000003, so the backend, extras and
        // priority all affect the result. Arrays.hashCode matches the content comparison used in
        // equals.
        return ((((this.backendName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras)) * 1000003) ^ this.priority.hashCode();
    }

    public final String toString() {
        byte[] extras = this.extras;
        // Flag 2 is Base64.NO_WRAP, so the output has no line breaks. Null extras print as an
        // empty string.
        return "TransportContext(" + this.backendName + ", " + this.priority + ", " + (extras == null ? "" : Base64.encodeToString(extras, 2)) + ")";
    }
}
