package unnamed;

public final class MapEntryWrapper
{
    public final t27 metadata;
    public MapEntryWrapper(ch8 keyType, ch8 valueType, s89 defaults)
    {
        this.metadata = new t27(keyType, valueType, defaults, ((byte)8));
    }

    // The key is written as field 1 and the value as field 2 of the entry.
    public static int computeEntrySize(t27 metadata, Object key, Object value)
    {
        // The entry's size is the sum of the sizes of both fields.
        int keySize = c88.a(((ch8)metadata.b), 1, key);
        return c88.a(((ch8)metadata.c), 2, value) + keySize;
    }

    public static void writeEntry(nv output, t27 metadata, Object key, Object value)
    {
        // The key is written before the value, with the same field numbers computeEntrySize uses,
        // so the computed size matches the bytes written.
        c88.c(output, ((ch8)metadata.b), 1, key);
        c88.c(output, ((ch8)metadata.c), 2, value);
    }
}
