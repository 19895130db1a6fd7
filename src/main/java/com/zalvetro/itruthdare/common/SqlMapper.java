package com.zalvetro.itruthdare.common;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import com.zalvetro.itruthdare.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's SQL mapper: it runs the statements of res/values/sql.xml against
 * one SQLite file, DATABASE_PATH/name.db, as SplashActivity copied it from the assets.
 *
 * A statement id such as "questions.getByRate" names the string resource questions_getByRate.
 * Statements take named parameters, ":age", whose values come from the params map and are bound,
 * never pasted into the SQL; a name missing from the map throws. A result row becomes a bean
 * through its setters: column questionid calls setQuestionid (names compared ignoring case), the
 * value converted to the setter's type.
 * Simple classes (Integer, Long, String...) take the first column instead.
 *
 * The file is opened on first use and opened again after close().
 */
public class SqlMapper {

	/**
	 * Used to look up statements among the string resources.
	 */
	private final Context context;
	private final String path;
	/**
	 * Guarded by this; null before first use and after close.
	 */
	private SQLiteDatabase database;

	public SqlMapper(Context context, String name) {
		this.context = context;
		this.path = new StorageFile(context.getString(R.string.DATABASE_PATH), name + ".db").getFilePath();
	}

	/**
	 * A second close does nothing, and the next statement opens the file again.
	 */
	public synchronized void close() {
		if (database != null) {
			database.close();
			database = null;
		}
	}

	/**
	 * Runs an insert, update or delete.
	 */
	public void execute(String sqlId, Map params) {
		List<Object> args = new ArrayList<Object>();
		String sql = prepare(sqlId, params, args);
		// args hold one value per ? in the order the markers appear.
		db().execSQL(sql, args.toArray());
	}

	/**
	 * The first row as a bean, or null when there is no row.
	 */
	public Object executeForBean(String sqlId, Map params, Class beanClass) {
		// max 1 stops reading after the first row.
		List list = query(sqlId, params, beanClass, 1);
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * Every row as a bean; an empty list when there is no row.
	 */
	public List executeForBeanList(String sqlId, Map params, Class beanClass) {
		// Integer.MAX_VALUE means no row limit.
		return query(sqlId, params, beanClass, Integer.MAX_VALUE);
	}

	private synchronized SQLiteDatabase db() {
		// Also reopens a handle that was closed by other code.
		if (database == null || !database.isOpen()) {
			// NO_LOCALIZED_COLLATORS: leave the file as it is (no android_metadata table).
			database = SQLiteDatabase.openDatabase(path, null,
					SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		}
		return database;
	}

	/**
	 * Looks up the statement and turns its ":name" parameters into "?", adding their values to
	 * args in order. Quoted text in the SQL is left alone.
	 */
	private String prepare(String sqlId, Map params, List<Object> args) {
		// Dots become underscores because a resource name can't hold a dot; getIdentifier gives 0
		// when no such string exists.
		int resId = context.getResources().getIdentifier(sqlId.replace('.', '_'), "string",
				context.getPackageName());
		if (resId == 0) {
			throw new IllegalArgumentException("No SQL statement " + sqlId);
		}
		String sql = context.getString(resId);
		StringBuilder out = new StringBuilder();
		// quote holds the open quote character, 0 outside quotes. A doubled quote closes and
		// reopens, so 'it''s' stays whole.
		char quote = 0;
		int i = 0;
		while (i < sql.length()) {
			char c = sql.charAt(i);
			if (quote != 0) {
				if (c == quote) quote = 0;
			} else if (c == '\'' || c == '"') {
				quote = c;
			} else if (c == ':' && i + 1 < sql.length() && Character.isJavaIdentifierStart(sql.charAt(i + 1))) {
				int end = i + 1;
				while (end < sql.length() && Character.isJavaIdentifierPart(sql.charAt(end))) end++;
				String name = sql.substring(i + 1, end);
				// containsKey lets a key mapped to null through; its value is bound as null.
				if (params == null || !params.containsKey(name)) {
					throw new IllegalArgumentException("No value for :" + name + " in " + sqlId);
				}
				// A name used twice adds its value twice, one per marker.
				args.add(params.get(name));
				out.append('?');
				i = end;
				continue;
			}
			out.append(c);
			i++;
		}
		return out.toString();
	}

	private List query(String sqlId, Map params, Class beanClass, int max) {
		final List<Object> args = new ArrayList<Object>();
		String sql = prepare(sqlId, params, args);
		// rawQuery binds strings only; this factory binds the values with their own types.
		Cursor cursor = db().rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
			public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String table,
					SQLiteQuery query) {
				// Bind positions start at 1, so args[0] fills the first ?.
				for (int i = 0; i < args.size(); i++) {
					DatabaseUtils.bindObjectToProgram(query, i + 1, args.get(i));
				}
				return new SQLiteCursor(driver, table, query);
			}
		}, sql, null, null);

