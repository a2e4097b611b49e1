/*
 * Holds a header line and an ordered list of content lines, and reads and writes them through
 * Thrift protocols. Both fields are references where null means unset; the content list can also
 * be grown one line at a time with addToContent, which creates the list on first use. write sends
 * the header, then the list as a count followed by each line, and read rebuilds a new list from
 * that count. Java serialization is routed through write and read on a compact protocol. The
 * _Fields enum and metaDataMap link field ids to names and types for generic access through
 * setFieldValue, getFieldValue and isSet.
 */
package com.ixrerex.m2plane.ej.api;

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

import com.ixrerex.common.api.TTextLine;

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

/**
 * Content PO with a header and multiple content lines.
 */
public class TEJContentPO implements Serializable, Cloneable, TBase<TEJContentPO, TEJContentPO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("TEJContentPO");
    /**
     * Type codes on these descriptors: 12 is a struct and 15 a list; the short is the field id
     * that read matches on.
     */
    private static final TField HEADER_FIELD_DESC = new TField("header", (byte)12, (short)1);
    private static final TField CONTENT_FIELD_DESC = new TField("content", (byte)15, (short)2);
    /**
     * Built once in the static block and registered with FieldMetaData; the map cannot be
     * modified.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private TTextLine header;
    /**
     * Null means unset, which differs from an empty list: an empty list counts as set and is
     * written with a count of zero.
     */
    private List<TTextLine> content;

    public TEJContentPO() {
    }

    /**
     * Both references are stored as given, so the caller's list stays shared with this object and
     * later changes to it show here.
     */
    public TEJContentPO(TTextLine header, List<TTextLine> content) {
        this();
        this.header = header;
        this.content = content;
    }

    /**
     * Builds a new ArrayList and copies every line through TTextLine's copy constructor, so
     * neither the list nor its elements are shared with other; other must not be null.
     */
    public TEJContentPO(TEJContentPO other) {
        if(other.isSetHeader()) {
            this.header = new TTextLine(other.header);
        }

        if(other.isSetContent()) {
            ArrayList __this__content = new ArrayList();
            Iterator iterator = other.content.iterator();

            while(iterator.hasNext()) {
                TTextLine other_element = (TTextLine)iterator.next();
                __this__content.add(new TTextLine(other_element));
            }

            this.content = __this__content;
        }

    }

    public TEJContentPO deepCopy() {
        return new TEJContentPO(this);
    }

    public void clear() {
        this.header = null;
        this.content = null;
    }

    public TTextLine getHeader() {
        return this.header;
    }

    public void setHeader(TTextLine header) {
        this.header = header;
    }

    public void unsetHeader() {
        this.header = null;
    }

    public boolean isSetHeader() {
        return this.header != null;
    }

    public void setHeaderIsSet(boolean value) {
        if(!value) {
            this.header = null;
        }

    }

    /**
     * Returns 0 both when the list is unset and when it is empty, so it cannot tell the two apart.
     */
    public int getContentSize() {
        return this.content == null?0:this.content.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check
     * before looping.
     */
    public Iterator<TTextLine> getContentIterator() {
        return this.content == null?null:this.content.iterator();
    }

    /**
     * The first call on an unset list creates it, which also makes isSetContent true from then on.
     */
    public void addToContent(TTextLine elem) {
        if(this.content == null) {
            this.content = new ArrayList();
        }

        this.content.add(elem);
    }

    public List<TTextLine> getContent() {
        return this.content;
    }

    /**
     * Keeps the caller's list itself; no copy is made.
     */
    public void setContent(List<TTextLine> content) {
        this.content = content;
    }

    public void unsetContent() {
        this.content = null;
    }

    public boolean isSetContent() {
        return this.content != null;
    }

    /**
     * Passing true does nothing, since only storing a list marks the field set; false clears it.
     */
    public void setContentIsSet(boolean value) {
        if(!value) {
            this.content = null;
        }

    }

    /**
     * A null value unsets the field; otherwise the value is cast unchecked to List, so element
     * types are not verified here.
     */
    public void setFieldValue(TEJContentPO._Fields field, Object value) {
        switch(field) {
        case HEADER:
            if(value == null) {
                this.unsetHeader();
            } else {
                this.setHeader((TTextLine)value);
            }
            break;
        case CONTENT:
            if(value == null) {
                this.unsetContent();
            } else {
                this.setContent((List)value);
            }
        }

    }

    public Object getFieldValue(TEJContentPO._Fields field) {
        switch(field) {
        case HEADER:
            return this.getHeader();
        case CONTENT:
            return this.getContent();
        default:
            throw new IllegalStateException();
        }
    }

    public boolean isSet(TEJContentPO._Fields field) {
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
            case HEADER:
                return this.isSetHeader();
            case CONTENT:
                return this.isSetContent();
            default:
                throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null?false:(that instanceof TEJContentPO?this.equals((TEJContentPO)that):false);
    }

    /**
     * Fields are compared in id order; the content check uses List.equals, so the same lines in a
     * different order are not equal.
     */
    public boolean equals(TEJContentPO that) {
        if(that == null) {
            return false;
        } else {
            boolean this_present_header = this.isSetHeader();
            boolean that_present_header = that.isSetHeader();
            if(this_present_header || that_present_header) {
                if(!this_present_header || !that_present_header) {
                    return false;
                }

                if(!this.header.equals(that.header)) {
                    return false;
                }
            }

            boolean this_present_content = this.isSetContent();
            boolean that_present_content = that.isSetContent();
            if(this_present_content || that_present_content) {
                if(!this_present_content || !that_present_content) {
                    return false;
                }

                if(!this.content.equals(that.content)) {
                    return false;
                }
            }

            return true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Different classes order by class name; otherwise an unset field sorts before a set one, and
     * set values are compared through TBaseHelper, header first, then the list. Example: both
     * headers equal, this content unset and other content set, so false compared with true gives
     * -1.
     */
    public int compareTo(TEJContentPO other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetHeader()).compareTo(Boolean.valueOf(other.isSetHeader()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.isSetHeader()) {
                    lastComparison = TBaseHelper.compareTo(this.header, other.header);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetContent()).compareTo(Boolean.valueOf(other.isSetContent()));
                if(lastComparison != 0) {
                    return lastComparison;
                } else {
                    if(this.isSetContent()) {
                        lastComparison = TBaseHelper.compareTo(this.content, other.content);
                        if(lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    public TEJContentPO._Fields fieldForId(int fieldId) {
        return TEJContentPO._Fields.findByThriftId(fieldId);
    }

    /**
     * Loops until the stop marker (type 0), then validates; unknown ids, or known ids with an
     * unexpected type, are skipped so input with extra fields still parses.
     */
    public void read(TProtocol iprot) throws TException {
        TField field = null;
        iprot.readStructBegin();

        while(true) {
            field = iprot.readFieldBegin();
            if(field.type == 0) {
                iprot.readStructEnd();
                this.validate();
                return;
            }

            switch(field.id) {
            case 1:
                if(field.type == 12) {
                    this.header = new TTextLine();
                    this.header.read(iprot);
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            case 2:
                if(field.type == 15) {
                    TList list = iprot.readListBegin();
                    // A new list sized from the count in the list header replaces any earlier
                    // content, so lines are never appended to old data.
                    this.content = new ArrayList(list.size);

                    // Each element is read as a full nested struct; the count in the header must
                    // match the elements that follow, or the next read starts in the wrong place.
                    for(int i = 0; i < list.size; ++i) {
                        TTextLine elem = new TTextLine();
                        elem.read(iprot);
                        this.content.add(elem);
                    }

                    iprot.readListEnd();
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            default:
                TProtocolUtil.skip(iprot, field.type);
            }

            iprot.readFieldEnd();
        }
    }

    public void write(TProtocol oprot) throws TException {
        // validate runs before writing, and a field left null is omitted rather than written
        // empty.
        this.validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if(this.header != null) {
            oprot.writeFieldBegin(HEADER_FIELD_DESC);
            this.header.write(oprot);
            oprot.writeFieldEnd();
        }

        if(this.content != null) {
            oprot.writeFieldBegin(CONTENT_FIELD_DESC);
            // The list header states element type 12 (struct) and the number of lines, which read
            // uses to size its loop; for three lines it writes 12 and 3, then the three structs.
            oprot.writeListBegin(new TList((byte)12, this.content.size()));
            Iterator iterator = this.content.iterator();

            while(iterator.hasNext()) {
                TTextLine line = (TTextLine)iterator.next();
                line.write(oprot);
            }

            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }

        // The stop marker ends the read loop on the receiving side.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TEJContentPO(");
        sb.append("header:");
        if(this.header == null) {
            sb.append("null");
        } else {
            sb.append(this.header);
        }

        sb.append(", ");

        sb.append("content:");
        if(this.content == null) {
            sb.append("null");
        } else {
            sb.append(this.content);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Called by both read and write; no field is required, so there is nothing to check.
     */
    public void validate() throws TException {
    }

    /**
     * The object's state goes to the stream as compact-protocol bytes; TException is wrapped
     * because this method may only throw IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Mirrors writeObject, so the bytes must have come from it.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        EnumMap tmpMap = new EnumMap(TEJContentPO._Fields.class);
        // Byte 3 marks the field as default requirement, neither required nor optional.
        tmpMap.put(TEJContentPO._Fields.HEADER, new FieldMetaData("header", (byte)3, new StructMetaData((byte)12, TTextLine.class)));
        // The list metadata nests the element type, so generic code knows each entry is a
        // TTextLine struct.
        tmpMap.put(TEJContentPO._Fields.CONTENT, new FieldMetaData("content", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, TTextLine.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TEJContentPO.class, metaDataMap);
    }

    /**
     * Each constant's id must match the case labels in read and the field descriptors at the top
     * of the class.
     */
    public static enum _Fields implements TFieldIdEnum {
        HEADER((short)1, "header"),
        CONTENT((short)2, "content");

        private static final Map<String, TEJContentPO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for an unknown id, which fieldForId hands on unchanged.
         */
        public static TEJContentPO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
            case 1:
                return HEADER;
            case 2:
                return CONTENT;
            default:
                return null;
            }
        }

        /**
         * Turns the null from findByThriftId into an IllegalArgumentException that names the id.
         */
        public static TEJContentPO._Fields findByThriftIdOrThrow(int fieldId) {
            TEJContentPO._Fields fields = findByThriftId(fieldId);
            if(fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return fields;
            }
        }

        public static TEJContentPO._Fields findByName(String name) {
            return (TEJContentPO._Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Fills byName once all constants exist; findByName gives null for any other name.
            Iterator iterator = EnumSet.allOf(TEJContentPO._Fields.class).iterator();

            while(iterator.hasNext()) {
                TEJContentPO._Fields field = (TEJContentPO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
