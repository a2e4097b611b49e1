/*
 * Carries search criteria as a Thrift struct of three nested structs: an availability form (id 1),
 * a form descriptor (id 2) and CMS tiles (id 3). Each field is unset when null, and only form is
 * required. validate throws TProtocolException when form is null, and it is called by read after
 * the stop marker and by write before anything is emitted. read dispatches on field id and skips
 * unknown ids or unexpected types, while write emits the non-null fields in id order. Java
 * serialization goes through the same read and write pair using the compact protocol, so the form
 * requirement applies there as well.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.common.api.TCmsTiles;
import com.ixrerex.common.api.TFormDescriptor;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class TSearchCriteriaPO implements Serializable, Cloneable, TBase<TSearchCriteriaPO, TSearchCriteriaPO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("TSearchCriteriaPO");
    /**
     * Type 12 is Thrift's STRUCT type, and ids 1 to 3 must match the cases in read and
     * findByThriftId.
     */
    private static final TField FORM_FIELD_DESC = new TField("form", (byte) 12, (short) 1);
    private static final TField FORM_DESC_FIELD_DESC = new TField("formDesc", (byte) 12, (short) 2);
    private static final TField CMS_FIELD_DESC = new TField("cms", (byte) 12, (short) 3);
    /**
     * Unmodifiable per-field metadata, registered with FieldMetaData so that
     * FieldMetaData.getStructMetaDataMap returns it for this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Declaration order differs from wire order. write, equals and compareTo all follow the ids:
     * form, then formDesc, then cms.
     */
    private TCmsTiles cms;
    private TAvailabilityForm form;
    private TFormDescriptor formDesc;

    static {
        EnumMap enumMap = new EnumMap(_Fields.class);
        // Requirement byte 1 marks form as REQUIRED, matching the check in validate. The other two
        // fields use level 3, Thrift's default, and may be absent.
        enumMap.put(_Fields.FORM, new FieldMetaData("form", (byte) 1, new StructMetaData((byte) 12, TAvailabilityForm.class)));
        enumMap.put(_Fields.FORM_DESC, new FieldMetaData("formDesc", (byte) 3, new StructMetaData((byte) 12, TFormDescriptor.class)));
        enumMap.put(_Fields.CMS, new FieldMetaData("cms", (byte) 3, new StructMetaData((byte) 12, TCmsTiles.class)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(TSearchCriteriaPO.class, metaDataMap);
    }

    /**
     * Links each field to its wire id and name, for the generic accessors and for name or id
     * lookups.
     */
    public enum _Fields implements TFieldIdEnum {
        FORM((short) 1, "form"),
        FORM_DESC((short) 2, "formDesc"),
        CMS((short) 3, "cms");

        private static final Map<String, _Fields> byName = new HashMap<>();
        private final String _fieldName;
        private final short _thriftId;

        static {
            // Fills the name index once, at class load, with one entry per constant.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Maps 1 to FORM, 2 to FORM_DESC and 3 to CMS; any other id returns null.
         */
        public static _Fields findByThriftId(int i) {
            if (i == 1) {
                return FORM;
            }
            if (i != 2) {
                if (i != 3) {
                    return null;
                }
                return CMS;
            }
            return FORM_DESC;
        }

        /**
         * Use this where an unknown id must be treated as an error instead of a null result.
         */
        public static _Fields findByThriftIdOrThrow(int i) {
            _Fields findByThriftId = findByThriftId(i);
            if (findByThriftId != null) {
                return findByThriftId;
            }
            throw new IllegalArgumentException("Field " + i + " doesn't exist!");
        }

        /**
         * Case-sensitive lookup of the wire name; unknown names give null.
         */
        public static _Fields findByName(String str) {
            return byName.get(str);
        }

        private _Fields(short s, String str) {
            this._thriftId = s;
            this._fieldName = str;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }
    }

    public TSearchCriteriaPO() {
    }

    /**
     * Stores references without copying. A null form is accepted here, but the object then fails
     * validate, and so cannot be written, until setForm is called.
     */
    public TSearchCriteriaPO(TAvailabilityForm tAvailabilityForm, TFormDescriptor tFormDescriptor, TCmsTiles tCmsTiles) {
        this();
        this.form = tAvailabilityForm;
        this.formDesc = tFormDescriptor;
        this.cms = tCmsTiles;
    }

    /**
     * Each set field is duplicated through its own type's copy constructor, and unset fields stay
     * null. Copying an object that lacks a form therefore gives a copy that also fails validate.
     */
    public TSearchCriteriaPO(TSearchCriteriaPO tSearchCriteriaPO) {
        if (tSearchCriteriaPO.isSetForm()) {
            this.form = new TAvailabilityForm(tSearchCriteriaPO.form);
        }
        if (tSearchCriteriaPO.isSetFormDesc()) {
            this.formDesc = new TFormDescriptor(tSearchCriteriaPO.formDesc);
        }
        if (tSearchCriteriaPO.isSetCms()) {
            this.cms = new TCmsTiles(tSearchCriteriaPO.cms);
        }
    }

    @Override
    public TSearchCriteriaPO deepCopy() {
        return new TSearchCriteriaPO(this);
    }

    /**
     * After clearing, form is unset, so write throws until a form is set again.
     */
    public void clear() {
        this.form = null;
        this.formDesc = null;
        this.cms = null;
    }

    public TAvailabilityForm getForm() {
        return this.form;
    }

    public void setForm(TAvailabilityForm tAvailabilityForm) {
        this.form = tAvailabilityForm;
    }

    public void unsetForm() {
        this.form = null;
    }

    public boolean isSetForm() {
        return this.form != null;
    }

    /**
     * Passing true has no effect. Passing false clears the required form, which validate then
     * rejects.
     */
    public void setFormIsSet(boolean z) {
        if (!z) {
            this.form = null;
        }
    }

    public TFormDescriptor getFormDesc() {
        return this.formDesc;
    }

    public void setFormDesc(TFormDescriptor tFormDescriptor) {
        this.formDesc = tFormDescriptor;
    }

    public void unsetFormDesc() {
        this.formDesc = null;
    }

    public boolean isSetFormDesc() {
        return this.formDesc != null;
    }

    /**
     * true is a no-op; false clears the optional descriptor.
     */
    public void setFormDescIsSet(boolean z) {
        if (!z) {
            this.formDesc = null;
        }
    }

    public TCmsTiles getCms() {
        return this.cms;
    }

    public void setCms(TCmsTiles tCmsTiles) {
        this.cms = tCmsTiles;
    }

    public void unsetCms() {
        this.cms = null;
    }

    public boolean isSetCms() {
        return this.cms != null;
    }

    /**
     * true is a no-op; false clears the optional tiles.
     */
    public void setCmsIsSet(boolean z) {
        if (!z) {
            this.cms = null;
        }
    }

    /**
     * A null value unsets the chosen field, including the required form, and that is only caught
     * later by validate. A value of the wrong type fails the cast with ClassCastException, and a
     * null _fields throws NullPointerException at the switch.
     */
    public void setFieldValue(_Fields _fields, Object obj) {
        switch (_fields) {
            case FORM:
                if (obj == null) {
                    unsetForm();
                } else {
                    setForm((TAvailabilityForm) obj);
                }
                break;
            case FORM_DESC:
                if (obj == null) {
                    unsetFormDesc();
                } else {
                    setFormDesc((TFormDescriptor) obj);
                }
                break;
            case CMS:
                if (obj == null) {
                    unsetCms();
                } else {
                    setCms((TCmsTiles) obj);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the current reference, which is null when the field is unset.
     */
    public Object getFieldValue(_Fields _fields) {
        switch (_fields) {
            case FORM:
                return getForm();
            case FORM_DESC:
                return getFormDesc();
            case CMS:
                return getCms();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException instead of returning false.
     */
    public boolean isSet(_Fields _fields) {
        if (_fields != null) {
            switch (_fields) {
                case FORM:
                    return isSetForm();
                case FORM_DESC:
                    return isSetFormDesc();
                case CMS:
                    return isSetCms();
                default:
                    throw new IllegalStateException();
            }
        }
        throw new IllegalArgumentException();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof TSearchCriteriaPO) {
            return equals((TSearchCriteriaPO) obj);
        }
        return false;
    }

    /**
     * Checks the fields in id order and returns false at the first mismatch. A field matches when
     * both sides are unset, or both are set and equal by that type's equals, so two objects with
     * all three fields unset are equal.
     */
    public boolean equals(TSearchCriteriaPO tSearchCriteriaPO) {
        if (tSearchCriteriaPO == null) {
            return false;
        }
        boolean isSetForm = isSetForm();
        boolean isSetForm2 = tSearchCriteriaPO.isSetForm();
        if ((isSetForm || isSetForm2) && (!isSetForm || !isSetForm2 || !this.form.equals(tSearchCriteriaPO.form))) {
            return false;
        }
        boolean isSetFormDesc = isSetFormDesc();
        boolean isSetFormDesc2 = tSearchCriteriaPO.isSetFormDesc();
        if ((isSetFormDesc || isSetFormDesc2) && (!isSetFormDesc || !isSetFormDesc2 || !this.formDesc.equals(tSearchCriteriaPO.formDesc))) {
            return false;
        }
        boolean isSetCms = isSetCms();
        boolean isSetCms2 = tSearchCriteriaPO.isSetCms();
        if ((isSetCms || isSetCms2) && (!isSetCms || !isSetCms2 || !this.cms.equals(tSearchCriteriaPO.cms))) {
            return false;
        }
        return true;
    }

    /**
     * A constant satisfies the contract with equals, because equal objects always share this
     * value.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * For each field in id order, an unset value sorts before a set one, and values are compared
     * only when both are set. Example: with equal forms on both sides but formDesc set only on the
     * other, the second step returns -1 and cms is never examined.
     */
    @Override
    public int compareTo(TSearchCriteriaPO tSearchCriteriaPO) {
        // Instances of different runtime classes are ordered by class name first.
        if (!getClass().equals(tSearchCriteriaPO.getClass())) {
            return getClass().getName().compareTo(tSearchCriteriaPO.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetForm()).compareTo(Boolean.valueOf(tSearchCriteriaPO.isSetForm()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetForm()) {
            lastComparison = TBaseHelper.compareTo(this.form, tSearchCriteriaPO.form);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFormDesc()).compareTo(Boolean.valueOf(tSearchCriteriaPO.isSetFormDesc()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFormDesc()) {
            lastComparison = TBaseHelper.compareTo(this.formDesc, tSearchCriteriaPO.formDesc);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCms()).compareTo(Boolean.valueOf(tSearchCriteriaPO.isSetCms()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCms()) {
            lastComparison = TBaseHelper.compareTo(this.cms, tSearchCriteriaPO.cms);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Delegates to findByThriftId, so an unknown id returns null.
     */
    public _Fields fieldForId(int i) {
        return _Fields.findByThriftId(i);
    }

    @Override
    public void read(TProtocol tProtocol) throws TException {
        tProtocol.readStructBegin();
        while (true) {
            TField readFieldBegin = tProtocol.readFieldBegin();
            byte b = readFieldBegin.type;
            if (b == 0) {
                tProtocol.readStructEnd();
                validate();
                return;
            }
            short s = readFieldBegin.id;
            if (s != 1) {
                if (s != 2) {
                    if (s == 3) {
                        if (b == 12) {
                            this.cms = new TCmsTiles();
                            this.cms.read(tProtocol);
                        } else {
                            TProtocolUtil.skip(tProtocol, b);
                        }
                    } else {
                        TProtocolUtil.skip(tProtocol, b);
                    }
                } else if (b == 12) {
                    this.formDesc = new TFormDescriptor();
                    this.formDesc.read(tProtocol);
                } else {
                    TProtocolUtil.skip(tProtocol, b);
                }
            } else if (b == 12) {
                this.form = new TAvailabilityForm();
                this.form.read(tProtocol);
            } else {
                TProtocolUtil.skip(tProtocol, b);
            }
            // Closes the current field, whether it was read or skipped, before the next one
            // begins.
            tProtocol.readFieldEnd();
        }
    }

    @Override
    public void write(TProtocol tProtocol) throws TException {
        validate();
        tProtocol.writeStructBegin(STRUCT_DESC);
        if (this.form != null) {
            tProtocol.writeFieldBegin(FORM_FIELD_DESC);
            this.form.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        if (this.formDesc != null) {
            tProtocol.writeFieldBegin(FORM_DESC_FIELD_DESC);
            this.formDesc.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        if (this.cms != null) {
            tProtocol.writeFieldBegin(CMS_FIELD_DESC);
            this.cms.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TSearchCriteriaPO(");
        sb.append("form:");
        TAvailabilityForm tAvailabilityForm = this.form;
        if (tAvailabilityForm == null) {
            sb.append("null");
        } else {
            sb.append(tAvailabilityForm);
        }
        sb.append(", ");
        sb.append("formDesc:");
        TFormDescriptor tFormDescriptor = this.formDesc;
        if (tFormDescriptor == null) {
            sb.append("null");
        } else {
            sb.append(tFormDescriptor);
        }
        sb.append(", ");
        sb.append("cms:");
        TCmsTiles tCmsTiles = this.cms;
        if (tCmsTiles == null) {
            sb.append("null");
        } else {
            sb.append(tCmsTiles);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only form is checked, while formDesc and cms may stay null. The message embeds toString, so
     * the rejected object's contents appear in the exception.
     */
    public void validate() throws TException {
        if (!isSetForm()) {
            throw new TProtocolException("Required field 'form' is unset! Struct:" + toString());
        }
    }

    /**
     * Writes the compact Thrift encoding to the object stream. Because write calls validate,
     * serializing an object whose form is null fails with an IOException wrapping the
     * TProtocolException.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Reads the compact encoding from the object stream. Data that lacks the form fails validate
     * inside read, and that error surfaces as an IOException.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }
}
