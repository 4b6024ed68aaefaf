package unnamed;

import java.io.IOException;

/**
 * Callback for writing a single item at an index.
 */
public interface ItemWriter {
	/**
	 * Receives the destination writer and the position of the item to write.
	 */
	void writeItem(OutputWriter writer, int index) throws IOException;
}
