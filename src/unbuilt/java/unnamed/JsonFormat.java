package unnamed;

public abstract class JsonFormat {
    public static final DefaultJsonFormat DEFAULT_CONFIG = new DefaultJsonFormat(new JsonSettings(false, false, false, false, true, "    ", "type", true, DiscriminatorMode.POLYMORPHIC, true), EmptyModules.EMPTY);
    public final KeyedCache bufferPool;
    public final JsonSettings configuration;
    public final MultiInterfaceHelper serializersModule;

    public JsonFormat(JsonSettings configuration, MultiInterfaceHelper serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        this.bufferPool = new KeyedCache(24);
    }

    public final Object decodeFromString(ValueSerializer deserializer, String string) {
        deserializer.getClass();
        string.getClass();
        JsonReader reader = JsonReaders.forString(this, string);
        Object result = new StreamingJsonReader(this, EncodingMode.OBJ, reader, deserializer.getDescriptor()).decode(deserializer);
        reader.expectEnd();
        return result;
    }

    public final String encodeToString(ValueSerializer serializer, Object value) {
        serializer.getClass();
        TextBuffer buffer = new TextBuffer('\u0000', 4);
        CharArrayPool pool = CharArrayPools.DEFAULT;
        buffer.chars = pool.take(128);
        try {
            EncodingMode mode = EncodingMode.OBJ;
            ValueEncoder[] encoders = new ValueEncoder[EncodingMode.ENTRIES.size()];
            TextComposer composer;
            if (this.configuration.prettyPrint) {
                composer = new PrettyTextComposer(buffer, this);
            } else {
                composer = new TextComposer(buffer);
            }
            StreamingJsonWriter writer = new StreamingJsonWriter(composer, this, mode, encoders);
            writer.encode(serializer, value);
            return buffer.toString();
        } finally {
            char[] chars = (char[]) buffer.chars;
            pool.getClass();
            chars.getClass();
            pool.release(chars);
        }
    }
}
