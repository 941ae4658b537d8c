package com.talbero.nbi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProductInfoTest
{
    @Test
    public void versionComesFromTheFirstTwoPartsOfTheVersionId()
    {
        assertEquals("1.1.0.28", ProductInfo.getVersionId());
        // Expects 1.1, the first two dot-separated parts of 1.1.0.28.
        assertEquals(new Double(1.1), ProductInfo.getVersion());
        assertTrue(ProductInfo.v1());
        assertFalse(ProductInfo.v05());
    }
}
