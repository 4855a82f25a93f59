/*
 * Declares two static subscription entry points, each taking a BaseListRepository and an untyped
 * listener object and declaring a Subscription return type.
 */
package unnamed;

import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository;
import ru.gardetra.sbis.platform.generated.Subscription;

public abstract class RepositorySubscriptions {
    public static Subscription subscribeToChanges(BaseListRepository repository, Object listener) {
        throw new RuntimeException("Not implemented");
    }
    public static Subscription subscribeToUpdates(BaseListRepository repository, Object listener) {
        throw new RuntimeException("Not implemented");
    }
}
