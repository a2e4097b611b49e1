/*
 * Publish/subscribe dispatcher that indexes each listener two ways: by the event class it observes
 * and by an owner object. The owner index lets one call drop all of an owner's listeners. fire
 * delivers an event synchronously to listeners of its class or of any supertype, on the calling
 * thread unless the listener was wrapped for the main thread. All three public methods lock the
 * bus, so listeners run while that lock is held.
 */
package com.ixrerex.droid.easyjet.app.eventbus;

import android.os.Handler;

import com.google.inject.Singleton;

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
	 * Created with no looper argument, so it binds to the looper of the thread that builds the
	 * bus; main-thread delivery posts through it.
	 */
	private final Handler handler = new Handler();
	
	public EventBus() {
	}
	
	public synchronized <T> void registerObserver(Object parent, Class<T> eventClass, EventListener<T> listener, boolean onMainThread) {
		// The wrapper is what gets stored in both maps, which keeps unregisterParent able to find
		// and remove it.
		if (onMainThread)
			listener = new UIThreadEventListenerDecorator<T>(listener,handler);
		
        byEventClass.getOrCreate(eventClass).add(listener);
        byParent.getOrCreate(parent).add(listener);
    }
   
    /**
     * Removes the owner's listeners from every event-class set. Emptied sets stay in the map, and
     * a null or unknown owner does nothing.
     */
    public synchronized void unregisterParent(Object parent) {
        if (parent==null)
        	return;

        final Set<EventListener<?>> toBeRemoved = byParent.get(parent);
        if (toBeRemoved==null)
        	return;

        for(EventListener<?> listener : toBeRemoved)
            for(Set<EventListener<?>> listeners : byEventClass.values())
                listeners.remove(listener);

        byParent.remove(parent);
    }
    
    public synchronized void fire(final Object event) {
    	for (Map.Entry<Class<?>,Set<EventListener<?>>> byClass : byEventClass.entrySet()) {
    		
            // isAssignableFrom also matches supertypes, so a listener on Object gets every event.
            // The event must not be null, and HashMap order decides which class's listeners run
            // first.
            if (byClass.getKey().isAssignableFrom(event.getClass()))
            if (byClass.getValue()!=null) {
            	for (EventListener listener : byClass.getValue())
            		((EventListener<Object>)listener).onEvent(event);
            }
        }
    }
    
    protected static class ListenerMap<K> extends HashMap<K,Set<EventListener<?>>> {

		private static final long serialVersionUID = 4889884808868088937L;

		/**
		 * Inserts an empty insertion-ordered set on first use. Listeners in one set therefore run
		 * in registration order, and adding the same listener twice has no effect.
		 */
		public Set<EventListener<?>> getOrCreate(K key) {
            Set<EventListener<?>> listenerSet = get(key);
            if (listenerSet==null) {
                listenerSet = new LinkedHashSet<EventListener<?>>();
                put(key, listenerSet);
            }
            return listenerSet;
        }
    }
}
