package ru.gardetra.sbis.common.rx;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import ru.gardetra.sbis.event_bus.EventBus;
import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Шина событий для глобальной рассылки и подписки на события.
 */
public class RxBus implements Feature {

    /* Шина RX-событий */
    @NonNull
    private final Subject<Object> mBus;

    /**
     * Конструктор.
     */
    public RxBus() {
        // The subject is taken from EventBus.INSTANCE, so every RxBus instance shares one stream.
        // Events posted through any instance reach subscribers of all of them.
        mBus = EventBus.INSTANCE.getBus();
    }

    /**
     * Отправляет переданное событие всем слушателям.
     *
     * @param event отправляемое событие.
     */
    public void post(@NonNull Object event) {
        // Rx subscribers receive the event first, then it is forwarded by postEventOnEventBus.
        mBus.onNext(event);

        RxBusHelperKt.postEventOnEventBus(event);
    }

    /**
     * Подписка на события указанного типа.
     *
     * @param eventType тип события, на получение которых следует подписаться.
     * @param <T>       тип события, на получение которых следует подписаться.
     * @return поток для подписки на события.
     */
    @NonNull
    public <T> Observable<T> subscribe(@NonNull Class<T> eventType) {
        // isInstance also accepts subclasses, so the cast after the filter cannot fail.
        return mBus
                .filter(eventType::isInstance)
                .cast(eventType);
    }

    /**
     * Подписка на события определённых типов.
     *
     * @param eventTypes список типов событий, на получение которых нужно подписаться.
     * @return Поток для оформления подписки на события.
     */
    @NonNull
    public Observable<Object> subscribe(@NonNull Class... eventTypes) {
        // With no types passed, nothing matches and the stream emits no events.
        return mBus.filter(o -> {
            for (Class eventType : eventTypes) {
                if (eventType.isInstance(o)) {
                    return true;
                }
            }
            return false;
        });
    }
}
