// Stand-in for the gateway's logging toolkit: hands messages from a resource bundle on to java.util.logging.
package com.ibm.ras;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs the bundle's text for a key, formatted with the inserts, on the java.util.logging logger
 * of one class: type 4 (error) at SEVERE, any other type at INFO.
 */
public class RASMessageLogger
{
    private final Logger m_logger;
    private final String m_bundleName;

    public RASMessageLogger(Class cls, String bundleName)
    {
        m_logger = Logger.getLogger(cls.getName());
        m_bundleName = bundleName;
    }

    public void message(long type, Object obj, String methodName, String key)
    {
        message(type, obj, methodName, key, new Object[] { });
    }

    public void message(long type, Object obj, String methodName, String key, Object[] inserts)
    {
        String text = MessageFormat.format(ResourceBundle.getBundle(m_bundleName).getString(key), inserts);
        m_logger.logp(type == 4L ? Level.SEVERE : Level.INFO, m_logger.getName(), methodName, text);
    }
}
