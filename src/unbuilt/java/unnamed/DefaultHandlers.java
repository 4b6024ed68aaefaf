/*
 * Declares three default hooks, each taking a ve1 and returning ab7.a with no other work.
 */
package unnamed;

public interface DefaultHandlers {
   default Object onStart(ve1 continuation) {
      return ab7.a;
   }

   default ab7 onStop(ve1 continuation) {
      return ab7.a;
   }

   default ab7 onError(ve1 continuation) {
      return ab7.a;
   }
}
