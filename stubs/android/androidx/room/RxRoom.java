package androidx.room;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Stand-in for RxRoom of androidx.room:room-rxjava2 2.2.x (the registry here serves only 2.0.0,
 * which lacks the forms Room 2.2's generated DAOs call). A Flowable query runs once on subscribe
 * and again after each change to its tables; a query that finds nothing emits nothing.
 */
public class RxRoom {

    public static final Object NOTHING = new Object();

    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final boolean inTransaction,
                                                 final String[] tableNames, final Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor());
        final Maybe<T> maybe = Maybe.fromCallable(callable);
        return Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(final FlowableEmitter<Object> emitter) {
                final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                    @Override
                    public void onInvalidated(Set<String> tables) {
                        if (!emitter.isCancelled()) emitter.onNext(NOTHING);
                    }
                };
                database.getInvalidationTracker().addObserver(observer);
                emitter.setDisposable(Disposables.fromAction(new Action() {
                    @Override
                    public void run() {
                        database.getInvalidationTracker().removeObserver(observer);
                    }
                }));
                if (!emitter.isCancelled()) emitter.onNext(NOTHING);
            }
        }, BackpressureStrategy.LATEST).subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler)
                .flatMapMaybe(new Function<Object, MaybeSource<T>>() {
                    @Override
                    public MaybeSource<T> apply(Object o) {
                        return maybe;
                    }
                });
    }

    /**
     * The callable throws EmptyResultSetException when the query finds no row; that reaches the
     * subscriber as an error.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
