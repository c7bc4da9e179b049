package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;

import org.junit.Test;

public class KotlinRuntimeTest {

    @Test
    public void mapLookupTellsANullValueFromAMissingKey() {
        Map map = new HashMap();
        map.put("left", null);
        assertNull(MapsKt.getOrFailKey(map, "left"));
        try {
            MapsKt.getOrFailKey(map, "right");
            fail();
        } catch (NoSuchElementException expected) {
            assertEquals("Key right is missing in the map.", expected.getMessage());
        }
        assertEquals(9, MapsKt.mapCapacity(6));
        assertEquals(Integer.MAX_VALUE, MapsKt.mapCapacity(1 << 30));
    }

    @Test
    public void instantPrintsAsIsoUtc() {
        assertEquals("1970-01-01T00:00:00Z", new IsoInstant(0, 0L).toString());
        // one second before the epoch is the last second of the previous day
        assertEquals("1969-12-31T23:59:59Z", new IsoInstant(0, -1L).toString());
        // fractions are printed in groups of three digits
        assertEquals("2000-03-01T12:30:05.500Z", new IsoInstant(500000000, 951913805L).toString());
        assertEquals("1970-01-01T00:00:00.000001500Z", new IsoInstant(1500, 0L).toString());
    }

    @Test
    public void reversedViewReadsItsListBackwards() {
        GroupOrListView view = new GroupOrListView(1);
        view.source = new ArrayList(Arrays.asList("a", "b", "c"));
        assertEquals("c", view.get(0));
        assertEquals(Arrays.asList("c", "b", "a"), new ArrayList(view));
        ListIterator it = view.listIterator(1);
        assertEquals(1, it.nextIndex());
        assertEquals("b", it.next());
        assertEquals("b", it.previous());
        try {
            view.get(3);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void takeStopsAtItsBudgetAndIndexingCounts() {
        IndexingOrSkipIterator take = new IndexingOrSkipIterator(1);
        take.source = Arrays.asList(1, 2, 3).iterator();
        take.index = 2;
        assertEquals(1, take.next());
        assertEquals(2, take.next());
        assertTrue(!take.hasNext());

        IndexingOrSkipIterator indexed = new IndexingOrSkipIterator(0);
        indexed.source = Arrays.asList("x", "y").iterator();
        indexed.next();
        IndexedValue second = (IndexedValue) indexed.next();
        assertEquals(1, second.index);
        assertEquals("y", second.value);
    }

    @Test
    public void sequenceToListGivesEmptySingleOrFullList() {
        IterableWrapper empty = new IterableWrapper(1);
        empty.source = new ArrayList();
        assertTrue(IterableListBase.toList(empty).isEmpty());
        IterableWrapper three = new IterableWrapper(0);
        three.source = new Object[]{1, 2, 3};
        List list = IterableListBase.toList(three);
        assertEquals(Arrays.asList(1, 2, 3), list);
        // only a list of two or more is a new mutable one
        list.add(4);
        assertEquals(4, list.size());
    }

    @Test
    public void updateSnapshotHashesANullVersionName() {
        PendingUpdateSnapshot a = new PendingUpdateSnapshot();
        a.tag = "v1.9.3";
        a.versionCode = 25L;
        a.releaseUrl = "http://127.0.0.1/release";
        a.changelog = "fixes";
        PendingUpdateSnapshot b = new PendingUpdateSnapshot();
        b.tag = "v1.9.3";
        b.versionCode = 25L;
        b.releaseUrl = "http://127.0.0.1/release";
        b.changelog = "fixes";
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals("PendingUpdateSnapshot(tag=v1.9.3, versionCode=25, versionName=null, releaseUrl=http://127.0.0.1/release, changelog=fixes, isPreview=false)", a.toString());
    }

    @Test
    public void aSortKeyComparatorIsAscendingInModesZeroAndOneAndDescendingAbove() {
        SortItem shortKey = new SortItem();
        shortKey.sortKey = "a";
        SortItem longKey = new SortItem();
        longKey.sortKey = "abc";
        SortKeyComparator ascending = new SortKeyComparator(1);
        ascending.keySelector = key -> ((String) key).length();
        SortKeyComparator descending = new SortKeyComparator(2);
        descending.keySelector = ascending.keySelector;
        assertTrue(ascending.compare(shortKey, longKey) < 0);
        assertTrue(descending.compare(shortKey, longKey) > 0);
    }
}
