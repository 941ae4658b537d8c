/*
 * Tests how NbiInterfaceEntityChange picks its action from its new and old value maps, sorts
 * fields into added, updated and deleted, and builds its pk fields from facility, yard and the
 * cache's key field. It also checks the message header. Message IDs combine the creation time in
 * milliseconds with a counter, and one test checks that they stay distinct across threads.
 */
package com.talbero.nbi.n4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.talbero.nbi.persistence.cache.dictionary.NbiUnqualifiedCacheId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class NbiInterfaceEntityChangeTest
{
    /**
     * Fixes every key part but the cache ID; facility FAC and yard YRD reappear in the pk fields
     * and the provider ID below.
     */
    private static NbiInterfaceEntityPk pk(NbiUnqualifiedCacheId inCacheId)
    {
        return new NbiInterfaceEntityPk("OPR", "CPX", "FAC", "YRD", inCacheId, new Long(42));
    }

    /**
     * Reads the array as key, value, key, value; an odd length throws
     * ArrayIndexOutOfBoundsException on the last key, and a repeated key keeps its later value.
     */
    private static Map map(Object[] inKeysAndValues)
    {
        Map map = new HashMap();
        for (int i = 0; i < inKeysAndValues.length; i += 2)
            map.put(inKeysAndValues[i], inKeysAndValues[i + 1]);
        return map;
    }

    private static NbiInterfaceEntityChange change(Map inNewValues, Map inOldValues)
    {
        return new NbiInterfaceEntityChange(pk(NbiUnqualifiedCacheId.EQUIPMENT_VISITS), inNewValues, inOldValues);
    }

    @Test
    public void actionFollowsWhichMapsAreGivenAndWhetherTheyDiffer()
    {
        Map oldValues = map(new Object[]{"eq_visit_gkey", new Long(7), "block_id", "A1"});
        Map newValues = map(new Object[]{"eq_visit_gkey", new Long(7), "block_id", "B2"});

        NbiInterfaceEntityChange create = change(newValues, null);
        assertEquals(NbiInterfaceEntityChange.ACTION__CREATE, create.getAction());
        assertEquals(newValues, create.getFieldsAdded());
        // Only old values means delete, and the key field is then read from the old map.
        NbiInterfaceEntityChange delete = change(null, map(new Object[]{"eq_visit_gkey", new Long(9)}));
        assertEquals(NbiInterfaceEntityChange.ACTION__DELETE, delete.getAction());
        assertEquals(new Long(9), delete.getPkFields().get("eq_visit_gkey"));
        assertEquals(NbiInterfaceEntityChange.ACTION__UPDATE, change(newValues, oldValues).getAction());
        assertEquals(NbiInterfaceEntityChange.ACTION__NO_CHANGE, change(null, null).getAction());
        // An equal copy of the old map also gives no change, so the maps are compared by content.
        assertEquals(NbiInterfaceEntityChange.ACTION__NO_CHANGE, change(oldValues, new HashMap(oldValues)).getAction());
    }

    @Test
    public void updateSortsFieldsIntoAddedUpdatedAndDeleted()
    {
        // One key per case: changed, unchanged, arrays with equal contents, arrays that differ,
        // value to null, null to value, null on both sides, and a key only in the old map.
        Map oldValues = map(new Object[]{
                "changed", "A1", "same", "A1", "equalArray", new String[]{"x", "y"}, "otherArray", new String[]{"x", "y"},
                "nowNull", "v", "wasNull", null, "bothNull", null, "gone", "old"});
        Map newValues = map(new Object[]{
                "changed", "B2", "same", "A1", "equalArray", new String[]{"x", "y"}, "otherArray", new String[]{"x", "z"},
                "nowNull", null, "wasNull", "v", "bothNull", null, "new", "n"});

        NbiInterfaceEntityChange update = change(newValues, oldValues);

        assertEquals(map(new Object[]{"new", "n"}), update.getFieldsAdded());
        assertEquals(map(new Object[]{"gone", "old"}), update.getFieldsDeleted());
        Map updated = update.getFieldsUpdated();
        // Equal values, equal-content arrays and null on both sides are left out; a move to or
        // from null counts as an update.
        assertEquals(new HashSet(Arrays.asList(new String[]{"changed", "otherArray", "nowNull", "wasNull"})), updated.keySet());
        assertEquals("B2", updated.get("changed"));
        // Updated fields hold the new value, here the array whose second element is z.
        assertEquals("z", ((String[]) updated.get("otherArray"))[1]);
        assertNull(updated.get("nowNull"));
        assertEquals("v", updated.get("wasNull"));
    }

    @Test
    public void pkFieldsAreFacilityYardThenTheCacheKeyField()
    {
        Object[] cacheKeys = {
                NbiUnqualifiedCacheId.EQUIPMENT_VISITS, "eq_visit_gkey",
                NbiUnqualifiedCacheId.CHE, "che_id",
                NbiUnqualifiedCacheId.EQUIPMENT_MOVES, "move_gkey",
                NbiUnqualifiedCacheId.SHIP_VISITS, "ship_visit_id",
                NbiUnqualifiedCacheId.TRAIN_VISITS, "train_visit_id"};
        for (int i = 0; i < cacheKeys.length; i += 2)
        {
            // The extra key shows that only the cache's key field is picked; the values are K0,
            // K2, K4, K6 and K8.
            Map values = map(new Object[]{"other", "o", cacheKeys[i + 1], "K" + i});
            Map pkFields = new NbiInterfaceEntityChange(pk((NbiUnqualifiedCacheId) cacheKeys[i]), values, null).getPkFields();
            // Order is asserted, so the pk map keeps insertion order: facility, yard, then the key
            // field.
            assertEquals(Arrays.asList(new Object[]{"facility_id", "yard_id", cacheKeys[i + 1]}), new ArrayList(pkFields.keySet()));
            assertEquals(Arrays.asList(new Object[]{"FAC", "YRD", "K" + i}), new ArrayList(pkFields.values()));
        }

        // Without the key field in the values the map still has three entries, the last one null.
        Map pkFields = change(map(new Object[]{"other", "o"}), null).getPkFields();
        assertEquals(3, pkFields.size());
        assertNull(pkFields.get("eq_visit_gkey"));
    }

    @Test(expected = UnsupportedOperationException.class)
    public void cacheWithoutKeyFieldIsRefused()
    {
        // The constructor throws for CHE_MOVES, a cache with no key field.
        new NbiInterfaceEntityChange(pk(NbiUnqualifiedCacheId.CHE_MOVES), map(new Object[]{"che_id", "RTG01"}), null);
    }

    @Test
    public void messageHeaderDescribesTheChange()
    {
        NbiInterfaceEntityChange first = change(map(new Object[]{"eq_visit_gkey", new Long(7)}), null);
        NbiInterfaceEntityChange second = change(map(new Object[]{"eq_visit_gkey", new Long(8)}), null);

        NbiMsgInfo info = first.getMsgInfo();
        assertEquals("N4", info.getProviderClassId());
        assertEquals("FAC/YRD", info.getProviderId());
        assertEquals("sp:equipment_visits", info.getMsgTypeId());
        assertEquals(first.getMsgId(), info.getProviderMsgId());
        assertEquals(info.getProviderMsgTimeId(), info.getProviderMsgTime().getTime());
        // A message ID is the time in milliseconds times 1000 plus a counter: time 5000 with
        // counter 123 gives 5000123.
        assertEquals(info.getProviderMsgTimeId(), first.getMsgId().longValue() / 1000);
        assertEquals(new Integer(0), info.getMsgPosInSet());
        assertEquals(new Integer(0), info.getMsgSetSize());
        assertNull(info.getMsgSetTypeId());

        long firstCounter = first.getMsgId().longValue() % 1000;
        // The next change takes the next counter value, wrapping from 999 to 0, so two IDs made in
        // the same millisecond still differ.
        assertEquals((firstCounter + 1) % 1000, second.getMsgId().longValue() % 1000);
        assertNotEquals(first.getMsgId(), second.getMsgId());
    }

    @Test
    public void changesMadeOnSeveralThreadsAtOnceGetDistinctMessageIds() throws Exception
    {
        // Eight threads add at once, so the set is synchronized; a repeated ID would leave it
        // smaller.
        final Set msgIds = Collections.synchronizedSet(new HashSet());
        Thread[] threads = new Thread[8];
        for (int t = 0; t < threads.length; t++)
        {
            threads[t] = new Thread()
            {
                public void run()
                {
                    for (int i = 0; i < 100; i++)
                        msgIds.add(change(map(new Object[]{"eq_visit_gkey", new Long(i)}), null).getMsgId());
                }
            };
            threads[t].start();
        }
        for (int t = 0; t < threads.length; t++)
            threads[t].join();

        // Eight threads of 100 changes each give 800 only if no ID repeats.
        assertEquals(800, msgIds.size());
    }

    @Test
    public void pkPrintsItsPartsJoinedWithSlashes()
    {
        // Operator, complex, facility, yard, cache ID and row ID in that order; the cache ID
        // prints as sp:che.
        assertEquals("OPR/CPX/FAC/YRD/sp:che/42", pk(NbiUnqualifiedCacheId.CHE).toString());
    }
}
