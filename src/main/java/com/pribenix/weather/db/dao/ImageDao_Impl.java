package com.pribenix.weather.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pribenix.weather.db.bean.ImageBean;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implementation of ImageDao over the `ImageBean` table, one row per areaId. Writes run in a
 * transaction inside a Completable; Flowable reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageDao_Impl implements ImageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ImageBean> __insertionAdapterOfImageBean;

  private final EntityDeletionOrUpdateAdapter<ImageBean> __updateAdapterOfImageBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteImage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The adapters and statements are built once here and reused by every call.
  public ImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageBean = new EntityInsertionAdapter<ImageBean>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that has the same areaId is overwritten.
        return "INSERT OR REPLACE INTO `ImageBean` (`areaId`,`res`,`path`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageBean value) {
        // A null areaId binds NULL, which fails the NOT NULL key column.
        if (value.areaId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.areaId);
        }
        stmt.bindLong(2, value.res);
        if (value.path == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.path);
        }
      }
    };
    this.__updateAdapterOfImageBean = new EntityDeletionOrUpdateAdapter<ImageBean>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses the same areaId as SET, so an update can never move a row to
        // another areaId.
        return "UPDATE OR ABORT `ImageBean` SET `areaId` = ?,`res` = ?,`path` = ? WHERE `areaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageBean value) {
        if (value.areaId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.areaId);
        }
        stmt.bindLong(2, value.res);
        if (value.path == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.path);
        }
        if (value.areaId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.areaId);
        }
      }
    };
    this.__preparedStmtOfDeleteImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ImageBean WHERE areaId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ImageBean";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final ImageBean imageBean) {
    // Nothing runs until subscription, and it runs on the subscribing thread. Each subscription
    // repeats the write. Room's transaction check throws on the main thread.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfImageBean.insert(imageBean);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateImage(final ImageBean imageBean) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfImageBean.handle(imageBean);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteImage(final String areaId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Bound before the transaction and released in finally after it ends, so the shared
        // statement is returned even if the delete fails. A null areaId deletes nothing, because =
        // NULL is never true in SQL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImage.acquire();
        int _argIndex = 1;
        if (areaId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, areaId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteImage.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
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
  public Flowable<List<ImageBean>> getImageList() {
    final String _sql = "SELECT * FROM ImageBean";
    // This query object is reused on every re-run of the Flowable. It is released only when the
    // callable is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no transaction. The query runs on Room's own scheduler and again each time
    // ImageBean changes.
    return RxRoom.createFlowable(__db, false, new String[]{"ImageBean"}, new Callable<List<ImageBean>>() {
      @Override
      public List<ImageBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if a column is missing. SELECT * returns all three.
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfRes = CursorUtil.getColumnIndexOrThrow(_cursor, "res");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final List<ImageBean> _result = new ArrayList<ImageBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImageBean _item;
            final String _tmpAreaId;
            _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
            final int _tmpRes;
            _tmpRes = _cursor.getInt(_cursorIndexOfRes);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item = new ImageBean(_tmpAreaId,_tmpRes,_tmpPath);
            _result.add(_item);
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

  @Override
  public Flowable<ImageBean> findByAreaId(final String areaId) {
    final String _sql = "SELECT * FROM ImageBean WHERE areaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (areaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, areaId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"ImageBean"}, new Callable<ImageBean>() {
      @Override
      public ImageBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfRes = CursorUtil.getColumnIndexOrThrow(_cursor, "res");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final ImageBean _result;
          if(_cursor.moveToFirst()) {
            final String _tmpAreaId;
            _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
            final int _tmpRes;
            _tmpRes = _cursor.getInt(_cursorIndexOfRes);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _result = new ImageBean(_tmpAreaId,_tmpRes,_tmpPath);
          } else {
            // Returning null makes the Flowable skip this run without emitting.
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

  @Override
  public Single<ImageBean> confirmByAreaId(final String areaId) {
    final String _sql = "SELECT * FROM ImageBean WHERE areaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (areaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, areaId);
    }
    return RxRoom.createSingle(new Callable<ImageBean>() {
      @Override
      public ImageBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfRes = CursorUtil.getColumnIndexOrThrow(_cursor, "res");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final ImageBean _result;
          if(_cursor.moveToFirst()) {
            final String _tmpAreaId;
            _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
            final int _tmpRes;
            _tmpRes = _cursor.getInt(_cursorIndexOfRes);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _result = new ImageBean(_tmpAreaId,_tmpRes,_tmpPath);
          } else {
            _result = null;
          }
          // For a Single, an empty result becomes an EmptyResultSetException error instead of a
          // null value.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
