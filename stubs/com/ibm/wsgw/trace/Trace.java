// Stand-in for the gateway's trace factory: makes the stand-in loggers of com.ibm.ras.
package com.ibm.wsgw.trace;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;

/**
 * Creates the trace and message loggers of a class. The organization, product, component and
 * logger group names are not used.
 */
public class Trace
{
    public static RASTraceLogger createRASTraceLogger(String org, String product, String component,
                                                      Class cls, String groupName)
    {
        return new RASTraceLogger(cls);
    }

    public static RASMessageLogger createRASMessageLogger(String org, String product, String component,
                                                          Class cls, String bundleName)
    {
        return new RASMessageLogger(cls, bundleName);
    }
}
