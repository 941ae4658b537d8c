/*
 * Turns the old and new field values of one entity into a change message. The constructor picks
 * create, delete, update or no change from which maps are null, sorts fields into added, updated
 * and deleted maps, pulls out the key fields, and builds a message id and header. store then puts
 * the message into the shared interface cache keyed by that id, skipping no-change messages.
 */
package com.talbero.nbi.n4;

import com.talbero.nbi.persistence.cache.dictionary.NbiEquipmentVisitAttribute;
import com.talbero.nbi.persistence.cache.dictionary.NbiUnqualifiedCacheId;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class NbiInterfaceEntityChange implements Serializable
{
    private static final Logger LOGGER = Logger.getLogger(NbiInterfaceEntityChange.class);

    private static final String YARD_ID = "yard_id";
    private static final String FACILITY_ID = "facility_id";

    private NbiInterfaceEntityPk _pk;
    private char _action;

    private Map _fieldsAdded;
    private Map _fieldsDeleted;
    private Map _fieldsUpdated;
    private Map _pkFields;

    private Long _msgId;

    private NbiMsgInfo _msgInfo;

    private static Map _pkFieldMap = null;

    public static final char ACTION__DELETE = 'D';
    public static final char ACTION__CREATE = 'C';
    public static final char ACTION__UPDATE = 'U';
    public static final char ACTION__NO_CHANGE = 'N';

    /**
     * Cycles 1 to 999 then 0, giving the last three digits of each message id.
     */
    private static long _msgNbr = 0L;


    public NbiInterfaceEntityChange(NbiInterfaceEntityPk inPk, Map inNewValues, Map inOldValues)
    {
        // Filled on first construction. Only these cache IDs have key fields; any other type
        // throws in setPkFields unless the action is N.
        // The map and the counter are shared by all threads, so both are touched under one lock.
        long msgNbr;
        synchronized (NbiInterfaceEntityChange.class)
        {
            if (_pkFieldMap == null)
            {
                _pkFieldMap = new HashMap();
                _pkFieldMap.put(NbiUnqualifiedCacheId.EQUIPMENT_VISITS, new String[]{NbiEquipmentVisitAttribute.EQ_VISIT_GKEY.toString()});
                _pkFieldMap.put(NbiUnqualifiedCacheId.CHE, new String[]{"che_id"});
                _pkFieldMap.put(NbiUnqualifiedCacheId.EQUIPMENT_MOVES, new String[]{"move_gkey"});
                _pkFieldMap.put(NbiUnqualifiedCacheId.SHIP_VISITS, new String[]{"ship_visit_id"});
                _pkFieldMap.put(NbiUnqualifiedCacheId.TRAIN_VISITS, new String[]{"train_visit_id"});
            }

            _msgNbr++;
            if (_msgNbr >= 1000L)
                _msgNbr = 0L;
            msgNbr = _msgNbr;
        }

        _pk = inPk;
        // The action comes only from which maps are null: both null is N, only new null is D, only
        // old null is C, neither is U; contents are not looked at yet.
        if (inNewValues == null)
        {
            if (inOldValues == null)
                _action = ACTION__NO_CHANGE;
            else
                _action = ACTION__DELETE;
        }
        else
        {
            if (inOldValues == null)
                _action = ACTION__CREATE;
            else
                _action = ACTION__UPDATE;
        }

        _fieldsAdded = new HashMap();
        _fieldsUpdated = new HashMap();
        _fieldsDeleted = new HashMap();
        // An N action matches no case, leaving all three maps empty and the key-field map null.
        switch (_action)
        {
            case ACTION__CREATE:
                _fieldsAdded.putAll(inNewValues);
                setPkFields(inNewValues);
                break;
            // A delete records the old values in the added map, so a delete with any old fields
            // stays D after the empty check below.
            case ACTION__DELETE:
                _fieldsAdded.putAll(inOldValues);
                setPkFields(inOldValues);
                break;
            case ACTION__UPDATE:
                Iterator itr = inNewValues.entrySet().iterator();
                while (itr.hasNext())
                {
                    Map.Entry entry = (Map.Entry) itr.next();
                    Object fieldId = entry.getKey();
                    Object newValue = entry.getValue();
                    // Fields in both maps go to updated only when their values differ; fields only
                    // in the new map go to added.
                    if (inOldValues.containsKey(fieldId))
                    {
                        Object oldValue = inOldValues.get(entry.getKey());
                        if (oldValue != null && newValue != null)
                        {
                            // Arrays are compared element by element, so two separate arrays both
                            // holding A and B count as unchanged.
                            if (oldValue instanceof Object[] && newValue instanceof Object[])
                            {
                                if (!Arrays.equals((Object[]) oldValue, (Object[]) newValue))
                                {
                                    _fieldsUpdated.put(fieldId, newValue);
                                }
                            }
                            else if (!oldValue.equals(newValue))
                            {
                                _fieldsUpdated.put(fieldId, newValue);
                            }
                        }
                        else if (oldValue != null || newValue != null)
                        {
                            _fieldsUpdated.put(fieldId, newValue);
                        }
                    }
                    else
                    {
                        _fieldsAdded.put(entry.getKey(), entry.getValue());
                    }
                }
                // Fields present only in the old map are recorded as deleted with their old value.
                itr = inOldValues.entrySet().iterator();
                while (itr.hasNext())
                {
                    Map.Entry entry = (Map.Entry) itr.next();
                    if (!inNewValues.containsKey(entry.getKey()))
                        _fieldsDeleted.put(entry.getKey(), entry.getValue());
                }
                setPkFields(inNewValues);
                break;
        }
        // A create or update whose maps all come out empty, such as an update with every value
        // equal, becomes N so store skips it; its key fields are still set.
        if (_fieldsAdded.size() == 0 && _fieldsDeleted.size() == 0 && _fieldsUpdated.size() == 0)
            _action = ACTION__NO_CHANGE;

        long time = System.currentTimeMillis();
        // Millisecond time times 1000 plus the counter, e.g. time 5000 with counter 7 gives
        // 5000007, keeping ids from the same millisecond distinct while fewer than 1000 are made
        // in it.
        _msgId = new Long((time * 1000) + msgNbr);

        _msgInfo = new NbiMsgInfo();
        _msgInfo.setProviderClassId("N4");
        // Facility and yard joined by a slash, e.g. F1 and Y2 give F1/Y2; _pk must not be null
        // here.
        _msgInfo.setProviderId(_pk.getFacility() + "/" + _pk.getYard());
        _msgInfo.setProviderMsgId(_msgId);
        _msgInfo.setProviderMsgTimeId(time);
        _msgInfo.setProviderMsgTime(new Date(time));

        _msgInfo.setMsgSetTypeId(null);
        _msgInfo.setMsgTypeId(_pk.getUnqualifiedCacheId().toString());
        _msgInfo.setMsgPosInSet(new Integer(0));
        _msgInfo.setMsgSetSize(new Integer(0));
    }

    /**
     * Puts the message in the shared cache under its message id; N messages are not stored, and a
     * later message with the same id replaces the earlier entry.
     */
    public void store()
    {
        if (_action != ACTION__NO_CHANGE)
        {
            NbiInterface.getInstance().store(_msgId, this);
        }
    }

    public char getAction()
    {
        return _action;
    }

    public NbiInterfaceEntityPk getPk()
    {
        return _pk;
    }

    public Long getMsgId()
    {
        return _msgId;
    }

    public Map getFieldsAdded()
    {
        return _fieldsAdded;
    }

    public Map getFieldsUpdated()
    {
        return _fieldsUpdated;
    }

    public Map getFieldsDeleted()
    {
        return _fieldsDeleted;
    }

    public Map getPkFields()
    {
        return _pkFields;
    }

    /**
     * Builds key fields in insertion order: facility_id, yard_id, then each key field of the
     * entity type taken from inValues; for CHE that gives facility_id, yard_id, che_id. Must run
     * after _pk is set, because the type lookup reads it.
     */
    private void setPkFields(Map inValues)
    {
        _pkFields = new LinkedHashMap();
        String[] pkFieldIds = (String[]) _pkFieldMap.get(_pk.getUnqualifiedCacheId());
        if (pkFieldIds == null)
        {
            LOGGER.error("No pk specified for " + _pk.getUnqualifiedCacheId());
            throw new UnsupportedOperationException("No pk specified for " + _pk.getUnqualifiedCacheId());
        }
        _pkFields.put(FACILITY_ID, _pk.getFacility());
        _pkFields.put(YARD_ID, _pk.getYard());
        for (int i = 0; i < pkFieldIds.length; i++)
        {
            _pkFields.put(pkFieldIds[i], inValues.get(pkFieldIds[i]));
        }
    }

    public NbiMsgInfo getMsgInfo()
    {
        return _msgInfo;
    }
}
