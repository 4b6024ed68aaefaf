/*
 * Stores protocol buffer fields that no known field matched, as parallel tag and value arrays
 * holding count entries in arrival order. Each tag packs a field number above three wire-type
 * bits, and the value type follows the wire type: Long for varint and 64-bit fields, Integer for
 * 32-bit, ProtoBytes for length-delimited and a nested set for groups. addField appends while
 * isMutable is set. getSerializedSize sums and caches the encoded length, and writeTo emits the
 * entries in order. EMPTY is a shared immutable instance with no entries.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
   public static final UnknownFieldSet EMPTY;
   /**
    * A value of -1 means not yet computed; getSerializedSize fills it in and returns the cached
    * number afterwards.
    */
   public int memoizedSerializedSize;
   public int count;
   public int[] tags;
   public Object[] values;
   public boolean isMutable;

   public UnknownFieldSet(final int count, final int[] tags, final Object[] values, final boolean isMutable) {
      super();
      this.memoizedSerializedSize = -1;
      this.count = count;
      this.tags = tags;
      this.values = values;
      this.isMutable = isMutable;
   }

   /**
    * Grows both arrays together to the larger of minCapacity and one and a half times count, never
    * below 8. Count 10 with min 11 gives 15, and count 0 with min 1 gives 8. Capacity that already
    * fits is left alone.
    */
   public final void ensureCapacity(int minCapacity) {
      int[] currentTags = this.tags;
      if (minCapacity > currentTags.length) {
         int count = this.count;
         int grown = count / 2 + count;
         if (grown >= minCapacity) {
            minCapacity = grown;
         }

         if (minCapacity < 8) {
            minCapacity = 8;
         }

         this.tags = Arrays.copyOf(currentTags, minCapacity);
         this.values = Arrays.copyOf(this.values, minCapacity);
      }

   }

   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      }

      size = 0;
      for (int index = 0; index < this.count; ++index) {
         int tag = this.tags[index];
         // Tag 26, for example, splits into field 3 and wire type 2.
         int fieldNumber = tag >>> 3;
         int wireType = tag & 7;
         if (wireType == 0) {
            long value = (Long) this.values[index];
            size += ProtoOutputWriter.varint64Size(value) + ProtoOutputWriter.tagSize(fieldNumber);
         } else if (wireType == 1) {
            size += ProtoOutputWriter.tagSize(fieldNumber) + 8;
         } else if (wireType == 2) {
            size += ProtoOutputWriter.bytesFieldSize(fieldNumber, (ProtoBytes) this.values[index]);
         } else if (wireType == 3) {
            // A group costs its nested size plus a start tag and an end tag for the same field
            // number.
            size += ((UnknownFieldSet) this.values[index]).getSerializedSize() + ProtoOutputWriter.tagSize(fieldNumber) * 2;
         } else if (wireType == 5) {
            size += ProtoOutputWriter.tagSize(fieldNumber) + 4;
         } else {
            // Any other wire type, including 4 for end group, is not a stored kind and is reported
            // through invalidWireType.
            ExceptionHelpers.rethrow(ProtoParseErrors.invalidWireType());
            return 0;
         }
      }

      this.memoizedSerializedSize = size;
      return size;
   }

   /**
    * Appends in place after making room for one more entry; an immutable set such as EMPTY goes to
    * throwUnsupported instead.
    */
   public final void addField(final int tag, final Object value) {
      if (this.isMutable) {
         this.ensureCapacity(this.count + 1);
         int[] currentTags = this.tags;
         int index = this.count;
         currentTags[index] = tag;
         this.values[index] = value;
         this.count = index + 1;
      } else {
         ExceptionHelpers.throwUnsupported();
      }

   }

   public final void writeTo(final ProtoWriter writer) throws IOException {
      if (this.count != 0) {
         ProtoOutputWriter output = (ProtoOutputWriter) writer.output;

         for (int index = 0; index < this.count; ++index) {
            int tag = this.tags[index];
            Object value = this.values[index];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
               // Each value must match its wire type, since it is cast to Long, Integer,
               // ProtoBytes or UnknownFieldSet before writing.
               output.writeUInt64(fieldNumber, (Long) value);
            } else if (wireType == 1) {
               output.writeFixed64(fieldNumber, (Long) value);
            } else if (wireType == 2) {
               output.writeBytes(fieldNumber, (ProtoBytes) value);
            } else if (wireType == 3) {
               // A group is framed by a start tag of wire type 3 and an end tag of wire type 4
               // around the nested set's own fields.
               output.writeTag(fieldNumber, 3);
               ((UnknownFieldSet) value).writeTo(writer);
               output.writeTag(fieldNumber, 4);
            } else if (wireType == 5) {
               output.writeFixed32(fieldNumber, (Integer) value);
            } else {
               ErrorReporting.rethrow(ProtoParseErrors.invalidWireType());
               return;
            }
         }

      }
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      }
      if (other == null) {
         return false;
      }
      if (!(other instanceof UnknownFieldSet)) {
         return false;
      }

      UnknownFieldSet that = (UnknownFieldSet) other;
      int count = this.count;
      // Equality depends on order: the counts must match, then the tags must be identical and the
      // values equal at each index.
      if (count != that.count) {
         return false;
      }

      int[] ownTags = this.tags;
      int[] otherTags = that.tags;
      for (int index = 0; index < count; ++index) {
         if (ownTags[index] != otherTags[index]) {
            return false;
         }
      }

      Object[] ownValues = this.values;
      Object[] otherValues = that.values;
      int valueCount = this.count;
      for (int index = 0; index < valueCount; ++index) {
         if (!ownValues[index].equals(otherValues[index])) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int count = this.count;
      // Mixes count, a tag hash and a value hash, each hash seeded with 17 and multiplied by 31,
      // so sets equal under equals hash the same.
      int result = (527 + count) * 31;
      int[] currentTags = this.tags;
      int tagsHash = 17;

      for (int index = 0; index < count; ++index) {
         tagsHash = tagsHash * 31 + currentTags[index];
      }

      result = (result + tagsHash) * 31;
      Object[] currentValues = this.values;
      int valuesHash = 17;

      for (int index = 0; index < this.count; ++index) {
         valuesHash = valuesHash * 31 + currentValues[index].hashCode();
      }

      return result + valuesHash;
   }

   static {
      EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
   }
}
