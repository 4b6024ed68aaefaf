/*
 * Contract with one load method that takes a response and a continuation, in Kotlin suspend style.
 */
package unnamed;

public interface AdLoader {
    Object load(dramerex.kj3 response, Continuation2 continuation);
}
