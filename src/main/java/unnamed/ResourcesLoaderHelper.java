/*
 * Checks an API range and attaches a factory-built ResourcesLoader to a context's resources,
 * returning false when the factory returns null.
 */
package unnamed;

import android.content.Context;
import android.content.res.loader.ResourcesLoader;
import android.os.Build;

import java.util.Map;

public abstract class ResourcesLoaderHelper {
  public static boolean isApiLevel28To31(int i) {
    // P is 28 and S_V2 is 32, so 31 passes and 32 fails.
    return Build.VERSION_CODES.P <= i && i < Build.VERSION_CODES.S_V2;
  }

  public static boolean addResourceLoaders(Context context, Map extraKeyToResourceMap) {
    ResourcesLoader loader = ResourcesLoaderFactory.create(context, extraKeyToResourceMap);
    if (loader == null) {
      return false;
    }
    context.getResources().addLoaders(loader);
    return true;
  }
}
