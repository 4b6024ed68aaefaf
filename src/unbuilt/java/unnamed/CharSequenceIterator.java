/*
 * Presents the first end chars of a CharSequence as a java.text.CharacterIterator. Every
 * navigation method reads and moves one shared index, which stays within 0..end. At index end,
 * reads give DONE.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
   public final CharSequence text;
   public final int end;
   public int index;

   public CharSequenceIterator(CharSequence text, int end) {
      this.text = text;
      this.end = end;
      this.index = 0;
   }

   @Override
   public final Object clone() {
      try {
         return super.clone();
      } catch (CloneNotSupportedException e) {
         throw new InternalError();
      }
   }

   @Override
   public final char current() {
      // index equal to end means past the last char, so DONE is returned and text is never read
      // there.
      return this.index == this.end ? CharacterIterator.DONE : this.text.charAt(this.index);
   }

   @Override
   public final char first() {
      this.index = 0;
      return this.current();
   }

   @Override
   public final int getBeginIndex() {
      return 0;
   }

   @Override
   public final int getEndIndex() {
      return this.end;
   }

   @Override
   public final int getIndex() {
      return this.index;
   }

   @Override
   public final char last() {
      // An empty range has no last char; index is left at end so current() also gives DONE.
      if (this.end == 0) {
         this.index = this.end;
         return CharacterIterator.DONE;
      } else {
         this.index = this.end - 1;
         return this.text.charAt(this.index);
      }
   }

   @Override
   public final char next() {
      // Increments first, then clamps: with end 5, calling next at index 4 moves to 5 and returns
      // DONE.
      this.index++;
      if (this.index >= this.end) {
         this.index = this.end;
         return CharacterIterator.DONE;
      } else {
         return this.text.charAt(this.index);
      }
   }

   @Override
   public final char previous() {
      // Pre-decrement: at index 3 it moves to 2 and returns that char; at 0 it stays put and
      // returns DONE.
      return this.index <= 0 ? CharacterIterator.DONE : this.text.charAt(--this.index);
   }

   @Override
   public final char setIndex(int position) {
      char fallback = 0;
      // A position equal to end is accepted and reads as DONE; anything outside 0..end goes to
      // CoroutineErrors.fail, then the zero fallback is returned.
      if (position <= this.end && position >= 0) {
         this.index = position;
         return this.current();
      } else {
         CoroutineErrors.fail("invalid position");
         return fallback;
      }
   }
}
