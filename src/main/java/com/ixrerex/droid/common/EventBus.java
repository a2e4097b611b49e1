package com.ixrerex.droid.common;

import android.os.Handler;

import com.google.inject.Singleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import roboguice.event.EventListener;
import roboguice.event.eventListener.UIThreadEventListenerDecorator;

/**
 * Application wide event bus, based on the code in RoboGuice. In addition, it allows
 * deregistering all observers of a parent (eg. a fragment), so that the same observers are
 * not added again and again when fragments are detached and re-attached.
 *
 */
@Singleton
public class EventBus {
	
	/**
	 * Bound to the looper of the thread that creates the bus, which is where posted listeners run.
	 * That thread needs a Looper.
	 */
	private Handler handler = new Handler();
	
	/**
	 * Maps keys to their sets of listeners.
	 */
	protected static class ListenerMap<K> extends HashMap<K, Set<EventListener<?>>> {
		
		private static final long serialVersionUID = 4889884808868088937L;

		public Set<EventListener<?>> getOrCreate(K k) {
			Set<EventListener<?>> result = get(k);
			if (result == null) {
				result = new LinkedHashSet<EventListener<?>>();
				put(k, result);
			}
			return result;
		}
	}
	
	/**
	 * Every listener is recorded both here and under its parent, so a parent's listeners can be
	 * removed together.
	 */
	protected ListenerMap<Class<?>> byEventClass = new ListenerMap<Class<?>>();
	
	protected ListenerMap<Object> byParent = new ListenerMap<Object>();
	
	/**
	 * Register an observer for the given event
	 *
	 * @param parent parent (host) of the event observer
	 * @param eventType the type of the event to observe
	 * @param eventListener the callback to invoke on the event
	 * @param posted whether the callback is invoked on the UI thread
	 */
	@SuppressWarnings("unchecked")
	public synchronized <T> void registerObserver(Object parent, final Class<T> eventType, final EventListener<T> eventListener, boolean posted) {
		EventListener<T> listener = eventListener;
		if (posted) {
			// The wrapper is what gets stored and later removed by unregisterParent.
			listener = new UIThreadEventListenerDecorator<T>(listener, handler);
		}
		byEventClass.getOrCreate(eventType).add(listener);
		@SuppressWarnings("rawtypes")
		Set observers = byParent.getOrCreate(parent);
		observers.add(listener);
	}
	
	/**
	 * Unregister all observers of the given parent.
	 *
	 * @param parent parent (host) of the event observers
	 */
	public synchronized void unregisterParent(Object parent) {
		if (parent == null) {
			return ;
		}
		Set<EventListener<?>> listeners = byParent.get(parent);
		if (listeners == null) {
			return ;
		}
		// byParent does not record event types, so each observer is removed from every type's set.
		for (EventListener<?> observer : listeners) {
			for (Set<EventListener<?>> listener : byEventClass.values()) {
				listener.remove(observer);
			}
		}
		byParent.remove(parent);
	}
	
	/**
	 * instance must be non-null, since its class is read for matching.
	 */
	public synchronized void fire(Object instance) {
		byEventClass.entrySet();
		for (Map.Entry<Class<?>, Set<EventListener<?>>> listeners : new ArrayList<Map.Entry<Class<?>, Set<EventListener<?>>>>(byEventClass.entrySet())) {
			
			// Matching includes supertypes, so a listener for Object receives every event.
			// Non-posted listeners run on the firing thread while the lock is held, over copies of
			// the map and sets, so they may register or unregister on this bus.
			if (listeners.getKey().isAssignableFrom(instance.getClass())) {
				
				final Set<EventListener<?>> listenerSet = listeners.getValue();
				if (listenerSet != null) {
					for (final EventListener<?> eventListener : new ArrayList<EventListener<?>>(listenerSet)) {
						((EventListener<Object>) eventListener).onEvent(instance);
					}
				}
			}
		}
	}
}
