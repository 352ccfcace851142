/*
 * Maps Main objects to rows of the main table through Room, exposing each write as an RxJava
 * Completable and each read as a Flowable. The constructor builds one prepared-statement adapter
 * per kind of write, all bound to the given RoomDatabase. The write methods run those adapters
 * inside a database transaction, and only when the returned Completable is subscribed. Reads
 * register on the main table through RxRoom, so their callables run again and emit afresh after
 * any write to that table. Row-to-object conversion looks columns up by name and builds Main
 * through its eight-argument constructor in column order.
 */
package com.pribenix.weather.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pribenix.weather.db.bean.Main;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDao_Impl implements MainDao {
  // Database handed in by the constructor; every adapter and every transaction in this class uses
  // it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement; used only by insert.
  private final EntityInsertionAdapter<Main> __insertionAdapterOfMain;

  // Deletes by id alone; used only by deleteMain.
  private final EntityDeletionOrUpdateAdapter<Main> __deletionAdapterOfMain;

  // Rewrites all eight columns of the row whose id matches; used only by updateMain.
  private final EntityDeletionOrUpdateAdapter<Main> __updateAdapterOfMain;

  // One DELETE statement shared across calls; deleteAll must acquire it and release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MainDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMain = new EntityInsertionAdapter<Main>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that collides with an existing row's unique key, such as a
        // reused id, deletes that row and writes the new one instead of failing.
        return "INSERT OR REPLACE INTO `Main` (`id`,`res`,`city`,`province`,`district`,`street`,`poiName`,`path`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Main value) {
        // Placeholders are 1-based and follow the column list above: id at 1, res at 2, then the
        // six strings from 3 to 8.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.res);
        // A null string is bound with bindNull so the column is stored as SQL NULL; the same
        // pattern repeats for each nullable column.
        if (value.city == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.city);
        }
        if (value.province == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.province);
        }
        if (value.district == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.district);
        }
        if (value.street == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.street);
        }
        if (value.poiName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.poiName);
        }
        if (value.path == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.path);
        }
      }
    };
    this.__deletionAdapterOfMain = new EntityDeletionOrUpdateAdapter<Main>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Main` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Main value) {
        // Only the id is bound, so the other fields of the passed Main need not match the stored
        // row; an id with no row deletes nothing and raises no error.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfMain = new EntityDeletionOrUpdateAdapter<Main>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement with an exception, which
        // reaches the Completable's error path; a WHERE that matches no row simply changes
        // nothing.
        return "UPDATE OR ABORT `Main` SET `id` = ?,`res` = ?,`city` = ?,`province` = ?,`district` = ?,`street` = ?,`poiName` = ?,`path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Main value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.res);
        if (value.city == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.city);
        }
        if (value.province == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.province);
        }
        if (value.district == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.district);
        }
        if (value.street == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.street);
        }
        if (value.poiName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.poiName);
        }
        if (value.path == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.path);
        }
        // Placeholder 9 is the WHERE id, bound from the same field as placeholder 1, so the update
        // keeps the row at the id it already has.
        stmt.bindLong(9, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so main here is the same table as `Main` in the
        // other statements.
        final String _query = "DELETE FROM main";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final Main main) {
    // fromCallable defers the work until subscription, and each new subscription runs the insert
    // again; the Void null return only signals completion.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMain.insert(main);
          // Reached only if the insert threw nothing, so endTransaction in finally commits; an
          // exception skips this line, the transaction rolls back and the error goes to the
          // subscriber.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteMain(final Main main) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the id and runs the DELETE inside the transaction opened above.
          __deletionAdapterOfMain.handle(main);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateMain(final Main main) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A failure thrown by the UPDATE skips setTransactionSuccessful, so nothing is
          // committed.
          __updateAdapterOfMain.handle(main);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released after endTransaction in
        // finally, so the shared statement is returned even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Removes every row; on an empty table it succeeds with nothing deleted.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<Main>> getMain() {
    final String _sql = "SELECT * FROM main";
    // Zero arguments; the query object is created once per getMain call and reused each time the
    // Flowable re-runs the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction; the table list tells Room to re-run
    // the callable and emit a new list whenever the main table changes.
    return RxRoom.createFlowable(__db, false, new String[]{"main"}, new Callable<List<Main>>() {
      @Override
      public List<Main> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name on each run, and a missing column throws instead
          // of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRes = CursorUtil.getColumnIndexOrThrow(_cursor, "res");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poiName");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          // Presized to the row count; an empty table yields an empty list, which is still
          // emitted.
          final List<Main> _result = new ArrayList<Main>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Main _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpRes;
            _tmpRes = _cursor.getInt(_cursorIndexOfRes);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpProvince;
            _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpStreet;
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            final String _tmpPoiName;
            _tmpPoiName = _cursor.getString(_cursorIndexOfPoiName);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item = new Main(_tmpId,_tmpRes,_tmpCity,_tmpProvince,_tmpDistrict,_tmpStreet,_tmpPoiName,_tmpPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is garbage collected, since the
        // Flowable may run it again at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Main> findByCity(final String city) {
    // Rows for the city are sorted by highest id first and cut to one: with matching rows of id 3
    // and 7, the row with id 7 is returned.
    final String _sql = "SELECT * FROM main WHERE city = ?  order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The city is bound once here, so every re-run queries the same city; a null city binds NULL,
    // and since NULL = NULL is not true in SQL the query then finds no row.
    if (city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, city);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"main"}, new Callable<Main>() {
      @Override
      public Main call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRes = CursorUtil.getColumnIndexOrThrow(_cursor, "res");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poiName");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final Main _result;
          // No matching row leaves the result null; Room's Flowable drops a null result, so
          // subscribers receive nothing until a matching row exists.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpRes;
            _tmpRes = _cursor.getInt(_cursorIndexOfRes);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpProvince;
            _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpStreet;
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            final String _tmpPoiName;
            _tmpPoiName = _cursor.getString(_cursorIndexOfPoiName);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _result = new Main(_tmpId,_tmpRes,_tmpCity,_tmpProvince,_tmpDistrict,_tmpStreet,_tmpPoiName,_tmpPath);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
