/*
 * Stores the mediator token in SecureStorage and reads it back, both through the single key
 * TOKEN_KEY, so the two methods always address the same entry.
 */
package auth;

import storage.SecureStorage;

/**
 * Keeps the mediator's token in the secure storage.
 */
public class TokenStore {

    private static final String TOKEN_KEY = "mediator_token";

    private final SecureStorage storage;

    public TokenStore(SecureStorage storage) {
        this.storage = storage;
    }

    public String getToken() {
        return storage.get(TOKEN_KEY);
    }

    public void saveToken(String token) {
        storage.put(TOKEN_KEY, token);
    }
}
