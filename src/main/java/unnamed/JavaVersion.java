/*
 * Works out the running Java major version once, when the class loads, and publishes it in
 * majorVersion; parsing tries the dotted form, then the leading digits, and settles on 6 when
 * neither gives a number.
 */
package unnamed;

public abstract class JavaVersion {
    public static final int majorVersion;

    static {
        int major;
        String version = System.getProperty("java.version");
        try {
            // Splitting on dots and underscores with limit 3 turns 1.8.0_292 into 1, 8 and 0_292,
            // where the leading 1 makes the second part the major, 8; 17.0.2 gives 17 directly.
            String[] parts = version.split("[._]", 3);
            major = Integer.parseInt(parts[0]);
            if (major == 1 && parts.length > 1) {
                major = Integer.parseInt(parts[1]);
            }
        } catch (NumberFormatException e) {
            major = -1;
        }
        if (major == -1) {
            major = -1;
            // Fall back to the leading digits of the version string
            try {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < version.length(); i++) {
                    char ch = version.charAt(i);
                    if (!Character.isDigit(ch)) {
                        break;
                    } else {
                        sb.append(ch);
                    }
                }
                // A version such as 11-ea fails the first parse and yields 11 here; a string
                // starting with a non-digit leaves sb empty, parseInt throws, and major stays -1.
                major = Integer.parseInt(sb.toString());
            } catch (NumberFormatException e) {
            }
        }
        majorVersion = major == -1 ? 6 : major;
    }
}
