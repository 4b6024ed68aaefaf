/*
 * Wraps a TypeAdapter that is created on demand. The first read or write that isn't skipped asks
 * the factory for an adapter built from rawType and typeToken, stores it in the volatile delegate
 * field and passes the call to it; later calls reuse that adapter. The two skip flags
 * short-circuit reading or writing without ever creating the delegate.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class LazyTypeAdapter extends TypeAdapter {
    public volatile TypeAdapter delegate;
    public final TypeInfo rawType;
    public final boolean skipSerialize;
    public final boolean skipDeserialize;
    public final TypeAdapterFactory factory;
    public final TypeToken typeToken;

    /**
     * The flags come in the order skipDeserialize, then skipSerialize, which differs from the
     * order of the fields above.
     */
    public LazyTypeAdapter(TypeInfo rawType, boolean skipDeserialize, boolean skipSerialize, TypeAdapterFactory factory, TypeToken typeToken) {
        this.rawType = rawType;
        this.skipDeserialize = skipDeserialize;
        this.skipSerialize = skipSerialize;
        this.factory = factory;
        this.typeToken = typeToken;
    }

    @Override // unnamed.TypeAdapter
    public final Object read(ValueReader valueReader) throws MalformedURLException, UnknownHostException, ReadException {
        // When skipDeserialize is set, read skips the value, whatever it holds, and returns null
        // without touching the delegate.
        if (this.skipDeserialize) {
            valueReader.skipValue();
            return null;
        }
        TypeAdapter adapter = this.delegate;
        if (adapter == null) {
            // The adapter is created at most once per field read that sees null; read and write
            // share the same cached delegate.
            adapter = this.factory.create(this.rawType, this.typeToken);
            this.delegate = adapter;
        }
        return adapter.read(valueReader);
    }

    @Override // unnamed.TypeAdapter
    public final void write(ValueWriter valueWriter, Object obj) throws IOException {
        // When skipSerialize is set, write always emits null, whatever obj holds.
        if (this.skipSerialize) {
            valueWriter.nullValue();
            return;
        }
        TypeAdapter adapter = this.delegate;
        if (adapter == null) {
            adapter = this.factory.create(this.rawType, this.typeToken);
            this.delegate = adapter;
        }
        adapter.write(valueWriter, obj);
    }
}
