/*
 * Carries a list of global errors and a list of per-field errors, both as a checked exception and
 * as a Thrift struct. read rebuilds each list element by element from a Thrift list of structs and
 * delegates each element to TError.read or TFieldError.read. write emits each non-null list the
 * same way. validate is empty, so either list may be absent. Java serialization is routed through
 * the same read and write using the compact protocol. A list counts as present when it is
 * non-null, and the accessors, copy constructor, equality and ordering all branch on that test.
 */
package com.ixrerex.common.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TValidationException extends Exception
        implements TBase<TValidationException, TValidationException._Fields>, Serializable,
        Cloneable {

    private static final TStruct STRUCT_DESC = new TStruct("TValidationException");

    /**
     * Type 15 is the Thrift list type; read tests for the same literal before it decodes field 1
     * as a list.
     */
    private static final TField GLOBAL_ERRORS_FIELD_DESC =
            new TField("globalErrors", (byte) 15, (short) 1);
    private static final TField FIELD_ERRORS_FIELD_DESC = new TField("fieldErrors",
            (byte) 15, (short) 2);

    /**
     * May be the caller's own list: the two-list constructor and setGlobalErrors store the
     * reference as given, and getGlobalErrors returns it, so outside changes show through in both
     * directions.
     */
    private List<TError> globalErrors;

    private List<TFieldError> fieldErrors;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {

        GLOBAL_ERRORS((short) 1, "globalErrors"),

        FIELD_ERRORS((short) 2, "fieldErrors"),

        ;

        /**
         * Built once from all constants; findByName returns null for any name that is not exactly
         * one of them.
         */
        private static final Map<String, _Fields> byName =
                new HashMap<String, _Fields>();

        static {
            for (_Fields field: EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /** Find the _Fields constant that matches fieldId, or null if its not found. */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return GLOBAL_ERRORS;
                case 2:
                    return FIELD_ERRORS;
                default:
                    return null;
            }
        }

        /** Find the _Fields constant that matches fieldId, throwing an exception if it is not found. */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Turns the null from findByThriftId into an exception, e.g. id 3 gives
            // IllegalArgumentException "Field 3 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null)
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /** Find the _Fields constant that matches name, or null if its not found. */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;

        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }

    }

    public TValidationException() { }

    /**
     * Stores both references without copying; either may be null, which leaves that field unset.
     */
    public TValidationException(List<TError> globalErrors, List<TFieldError> fieldErrors) {
        this();
        this.globalErrors = globalErrors;
        this.fieldErrors = fieldErrors;
    }

    @Override
    public int compareTo(TValidationException other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        TValidationException typedOther = (TValidationException)other;

        lastComparison =
                Boolean.valueOf(isSetGlobalErrors()).compareTo(typedOther.isSetGlobalErrors());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGlobalErrors()) {
            // Delegates to TBaseHelper's list comparison; it is reached only when both sides have
            // the list.
            lastComparison = TBaseHelper.compareTo(this.globalErrors, typedOther.globalErrors);

            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFieldErrors()).compareTo(typedOther.isSetFieldErrors());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFieldErrors()) {
            lastComparison = TBaseHelper.compareTo(this.fieldErrors, typedOther.fieldErrors);

            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField fdesc = iprot.readFieldBegin();
            byte type = fdesc.type;
            // type 0 marks the end of the struct
            if (type == 0) {
                break;
            }
            switch (fdesc.id) {
                case 1: // GLOBAL_ERRORS
                    // The field is only read as a list when its wire type matches the one in
                    // GLOBAL_ERRORS_FIELD_DESC. Any other type goes to TProtocolUtil.skip like an
                    // unknown id.
                    if (type == 15) {
                        // The list header gives the element count, which both sizes the ArrayList
                        // and bounds the loop; a count of 0 leaves an empty but set list, which is
                        // different from an unset one.
                        TList list = iprot.readListBegin();
                        this.globalErrors =
                                new ArrayList<TError>(list.size);
                        for (int i = 0; i < list.size; ++i) {
                            TError error;
                            // A fresh element is created for each entry, and each element reads
                            // its own nested struct, including its stop marker, from the same
                            // protocol.
                            error = new TError();
                            error.read(iprot);
                            this.globalErrors.add(error);
                        }
                        iprot.readListEnd();
                    } else {
                        TProtocolUtil.skip(iprot, type);
                    }
                    break;
                case 2: // FIELD_ERRORS
                    if (type == 15) {
                        TList list = iprot.readListBegin();
                        this.fieldErrors =
                                new ArrayList<TFieldError>(list.size);
                        for (int i = 0; i < list.size; ++i) {
                            TFieldError fieldError;
                            fieldError = new TFieldError();
                            fieldError.read(iprot);
                            this.fieldErrors.add(fieldError);
                        }
                        iprot.readListEnd();
                    } else {
                        TProtocolUtil.skip(iprot, type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, type);
                    break;
            }
            // Closes each field, whether read or skipped, before the next readFieldBegin.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // validate checks nothing, so a struct with neither list is accepted.
        validate();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Since validate checks nothing, a struct with both lists unset is written as just the
        // field stop marker.
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        if (this.globalErrors != null) {
            oprot.writeFieldBegin(GLOBAL_ERRORS_FIELD_DESC);
            {
                // Element type 12 is the Thrift struct type. The count comes from size() before
                // the loop, so the header and the elements written agree only if the list does not
                // change during the write.
                oprot.writeListBegin(new TList((byte) 12,
                        this.globalErrors.size()));
                for (TError error : this.globalErrors) {
                    error.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        if (this.fieldErrors != null) {
            oprot.writeFieldBegin(FIELD_ERRORS_FIELD_DESC);
            {
                oprot.writeListBegin(new TList((byte) 12,
                        this.fieldErrors.size()));
                for (TFieldError fieldError : this.fieldErrors) {
                    fieldError.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Java serialization of this class goes through write, using TCompactProtocol over
     * TIOStreamTransport on the object stream, instead of default field serialization. Any
     * TException is rethrown wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Mirrors writeObject: the bytes are decoded with the compact protocol through read, so the
     * lists come back as new ArrayLists. Java serialization calls these methods for this class's
     * own state only; Throwable's state is handled at its own level of the hierarchy.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMetaDataMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement type 3 is Thrift's default requirement, neither required nor optional, which
        // matches the empty validate; each list holds structs of the named class.
        tmpMetaDataMap.put(_Fields.GLOBAL_ERRORS, new FieldMetaData("globalErrors", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, TError.class))));
        tmpMetaDataMap.put(_Fields.FIELD_ERRORS, new FieldMetaData("fieldErrors", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, TFieldError.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);
        FieldMetaData.addStructMetaDataMap(TValidationException.class, metaDataMap);
    }

    /**
     * Builds new lists and passes each element through its own copy constructor, so later changes
     * to the copy's lists or elements do not reach other.
     */
    public TValidationException(TValidationException other) {
        if (other.isSetGlobalErrors()) {
            List<TError> copiedGlobalErrors = new ArrayList<TError>();
            for (TError other_element: other.globalErrors) {
                copiedGlobalErrors.add(new TError(other_element));
            }
            this.globalErrors = copiedGlobalErrors;
        }
        if (other.isSetFieldErrors()) {
            List<TFieldError> copiedFieldErrors = new ArrayList<TFieldError>();
            for (TFieldError other_element: other.fieldErrors) {
                copiedFieldErrors.add(new TFieldError(other_element));
            }
            this.fieldErrors = copiedFieldErrors;
        }
    }

    public TValidationException deepCopy() {
        return new TValidationException(this);
    }

    /**
     * Unsets both lists by dropping the references rather than emptying the lists, so any other
     * holder of those lists still sees their contents.
     */
    public void clear() {
        this.globalErrors = null;
        this.fieldErrors = null;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public List<TError> getGlobalErrors() {
        return this.globalErrors;
    }

    public void setGlobalErrors(List<TError> globalErrors) {
        this.globalErrors = globalErrors;
    }

    public void unsetGlobalErrors() {
        this.globalErrors = null;
    }

    /** Returns true if field `globalErrors` is set (has been assigned a value) and false otherwise */
    public boolean isSetGlobalErrors() {
      return this.globalErrors != null;
    }

    /**
     * Only false has an effect; passing true cannot make a list appear, so the field stays as it
     * was.
     */
    public void setGlobalErrorsIsSet(boolean value) {
        if (!value) {
            this.globalErrors = null;
        }
    }

    /**
     * An unset list counts as 0, so the size alone cannot tell an unset list from an empty one;
     * isSetGlobalErrors can.
     */
    public int getGlobalErrorsSize() {
        return (this.globalErrors == null) ? 0 : this.globalErrors.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check
     * before iterating.
     */
    public Iterator<TError> getGlobalErrorsIterator() {
        return (this.globalErrors == null) ? null : this.globalErrors.iterator();
    }

    /**
     * Creates the list on first use, so adding an element leaves the field set. If the stored list
     * rejects additions, for example an unmodifiable list passed in by a caller, add throws
     * UnsupportedOperationException.
     */
    public void addToGlobalErrors(TError elem) {
        if (this.globalErrors == null) {
            this.globalErrors = new ArrayList<TError>();
        }
        this.globalErrors.add(elem);
    }

    public List<TFieldError> getFieldErrors() {
        return this.fieldErrors;
    }

    public void setFieldErrors(List<TFieldError> fieldErrors) {
        this.fieldErrors = fieldErrors;
    }

    public void unsetFieldErrors() {
        this.fieldErrors = null;
    }

    /** Returns true if field `fieldErrors` is set (has been assigned a value) and false otherwise */
    public boolean isSetFieldErrors() {
      return this.fieldErrors != null;
    }

    public void setFieldErrorsIsSet(boolean value) {
        if (!value) {
            this.fieldErrors = null;
        }
    }

    public int getFieldErrorsSize() {
        return (this.fieldErrors == null) ? 0 : this.fieldErrors.size();
    }

    public Iterator<TFieldError> getFieldErrorsIterator() {
        return (this.fieldErrors == null) ? null : this.fieldErrors.iterator();
    }

    /**
     * Same lazy creation as addToGlobalErrors, applied to the field-error list.
     */
    public void addToFieldErrors(TFieldError elem) {
        if (this.fieldErrors == null) {
            this.fieldErrors = new ArrayList<TFieldError>();
        }
        this.fieldErrors.add(elem);
    }

    /** Returns a field value for the specified field. */
    public Object getFieldValue(_Fields field) {
        // Returns the live list, or null when it is unset; a null field throws
        // NullPointerException from the switch, and no current constant reaches the default
        // branch.
        switch (field) {
            case GLOBAL_ERRORS:
                return getGlobalErrors();
            case FIELD_ERRORS:
                return getFieldErrors();
            default:
                throw new IllegalStateException();
        }
    }

    /** Returns a field value for the specified field. */
    /** Checks if a specific field is set. */
    public boolean isSet(_Fields field) {
        // Unlike the other switch-based methods here, a null field is rejected up front with
        // IllegalArgumentException instead of the NullPointerException a switch on null would
        // throw.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case GLOBAL_ERRORS:
                return isSetGlobalErrors();
            case FIELD_ERRORS:
                return isSetFieldErrors();
            default:
                throw new IllegalStateException();
        }
    }

    /** Checks if a specific field is set. */
    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the list. Any other value is cast unchecked to the list type, so a
        // List with the wrong element type is accepted here and fails only when its elements are
        // used; a value that is not a List throws ClassCastException.
        switch (field) {
            case GLOBAL_ERRORS:
                if (value == null) {
                    unsetGlobalErrors();
                } else {
                    setGlobalErrors((List<TError>)value);
                }
                break;

            case FIELD_ERRORS:
                if (value == null) {
                    unsetFieldErrors();
                } else {
                    setFieldErrors((List<TFieldError>)value);
                }
                break;

        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) return false;
        // The cast makes the compiler pick the typed overload below.
        if (that instanceof TValidationException)
            return this.equals((TValidationException)that);
        return false;
    }

    public boolean equals(TValidationException that) {
        if (that == null) {
            return false;
        }

        // The true && prefix does not change the value; presence is just the null check.
        boolean this_present_globalErrors = true && this.isSetGlobalErrors();
        boolean that_present_globalErrors = true && that.isSetGlobalErrors();
        if (this_present_globalErrors || that_present_globalErrors) {
            if (!(this_present_globalErrors && that_present_globalErrors)) {
                return false;
            }
            // List equality compares elements pairwise in order with each element's equals, so the
            // same errors in a different order are unequal.
            if (!this.globalErrors.equals(that.globalErrors)) {
                return false;
            }
        }

        boolean this_present_fieldErrors = true && this.isSetFieldErrors();
        boolean that_present_fieldErrors = true && that.isSetFieldErrors();
        if (this_present_fieldErrors || that_present_fieldErrors) {
            if (!(this_present_fieldErrors && that_present_fieldErrors)) {
                return false;
            }
            if (!this.fieldErrors.equals(that.fieldErrors)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TValidationException(");
        sb.append("globalErrors:");
        if (this.globalErrors == null) {
            sb.append("null");
        } else {
            // The list prints through its own toString, which prints each element's toString.
            sb.append(this.globalErrors);
        }
        sb.append(", ");
        sb.append("fieldErrors:");
        if (this.fieldErrors == null) {
            sb.append("null");
        } else {
            sb.append(this.fieldErrors);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing: both lists are optional, so read and write accept any combination of set and
     * unset lists.
     */
    public void validate() throws TException {
    }

}
