/*
 * Serializes NbiUnqualifiedCacheId.SHIP_VISITS and checks that the copy read back is a new object,
 * yet equal to the constant and with the same hash code.
 */
package com.talbero.nbi.persistence.cache.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class NbiUnqualifiedCacheIdTest
{
    @Test
    public void readBackCopyEqualsTheConstant() throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(NbiUnqualifiedCacheId.SHIP_VISITS);
        out.close();
        Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        // Unlike the attribute constants, a read-back cache ID is not the constant itself, so
        // cache IDs must be compared with equals rather than ==.
        assertNotSame(NbiUnqualifiedCacheId.SHIP_VISITS, copy);
        assertEquals(NbiUnqualifiedCacheId.SHIP_VISITS, copy);
        assertEquals(NbiUnqualifiedCacheId.SHIP_VISITS.hashCode(), copy.hashCode());
    }
}
