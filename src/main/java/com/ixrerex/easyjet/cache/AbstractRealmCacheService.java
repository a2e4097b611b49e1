/*
 * The constructor runs in a fixed order: initialise Realm, derive the device key, move any legacy
 * unencrypted Realm into the encrypted file, then open it. Both configurations are static, so the
 * first instance builds them and every later instance and subclass shares them.
 */
package com.ixrerex.easyjet.cache;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Base class for caches persisted in an encrypted Realm.
 */
public class AbstractRealmCacheService<T extends RealmObject> {
    protected Realm realm;
    /**
     * Built with the key from the first construction and reused afterwards, whatever later keys
     * are derived.
     */
    private static RealmConfiguration encryptionConfig;
    private static RealmConfiguration migrationConfig;

    /**
     * This method generates our encryption key based on the phone's Settings.Secure.ANDROID_ID
     * Realm requires a 64-byte encryption key.
     */
    private static byte[] deriveEncryptionKey(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return generateEncryptionKey(id);
    }

    /**
     *
     * @param id deviceId String
     * @return encryption key byte array
     */
    public static byte[] generateEncryptionKey(String id) {
        // Ids longer than 16 characters are cut to their first 15; shorter ids are kept whole.
        id = id.length() > 16 ? id.substring(0,15) : id;
        byte[] bytes = id.getBytes(Charset.forName("UTF-8"));
        byte[] key = new byte[64];
        for (int i = 0; i < key.length; i++) {
            key[i] = 1;
        }
        // The id bytes are stamped at offsets 0, 16, 32 and 48; a 10-byte id fills bytes 0-9 of
        // each block and leaves bytes 10-15 as 1.
        for (int k = 0; k < 64; k += 16) {
            System.arraycopy(bytes, 0, key, k, bytes.length);
        }
        return  key;
    }

    private static void exportEncryptedRealm(Context context, byte[] key) {

        File encrypted = new File(context.getFilesDir(), "realm.cache");
        // Migration runs only while realm.cache is missing.
        if (!encrypted.exists()) {
            if (migrationConfig == null) {
                // Create the migration config
                migrationConfig = new RealmConfiguration.Builder()
                        .schemaVersion(6)
                        .migration(new CacheMigration())
                        .build();
            }
            // Get the old default realm instance
            Realm defaultRealm = Realm.getInstance(migrationConfig);
            // Copy first, then close, then delete; Realm refuses to delete a Realm that is still
            // open. Failures are only printed.
            try  {
                // Export the unencrypted realm
                defaultRealm.writeEncryptedCopyTo(encrypted, key);
                // Close the unencrypted realm before deleting it
                defaultRealm.close();
                Realm.deleteRealm(defaultRealm.getConfiguration());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                defaultRealm.close();
            }
        }

    }

    protected AbstractRealmCacheService(Context context) {
        Realm.init(context);
        byte[] key = deriveEncryptionKey(context);
        // Must run before the encrypted Realm is opened, so that the legacy data is already in
        // realm.cache.
        exportEncryptedRealm(context,key);

        if (encryptionConfig == null)
            encryptionConfig = new RealmConfiguration.Builder()
                                       .encryptionKey(key)
                                       .name("realm.cache")
                                       .schemaVersion(6)
                                       .migration(new CacheMigration())
                                       .build();

        realm = Realm.getInstance(encryptionConfig);
    }

    /**
     * The base lookup finds nothing; subclasses override it with their own query.
     */
    public RealmObject get(Class serialise, String query) {
        return null;
    }

    public Collection getAll(Class serialise) {
        RealmResults<RealmObject> results = realm.where(serialise).findAll();
        Collection<RealmObject> parsedResultList = new ArrayList<>();
        for (RealmObject res : results) {
            parsedResultList.add(res);
        }
        return parsedResultList;
    }

    public void put(final RealmObject object) {
        realm.executeTransaction(new PutTransaction(this, object));
    }

    public void putAll(Collection objects) {
        realm.beginTransaction();
        // Elements that are not RealmObjects are skipped; all writes share one transaction.
        for (Object object : objects) {
            if (object instanceof RealmObject) {
                realm.copyToRealmOrUpdate((RealmObject)object);
            }
        }
        realm.commitTransaction();
    }

    public void remove(Class serialise, RealmObject obj) {
        // On any failure the error is logged and the transaction cancelled, so no partial delete
        // is kept.
        try {
            realm.beginTransaction();
            obj.deleteFromRealm();
            realm.commitTransaction();
        } catch (Exception e) {
            Log.e("Realm Error", "error: " + e);
            realm.cancelTransaction();
        }
    }

}
