/*
 * Deferred action on one file, chosen by kind: kind 1 removes the file's absolute path from
 * FileLocks.trackedPaths under FileLocks.LOCK and returns the unit value; every other kind returns
 * the file itself.
 */
package unnamed;

import java.io.File;

public final class FileCacheTask implements ValueProvider {
    public final byte kind;
    public final File file;

    public FileCacheTask(File file, byte kind) {
        this.kind = kind;
        this.file = file;
    }

    @Override  // unnamed.ValueProvider
    public final Object invoke() {
        byte kind = this.kind;
        File file = this.file;
        switch(kind) {
            case 0: {
                return file;
            }
            case 1: {
                synchronized(FileLocks.LOCK) {
                    FileLocks.trackedPaths.remove(file.getAbsolutePath());
                }
                return UnitValue.VALUE;
            }
            default: {
                return file;
            }
        }
    }
}
