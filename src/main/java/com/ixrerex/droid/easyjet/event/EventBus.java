/*
 * Keeps listeners in two maps, one keyed by event class for dispatch and one keyed by an owning
 * parent for bulk removal, and each registered listener goes into both as the same instance.
 * Firing an event calls every listener registered for the event's class or any supertype of it, in
 * registration order within one class. The three bus methods lock on the bus, so registration,
 * removal and dispatch do not interleave across threads.
 */
package com.ixrerex.droid.easyjet.event;

import android.os.Handler;

import com.google.inject.Singleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import roboguice.event.EventListener;
import roboguice.event.eventListener.UIThreadEventListenerDecorator;

@Singleton
public class EventBus {

    private final ListenerMap<Class<?>> byEventClass = new ListenerMap<Class<?>>();
    private final ListenerMap<Object> byParent = new ListenerMap<Object>();
    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the bus, and UI listeners run there.
     */
    private final Handler handler = new Handler();

    public synchronized <T> void registerObserver(Object parent, Class<T> event, EventListener<T> listener, boolean UI) {
        EventListener<T> observer = listener;
        // The decorator replaces the original, so both maps hold the same wrapped instance and
        // unregisterParent removes exactly what was added.
        if (UI==true) {
            listener = new UIThreadEventListenerDecorator<T>(observer, handler);
        }
        byEventClass.getOrCreate(event).add(listener);
        byParent.getOrCreate(parent).add(listener);
    }

    public synchronized void unregisterParent(Object parent){
        if (parent == null)
            return;
        Set<EventListener<?>> listeners = byParent.get(parent);
        if(listeners == null)
            return;
        for (EventListener<?> listener : listeners) {
            for (Set<EventListener<?>> events : byEventClass.values())
                events.remove(listener);
        }
        byParent.remove(parent);
    }

    @SuppressWarnings("unchecked")
    public synchronized void fire(Object event) {
        byEventClass.entrySet();
        // Entries and listener sets are copied first, so a listener that registers or unregisters
        // during onEvent on this thread does not disturb the loop.
        for (Map.Entry<Class<?>, Set<EventListener<?>>> t : new ArrayList<Map.Entry<Class<?>, Set<EventListener<?>>>>(byEventClass.entrySet())) {
            if (t.getKey().isAssignableFrom(event.getClass()) && t.getValue()!=null)
                for (EventListener observer : new ArrayList<EventListener<?>>(t.getValue())){
                      observer.onEvent(event);
                }
        }
    }

    public static class ListenerMap<K> extends HashMap<K, Set<EventListener<?>>>{

        private static final long serialVersionUID = 4889884808868088937L;

        protected ListenerMap(){
            super();
        }

        public Set<EventListener<?>> getOrCreate(K key){
            Set<EventListener<?>> val = get(key);
            if(val == null){
                val = new LinkedHashSet<EventListener<?>>();
                put(key, val);
            }
            return val;
        }

    }
}
