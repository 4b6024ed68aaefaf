/*
 * Combines two longs under key and cipher parameters into one long.
 */
package unnamed;

public interface LongOperation {
  long apply(long value1, long value2, KeyParams keyParams, CipherParams rounds);
}
