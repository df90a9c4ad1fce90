package unnamed;

import java.util.ArrayList;

public abstract class StringItemsKt {
    /**
     * Wraps each string in a StringItem, keeping argument order, then passes the list to
     * Values.ofList; no strings pass an empty list.
     */
    public static final ListValue fromStrings(String... elements) {
        elements.getClass();
        ArrayList arrayList = new ArrayList(elements.length);
        for (String stringItem : elements) {
            arrayList.add(new StringItem(stringItem, null, 2, null));
        }
        return Values.ofList(arrayList);
    }
}
