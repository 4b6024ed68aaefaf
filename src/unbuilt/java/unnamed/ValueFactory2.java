/*
 * Lazily builds a value from the search string: action 0 wraps it in a TextValue, and any other
 * action hands it to an external static factory.
 */
package unnamed;

public final class ValueFactory2 implements Function0 {
   public final int action;
   public final String search;

   public ValueFactory2(String search, int action) {
      this.action = action;
      this.search = search;
   }

   @Override
   public final Object invoke() {
      int action = this.action;
      String search = this.search;
      switch (action) {
         case 0:
            return new TextValue(search);
         default:
            return com.inmobi.media.xi.m(search);
      }
   }
}
