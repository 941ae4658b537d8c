/*
 * Wraps one named cache in a cluster cache service as a process-wide singleton through which
 * entity change messages are stored, read and removed by message id. The first getInstance call
 * joins the service and ensures the cache; every later call shares that connection, so all methods
 * work on the same cached map. Entries are put by store and read back by get, which casts them to
 * change messages.
 */
package com.talbero.nbi.n4;

import com.talbero.nbi.ProductInfo;
import com.tangosol.net.CacheFactory;
import com.tangosol.net.CacheService;
import com.tangosol.net.NamedCache;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;

public class NbiInterface
{
    private static final String BUILD = "22";

    private static final String CACHE_SERVICE_NAME = "NBI";
    private static final String CACHE_NAME = "NbiInterface";

    private static NbiInterface _instance = null;
    private static final Logger LOGGER = Logger.getLogger(NbiInterfaceInfo.class);

    private CacheService _service;
    private NamedCache _cache;

    public static NbiInterface getInstance()
    {
        if (_instance == null)
            _instance = new NbiInterface();
        return _instance;
    }

    /**
     * Runs once, from the first getInstance; passing this class's loader lets the cache resolve
     * the stored classes when it deserialises them.
     */
    private NbiInterface()
    {
        _service = CacheFactory.getOptimisticCacheService(CACHE_SERVICE_NAME);
        _cache = _service.ensureCache(CACHE_NAME, NbiInterface.class.getClassLoader());
    }

    public void printContents()
    {
        Iterator itr = entryIterator();
        while (itr.hasNext())
        {
            System.out.println(((Map.Entry) itr.next()).getKey());
        }
    }

    public Iterator entryIterator()
    {
        return _cache.entrySet().iterator();
    }

    public Iterator valueIterator()
    {
        return _cache.values().iterator();
    }

    public int size()
    {
        return _cache.size();
    }

    public void store(Long inMsgId, Object inEntity)
    {
        _cache.put(inMsgId, inEntity);
    }

    /**
     * Copies the keys into a sorted set, so callers get message ids in ascending order, and
     * changes to the copy do not touch the cache.
     */
    public Set getKeySet()
    {
        Set keySet = new TreeSet();
        keySet.addAll(_cache.keySet());
        return keySet;
    }

    public NbiInterfaceEntityChange get(Long inMsgId)
    {
        return (NbiInterfaceEntityChange) _cache.get(inMsgId);
    }

    public void remove(Long inMsgId)
    {
        _cache.remove(inMsgId);
    }


    public void printBanner()
    {
        System.out.println("Nbi Interface build " + BUILD + "\n" +
                "Connected to NBI " + ProductInfo.getVersionId()
        );
    }
}
