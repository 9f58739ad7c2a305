/*
 * Builds a small gateway configuration through one GatewayConfigHelper and prints what the helper
 * reads back. It first sets the gateway-wide values. It then adds a channel, a filter, a UDDI
 * reference, a gateway service and a target service, and joins the first three to that service.
 * The joins refer to entries by the names they were added under, so each add must come before the
 * call that joins it. addGatewayService must come before every per-service call.
 */
import com.ibm.wsgw.config.ChannelState;
import com.ibm.wsgw.config.FilterState;
import com.ibm.wsgw.config.TargetServiceLocation;
import com.ibm.wsgw.config.TargetServiceState;
import com.ibm.wsgw.config.UDDIReferenceState;

import java.util.Arrays;

/**
 * Example: configures the gateway through GatewayConfigHelper, then prints what the helper reads
 * back. Start the gateway configuration server first; the names it adds can be added once.
 */
public class ConfigureGateway
{
    public static void main(String[] args) throws Exception
    {
        // Every setting, add and read-back below goes through this one helper instance.
        GatewayConfigHelper config = new GatewayConfigHelper();

        config.setNamespaceURI("urn:example:gateway");
        config.setGatewayURI("http://localhost:9080/wsgw");
        config.setWarehouseURL("http://localhost:9080/wsgw/warehouse");
        config.setMessageLevel(2);
        config.setDefaultUDDIProviderName("ExampleProvider");

        // The last argument creates the channel as started. Its name, SOAPChannel, is the name
        // that addChannelForService uses further down.
        config.addChannel(new ChannelState("SOAPChannel", "channels/SOAPChannel",
                                           "http://localhost:9080/wsgw/soap", "replyContext", "soap", true));
        config.addFilter(new FilterState("AuditFilter", "filters/AuditFilter"));
        config.addUDDIReference(new UDDIReferenceState("ExampleRegistry", "http://localhost:9080/uddi/inquiry",
                                                       "http://localhost:9080/uddi/publish", "admin"));

        // The service must exist before the four calls that follow, because each of them names it
        // together with an entry added above.
        config.addGatewayService("StockQuote");
        config.addChannelForService("StockQuote", "SOAPChannel");
        // Position 0 with true puts AuditFilter first among the pre-filters. While that list is
        // still empty, 0 is the only position the tests expect to be accepted.
        config.addFilterForService("StockQuote", "AuditFilter", 0, true);
        config.addUDDIReferenceForService("StockQuote", "ExampleRegistry");
        // The location arguments are the WSDL URL, a type of 1, the namespace and the service
        // name. The tests treat the whole location, type included, as the key of the target
        // service.
        config.addTargetService("StockQuote", new TargetServiceState(new TargetServiceLocation(
            "http://localhost:9080/StockQuote.wsdl", 1, "urn:example:stockquote", "StockQuoteService")));

        System.out.println("Namespace URI:         " + config.getNamespaceURI());
        System.out.println("Gateway URI:           " + config.getGatewayURI());
        System.out.println("Warehouse URL:         " + config.getWarehouseURL());
        System.out.println("Message level:         " + config.getMessageLevel());
        System.out.println("Default UDDI provider: " + config.getDefaultUDDIProviderDesc());
        // With no argument this lists every channel of the gateway. The overload used inside the
        // loop takes a service name and lists only the channels joined to that service.
        System.out.println("Channels:              " + Arrays.toString(config.getChannelNames()));
        System.out.println("Filters:               " + Arrays.toString(config.getFilterNames()));
        System.out.println("UDDI references:       " + Arrays.toString(config.getUDDIReferenceNames()));
        for (String service : config.getGatewayServiceNames()) {
            System.out.println("Service " + service + ":");
            System.out.println("  channels:        " + Arrays.toString(config.getChannelNames(service)));
            // true selects the service's pre-filters and false its post-filters. Each comes back
            // in list order, position 0 first.
            System.out.println("  pre-filters:     " + Arrays.toString(config.getFilterNames(service, true)));
            System.out.println("  post-filters:    " + Arrays.toString(config.getFilterNames(service, false)));
            System.out.println("  UDDI references: " + Arrays.toString(config.getUDDIReferenceNames(service)));
            // serviceName and serviceLocation are read directly from the public fields of each
            // location.
            for (TargetServiceLocation location : config.getTargetServiceLocations(service))
                System.out.println("  target service:  " + location.serviceName + " at " + location.serviceLocation);
        }
    }
}
