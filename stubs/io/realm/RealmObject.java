// Stand-in for Realm Java's RealmObject (Realm's native core does not run on the JVM): a model
// object that the in-memory store of this stand-in (see Realm) manages once copied into it.
package io.realm;

public abstract class RealmObject {
    /** The Realm whose store holds this object, or null while unmanaged. */
    transient Realm realm;

    public final boolean isManaged() {
        return realm != null;
    }

    public final boolean isValid() {
        return realm == null || (!realm.isClosed() && realm.store.contains(this));
    }

    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("This object is not managed by a Realm");
        }
        realm.checkInTransaction();
        realm.store.remove(this);
        realm = null;
    }

    public static <E> boolean isManaged(E object) {
        return object instanceof RealmObject && ((RealmObject) object).isManaged();
    }

    public static <E> boolean isValid(E object) {
        return !(object instanceof RealmObject) || ((RealmObject) object).isValid();
    }

    public static <E> void deleteFromRealm(E object) {
        ((RealmObject) object).deleteFromRealm();
    }
}
