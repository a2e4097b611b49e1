package com.ixrerex.easyjet.cache;

import io.realm.RealmObject;

import java.util.Collection;

/**
 * Cache contract for Realm models. T must extend RealmObject, and single lookups take the model
 * class plus a string id.
 */
public interface CacheService<T extends RealmObject> {

    /**
     * @param clazz class of the item
     * @param id id of the item
     * @return The item from the cache
     */
    T get(Class<T> clazz, String id);

    /**
     * Saves an element to the cache
     *
     * @param element the element to save
     */
    void put(T element);

    /**
     * Save all elements
     *
     * @param elements std java collection
     */
    void putAll(Collection<T> elements);


    /**
     * Retrieve all elements of a type
     * @param clazz the type
     * @return all elements
     */
    Collection<T> getAll(Class<T> clazz);


    /**
     * Remove an element of a type
     *
     * @param clazz the type
     * @param element the element to remove
     */
    void remove(Class clazz, T element);

}
