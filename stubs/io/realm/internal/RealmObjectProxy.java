// Stand-in for Realm Java's interface of managed proxies. The in-memory store of this stand-in
// makes no proxies, so nothing implements it; models only test for it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
