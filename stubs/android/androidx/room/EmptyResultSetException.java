package androidx.room;

/**
 * Stand-in for EmptyResultSetException of androidx.room:room-rxjava2: a Single query found no row.
 */
public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
