// Stand-in for the Coherence cluster cache, in one process: not the real Coherence library.
package com.tangosol.net;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one cache service per name.
 */
public class CacheFactory
{
    private static final Map _services = new HashMap();

    public static synchronized CacheService getOptimisticCacheService(String inName)
    {
        CacheService service = (CacheService) _services.get(inName);
        if (service == null)
        {
            service = new CacheService();
            _services.put(inName, service);
        }
        return service;
    }
}
