/*
 * Stand-in for the maker's shared library com.cyvolio.common, which can't be had: the base of the
 * DAOs. A VO class maps to the table named by its simple name in lower case, its non-static fields
 * not marked @Extendable to the columns, and seqid to the auto-increment key. Its own SQL takes
 * values as parameters.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.Extendable;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public abstract class BaseDao {
	protected Logger logger = Logger.getLogger(getClass());

	// one or more column names, each optionally qualified and followed by a sort direction
	private static final Pattern ORDER_BY = Pattern.compile(
			"\\s*\\w+(\\.\\w+)?(\\s+(?i:asc|desc))?(\\s*,\\s*\\w+(\\.\\w+)?(\\s+(?i:asc|desc))?)*\\s*");

	private JdbcTemplate jdbcTemplate;

	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	protected boolean isEmpty(String value) {
		return value == null || value.trim().length() == 0;
	}

	protected boolean isNotEmpty(String value) {
		return !isEmpty(value);
	}

	/** Whether the value may follow order by: column names, each with asc or desc at will. */
	protected static boolean isOrderBy(String value) {
		return value != null && ORDER_BY.matcher(value).matches();
	}

	/** The first column of the first row as an int, 0 for SQL NULL. */
	protected int getSingleInt(String sql, Object... args) {
		Integer value = jdbcTemplate.queryForObject(sql, Integer.class, args);
		return value == null ? 0 : value;
	}

	protected String getSingleString(String sql) {
		return jdbcTemplate.queryForObject(sql, String.class);
	}

	protected <T> List<T> query(Class<T> type, String sql, Object... args) {
		return jdbcTemplate.query(sql, new BeanPropertyRowMapper<T>(type), args);
	}

	protected <T> T queryOne(Class<T> type, String sql, Object... args) {
		List<T> list = query(type, sql, args);
		return list.isEmpty() ? null : list.get(0);
	}

	public <T> T findObject(Class<T> type, long seqid) {
		return queryOne(type, "select * from " + table(type) + " where seqid=?", seqid);
	}

	@SuppressWarnings("unchecked")
	public <T> T findObject(T vo) {
		return (T) findObject(vo.getClass(), seqid(vo));
	}

	/**
	 * The rows that match the example's non-empty String fields and its numeric fields above 0,
	 * each exactly; sorted and paged by the fliper, every row when it is null. The callers pass
	 * null as the second argument.
	 */
	@SuppressWarnings("unchecked")
	public <T> Sheet<T> findPagedObjects(T example, String condition, PagedFliper fliper) {
		Class<T> type = (Class<T>) example.getClass();
		StringBuilder where = new StringBuilder(" where 1=1");
		List<Object> args = new ArrayList<Object>();
		for (Field field : columns(type)) {
			Object value = get(field, example);
			if ((value instanceof String && isNotEmpty((String) value))
					|| (value instanceof Number && ((Number) value).doubleValue() > 0)) {
				where.append(" and ").append(field.getName()).append("=?");
				args.add(value);
			}
		}
		int rowcount = jdbcTemplate.queryForObject("select count(1) from " + table(type) + where, Integer.class,
				args.toArray());
		if (rowcount <= 0)
			return Sheet.EMPTY;
		String sql = "select * from " + table(type) + where;
		if (fliper != null) {
			if (isOrderBy(fliper.getSortColumn()))
				sql += " order by " + fliper.getSortColumn();
			sql += fliper.limitsql(rowcount);
		}
		return new Sheet<T>(rowcount, query(type, sql, args.toArray()));
	}

	/** Inserts the VO and sets the generated seqid on it. */
	public void saveObject(final Object vo) {
		final List<Field> fields = columns(vo.getClass());
		StringBuilder names = new StringBuilder();
		StringBuilder marks = new StringBuilder();
		for (Field field : fields) {
			names.append(names.length() == 0 ? "" : ",").append(field.getName());
			marks.append(marks.length() == 0 ? "?" : ",?");
		}
		final String sql = "insert into " + table(vo.getClass()) + "(" + names + ") values(" + marks + ")";
		logger.info(sql);
		KeyHolder keys = new GeneratedKeyHolder();
		jdbcTemplate.update((Connection con) -> {
			PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			for (int i = 0; i < fields.size(); i++)
				ps.setObject(i + 1, get(fields.get(i), vo));
			return ps;
		}, keys);
		set(field(vo.getClass(), "seqid"), vo, keys.getKey().longValue());
	}

	/** Writes every column of the VO to the row with its seqid. */
	public void updateObject(Object vo) {
		StringBuilder sets = new StringBuilder();
		List<Object> args = new ArrayList<Object>();
		for (Field field : columns(vo.getClass())) {
			sets.append(sets.length() == 0 ? "" : ",").append(field.getName()).append("=?");
			args.add(get(field, vo));
		}
		args.add(seqid(vo));
		jdbcTemplate.update("update " + table(vo.getClass()) + " set " + sets + " where seqid=?", args.toArray());
	}

	public void deleteObject(Object vo) {
		jdbcTemplate.update("delete from " + table(vo.getClass()) + " where seqid=?", seqid(vo));
	}

	public void deleteObject(String table, long... ids) {
		if (ids == null || ids.length == 0)
			return;
		StringBuilder marks = new StringBuilder();
		Object[] args = new Object[ids.length];
		for (int i = 0; i < ids.length; i++) {
			marks.append(i == 0 ? "?" : ",?");
			args[i] = ids[i];
		}
		jdbcTemplate.update("delete from " + table + " where seqid in (" + marks + ")", args);
	}

	/** ('a','b') for an in clause, each value quoted with its quotes escaped. */
	protected String uniteForIn(String[] values) {
		StringBuilder in = new StringBuilder("(");
		for (String value : values) {
			in.append(in.length() == 1 ? "'" : ",'")
					.append(String.valueOf(value).replace("\\", "\\\\").replace("'", "''")).append("'");
		}
		return in.append(")").toString();
	}

	protected void execute(String sql) {
		jdbcTemplate.execute(sql);
	}

	protected int executeUpdate(String sql, Object... args) {
		return jdbcTemplate.update(sql, args);
	}

	private static String table(Class<?> type) {
		return type.getSimpleName().toLowerCase();
	}

	private static List<Field> columns(Class<?> type) {
		List<Field> fields = new ArrayList<Field>();
		for (Field field : type.getDeclaredFields()) {
			if (!Modifier.isStatic(field.getModifiers()) && !field.isAnnotationPresent(Extendable.class)
					&& !field.getName().equals("seqid")) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}

	private static Field field(Class<?> type, String name) {
		try {
			Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			return field;
		} catch (NoSuchFieldException e) {
			throw new XLRuntimeException(type.getName() + " has no " + name);
		}
	}

	private static long seqid(Object vo) {
		return ((Number) get(field(vo.getClass(), "seqid"), vo)).longValue();
	}

	private static Object get(Field field, Object vo) {
		try {
			return field.get(vo);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void set(Field field, Object vo, Object value) {
		try {
			field.set(vo, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
