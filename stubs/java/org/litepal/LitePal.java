// Stand-in for LitePal (org.litepal.LitePal, an ORM over android.database.sqlite; not served by any
// registry). A real store: one SQLite database "litepal.db" in the app's database folder, one table
// per model class (named after the class, one column per instance field, "id" the row key; see
// crud.LitePalSupport). Conditions are an SQL where-clause with "?" placeholders followed by its
// values, which are passed to SQLite as bound arguments, never written into the SQL text.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LitePal {
    /**
     * In this stub the database name is fixed, and version 1 is used with empty onCreate and
     * onUpgrade. LitePal itself reads the database name, version and model list from its
     * litepal.xml configuration and rebuilds the tables when that version rises.
     */
    private static final String DB_NAME = "litepal.db";
    private static volatile Context appContext;
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> checkedTables = new HashSet<>();

    private LitePal() {
    }

    /** Gives LitePal the application context; without it the running Application is used. */
    public static void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = database(modelClass);
        return db.delete(tableName(modelClass), whereClause(conditions), whereArgs(conditions));
    }

    // ---- shared by FluentQuery and LitePalSupport ----

    static synchronized <T> List<T> find(Class<T> modelClass, String[] conditions) {
        SQLiteDatabase db = database(modelClass);
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db.query(tableName(modelClass), null, whereClause(conditions),
                whereArgs(conditions), null, null, "id")) {
            List<Field> fields = columns(modelClass);
            while (cursor.moveToNext()) {
                T row = modelClass.getDeclaredConstructor().newInstance();
                for (Field f : fields) {
                    int index = cursor.getColumnIndex(f.getName());
                    if (index >= 0) {
                        readColumn(cursor, index, f, row);
                    }
                }
                result.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName(), e);
        }
        return result;
    }

    /**
     * Stand-in internal, used by LitePalSupport.saveOrUpdate. Updates the rows matching the
     * conditions with the model's values, or inserts the model when none match; the model's id is set to the (last) row written. Returns true when a row was written.
     */
    public static synchronized boolean saveOrUpdate(LitePalSupport model, String[] conditions) {
        Class<?> modelClass = model.getClass();
        SQLiteDatabase db = database(modelClass);
        ContentValues values = values(model, false);
        String table = tableName(modelClass);
        if (conditions != null && conditions.length > 0 && conditions[0] != null) {
            List<Long> ids = new ArrayList<>();
            try (Cursor cursor = db.query(table, new String[]{"id"}, whereClause(conditions),
                    whereArgs(conditions), null, null, "id")) {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getLong(0));
                }
            }
            if (!ids.isEmpty()) {
                for (Long id : ids) {
                    db.update(table, values, "id = ?", new String[]{String.valueOf(id)});
                }
                setId(model, ids.get(ids.size() - 1));
                return true;
            }
        }
        // In this stub, without conditions the model is always inserted as a new row, even when
        // its id is already set. LitePal's own saveOrUpdate falls back to save in that case, and
        // save updates a model that is already stored.
        long id = db.insert(table, null, values);
        if (id != -1) {
            setId(model, id);
        }
        return id != -1;
    }

    /** Stand-in internal, used by LitePalSupport.updateAll: writes the model's non-default fields into the matching rows. */
    public static synchronized int updateAll(LitePalSupport model, String[] conditions) {
        Class<?> modelClass = model.getClass();
        SQLiteDatabase db = database(modelClass);
        ContentValues values = values(model, true);
        if (values.size() == 0) {
            return 0;
        }
        return db.update(tableName(modelClass), values, whereClause(conditions), whereArgs(conditions));
    }

    // ---- internals ----

    private static SQLiteDatabase database(Class<?> modelClass) {
        if (helper == null) {
            Context context = appContext;
            if (context == null) {
                context = currentApplication();
            }
            if (context == null) {
                throw new IllegalStateException("LitePal has no Context: call LitePal.initialize(context)");
            }
            helper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        // In this stub each table is created, or given columns for newly added fields, the first
        // time its class is used in the process. Columns are never dropped or retyped, unlike
        // LitePal, which reworks tables on a version upgrade.
        if (!checkedTables.contains(modelClass)) {
            ensureTable(db, modelClass);
            checkedTables.add(modelClass);
        }
        return db;
    }

    private static void ensureTable(SQLiteDatabase db, Class<?> modelClass) {
        String table = tableName(modelClass);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        List<Field> fields = columns(modelClass);
        for (Field f : fields) {
            if (!isId(f)) {
                sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
            }
        }
        db.execSQL(sql.append(')').toString());
        // Columns of fields added since the table was made.
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase());
            }
        }
        for (Field f : fields) {
            if (!isId(f) && !existing.contains(f.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + f.getName() + ' ' + sqlType(f.getType()));
            }
        }
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    private static boolean isId(Field f) {
        return f.getName().equalsIgnoreCase("id");
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "REAL";
        // In this stub, fields of any other type, such as Date or byte[], get no column and are
        // neither written nor read. LitePal itself stores Date and byte[] fields.
        return null;
    }

    private static ContentValues values(Object model, boolean onlyNonDefault) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(model.getClass())) {
                if (isId(f)) {
                    continue;
                }
                Object v = f.get(model);
                if (onlyNonDefault && isDefault(v)) {
                    continue;
                }
                String name = f.getName();
                if (v == null) values.putNull(name);
                else if (v instanceof String) values.put(name, (String) v);
                else if (v instanceof Character) values.put(name, String.valueOf(v));
                else if (v instanceof Boolean) values.put(name, ((Boolean) v) ? 1 : 0);
                else if (v instanceof Double || v instanceof Float) values.put(name, ((Number) v).doubleValue());
                else values.put(name, ((Number) v).longValue());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static boolean isDefault(Object v) {
        if (v == null) return true;
        if (v instanceof Boolean) return !((Boolean) v);
        if (v instanceof Character) return ((Character) v) == 0;
        if (v instanceof Number) return ((Number) v).doubleValue() == 0;
        return false;
    }

    private static void readColumn(Cursor cursor, int index, Field f, Object row) throws IllegalAccessException {
        if (cursor.isNull(index)) {
            return;
        }
        Class<?> t = f.getType();
        if (t == String.class) f.set(row, cursor.getString(index));
        else if (t == char.class || t == Character.class) { String s = cursor.getString(index); if (!s.isEmpty()) f.set(row, s.charAt(0)); }
        else if (t == int.class || t == Integer.class) f.set(row, cursor.getInt(index));
        else if (t == long.class || t == Long.class) f.set(row, cursor.getLong(index));
        else if (t == short.class || t == Short.class) f.set(row, cursor.getShort(index));
        else if (t == byte.class || t == Byte.class) f.set(row, (byte) cursor.getInt(index));
        else if (t == boolean.class || t == Boolean.class) f.set(row, cursor.getInt(index) != 0);
        else if (t == double.class || t == Double.class) f.set(row, cursor.getDouble(index));
        else if (t == float.class || t == Float.class) f.set(row, cursor.getFloat(index));
    }

    private static void setId(Object model, long id) {
        for (Field f : columns(model.getClass())) {
            if (isId(f)) {
                try {
                    if (f.getType() == int.class || f.getType() == Integer.class) f.set(model, (int) id);
                    else if (f.getType() == long.class || f.getType() == Long.class) f.set(model, id);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }

    private static String whereClause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] whereArgs(String[] conditions) {
        return conditions == null || conditions.length <= 1 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
