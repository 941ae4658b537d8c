/*
 * Runs NbiInterfaceInfo.main on its own thread with System.out captured and waits for its report
 * on the interface and test caches. It then interrupts the thread and checks the banner and the
 * reported sizes.
 */
package com.talbero.nbi.n4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talbero.nbi.persistence.cache.dictionary.NbiUnqualifiedCacheId;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class NbiInterfaceInfoTest
{
    @Test
    public void monitorPrintsBannerAndCacheSizesUntilInterrupted() throws Exception
    {
        Map values = new HashMap();
        values.put("che_id", "RTG01");
        NbiInterfaceEntityChange change = new NbiInterfaceEntityChange(new NbiInterfaceEntityPk("O", "C", "F", "Y", NbiUnqualifiedCacheId.CHE, new Long(1)), values, null);
        change.store();
        // Read after storing, so the report must count the change just added.
        int expectedSize = NbiInterface.getInstance().size();

        PrintStream console = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        Thread monitor = new Thread(new Runnable()
        {
            public void run()
            {
                NbiInterfaceInfo.main(new String[0]);
            }
        });
        // Redirected with autoflush before the thread starts, so the banner is captured as each
        // line is printed.
        System.setOut(new PrintStream(buffer, true));
        try
        {
            monitor.start();
            // Polls for up to ten seconds for the test cache line, which the test treats as the
            // end of a report.
            long deadline = System.currentTimeMillis() + 10000;
            while (buffer.toString().indexOf("Size of test cache") < 0 && System.currentTimeMillis() < deadline)
                Thread.sleep(10);
            // The monitor loops until interrupted; the join waits up to five seconds, and isAlive
            // is checked below.
            monitor.interrupt();
            monitor.join(5000);
        }
        finally
        {
            System.setOut(console);
            // Done in finally so a failure leaves neither the output redirected nor the change in
            // the shared cache.
            NbiInterface.getInstance().remove(change.getMsgId());
        }

        String text = buffer.toString();
        assertFalse(monitor.isAlive());
        assertTrue(text, text.startsWith("Nbi Interface build 22\nConnected to NBI 1.1.0.28\n"));
        assertTrue(text, text.indexOf("Size of interface cache = " + expectedSize + "\n") >= 0);
        assertTrue(text, text.indexOf("Size of test cache = 0\n") >= 0);
    }
}
