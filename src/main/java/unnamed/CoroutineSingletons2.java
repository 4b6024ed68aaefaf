/*
 * Three distinct enum constants: suspended, undecided and resumed, comparable by identity.
 */
package unnamed;

public enum CoroutineSingletons2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
