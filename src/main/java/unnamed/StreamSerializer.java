/*
 * Declares making a default object plus reading it from, and writing it to, file streams.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public interface StreamSerializer {
    Object create();

    Object read(FileInputStream fileInputStream);

    void write(Object obj, FileOutputStream fileOutputStream) throws IOException;
}
