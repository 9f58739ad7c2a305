/*
 * Checks two paths that run without a server: wsgwsave with no arguments, and a helper whose
 * provider URL names a port nobody listens on. Both tests change JVM-wide state, System.err or a
 * system property. Each restores that state in a finally block so later tests in the same JVM are
 * unaffected.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.wsgw.config.FilterState;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.ServerSocket;

import org.junit.Test;

/** The paths that run with no gateway configuration server to reach. */
public class NoGatewayTest
{
    @Test
    public void saveWithNoArgumentPrintsTheExceptionAndWritesNoFile()
    {
        // The listings of the working directory before and after the call show that the failed
        // save created no file there.
        String[] before = new File(".").list();
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try {
            wsgwsave.main(new String[] { });
        }
        finally {
            System.setErr(err);
        }
        assertTrue(printed.toString().contains("ArrayIndexOutOfBoundsException"));
        assertArrayEquals(before, new File(".").list());
    }

    @Test
    public void helperWithoutConfigurationBeanLogsOnceAndDoesNothing() throws Exception
    {
        try (ServerSocket socket = new ServerSocket(0)) {
            // a port that nothing listens on once the socket is closed
            System.setProperty("java.naming.provider.url", "rmi://localhost:" + socket.getLocalPort());
        }
        LogRecords log = new LogRecords();
        try {
            GatewayConfigHelper helper = new GatewayConfigHelper();
            helper.setNamespaceURI("urn:unused");
            helper.addFilter(new FilterState("unused", "unused"));
            // After the failed lookup, the setters above are ignored and every getter gives null,
            // including the Integer message level and the name array.
            assertNull(helper.getNamespaceURI());
            assertNull(helper.getMessageLevel());
            assertNull(helper.getChannelNames());
            assertNull(helper.getFilter("unused"));
        }
        finally {
            log.close();
            System.clearProperty("java.naming.provider.url");
        }
        // However many calls were made, the failed lookup is expected to be logged only once.
        assertEquals(1, log.messages.size());
        assertTrue(log.messages.get(0).startsWith("INFO WSGW0090I: The gateway configuration bean could not be found"));
    }
}
