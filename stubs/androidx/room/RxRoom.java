/*
 * Stand-in for androidx.room:room-rxjava2's RxRoom, which the registry does not serve: a Flowable
 * that runs the query on subscription and again each time Room's invalidation tracker reports a
 * change to one of the given tables.
 */
package androidx.room;

import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class RxRoom {

    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final String[] tableNames,
                                                 final Callable<T> callable) {
        return Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    if (emitter.isCancelled()) return;
                    try {
                        emitter.onNext(callable.call());
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(callable.call());
        }, BackpressureStrategy.LATEST);
    }
}
