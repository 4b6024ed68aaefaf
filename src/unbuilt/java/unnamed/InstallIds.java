/*
 * An immutable value holding three identifiers, where only crashlyticsInstallId is required and
 * the other two may be null. equals and hashCode treat two null fields as matching and hash a null
 * field as 0, so instances compare by the content of all three strings.
 */
package unnamed;

public final class InstallIds {

   public final String crashlyticsInstallId;
   public final String firebaseInstallationId;
   public final String firebaseAuthenticationToken;


   public InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthenticationToken) {
      // A null id is rejected. The throw null makes sure an exception is raised even if fail were
      // to return.
      if(crashlyticsInstallId == null) {
         Preconditions2.fail("Null crashlyticsInstallId");
         throw null;
      }
      this.crashlyticsInstallId = crashlyticsInstallId;
      this.firebaseInstallationId = firebaseInstallationId;
      this.firebaseAuthenticationToken = firebaseAuthenticationToken;
   }

   @Override
   public boolean equals(Object object) {
      if(object == this) {
         return true;
      } else {
         if(object instanceof InstallIds) {
            InstallIds other = (InstallIds)object;
            if(this.crashlyticsInstallId.equals(other.crashlyticsInstallId)) {
               String mine = this.firebaseInstallationId;
               String theirs = other.firebaseInstallationId;
               boolean sameInstallation;
               // Null-aware comparison: two nulls match, a null and a non-null do not, and
               // otherwise String.equals decides.
               if(mine == null) {
                  if(theirs == null) {
                     sameInstallation = true;
                  } else {
                     sameInstallation = false;
                  }
               } else {
                  sameInstallation = mine.equals(theirs);
               }

               if(sameInstallation) {
                  mine = this.firebaseAuthenticationToken;
                  theirs = other.firebaseAuthenticationToken;
                  // The token uses the same null-aware rule, and any mismatch falls through to
                  // return false.
                  if(mine == null) {
                     if(theirs == null) {
                        return true;
                     }
                  } else if(mine.equals(theirs)) {
                     return true;
                  }
               }
            }
         }

         return false;
      }
   }


   @Override
   public int hashCode() {
      int nullHash = 0;
      int hash = crashlyticsInstallId.hashCode();
      int multiplier = 1000003;
      // Each of the first two steps xors in a field hash and multiplies by 1000003, while the last
      // field is only xored in. For example, with first-id hash h and both other fields null, the
      // result is ((h ^ 1000003) * 1000003) * 1000003, wrapping on int overflow.
      hash = (hash ^ 1000003) * 1000003;
      String installationId = this.firebaseInstallationId;
      int fieldHash;
      if(installationId == null) {
         fieldHash = 0;
      } else {
         fieldHash = installationId.hashCode();
      }

      hash = (hash ^ fieldHash) * multiplier;
      fieldHash = nullHash;
      if(firebaseAuthenticationToken != null) {
         fieldHash = firebaseAuthenticationToken.hashCode();
      }

      return hash ^ fieldHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("InstallIds{crashlyticsInstallId=");
      builder.append(this.crashlyticsInstallId);
      builder.append(", firebaseInstallationId=");
      builder.append(this.firebaseInstallationId);
      builder.append(", firebaseAuthenticationToken=");
      // joinWith receives the builder, the token and the closing brace, and the string it returns
      // becomes the result.
      return TextJoiner.joinWith(builder, this.firebaseAuthenticationToken, "}");
   }
}
