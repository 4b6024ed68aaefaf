/*
 * Single-argument function whose branch is picked by the mode byte given at construction. Mode 0
 * accepts a metadata entry only if host.c.b approves it and it is non-null, otherwise recording a
 * skip event and failing. Every other mode takes a file entry, makes its file read-only on newer
 * platforms and submits a load task through host.d.a.
 */
package unnamed;

import android.os.Build;

import java.io.File;

public final class FileTaskFunction implements SingleArgFunction {
    public final byte mode;
    public final dramerex.on3 owner;

    public FileTaskFunction(dramerex.on3 host, byte mode) {
        this.mode = mode;
        this.owner = host;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.mode;
        dramerex.on3 host = this.owner;
        switch (b) {
            case 0:
                dramerex.sz2 metadataEntry = (dramerex.sz2) obj;
                // host.c.b runs before the null test, so it also receives null entries; either
                // test failing leads to IllegalStateFailure(1).
                if (host.c.b(metadataEntry) && metadataEntry != null) {
                    return Boolean.TRUE;
                }
                host.d.b(dramerex.is0.EVENT_ID_DG_ENGINE_INIT_SKIP_INVALID_METADATA);
                throw new IllegalStateFailure(1);
            default:
                dramerex.ez2 fileEntry = (dramerex.ez2) obj;
                if (fileEntry == null) {
                    throw new IllegalStateFailure(3);
                }
                File file = fileEntry.b;
                // setReadOnly is applied only from API level 34 upward, and its boolean result is
                // ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    file.setReadOnly();
                }
                // The ReadOnlyTask is built with the same host, this entry and mode 7.
                host.d.a(dramerex.is0.EVENT_ID_DG_ENGINE_INIT_VM_LOAD, new ReadOnlyTask(host, fileEntry, (byte) 7));
                return Boolean.TRUE;
        }
    }
}
