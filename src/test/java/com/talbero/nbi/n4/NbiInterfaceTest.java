/*
 * Tests the NbiInterface singleton as a store keyed by message ID. A stored change can be read
 * back and removed, a change with no differences is not stored, and the key set comes back in
 * ascending order.
 */
package com.talbero.nbi.n4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.talbero.nbi.persistence.cache.dictionary.NbiUnqualifiedCacheId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class NbiInterfaceTest
{
    private static final NbiInterfaceEntityPk PK = new NbiInterfaceEntityPk("O", "C", "F", "Y", NbiUnqualifiedCacheId.SHIP_VISITS, new Long(5));

    @Test
    public void storedChangeIsReadAndRemovedByMessageId()
    {
        NbiInterface nbi = NbiInterface.getInstance();
        Map values = new HashMap();
        values.put("ship_visit_id", "V001");
        NbiInterfaceEntityChange change = new NbiInterfaceEntityChange(PK, values, null);
        // The singleton is shared with other tests, so sizes are checked against the count taken
        // before.
        int before = nbi.size();

        change.store();
        assertEquals(before + 1, nbi.size());
        // get returns the very object stored, not a copy.
        assertSame(change, nbi.get(change.getMsgId()));

        nbi.remove(change.getMsgId());
        assertEquals(before, nbi.size());
        assertNull(nbi.get(change.getMsgId()));
    }

    @Test
    public void changeWithoutDifferencesIsNotStored()
    {
        Map values = new HashMap();
        values.put("ship_visit_id", "V001");
        // Equal new and old maps make a no-change, which store skips.
        NbiInterfaceEntityChange change = new NbiInterfaceEntityChange(PK, values, new HashMap(values));
        int before = NbiInterface.getInstance().size();

        change.store();
        assertEquals(before, NbiInterface.getInstance().size());
    }

    @Test
    public void keySetIsInAscendingMessageIdOrder()
    {
        NbiInterface nbi = NbiInterface.getInstance();
        // A hash map of 16 buckets would hand these back as 16, 17, 2.
        Long[] ids = {new Long(17), new Long(2), new Long(16)};
        try
        {
            for (int i = 0; i < ids.length; i++)
                nbi.store(ids[i], "entry " + i);
            List keys = new ArrayList(nbi.getKeySet());
            // Drops keys left by other tests while keeping the order.
            keys.retainAll(Arrays.asList(ids));
            assertEquals(Arrays.asList(new Long[]{new Long(2), new Long(16), new Long(17)}), keys);
        }
        finally
        {
            // Removed in finally so the entries never outlive a failed assertion.
            for (int i = 0; i < ids.length; i++)
                nbi.remove(ids[i]);
        }
    }
}
