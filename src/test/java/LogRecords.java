/*
 * A java.util.logging Handler that tests register on one named logger to capture records in
 * memory. Nothing is written anywhere else, so flush has nothing to do.
 */
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/** Collects, as "LEVEL text", what GatewayConfigHelper logs from its creation until close(). */
class LogRecords extends Handler
{
    final List<String> messages = new ArrayList<String>();
    private final Logger logger = Logger.getLogger("GatewayConfigHelper");

    LogRecords()
    {
        logger.addHandler(this);
    }

    public void publish(LogRecord record)
    {
        // getMessage gives the raw record text, without parameter substitution.
        messages.add(record.getLevel() + " " + record.getMessage());
    }

    public void flush()
    {
    }

    public void close()
    {
        logger.removeHandler(this);
    }
}
