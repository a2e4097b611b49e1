package com.ixrerex.cmsandroid.content;

import com.ixrerex.cmsandroid.parser.Parser;

/**
 * This class represents a Type of Object, whose content is updated and parsed into an object.
 */
public abstract class Type<T> {
    protected final Class<T> clazz;
    protected final String key;
    protected final Parser<T> parser;

    /**
     * Create a Type of a model object. Links any object in your project to its own Parser,
     * to render the json data to POJO
     *
     * @param clazz  Any type of pojo
     * @param key    the name of the content
     * @param parser a {@link Parser} that parses the content to the actual object.
     */
    protected Type(Class<T> clazz, String key, Parser<T> parser) {
        this.clazz = clazz;
        this.key = key;
        this.parser = parser;
    }

    public Class<T> getClazz() {
        return clazz;
    }

    public String getKey() {
        return key;
    }

    public T parse(String content) {
        return parser.parse(content);
    }

    /**
     * This is used when nothing is cached or the cached content fails to parse.
     */
    public abstract String getDefaultJson();

    /**
     * Equality and hashCode use only the class and ignore key and parser. Instances of different
     * Type subclasses are never equal because of the getClass() check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Type type = (Type) o;

        if (!clazz.equals(type.clazz)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return clazz.hashCode();
    }

    public Parser<T> getParser() {
        return parser;
    }

    @Override
    public String toString() {
        return "Type{" +
                "key='" + key + '\'' +
                ", clazz=" + clazz +
                '}';
    }
}
