package com.ixrerex.droid.common.dao;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps bean classes to SQLite tables: a class marked with Table gets a table of that name, with
 * its Id field as the "_id" key and a column for each Column field.
 */
public class EntityManager {

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Table {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Id {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Column {
        String value();
    }

    /**
     * One CREATE TABLE statement for each bean class, in the given order.
     */
    public static List<String> getSqlCreateTableStatements(Class<?>[] beans) {
        List<String> statements = new ArrayList<String>();
        for (Class<?> bean : beans) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                    .append(bean.getAnnotation(Table.class).value()).append(" (");
            String separator = "";
            for (Field field : bean.getDeclaredFields()) {
                if (field.isAnnotationPresent(Id.class)) {
                    sql.append(separator).append("_id INTEGER PRIMARY KEY AUTOINCREMENT");
                } else if (field.isAnnotationPresent(Column.class)) {
                    sql.append(separator).append(field.getAnnotation(Column.class).value()).append(' ')
                            .append(sqlType(field.getType()));
                } else {
                    continue;
                }
                separator = ", ";
            }
            statements.add(sql.append(");").toString());
        }
        return statements;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        if (type == double.class || type == float.class || type == Double.class || type == Float.class) {
            return "REAL";
        }
        return "INTEGER";
    }
}
