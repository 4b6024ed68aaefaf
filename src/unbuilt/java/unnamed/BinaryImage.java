/*
 * Immutable value that describes a binary image by base address, size, name and an optional uuid,
 * with field-wise equality, a matching hash and a readable string.
 */
package unnamed;

public final class BinaryImage extends ImageBase {
   public final long baseAddress;
   public final long size;
   public final String name;
   public final String uuid;

   public BinaryImage(long baseAddress, long size, String name, String uuid) {
      this.baseAddress = baseAddress;
      this.size = size;
      this.name = name;
      this.uuid = uuid;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else {
         if (obj instanceof ImageBase) {
            BinaryImage other = (BinaryImage)((ImageBase)obj);
            if (this.baseAddress == other.baseAddress && this.size == other.size && this.name.equals(other.name)) {
               boolean result;
               // The labeled block treats uuid as nullable: two null uuids match, otherwise
               // String.equals decides, and breaking out of the block early means a match.
               uuidMatches: {
                  if (this.uuid == null) {
                     if (other.uuid == null) {
                        break uuidMatches;
                     }
                  } else if (this.uuid.equals(other.uuid)) {
                     break uuidMatches;
                  }

                  result = false;
                  return result;
               }

               result = true;
               return result;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      long value = this.baseAddress;
      // Folds each 64-bit long into an int by XORing its high and low halves, the same way
      // Long.hashCode does.
      int baseAddressHash = (int)(value ^ value >>> 32);
      value = this.size;
      int sizeHash = (int)(value ^ value >>> 32);
      int nameHash = this.name.hashCode();
      int uuidHash;
      // A null uuid hashes to 0, which is consistent with equals treating two null uuids as equal.
      if (this.uuid == null) {
         uuidHash = 0;
      } else {
         uuidHash = this.uuid.hashCode();
      }

      return uuidHash ^ (((baseAddressHash ^ 1000003) * 1000003 ^ sizeHash) * 1000003 ^ nameHash) * 1000003;
   }

   @Override
   public final String toString() {
      return "BinaryImage{baseAddress=" + this.baseAddress + ", size=" + this.size + ", name=" + this.name + ", uuid=" + this.uuid + "}";
   }
}
