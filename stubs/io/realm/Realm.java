// Stand-in for Realm Java's Realm (Realm's native core does not run on the JVM): the objects of
// each Realm file are kept in memory for the life of the process (Store), with transactions,
// copies in and out, queries and the schema read from the model classes.
package io.realm;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class Realm {
    private static RealmConfiguration defaultConfiguration;

    final Store store;
    private final RealmConfiguration configuration;
    private boolean closed;
    private Store snapshot;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = Store.of(configuration.getRealmFileName());
        synchronized (store) {
            store.schemaVersion = configuration.getSchemaVersion();
        }
    }

    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call Realm.init(Context) before creating a Realm instance");
        }
        return new Realm(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    /** Drops every object of the configuration's file. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (Store.class) {
            Store.FILES.remove(configuration.getRealmFileName());
        }
        return true;
    }

    /** The store is kept in memory: there is nothing to compact. */
    public static boolean compactRealm(RealmConfiguration configuration) {
        return true;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmSchema getSchema() {
        return new RealmSchema(this);
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Only sets the flag: queries, transactions and copies keep working on a closed instance,
     * whereas Realm counts instances and throws IllegalStateException on use of a closed one.
     */
    public void close() {
        closed = true;
    }

    public boolean isInTransaction() {
        return snapshot != null;
    }

    void checkInTransaction() {
        if (snapshot == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public void beginTransaction() {
        if (snapshot != null) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        synchronized (store) {
            snapshot = store.copy();
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        snapshot = null;
    }

    /** Undoes the rows added or deleted since beginTransaction. */
    public void cancelTransaction() {
        checkInTransaction();
        synchronized (store) {
            store.restore(snapshot);
        }
        snapshot = null;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    /** Runs the transaction at once on the in-memory store, then the callback that fits. */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                                  Transaction.OnError onError) {
        try {
            executeTransaction(transaction);
        } catch (RuntimeException e) {
            if (onError == null) {
                throw e;
            }
            onError.onError(e);
            return new RealmAsyncTask();
        }
        if (onSuccess != null) {
            onSuccess.onSuccess();
        }
        return new RealmAsyncTask();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        synchronized (store) {
            return store.copyIn(this, object, false, new IdentityHashMap<>());
        }
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        synchronized (store) {
            return store.copyIn(this, object, true, new IdentityHashMap<>());
        }
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add(copyToRealmOrUpdate(object));
        }
        return managed;
    }

    public <E extends RealmObject> E copyFromRealm(E object) {
        return Store.copyOut(object, new IdentityHashMap<>());
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            copies.add(Store.copyOut(object, done));
        }
        return copies;
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        @SuppressWarnings("unchecked")
        E object = (E) Store.newInstance(clazz);
        return copyToRealm(object);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        synchronized (store) {
            for (Object object : store.table(clazz)) {
                ((RealmObject) object).realm = null;
            }
            store.table(clazz).clear();
        }
    }

    /** Copies this Realm's objects to another file, whose Realm then opens with them. */
    public void writeEncryptedCopyTo(File destination, byte[] key) {
        if (destination.exists()) {
            throw new IllegalArgumentException("The destination file already exists: " + destination);
        }
        synchronized (Store.class) {
            Store copy = store.copy();
            Store.FILES.put(destination.getName(), copy);
        }
        try {
            if (destination.getParentFile() != null) {
                destination.getParentFile().mkdirs();
            }
            destination.createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
