/*
 * Opens a ZipFile for the given file, decoding entry names and comments with the given charset. An
 * IOException propagates to the caller.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.ZipFile;

public abstract class ZipFileOpener {
    public static ZipFile openZipFile(File file, Charset charset) throws IOException {
        return new ZipFile(file, charset);
    }
}
