/*
 * Single-method interface that reads from an input at a position and length into a target,
 * returning an int.
 */
package unnamed;

public interface SampleReader {
    int readSample(SampleInput input, long position, int length, SampleTarget target);
}
