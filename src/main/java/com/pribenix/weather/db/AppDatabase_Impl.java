package com.pribenix.weather.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pribenix.weather.db.dao.ImageDao;
import com.pribenix.weather.db.dao.ImageDao_Impl;
import com.pribenix.weather.db.dao.MainDao;
import com.pribenix.weather.db.dao.MainDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of AppDatabase: creates and checks the `Main` and `ImageBean` tables (version 1)
 * and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Both DAO fields are volatile for the double-checked lazy creation in mainDao and imageDao.
  private volatile MainDao _mainDao;

  private volatile ImageDao _imageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // This 1 must equal the version declared on AppDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must match onValidateSchema below, or opening
        // fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Main` (`id` INTEGER NOT NULL, `res` INTEGER NOT NULL, `city` TEXT, `province` TEXT, `district` TEXT, `street` TEXT, `poiName` TEXT, `path` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ImageBean` (`areaId` TEXT NOT NULL, `res` INTEGER NOT NULL, `path` TEXT, PRIMARY KEY(`areaId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must equal the first hash passed to RoomOpenHelper below. Room compares the stored value
        // with it on open to detect a changed schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'afbe4ee743ffe56baca9bf0005849218')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration. Callbacks are told only after both tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `Main`");
        _db.execSQL("DROP TABLE IF EXISTS `ImageBean`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is set before the invalidation tracker is started on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsMain = new HashMap<String, TableInfo.Column>(8);
        // The Column arguments are name, type, not-null, position in the primary key (0 means not
        // part of it) and default value.
        _columnsMain.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMain.put("res", new TableInfo.Column("res", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMain.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMain.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMain.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMain.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMain.put("poiName", new TableInfo.Column("poiName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMain.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMain = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMain = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMain = new TableInfo("Main", _columnsMain, _foreignKeysMain, _indicesMain);
        final TableInfo _existingMain = TableInfo.read(_db, "Main");
        // On a mismatch Room refuses to open the database, and reports the expected and found
        // table info.
        if (! _infoMain.equals(_existingMain)) {
          return new RoomOpenHelper.ValidationResult(false, "Main(com.pribenix.weather.db.bean.Main).\n"
                  + " Expected:\n" + _infoMain + "\n"
                  + " Found:\n" + _existingMain);
        }
        final HashMap<String, TableInfo.Column> _columnsImageBean = new HashMap<String, TableInfo.Column>(3);
        _columnsImageBean.put("areaId", new TableInfo.Column("areaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageBean.put("res", new TableInfo.Column("res", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageBean.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImageBean = new TableInfo("ImageBean", _columnsImageBean, _foreignKeysImageBean, _indicesImageBean);
        final TableInfo _existingImageBean = TableInfo.read(_db, "ImageBean");
        if (! _infoImageBean.equals(_existingImageBean)) {
          return new RoomOpenHelper.ValidationResult(false, "ImageBean(com.pribenix.weather.db.bean.ImageBean).\n"
                  + " Expected:\n" + _infoImageBean + "\n"
                  + " Found:\n" + _existingImageBean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "afbe4ee743ffe56baca9bf0005849218", "4ff1dd0e9f95a3a75e9a4ea1fc5dfa3f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables listed here can be observed. A new table has to be added here before Flowable
    // queries on it can refresh.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Main","ImageBean");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Main`");
      _db.execSQL("DELETE FROM `ImageBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM shrink the file after the deletes. VACUUM can't run inside a
      // transaction, so it is skipped while an outer one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MainDao mainDao() {
    if (_mainDao != null) {
      return _mainDao;
    } else {
      synchronized(this) {
        if(_mainDao == null) {
          _mainDao = new MainDao_Impl(this);
        }
        return _mainDao;
      }
    }
  }

  @Override
  public ImageDao imageDao() {
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDao_Impl(this);
        }
        return _imageDao;
      }
    }
  }
}
