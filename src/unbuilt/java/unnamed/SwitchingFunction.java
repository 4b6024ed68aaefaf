/*
 * Single-argument function whose behavior the switching byte selects, using the captured object as
 * context. Kind 0 returns a non-empty input string, or otherwise a digest of the package file.
 * Kind 1 returns the captured RequestParameters and ignores its input. Kind 2 sets the input
 * RequestParameters on the captured object's f and returns them. Kinds 3 and 4 check the input,
 * report a numeric event and throw for values they reject. Any other kind delegates to
 * ResultMapper.map.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

public final class SwitchingFunction implements SingleArgFunction {
    public final byte switching_field;

    public final Object captured;

    public SwitchingFunction(Object obj, byte b) {
        this.switching_field = b;
        this.captured = obj;
    }

    @Override
    public final Object apply(Object obj) {
        byte kind = this.switching_field;
        // The empty string is returned for an unreadable package file and for any handled digest
        // failure.
        String strA = "";
        Object obj2 = this.captured;
        switch (kind) {
            case 0: {
                dramerex.cl clVar = (dramerex.cl) obj2;
                String str = (String) obj;
                if (Strings.isNullOrEmpty(str)) {
                    // Fall back to the SHA-256 hash of the installed package file.
                    String packageResourcePath = clVar.a.getPackageResourcePath();
                    File file = new File(packageResourcePath);
                    // A missing or unreadable package file yields the empty result without
                    // throwing.
                    if (!file.exists() || !file.canRead()) {
                        return strA;
                    }
                    try (FileInputStream stream = new FileInputStream(file)) {
                        // Reads the file in 16 KiB chunks, so memory use stays fixed whatever the
                        // file size; try-with-resources closes the stream on every path.
                        byte[] bArr = new byte[16384];
                        MessageDigest digest = MessageDigest.getInstance("SHA256");
                        for (int read = stream.read(bArr); read != -1; read = stream.read(bArr)) {
                            digest.update(bArr, 0, read);
                        }
                        // The digest bytes are encoded with Codecs.DEFAULT.variant(). Only
                        // IOException, NoSuchAlgorithmException and UnsupportedOperationException
                        // map to the empty result; other exceptions propagate.
                        str = Codecs.DEFAULT.variant().encode(digest.digest());
                    } catch (UnsupportedOperationException | IOException | NoSuchAlgorithmException e) {
                        return strA;
                    }
                }
                strA = str;
                return strA;
            }
            case 1: {
                RequestParameters parameters = (RequestParameters) obj2;
                Void r1 = (Void) obj;
                return parameters;
            }
            case 2: {
                dramerex.fs3 fs3Var = (dramerex.fs3) obj2;
                RequestParameters parameters = (RequestParameters) obj;
                fs3Var.f.set(parameters);
                return parameters;
            }
            case 3: {
                dramerex.jz2 jz2Var = (dramerex.jz2) obj2;
                dramerex.to toVar = (dramerex.to) obj;
                Pattern pattern = dramerex.uo.c;
                int ordinal = toVar.ordinal();
                // Ordinals 1 to 5 are accepted and return 0. Any other ordinal is reported with
                // code 15203 and the enum name, then UnsupportedTypeException is thrown.
                if (ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4 && ordinal != 5) {
                    dramerex.b34 reporter = jz2Var.d;
                    dramerex.is0 eventId = dramerex.is0.EVENT_ID_UNSPECIFIED;
                    String name = toVar.name();
                    reporter.a.a(15203, -1L, null, name);
                    throw new UnsupportedTypeException();
                }
                return 0;
            }
            case 4: {
                dramerex.z64 z64Var = (dramerex.z64) obj2;
                dramerex.ot0 ot0Var = (dramerex.ot0) obj;
                dramerex.b34 reporter = z64Var.d;
                // Indexes 1 and 2 return the input unchanged. Index 3 reports code 1003 and throws
                // ResponseCodeException. Index 12 reports 1004 and throws ResponseStatusException,
                // and 0 or 4 to 11 report 1004 and throw MessageException. Each message comes from
                // MessageFormats.prefixed with the response code and "r: ".
                switch (MathStringUtils.getByteIndex(ot0Var.x$1())) {
                    case 0:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11: {
                        dramerex.is0 eventId = dramerex.is0.EVENT_ID_UNSPECIFIED;
                        String code = "" + (int) ResponseCodeValues.codeOf(ot0Var.x$1());
                        reporter.a.a(1004, -1L, null, code);
                        throw new MessageException(MessageFormats.prefixed(ResponseCodeValues.codeOf(ot0Var.x$1()), "r: "));
                    }
                    case 1:
                    case 2:
                        return ot0Var;
                    case 3: {
                        dramerex.is0 eventId = dramerex.is0.EVENT_ID_UNSPECIFIED;
                        String code = "" + (int) ResponseCodeValues.codeOf(ot0Var.x$1());
                        reporter.a.a(1003, -1L, null, code);
                        throw new ResponseCodeException(MessageFormats.prefixed(ResponseCodeValues.codeOf(ot0Var.x$1()), "r: "));
                    }
                    case 12: {
                        dramerex.is0 eventId = dramerex.is0.EVENT_ID_UNSPECIFIED;
                        String code = "" + (int) ResponseCodeValues.codeOf(ot0Var.x$1());
                        reporter.a.a(1004, -1L, null, code);
                        throw new ResponseStatusException(MessageFormats.prefixed(ResponseCodeValues.codeOf(ot0Var.x$1()), "r: "));
                    }
                    // Any index outside 0 to 12 throws IncompatibleClassChangeError.
                    default:
                        throw new IncompatibleClassChangeError();
                }
            }
            default:
                return ((ResultMapper) obj2).map((dramerex.sz2) obj);
        }
    }
}
