// Stand-in for the Coherence cluster cache, in one process: not the real Coherence library.
package com.tangosol.net;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A map that one thread may read while others store.
 */
public class NamedCache extends ConcurrentHashMap
{
}
