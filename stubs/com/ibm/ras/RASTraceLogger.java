// Stand-in for the gateway's logging toolkit: hands entry and exit tracing on to java.util.logging.
package com.ibm.ras;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Traces method entry and exit at FINER on the java.util.logging logger of one class. The trace
 * type passed to each call is not used.
 */
public class RASTraceLogger
{
    private final Logger m_logger;

    public RASTraceLogger(Class cls)
    {
        m_logger = Logger.getLogger(cls.getName());
    }

    public boolean isLoggable(long type)
    {
        return m_logger.isLoggable(Level.FINER);
    }

    public void entry(long type, Object obj, String methodName)
    {
        m_logger.entering(m_logger.getName(), methodName);
    }

    public void entry(long type, Object obj, String methodName, Object parm)
    {
        m_logger.entering(m_logger.getName(), methodName, parm);
    }

    public void entry(long type, Object obj, String methodName, Object[] parms)
    {
        m_logger.entering(m_logger.getName(), methodName, parms);
    }

    public void exit(long type, Object obj, String methodName)
    {
        m_logger.exiting(m_logger.getName(), methodName);
    }
}
