/*
 * Builds a QueueDomainComponent from a QueueDomainModule. The repository and the wrapper are each
 * created once per component and then reused, while getFilter creates a new filter on every call.
 * The wrapper's provider pulls the single repository the first time the wrapper is needed.
 */
package ru.gardetra.sbis.queue_domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import ru.gardetra.sbis.queue_domain.command.QueueDomainCommandWrapper;
import ru.gardetra.sbis.queue_domain.command.QueueDomainRepository;
import ru.gardetra.sbis.queue_domain.command.QueuesListFilter;

@DaggerGenerated
public final class DaggerQueueDomainComponent {
    private DaggerQueueDomainComponent() {
    }

    public static QueueDomainComponent create() {
        // Each create call gives an independent component with its own single instances.
        return new QueueDomainComponentImpl(new QueueDomainModule());
    }

    private static final class QueueDomainComponentImpl implements QueueDomainComponent {
        private final QueueDomainModule queueDomainModule;

        private final Provider<QueueDomainRepository> provideRepositoryProvider;

        private final Provider<QueueDomainCommandWrapper> provideWrapperProvider;

        private QueueDomainComponentImpl(final QueueDomainModule queueDomainModule) {
            this.queueDomainModule = queueDomainModule;
            // DoubleCheck makes provideRepository run at most once per component instance.
            this.provideRepositoryProvider = DoubleCheck.provider(queueDomainModule::provideRepository);
            this.provideWrapperProvider = DoubleCheck.provider(
                () -> queueDomainModule.provideWrapper(provideRepositoryProvider.get()));
        }

        @Override
        public QueuesListFilter getFilter() {
            // This binding is unscoped, so each call returns a new QueuesListFilter.
            return queueDomainModule.provideFilter();
        }

        @Override
        public QueueDomainCommandWrapper getWrapper() {
            return provideWrapperProvider.get();
        }
    }
}
