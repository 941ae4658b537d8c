/*
 * Prints the interface banner and then, every two seconds until the main thread is interrupted,
 * the sizes of the shared interface cache and of a separate test cache. The static field connects
 * to the interface cache when this class loads, before main runs.
 */
package com.talbero.nbi.n4;

import com.tangosol.net.CacheFactory;
import com.tangosol.net.CacheService;
import com.tangosol.net.NamedCache;

public class NbiInterfaceInfo
{
    private static NbiInterface _interface = NbiInterface.getInstance();


    public static void main(String[] inArgv)
    {
        _interface.printBanner();

        CacheService service = CacheFactory.getOptimisticCacheService("XXX");
        NamedCache cache = service.ensureCache("TEST", NbiInterfaceInfo.class.getClassLoader());
        boolean interrupted = false;
        while (!interrupted)
        {
            System.out.println("Size of interface cache = " + NbiInterface.getInstance().size());
            System.out.println("Size of test cache = " + cache.size());
            try
            {
                Thread.sleep(2000);
            }
            catch (InterruptedException e)
            {
                interrupted = true;
            }
        }
    }
}
