/*
 * Creates a FileSystemLoopException carrying the given path as its file name, without throwing it.
 */
package unnamed;

import java.nio.file.FileSystemLoopException;

public abstract class LoopExceptions {

    public static FileSystemLoopException createLoopException(String path) {
        return new FileSystemLoopException(path);
    }
}
