// Stand-in for the Coherence cluster cache, in one process: not the real Coherence library.
package com.tangosol.net;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one named cache per name; the class loader is not needed in one process.
 */
public class CacheService
{
    private final Map _caches = new HashMap();

    public synchronized NamedCache ensureCache(String inName, ClassLoader inLoader)
    {
        NamedCache cache = (NamedCache) _caches.get(inName);
        if (cache == null)
        {
            cache = new NamedCache();
            _caches.put(inName, cache);
        }
        return cache;
    }
}
