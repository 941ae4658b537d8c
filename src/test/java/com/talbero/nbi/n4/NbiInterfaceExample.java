/*
 * Stores a create and then an update of equipment visit 42 through NbiInterfaceEntityChange. For
 * each one it prints the action, the added, updated and deleted fields, the pk fields and the
 * message ID, then lists the keys held by the NbiInterface singleton.
 */
package com.talbero.nbi.n4;

import com.talbero.nbi.persistence.cache.dictionary.NbiEquipmentVisitAttribute;
import com.talbero.nbi.persistence.cache.dictionary.NbiUnqualifiedCacheId;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays the terminal system's part: stores a create and an update of one equipment visit, then
 * lists the interface cache's message IDs.
 */
public class NbiInterfaceExample
{
    public static void main(String[] inArgv)
    {
        NbiInterfaceEntityPk pk = new NbiInterfaceEntityPk("OPR", "CPX", "FAC", "YRD", NbiUnqualifiedCacheId.EQUIPMENT_VISITS, new Long(42));

        Map createdValues = new HashMap();
        createdValues.put(NbiEquipmentVisitAttribute.EQ_VISIT_GKEY.toString(), new Long(42));
        createdValues.put(NbiEquipmentVisitAttribute.EQ_NBR.toString(), "ABCU1234567");
        createdValues.put(NbiEquipmentVisitAttribute.BLOCK_ID.toString(), "A1");
        createdValues.put(NbiEquipmentVisitAttribute.VISIT_STATUS.toString(), NbiEquipmentVisitAttribute.VISIT_STATUS__TO_COME.toString());
        print(new NbiInterfaceEntityChange(pk, createdValues, null));

        // A copy, so createdValues stays the old state; editing it in place would make both maps
        // equal and turn the update into a no-change.
        Map updatedValues = new HashMap(createdValues);
        updatedValues.put(NbiEquipmentVisitAttribute.BLOCK_ID.toString(), "B7");
        updatedValues.put(NbiEquipmentVisitAttribute.VISIT_STATUS.toString(), NbiEquipmentVisitAttribute.VISIT_STATUS__YARD.toString());
        // TIER is new, so it lands in added, while BLOCK_ID and VISIT_STATUS land in updated.
        updatedValues.put(NbiEquipmentVisitAttribute.TIER.toString(), new Integer(2));
        print(new NbiInterfaceEntityChange(pk, updatedValues, createdValues));

        System.out.println("Interface cache keys:");
        NbiInterface.getInstance().printContents();
    }

    private static void print(NbiInterfaceEntityChange inChange)
    {
        // Stored first, so printContents lists its message ID; a change with no differences is not
        // stored.
        inChange.store();
        System.out.println("Action " + inChange.getAction() + " on " + inChange.getPk());
        System.out.println("  added:   " + inChange.getFieldsAdded());
        System.out.println("  updated: " + inChange.getFieldsUpdated());
        System.out.println("  deleted: " + inChange.getFieldsDeleted());
        System.out.println("  pk:      " + inChange.getPkFields());
        System.out.println("  msg ID:  " + inChange.getMsgId());
    }
}
