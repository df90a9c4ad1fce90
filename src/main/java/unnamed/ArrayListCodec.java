/*
 * Serializer for ArrayList values built on ListCodecBase. Each Object-typed override casts its
 * argument and calls a typed overload. The descriptor wraps the element serializer's descriptor as
 * a list descriptor.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.ArrayList;
import java.util.List;

public final class ArrayListCodec extends ListCodecBase {
    public final SerialDescriptor descriptor;

    public ArrayListCodec(KSerializer kSerializer) {
        super(kSerializer);
        // getClass() throws NullPointerException on a null serializer before the descriptor is
        // built.
        kSerializer.getClass();
        this.descriptor = new ListSerialDescriptor(kSerializer.getDescriptor());
    }

    @Override
    public int size(Object obj) {
        return size((ArrayList) obj);
    }

    @Override
    public void ensureCapacity(Object obj, int i) {
        ensureCapacity((ArrayList) obj, i);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public Object toArrayList(Object obj) {
        return toArrayList((List) obj);
    }

    @Override
    public Object asList(Object obj) {
        return asList((ArrayList) obj);
    }

    @Override
    public void insertAt(Object obj, int i, Object obj2) {
        insertAt((ArrayList) obj, i, (Object) obj2);
    }

    @Override
    public ArrayList createBuilder() {
        return new ArrayList();
    }

    public int size(ArrayList arrayList) {
        // The getClass() calls in these overloads serve only as null checks that throw
        // NullPointerException.
        arrayList.getClass();
        return arrayList.size();
    }

    public void ensureCapacity(ArrayList arrayList, int i) {
        arrayList.getClass();
        arrayList.ensureCapacity(i);
    }

    public void insertAt(ArrayList arrayList, int i, Object obj) {
        arrayList.getClass();
        // add(index, value) shifts later elements right. An index outside 0..size throws
        // IndexOutOfBoundsException.
        arrayList.add(i, obj);
    }

    public ArrayList toArrayList(List list) {
        list.getClass();
        // An existing ArrayList is returned as the same instance. Any other List is copied into a
        // new ArrayList.
        ArrayList arrayList = list instanceof ArrayList ? (ArrayList) list : null;
        return arrayList == null ? new ArrayList(list) : arrayList;
    }

    public List asList(ArrayList arrayList) {
        arrayList.getClass();
        // No copy is made, so changes through the returned List affect the builder.
        return arrayList;
    }
}
