/*
 * Holds the serializer and parser pairs for SIV parameters and keys, and maps SivVariant to
 * OutputPrefixType and back. The two parsers share one type URL string, while the two serializers
 * are keyed by the SivParameters and SivKey classes. Each of the four wraps an AesGcmProtoParser
 * built with its own selector, 0 through 3.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class AesGcmSivKeyRegistry {
    public static final ParametersSerializer PARAMETERS_SERIALIZER;
    public static final ParametersParser PARAMETERS_PARSER;
    public static final KeySerializer KEY_SERIALIZER;
    public static final KeyParser KEY_PARSER;

    static {
        ByteSequence typeUrl = AsciiBytes.fromPrintableAscii("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
        PARAMETERS_SERIALIZER = new ParametersSerializer(SivParameters.class, new AesGcmProtoParser(0));
        PARAMETERS_PARSER = new ParametersParser(typeUrl, new AesGcmProtoParser(1));
        KEY_SERIALIZER = new KeySerializer(SivKey.class, new AesGcmProtoParser(2));
        KEY_PARSER = new KeyParser(typeUrl, new AesGcmProtoParser(3));
    }

    public static OutputPrefixType toVariant(SivVariant variant) {
        if (SivVariant.TINK != variant) {
            if (SivVariant.CRUNCHY != variant) {
                if (SivVariant.NO_PREFIX == variant) {
                    return OutputPrefixType.RAW;
                }
                // Any other variant, null included, goes to ErrorHelper.throwWithValue with this
                // message prefix, and null is returned after that call.
                ErrorHelper.throwWithValue(variant, "Unable to serialize variant: ");
                return null;
            }
            return OutputPrefixType.CRUNCHY;
        }
        return OutputPrefixType.TINK;
    }

    public static SivVariant fromVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        int ordinal = outputPrefixType.ordinal();
        // Ordinals are matched directly: 1 gives TINK, 2 and 4 both give CRUNCHY, and 3 gives
        // NO_PREFIX. Any other ordinal throws, and the message reports getNumber() rather than the
        // ordinal.
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return SivVariant.NO_PREFIX;
                }
                if (ordinal != 4) {
                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
                }
            }
            return SivVariant.CRUNCHY;
        }
        return SivVariant.TINK;
    }
}
