/*
 * Identifies one entity by operator, complex, facility, yard, cache type and gkey; only the cache
 * type, facility and yard are read back, which the change message uses for key-field lookup,
 * provider id and message type.
 */
package com.talbero.nbi.n4;

import com.talbero.nbi.persistence.cache.dictionary.NbiUnqualifiedCacheId;

import java.io.Serializable;

public class NbiInterfaceEntityPk implements Serializable
{
    private String _operator;
    private String _complex;
    private String _facility;
    private String _yard;
	private NbiUnqualifiedCacheId _unqualifiedCacheId;
    private Long _n4EntityGkey;

    public NbiInterfaceEntityPk(String inOperator, String inComplex, String inFacility, String inYard, NbiUnqualifiedCacheId inUnqualifiedCacheId, Long inN4EntityGkey)
    {
        _operator = inOperator;
        _complex = inComplex;
        _facility = inFacility;
        _yard = inYard;
		_unqualifiedCacheId = inUnqualifiedCacheId;
        _n4EntityGkey = inN4EntityGkey;
    }

    /**
     * Joins all six parts with slashes; a null cache id throws here because its toString is called
     * directly.
     */
    public String toString()
    {
        return _operator + "/" + _complex + "/" + _facility + "/" + _yard + "/" + _unqualifiedCacheId.toString() + "/" + _n4EntityGkey;
    }

	public NbiUnqualifiedCacheId getUnqualifiedCacheId()
	{
		return _unqualifiedCacheId;
	}

    public String getFacility()
    {
        return _facility;
    }

    public String getYard()
    {
        return _yard;
    }
}
