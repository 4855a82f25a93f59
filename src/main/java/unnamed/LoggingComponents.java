/*
 * Gives static access to the logging component for a context: loggingComponentFor hands the
 * context to the provider companion's get and returns its result unchanged.
 */
package unnamed;

import android.content.Context;

import ru.gardetra.sbis.logging.LoggingComponent;
import ru.gardetra.sbis.logging.LoggingComponentProvider;

public abstract class LoggingComponents {

    static {
        // Touches the provider's companion when this class is initialised.
        final LoggingComponentProvider.Companion companion = LoggingComponentProvider.Companion;
    }

    public static LoggingComponent loggingComponentFor(final Context context) {
        return LoggingComponentProvider.Companion.get(context);
    }
}
