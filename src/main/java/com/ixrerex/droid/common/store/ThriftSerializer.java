/*
 * Stores Thrift objects with the binary protocol after a header naming their class: 'T' plus the
 * class for one object, or 'C' plus the element class for a collection whose elements follow back
 * to back. Reading loads that class by name and creates instances through its no-argument
 * constructor. For collections it keeps reading until the stream ends.
 */
package com.ixrerex.droid.common.store;

import org.apache.thrift.TBase;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.transport.TTransportException;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ThriftSerializer implements Serializer {

	@Override
	public void write(Object obj, OutputStream os) throws Exception {
		TBinaryProtocol protocol = new TBinaryProtocol(
				new TIOStreamTransport(os));
		// canWrite accepts only non-empty collections whose elements all share one class, which
		// lets the first element's class stand for all of them.
		if (obj instanceof Collection<?>) {
			Collection<TBase> col = (Collection<TBase>)obj;
			String cls = col.iterator().next().getClass().getName();
			os.write(("C" + cls + Serializer.END_OF_HEADER).getBytes());
			for (TBase b : col) {
				b.write(protocol);
			}
		} else {
			os.write(("T" + obj.getClass().getName() + Serializer.END_OF_HEADER).getBytes());
			TBase tobj = (TBase)obj;
			tobj.write(protocol);
		}
	}

	@Override
	public Object read(String header, InputStream is) throws Exception {
		char type = header.charAt(0);
		String cls = header.substring(1);
		Class<?> tclass = Class.forName(cls);
		if (type == 'T') {
			TBase tobj = (TBase)tclass.newInstance();
			TBinaryProtocol protocol = new TBinaryProtocol(new TIOStreamTransport(is));
			tobj.read(protocol);
			return tobj;
		}
		// A collection always comes back as an ArrayList, whatever collection type was written.
		List<Object> res = new ArrayList<Object>();
		TBinaryProtocol protocol = new TBinaryProtocol(new TIOStreamTransport(is));
		while (true) {
			try {
				TBase tobj = (TBase)tclass.newInstance();
				tobj.read(protocol);
                res.add(tobj);
			} catch (TTransportException e) {
				// End of file is the normal end of a collection, because the header stores no
				// element count; any other transport error propagates.
				if (e.getType() == TTransportException.END_OF_FILE) {
					break;
				} else {
					throw e;
				}
			}
		}
		return res;
	}

	@Override
	public boolean canRead(String header) {
		// charAt(0) is reached only with a non-empty header, because SmartSerializer returns null
		// for an empty one first.
		return header.charAt(0) == 'T' || header.charAt(0) == 'C';
	}

	@Override
	public boolean canWrite(Object obj) {
		if (obj instanceof TBase) {
			return true;
		} else if (obj instanceof Collection<?>) {
			Collection<?> col = (Collection<?>)obj;
			if (col.isEmpty()) {
				return false;
			}
			Class<?> last = null;
			for (Object o : col) {
				if (!(o instanceof TBase)) {
					return false;
				} else if (last != null && last != o.getClass()) {
					return false;
				} else {
					last = o.getClass();
				}
			}
			return true;
		} else {
			return false;
		}
	}

}
