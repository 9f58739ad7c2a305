import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.wsgw.config.FilterState;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

/** The paths that run with no gateway configuration server to reach. */
public class NoGatewayTest
{
    @Test
    public void saveWithNoArgumentPrintsTheExceptionAndWritesNoFile()
    {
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
        List<LogRecord> records = new ArrayList<LogRecord>();
        Handler handler = new Handler() {
            public void publish(LogRecord record) { records.add(record); }
            public void flush() { }
            public void close() { }
        };
        Logger logger = Logger.getLogger("GatewayConfigHelper");
        logger.addHandler(handler);
        try {
            GatewayConfigHelper helper = new GatewayConfigHelper();
            helper.setNamespaceURI("urn:unused");
            helper.addFilter(new FilterState("unused", "unused"));
            assertNull(helper.getNamespaceURI());
            assertNull(helper.getMessageLevel());
            assertNull(helper.getChannelNames());
            assertNull(helper.getFilter("unused"));
        }
        finally {
            logger.removeHandler(handler);
            System.clearProperty("java.naming.provider.url");
        }
        assertEquals(1, records.size());
        assertTrue(records.get(0).getMessage().startsWith("WSGW0090I: The gateway configuration bean could not be found"));
    }
}
