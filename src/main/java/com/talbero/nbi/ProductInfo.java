package com.talbero.nbi;

/**
 * Holds the product version string and derives the numeric major.minor version from it.
 */
public class ProductInfo
{
    //	The VERSION_ID is made up of dot-separated parts, the first two being the major and minor version
    private static final String VERSION_ID = "1.1.0.28";

    //	split the version ID into its parts
    private static final String[] VERSION_PARTS = VERSION_ID.split("\\.");

    //	return the entire versionID
    public static String getVersionId()
    {
        return VERSION_ID;
    }

    //	should only need to check on the major and minor version parts of versionID
    public static Double getVersion()
    {
        return Double.valueOf(VERSION_PARTS[0] + "." + VERSION_PARTS[1]);
    }

    //	v1 returns true if the major version is 1
    public static boolean v1()
    {
        // intValue truncates, so any 1.x counts as major version 1.
        return getVersion().intValue() == 1;
    }

    //	v05 returns true if the major and minor version is 0.5
    public static boolean v05()
    {
        return getVersion().doubleValue() == 0.5;
    }
}
