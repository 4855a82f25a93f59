// Stand-in for the platform's native core ("sbis-app-controller"), a host that can't be had here:
// under Robolectric the app starts without it. Init loads no library and registers nothing; the
// generated managers that the app asks for answer from the shadows beside this one.
package ru.gardetra.sbis.platform

import android.content.Context
import android.util.Log
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.platform.generated.AppTypeEnum

@Implements(Initializer::class)
class ShadowInitializer {

    @Implementation
    protected fun init(
        lib_name: String,
        context: Context,
        type: AppTypeEnum?,
        session_id: UUID?,
        enable_crashes: Boolean,
        trace: (String, () -> Unit) -> Unit
    ) {
        Log.d(context.packageName, "no native core here: $lib_name is not loaded")
    }

    @Implementation
    protected fun initAfterLoadApplication() = Unit
}
