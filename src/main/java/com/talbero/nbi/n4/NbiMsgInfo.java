/*
 * Holds the header of one change message as a serialisable bean, so it travels with the change
 * into the cache. The change constructor fills every field: provider class and id, message id,
 * send time as both millis and Date, message type, and set fields.
 */
package com.talbero.nbi.n4;

import java.io.Serializable;
import java.util.Date;

public class NbiMsgInfo implements Serializable
{
    private String _providerClassId;
    private String _providerId;
    /**
     * Set to the same value as the change's message id, time in millis times 1000 plus a counter.
     */
    private Long _providerMsgId;
    /**
     * A primitive, so it reads 0 until set, whereas the object fields read null.
     */
    private long _providerMsgTimeId;
    private Date _providerMsgTime;
    private String _msgSetTypeId;
    /**
     * Filled from the entity's cache id, so it names the entity type the change is for.
     */
    private String _msgTypeId;
    private Integer _msgPosInSet;
    private Integer _msgSetSize;

    public String getProviderClassId()
    {
        return _providerClassId;
    }

    public void setProviderClassId(String inProviderClassId)
    {
        _providerClassId = inProviderClassId;
    }

    public String getProviderId()
    {
        return _providerId;
    }

    public void setProviderId(String inProviderId)
    {
        _providerId = inProviderId;
    }

    public Long getProviderMsgId()
    {
        return _providerMsgId;
    }

    public void setProviderMsgId(Long inProviderMsgId)
    {
        _providerMsgId = inProviderMsgId;
    }

    public long getProviderMsgTimeId()
    {
        return _providerMsgTimeId;
    }

    public void setProviderMsgTimeId(long inProviderMsgTimeId)
    {
        _providerMsgTimeId = inProviderMsgTimeId;
    }

    public Date getProviderMsgTime()
    {
        return _providerMsgTime;
    }

    public void setProviderMsgTime(Date inProviderMsgTime)
    {
        _providerMsgTime = inProviderMsgTime;
    }

    public String getMsgTypeId()
    {
        return _msgTypeId;
    }

    public void setMsgTypeId(String inMsgTypeId)
    {
        _msgTypeId = inMsgTypeId;
    }

    public Integer getMsgPosInSet()
    {
        return _msgPosInSet;
    }

    public void setMsgPosInSet(Integer inMsgPosInSet)
    {
        _msgPosInSet = inMsgPosInSet;
    }

    public Integer getMsgSetSize()
    {
        return _msgSetSize;
    }

    public void setMsgSetSize(Integer inMsgSetSize)
    {
        _msgSetSize = inMsgSetSize;
    }

    public String getMsgSetTypeId()
    {
        return _msgSetTypeId;
    }

    public void setMsgSetTypeId(String inMsgSetTypeId)
    {
        _msgSetTypeId = inMsgSetTypeId;
    }
}
