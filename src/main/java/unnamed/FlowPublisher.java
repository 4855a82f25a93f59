/*
 * Exposes a Kotlin Flow as a Reactive Streams Publisher, giving each subscriber its own
 * FlowSubscription bound to the shared flow and coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.reactive.FlowSubscription;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class FlowPublisher implements Publisher {

    public final Flow flow;
    public final CoroutineContext context;

    public FlowPublisher(Flow flow, CoroutineContext context) {
        this.flow = flow;
        this.context = context;
    }

    @Override
    public void subscribe(Subscriber subscriber) {
        // Throws NullPointerException for a null subscriber before any subscription is created.
        subscriber.getClass();
        subscriber.onSubscribe(
                new FlowSubscription(flow, subscriber, context)
        );
    }
}