		List result = new ArrayList();
		try {
			Map<Integer, Method> setters = null;
			// The size check comes first, so no row past max is read.
			while (result.size() < max && cursor.moveToNext()) {
				if (isSimple(beanClass)) {
					result.add(value(cursor, 0, beanClass));
					continue;
				}
				// Setters are found once, from the first row's columns, and reused for every row.
				if (setters == null) {
					setters = setters(cursor, beanClass);
				}
				// The bean class needs an accessible no-argument constructor, or the query fails
				// with the exception below.
				Object bean = beanClass.getDeclaredConstructor().newInstance();
				for (Map.Entry<Integer, Method> e : setters.entrySet()) {
					Class type = e.getValue().getParameterTypes()[0];
					Object v = value(cursor, e.getKey(), type);
					// A null column leaves a primitive field at its default.
					if (v != null || !type.isPrimitive()) {
						e.getValue().invoke(bean, v);
					}
				}
				result.add(bean);
			}
		} catch (Exception e) {
			throw new RuntimeException("Can't map " + sqlId + " to " + beanClass.getName(), e);
		} finally {
			cursor.close();
		}
		return result;
	}

	/**
	 * Column index to setter, for the columns that have a setter of a type value() knows.
	 */
	private static Map<Integer, Method> setters(Cursor cursor, Class beanClass) {
		Map<Integer, Method> setters = new HashMap<Integer, Method>();
		// A column with no matching simple-typed setter is skipped.
		for (int i = 0; i < cursor.getColumnCount(); i++) {
			String name = "set" + cursor.getColumnName(i);
			// getMethods holds public methods only, inherited ones included; among overloads the
			// first one listed wins.
			for (Method m : beanClass.getMethods()) {
				if (m.getName().equalsIgnoreCase(name) && m.getParameterTypes().length == 1
						&& isSimple(m.getParameterTypes()[0])) {
					setters.put(i, m);
					break;
				}
			}
		}
		return setters;
	}

	private static boolean isSimple(Class type) {
		return type == String.class || type == int.class || type == Integer.class
				|| type == long.class || type == Long.class || type == boolean.class
				|| type == Boolean.class || type == double.class || type == Double.class
				|| type == float.class || type == Float.class || type == short.class
				|| type == Short.class;
	}

	private static Object value(Cursor cursor, int index, Class type) {
		// Checked first, so a NULL column never turns into 0 or false.
		if (cursor.isNull(index)) return null;
		if (type == int.class || type == Integer.class) return cursor.getInt(index);
		if (type == long.class || type == Long.class) return cursor.getLong(index);
		// Booleans are read as integers: any nonzero value is true.
		if (type == boolean.class || type == Boolean.class) return cursor.getInt(index) != 0;
		if (type == double.class || type == Double.class) return cursor.getDouble(index);
		if (type == float.class || type == Float.class) return cursor.getFloat(index);
		if (type == short.class || type == Short.class) return cursor.getShort(index);
		// String and any other type read the column as text.
		return cursor.getString(index);
	}
}
