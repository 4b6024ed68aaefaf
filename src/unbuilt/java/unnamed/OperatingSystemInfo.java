/*
 * Immutable value describing an operating system by platform number, version, build version and a
 * jailbroken flag, with field-wise equality and hashing.
 */
package unnamed;

public final class OperatingSystemInfo extends SessionOperatingSystem {
   public final int platform;
   public final String version;
   public final String buildVersion;
   public final boolean jailbroken;

   public OperatingSystemInfo(final int platform, final String version, final boolean jailbroken, final String buildVersion) {
      super();
      this.platform = platform;
      this.version = version;
      this.buildVersion = buildVersion;
      this.jailbroken = jailbroken;
   }

   @Override
   public final boolean equals(final Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof OperatingSystemInfo) {
            OperatingSystemInfo that = (OperatingSystemInfo) other;
            // All four fields must match, with both version strings compared through equals.
            if (this.platform == that.platform && this.version.equals(that.version) && this.buildVersion.equals(that.buildVersion) && this.jailbroken == that.jailbroken) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Each step XORs in the next field and multiplies by 1000003, in the order platform,
      // version, buildVersion. The flag is XORed in last as 1231 for true or 1237 for false, the
      // values Boolean.hashCode uses.
      int hash = (((this.platform ^ 1000003) * 1000003 ^ this.version.hashCode()) * 1000003 ^ this.buildVersion.hashCode()) * 1000003;
      return (this.jailbroken ? 1231 : 1237) ^ hash;
   }

   @Override
   public final String toString() {
      // Produces OperatingSystem{platform=..., version=..., buildVersion=..., jailbroken=...},
      // with the flag and closing brace handed to appendBooleanAndClose.
      return MessageFormat.appendBooleanAndClose(new StringBuilder("OperatingSystem{platform=").append(this.platform)
              .append(", version=").append(this.version)
              .append(", buildVersion=").append(this.buildVersion)
              .append(", jailbroken="), this.jailbroken, "}");
   }
}
