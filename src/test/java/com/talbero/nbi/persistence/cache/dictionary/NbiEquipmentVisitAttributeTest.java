/*
 * Writes two NbiEquipmentVisitAttribute constants through Java serialization and checks that the
 * objects read back are the same constants, so identity comparisons still hold after a round trip.
 */
package com.talbero.nbi.persistence.cache.dictionary;

import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class NbiEquipmentVisitAttributeTest
{
    @Test
    public void readBackCopyIsTheConstant() throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        // Both go in one array so a single stream carries them.
        out.writeObject(new Object[]{NbiEquipmentVisitAttribute.EQ_VISIT_GKEY, NbiEquipmentVisitAttribute.POSITION_ID});
        out.close();
        Object[] copy = (Object[]) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertSame(NbiEquipmentVisitAttribute.EQ_VISIT_GKEY, copy[0]);
        assertSame(NbiEquipmentVisitAttribute.POSITION_ID, copy[1]);
    }
}
