package com.ixrerex.droid.common.store;

import com.google.inject.Inject;
import com.ixrerex.common.api.TContact;
import com.ixrerex.droid.common.conn.AsyncCallback;
import com.ixrerex.droid.common.utils.StringUtils;

import java.util.Comparator;
import java.util.List;

/**
 * Persistent list of stored contacts.
 *
 */
public class ContactStorage extends PersistentList<TContact> {

    /**
     * Returns 0 only when the first and last names both match, ignoring case; any other pair gives
     * -1.
     */
    public static Comparator<TContact> COMPARATOR = new Comparator<TContact>() {

        @Override
        public int compare(TContact lhs, TContact rhs) {
            boolean equalFirstName = StringUtils.safeEqualsIgnoreCase(lhs.getFirstName(), rhs.getFirstName());
            boolean equalLastName = StringUtils.safeEqualsIgnoreCase(lhs.getLastName(), rhs.getLastName());
            if (equalFirstName && equalLastName) {
                return 0;
            }
            return -1;
        }
    };

    @Inject
    public ContactStorage(CacheStorage storage) {
        super(storage, "contact", 1, COMPARATOR);
    }

    /**
     * Before adding a new Contact Object, we verify that Object is not already stored, if it's stored, it is replaced
     * with the new values.
     *
     * @param value
     *            the new value to be stored.
     * @param callback
     *            {@link AsyncCallback} notified with {@code null} once the value has been stored.
     */
    public void add(final TContact value, final AsyncCallback<Void> callback) {

        get(new AsyncCallback<List<TContact>>() {

            @Override
            public void onSuccess(List<TContact> found) {
                // Only the first contact returned is replaced. An empty result adds value as a new
                // contact.
                if (found.size() > 0) {
                    replaceContact(found.get(0), value, callback);
                } else {
                    // Calls the inherited one-argument add, not this method.
                    ContactStorage.this.add(value);
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors, cancellations and pre-execute calls are passed straight to the caller's
                // callback.
                callback.onError(e);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onBeforeExecute() {
                callback.onBeforeExecute();
            }
        });

    }

    // removes the stored contact and then adds the new value in its place
    private void replaceContact(TContact found, final TContact value, final AsyncCallback<Void> callback) {
        remove(found, new AsyncCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean replaced) {
                // value is added whatever remove reports, so a false result still adds it.
                ContactStorage.this.add(value);
                callback.onSuccess(null);
            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onBeforeExecute() {
                callback.onBeforeExecute();
            }
        });
    }
}
