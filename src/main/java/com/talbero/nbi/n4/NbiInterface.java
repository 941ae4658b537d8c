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

/**
 * Process-wide access to the "NbiInterface" cache, which holds entity changes keyed by their Long
 * message ID.
 */
public class NbiInterface
{
    private static final String BUILD = "22";

    private static final String CACHE_SERVICE_NAME = "NBI";
    private static final String CACHE_NAME = "NbiInterface";

    private static NbiInterface _instance = null;
    private static final Logger LOGGER;

    private CacheService _service;
    private NamedCache _cache;

    /**
     * Class.forName initializes NbiInterfaceInfo, whose static field calls getInstance, so first
     * use of this class already creates the instance and joins the cache service.
     */
    static
    {
        Class nbiInterfaceInfoClass = NbiInterface.nbiInterfaceInfoClass;
        if (nbiInterfaceInfoClass == null)
            nbiInterfaceInfoClass = NbiInterface.nbiInterfaceInfoClass = loadClass("com.talbero.nbi.n4.NbiInterfaceInfo");
        LOGGER = Logger.getLogger(nbiInterfaceInfoClass);
    }

    /**
     * Created on first call and reused afterwards.
     */
    public static NbiInterface getInstance()
    {
        if (_instance == null)
            _instance = new NbiInterface();
        return _instance;
    }

    private NbiInterface()
    {
        // The cache is bound with this class's loader so that cached values deserialize against
        // these classes.
        _service = CacheFactory.getOptimisticCacheService(CACHE_SERVICE_NAME);
        Class nbiInterfaceClass = NbiInterface.nbiInterfaceClass;
        if (nbiInterfaceClass == null)
            nbiInterfaceClass = NbiInterface.nbiInterfaceClass = loadClass("com.talbero.nbi.n4.NbiInterface");
        _cache = _service.ensureCache(CACHE_NAME, nbiInterfaceClass.getClassLoader());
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
     * A TreeSet returns the keys in ascending message ID order, which follows creation time to the
     * millisecond.
     */
    public Set getKeySet()
    {
        Set keySet = new TreeSet();
        keySet.addAll(_cache.keySet());
        return keySet;
    }

    public NbiInterfaceEntityChange get(Long inMsgId)
    {
        // Throws ClassCastException if a value of another type was stored under this ID.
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


    /**
     * Rethrows a missing class as an unchecked NoClassDefFoundError that keeps the original as
     * cause.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
        }
    }

    static Class nbiInterfaceInfoClass;
    static Class nbiInterfaceClass;
}
