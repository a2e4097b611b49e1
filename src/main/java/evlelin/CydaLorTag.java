package evlelin;

import callbacks.StateStore;

public final class CydaLorTag {

    /**
     * Null until the first CydaLor on the root view fills it; after that it is shared by all of
     * them.
     */
    public  StateStore store;
}
