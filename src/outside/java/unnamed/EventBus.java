/*
 * Routes events to handlers registered per event type, each paired with the executor it runs on.
 * Until drainQueue is called, events given to enqueue are held in a queue. drainQueue turns
 * queueing off once and replays what was held; after that, enqueue hands each event to its
 * subscribers' executors as DispatchTask jobs. The listener map is changed under the instance
 * lock, and each type's handlers sit in a ConcurrentHashMap.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Delivers events to handlers registered per event type, each handler on its
 * own executor. While the queue is set, published events are held in it.
 */
public class EventBus implements EventSubscriber, EventPublisher {

    /**
     * Keys are event classes; each value is a ConcurrentHashMap from handler to executor, created
     * on the first subscription for that type.
     */
    public final Map listenersByType = new HashMap<>();
    public final Executor executor;

    public Queue queue = new ArrayDeque<>();

    public EventBus(Executor executor) {
        this.executor = executor;
    }

    public static void deliver(Map.Entry entry, Event event) {
        dispatchEntry(entry, event);
    }

    public static void dispatchEntry(Map.Entry entry, Event event) {
        ((EventHandler)entry.getKey()).handle(event);
    }

    @Override
    public synchronized void subscribe(Class eventType,
                                       Executor executor,
                                       EventHandler subscriber) {
        ArgumentChecks.checkNotNull(eventType);
        ArgumentChecks.checkNotNull(subscriber);
        ArgumentChecks.checkNotNull(executor);
        // Subscribing the same handler again for a type keeps one entry, now holding the newer
        // executor.
        if (!this.listenersByType.containsKey(eventType)) {
            listenersByType.put(eventType, new ConcurrentHashMap<>());
        }
        ((ConcurrentHashMap)this.listenersByType.get(eventType)).put(subscriber, executor);
    }


    // Turns off queueing and publishes once per queued entry.
    public void drainQueue() {
        Queue eventsWitRegistry = null;
        synchronized (this){
            // Taking the queue and nulling the field in one locked step means later events
            // dispatch directly, and a second drain finds null and does nothing.
            eventsWitRegistry = this.queue;
            if(queue != null)this.queue = null;
       }

     if (eventsWitRegistry != null) {
       Iterator iterator = eventsWitRegistry.iterator();
        while (iterator.hasNext()) {
            Object pending = iterator.next();
            Casts.check(pending);
            // The field is already null here, so each replayed event goes to subscribers instead
            // of back into the queue.
            enqueue((Event)pending);
        }

     }

    }

    public final synchronized Set getSubscribers(Event event) {
        throw null;
    }

    public void enqueue(Event event) {
        ArgumentChecks.checkNotNull(event);
        // The check and the add happen under the lock, so no event is added to a queue that
        // drainQueue has already taken.
        synchronized(this) {
            Queue pending = this.queue;
            if (pending != null) {
                pending.add(event);
                return;
            }
        }

        Iterator iterator = this.getSubscribers(event).iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            Executor entryExecutor = (Executor)entry.getValue();
            entryExecutor.execute(new DispatchTask(entry, event));
        }

    }
}
