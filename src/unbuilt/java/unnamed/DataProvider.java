package unnamed;

/**
 * Gives access to data, either by collecting it with a block or from getData.
 */
public interface DataProvider {
   Object collectWith(Function2 block, Continuation2 continuation);

   ComposeScope getData();
}
