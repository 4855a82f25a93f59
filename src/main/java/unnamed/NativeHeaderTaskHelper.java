/*
 * Static bridge that runs a NativeHeaderTask through its call_2 method and returns the result.
 */
package unnamed;

import org.openjdk.tools.javah.NativeHeaderTool;

public abstract class NativeHeaderTaskHelper {
    public static Object callTask(NativeHeaderTool.NativeHeaderTask nativeHeaderTask) {
        return nativeHeaderTask.call_2();
    }
}
