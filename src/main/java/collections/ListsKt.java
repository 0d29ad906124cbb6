package collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import empty.EmptyItemList;

public final class ListsKt extends ListBase {
    // Copies every element into a list; an empty or single-element result uses a shared or singleton list.
    public static final List toList(ElementSource source) {
        // Filling the list first lets the final size choose the returned form.
        ArrayList list = new ArrayList();
        Iterator it = source.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                list.add(next);
            } else {
                int size = list.size();
                // Only two or more elements come back as the mutable ArrayList. The singleton form
                // rejects add and set.
                return size != 0 ? size != 1 ? list : Collections.singletonList(list.get(0)) : EmptyItemList.INSTANCE;
            }
        }
    }
}
