/*
 * Tests GatewayConfigHelper and wsgwsave end to end against a GatewayConfigServer started once for
 * the class. The server is started on a free port, and the java.naming.provider.url property is
 * pointed at its RMI address before the single shared helper is built. Each test adds entries
 * through the helper, then reads them back both as name arrays and through the GatewayServiceState
 * that getGatewayService returns. The tests also check refusals: unknown names and bad filter
 * positions are expected as IllegalArgumentException, and removals of things still in use or still
 * started as IllegalStateException. Server state persists across tests and is never cleared, so
 * checks on gateway-wide name lists use contains rather than exact equality.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ibm.wsgw.beans.GatewayConfigServer;
import com.ibm.wsgw.config.ChannelState;
import com.ibm.wsgw.config.FilterState;
import com.ibm.wsgw.config.GatewayServiceState;
import com.ibm.wsgw.config.TargetServiceLocation;
import com.ibm.wsgw.config.TargetServiceState;
import com.ibm.wsgw.config.UDDIReferenceState;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Each job of GatewayConfigHelper and wsgwsave against a GatewayConfigServer started in this JVM.
 * The tests share the server, so each uses names of its own.
 */
public class GatewayConfigServerTest
{
    /**
     * Built once in startServer after the provider URL is set. Every test uses this instance, so
     * all of them share one server state.
     */
    private static GatewayConfigHelper config;

    @BeforeClass
    public static void startServer() throws Exception
    {
        // Port 0 lets the system choose a free port. The socket is closed straight away so that
        // the server can bind that port itself.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The port is passed as the server's only argument. main has to return once the server is
        // up, or setup would never reach the lines below.
        GatewayConfigServer.main(new String[] { String.valueOf(port) });
        // The helper is built only after this property names the RMI address of the server just
        // started.
        System.setProperty("java.naming.provider.url", "rmi://localhost:" + port);
        config = new GatewayConfigHelper();
    }

    /**
     * Only the name, end point address and started flag vary between tests. The home location is
     * always channels/<name>, and the two middle strings are fixed.
     */
    private static ChannelState channel(String name, String endPointAddress, boolean started)
    {
        return new ChannelState(name, "channels/" + name, endPointAddress, "context", "value", started);
    }

    private static TargetServiceLocation location(String name, int type)
    {
        return new TargetServiceLocation("http://localhost/" + name + ".wsdl", type, "urn:" + name, name);
    }

    /**
     * A default DocumentBuilderFactory is not namespace aware, so later lookups use prefixed tag
     * names such as soap:address exactly as written.
     */
    private static Document parse(String xml) throws Exception
    {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
    }

    /**
     * getElementsByTagName searches the whole subtree, not only direct children. The texts
     * therefore come from every descendant with that tag, in document order.
     */
    private static List<String> texts(Element element, String tag)
    {
        List<String> texts = new ArrayList<String>();
        NodeList nodes = element.getElementsByTagName(tag);
        for (int i = 0; i < nodes.getLength(); i++)
            texts.add(nodes.item(i).getTextContent());
        return texts;
    }

    @Test
    public void gatewayServices() throws Exception
    {
        config.addGatewayService("Orders");
        GatewayServiceState state = new GatewayServiceState("Orders");
        state.setAnnotationURL("http://localhost/orders.html");
        // The replacement carries an annotation URL, which is then read back through a fresh
        // getGatewayService call.
        config.setGatewayService(state);
        assertEquals("http://localhost/orders.html", config.getGatewayService("Orders").getAnnotationURL());
        assertTrue(Arrays.asList(config.getGatewayServiceNames()).contains("Orders"));
        // false is enough here because the service has no target services. targetServices shows
        // that a service with targets is refused without force.
        config.removeGatewayService("Orders", false);
        assertFalse(Arrays.asList(config.getGatewayServiceNames()).contains("Orders"));
    }

    @Test
    public void serviceChannelsFiltersAndUDDIReferences() throws Exception
    {
        // The channel is created stopped, and both filters and the reference exist before any
        // join. Joining a name that was never added is refused, as the next test checks.
        config.addChannel(channel("Join.ch", "http://localhost/join", false));
        config.addFilter(new FilterState("Join.f1", "filters/f1"));
        config.addFilter(new FilterState("Join.f2", "filters/f2"));
        config.addUDDIReference(new UDDIReferenceState("Join.ref", "http://localhost/inquiry", null, null));
        config.addGatewayService("Join");
        config.addChannelForService("Join", "Join.ch");
        // Tracing the inserts: f1 at 0 gives [f1], then f2 at 0 gives [f2, f1]. f1 at 0 of the
        // post-filters goes into a separate list, so one filter can sit in both lists at once.
        config.addFilterForService("Join", "Join.f1", 0, true);
        config.addFilterForService("Join", "Join.f2", 0, true);
        config.addFilterForService("Join", "Join.f1", 0, false);
        config.addUDDIReferenceForService("Join", "Join.ref");

        assertArrayEquals(new String[] { "Join.ch" }, config.getChannelNames("Join"));
        assertArrayEquals(new String[] { "Join.f2", "Join.f1" }, config.getFilterNames("Join", true));
        assertArrayEquals(new String[] { "Join.f1" }, config.getFilterNames("Join", false));
        assertArrayEquals(new String[] { "Join.ref" }, config.getUDDIReferenceNames("Join"));
        // The service state read back carries the same joins as lists, in the same order as the
        // name arrays above.
        GatewayServiceState state = config.getGatewayService("Join");
        assertEquals(List.of("Join.ch"), state.getChannels());
        assertEquals(List.of("Join.f2", "Join.f1"), state.getPreFilters());
        assertEquals(List.of("Join.f1"), state.getPostFilters());
        assertEquals(List.of("Join.ref"), state.getUDDIReferences());

        // Removal names both the filter and its position. f1 is at position 1 of the pre-filters
        // [f2, f1], and the copy of f1 in the post-filters stays in place.
        config.removeFilterForService("Join", "Join.f1", 1, true);
        config.removeChannelForService("Join", "Join.ch");
        assertArrayEquals(new String[] { "Join.f2" }, config.getFilterNames("Join", true));
        // A service with no channels left is expected to give an empty array, not null.
        assertArrayEquals(new String[] { }, config.getChannelNames("Join"));
    }

    @Test
    public void serviceJoinsAreRefusedForUnknownNamesAndPositions() throws Exception
    {
        config.addGatewayService("Refused");
        config.addFilter(new FilterState("Refused.f", "filters/f"));
        // No channel was ever added under this name, so the join is refused.
        assertThrows(IllegalArgumentException.class, () -> config.addChannelForService("Refused", "NoSuchChannel"));
        // For an add, the position may run from 0 up to the list size. With an empty pre-filter
        // list, 1 is out of range.
        assertThrows(IllegalArgumentException.class, () -> config.addFilterForService("Refused", "Refused.f", 1, true));
        config.addFilterForService("Refused", "Refused.f", 0, true);
        // position 0 of the post-filters does not hold it
        assertThrows(IllegalArgumentException.class,
                     () -> config.removeFilterForService("Refused", "Refused.f", 0, false));
        // Neither refusal changed anything, so the list holds only the one accepted add.
        assertArrayEquals(new String[] { "Refused.f" }, config.getFilterNames("Refused", true));
    }

    @Test
    public void targetServices() throws Exception
    {
        config.addGatewayService("Quotes");
        config.addTargetService("Quotes", new TargetServiceState(location("QuoteService", 1)));
        assertArrayEquals(new TargetServiceLocation[] { location("QuoteService", 1) },
                          config.getTargetServiceLocations("Quotes"));
        // The lookup uses a new location that is equal to the one added, and the state read back
        // carries that same location.
        assertEquals(location("QuoteService", 1),
                     config.getTargetService("Quotes", location("QuoteService", 1)).getTargetServiceLocation());
        // the location type is part of the key
        assertThrows(IllegalArgumentException.class,
                     () -> config.setTargetService("Quotes", new TargetServiceState(location("QuoteService", 2))));
        // This location matches the one added, type included, so the replacement is accepted.
        config.setTargetService("Quotes", new TargetServiceState(location("QuoteService", 1)));

        // The service still has a target service, so removal without force is refused.
        assertThrows(IllegalStateException.class, () -> config.removeGatewayService("Quotes", false));
        config.removeTargetService("Quotes", location("QuoteService", 1));
        assertArrayEquals(new TargetServiceLocation[] { }, config.getTargetServiceLocations("Quotes"));
        // A target is added again so that the forced removal below has one to override.
        config.addTargetService("Quotes", new TargetServiceState(location("QuoteService", 1)));
        config.removeGatewayService("Quotes", true);
        assertFalse(Arrays.asList(config.getGatewayServiceNames()).contains("Quotes"));
    }

    @Test
    public void channels() throws Exception
    {
        // The channel name is the key. setChannel with the same name replaces the end point
        // address instead of adding a second channel.
        config.addChannel(channel("Chan", "http://localhost/a", false));
        config.setChannel(channel("Chan", "http://localhost/b", false));
        assertEquals("http://localhost/b", config.getChannel("Chan").getEndPointAddress());
        assertTrue(Arrays.asList(config.getChannelNames()).contains("Chan"));
        // A stopped channel that no service uses can be removed with both flags false.
        config.removeChannel("Chan", false, false);
        assertFalse(Arrays.asList(config.getChannelNames()).contains("Chan"));
    }

    @Test
    public void filters() throws Exception
    {
        // setFilter replaces the filter of the same name. getHomeLocation reads back the second
        // constructor argument, here filters/b.
        config.addFilter(new FilterState("Filt", "filters/a"));
        config.setFilter(new FilterState("Filt", "filters/b"));
        assertEquals("filters/b", config.getFilter("Filt").getHomeLocation());
        assertTrue(Arrays.asList(config.getFilterNames()).contains("Filt"));
        config.removeFilter("Filt", false);
        assertFalse(Arrays.asList(config.getFilterNames()).contains("Filt"));
    }

    @Test
    public void uddiReferences() throws Exception
    {
        // Null is accepted for the last two constructor arguments on add. The replacement then
        // sets the last one to admin.
        config.addUDDIReference(new UDDIReferenceState("Ref", "http://localhost/a", null, null));
        config.setUDDIReference(new UDDIReferenceState("Ref", "http://localhost/b", null, "admin"));
        assertEquals("http://localhost/b", config.getUDDIReference("Ref").getInquiryURL());
        assertTrue(Arrays.asList(config.getUDDIReferenceNames()).contains("Ref"));
        config.removeUDDIReference("Ref", false);
        assertFalse(Arrays.asList(config.getUDDIReferenceNames()).contains("Ref"));
    }

    @Test
    public void removingWhatAServiceUsesNeedsForceAndAStartedChannelNeedsStopping() throws Exception
    {
        // The channel is created started, and the service joins all three entries, so each
        // unforced removal below has a reason to be refused.
        config.addChannel(channel("Used.ch", "http://localhost/used", true));
        config.addFilter(new FilterState("Used.f", "filters/f"));
        config.addUDDIReference(new UDDIReferenceState("Used.ref", "http://localhost/inquiry", null, null));
        config.addGatewayService("Used");
        config.addChannelForService("Used", "Used.ch");
        config.addFilterForService("Used", "Used.f", 0, false);
        config.addUDDIReferenceForService("Used", "Used.ref");

        // force alone does not remove a started channel, and stopChannel alone does not remove a
        // channel a service still uses. Only both flags together succeed, as shown further down.
        assertThrows(IllegalStateException.class, () -> config.removeChannel("Used.ch", true, false));
        assertThrows(IllegalStateException.class, () -> config.removeChannel("Used.ch", false, true));
        assertThrows(IllegalStateException.class, () -> config.removeFilter("Used.f", false));
        assertThrows(IllegalStateException.class, () -> config.removeUDDIReference("Used.ref", false));
        // The refused removals left the service's channel join in place.
        assertArrayEquals(new String[] { "Used.ch" }, config.getChannelNames("Used"));

        // With force, the names are also dropped from the service's lists, as the empty arrays
        // below show.
        config.removeChannel("Used.ch", true, true);
        config.removeFilter("Used.f", true);
        config.removeUDDIReference("Used.ref", true);
        assertArrayEquals(new String[] { }, config.getChannelNames("Used"));
        assertArrayEquals(new String[] { }, config.getFilterNames("Used", false));
        assertArrayEquals(new String[] { }, config.getUDDIReferenceNames("Used"));
        assertFalse(Arrays.asList(config.getChannelNames()).contains("Used.ch"));
    }

    @Test
    public void exportedDefinitionsAndImportedDocuments() throws Exception
    {
        // The namespace becomes the targetNamespace of both exported documents. gatewaySettings
        // also sets it, so it is set again here rather than relied on.
        config.setNamespaceURI("urn:exported");
        // The & in the address checks that the exported document still parses and that the
        // attribute reads back unchanged after parsing.
        config.addChannel(channel("Def.ch", "http://localhost/def?a=1&b=2", false));
        config.addGatewayService("Def");
        config.addChannelForService("Def", "Def.ch");
        config.addTargetService("Def", new TargetServiceState(location("DefService", 1)));

        // The interface definition is expected to hold one import per target service, taken from
        // the location's namespace and WSDL URL.
        Element definitions = parse(config.getExportedInterfaceDefinition("Def")).getDocumentElement();
        assertEquals("urn:exported", definitions.getAttribute("targetNamespace"));
        Element imported = (Element)definitions.getElementsByTagName("import").item(0);
        assertEquals("urn:DefService", imported.getAttribute("namespace"));
        assertEquals("http://localhost/DefService.wsdl", imported.getAttribute("location"));

        // The implementation definition names the service and holds one port per joined channel.
        // Each port is named after its channel and carries that channel's end point address.
        definitions = parse(config.getExportedImplementationDefinition("Def")).getDocumentElement();
        assertEquals("urn:exported", definitions.getAttribute("targetNamespace"));
        assertEquals("Def", ((Element)definitions.getElementsByTagName("service").item(0)).getAttribute("name"));
        assertEquals("Def.ch", ((Element)definitions.getElementsByTagName("port").item(0)).getAttribute("name"));
        assertEquals("http://localhost/def?a=1&b=2",
                     ((Element)definitions.getElementsByTagName("soap:address").item(0)).getAttribute("location"));

        // A temporary file read through its file: URI tests getImportedDocument without any web
        // server. The text must come back exactly as it was written.
        File document = File.createTempFile("imported", ".wsdl");
        document.deleteOnExit();
        Files.writeString(document.toPath(), "<definitions name=\"imported\"/>");
        assertEquals("<definitions name=\"imported\"/>", config.getImportedDocument("Def", document.toURI().toString()));
    }

    @Test
    public void gatewaySettings() throws Exception
    {
        // Each setting is read back by its own getter. getMessageLevel returns an Integer, so it
        // is compared with Integer.valueOf(3).
        config.setNamespaceURI("urn:settings");
        config.setGatewayURI("http://localhost/gateway");
        config.setWarehouseURL("http://localhost/warehouse");
        config.setMessageLevel(3);
        config.setDefaultUDDIProviderName("Provider");
        assertEquals("urn:settings", config.getNamespaceURI());
        assertEquals("http://localhost/gateway", config.getGatewayURI());
        assertEquals("http://localhost/warehouse", config.getWarehouseURL());
        assertEquals(Integer.valueOf(3), config.getMessageLevel());
        // The provider was set by name, and the test expects its description to read back as that
        // same name.
        assertEquals("Provider", config.getDefaultUDDIProviderDesc());
    }

    @Test
    public void wsgwsaveSavesTheConfiguration() throws Exception
    {
        // Each round adds a channel, filter, reference and gateway service of the same name. It
        // then gives Save.1 a target service and a channel join for that name, so Save.1 ends with
        // two targets and two channels while Save.2 has none.
        for (String name : new String[] { "Save.1", "Save.2" }) {
            config.addChannel(channel(name, "http://localhost/" + name, false));
            config.addFilter(new FilterState(name, "filters/" + name));
            // The & in the inquiry URL checks that wsgwsave writes XML that parses and gives the
            // URL back unchanged.
            config.addUDDIReference(new UDDIReferenceState(name, "http://localhost/inquiry?a=1&b=2", null, null));
            config.addGatewayService(name);
            config.addTargetService("Save.1", new TargetServiceState(location(name, 1)));
            config.addChannelForService("Save.1", name);
        }
        File saved = File.createTempFile("config", ".xml");
        saved.deleteOnExit();
        // wsgwsave gets the output path as its only argument. NoGatewayTest covers the case where
        // the argument is missing.
        wsgwsave.main(new String[] { saved.getPath() });

        Element root = parse(Files.readString(saved.toPath())).getDocumentElement();
        // Entries from other tests are saved too, so these checks only require both names to be
        // present.
        assertTrue(texts(root, "name").containsAll(List.of("Save.1", "Save.2")));
        assertTrue(texts(root, "FilterName").containsAll(List.of("Save.1", "Save.2")));
        assertTrue(texts(root, "UDDIReferenceName").containsAll(List.of("Save.1", "Save.2")));
        assertTrue(texts(root, "UDDIReferenceInquiryURL").contains("http://localhost/inquiry?a=1&b=2"));
        NodeList services = root.getElementsByTagName("Service");
        List<String> serviceNames = new ArrayList<String>();
        Element withChannels = null;
        // Services are told apart by the first name element inside each Service element. The one
        // named Save.1 is kept so its joins can be checked exactly.
        for (int i = 0; i < services.getLength(); i++) {
            Element service = (Element)services.item(i);
            serviceNames.add(texts(service, "name").get(0));
            if (texts(service, "name").get(0).equals("Save.1"))
                withChannels = service;
        }
        assertTrue(serviceNames.containsAll(List.of("Save.1", "Save.2")));
        // These are exact lists: Save.1 holds just the two channels joined to it, in join order.
        // Its ServiceName texts are the same two names, which are also the names of its two target
        // services.
        assertEquals(List.of("Save.1", "Save.2"), texts(withChannels, "ChannelFromServiceState"));
        assertEquals(List.of("Save.1", "Save.2"), texts(withChannels, "ServiceName"));
    }

    @Test
    public void refusedOperationIsLoggedAndReachesTheCallerUnchanged() throws Exception
    {
        // The first add succeeds, so the second add of the same name is the operation expected to
        // be refused.
        config.addChannel(channel("Twice", "http://localhost/twice", false));
        // The handler is attached only around the refused call, so only the record from that call
        // is collected.
        LogRecords log = new LogRecords();
        IllegalArgumentException refused;
        try {
            refused = assertThrows(IllegalArgumentException.class,
                                   () -> config.addChannel(channel("Twice", "http://localhost/twice", false)));
        }
        finally {
            // Detaching in finally keeps the handler from collecting in later tests even if the
            // assertion fails.
            log.close();
        }
        assertEquals("channel Twice already exists", refused.getMessage());
        // The helper is expected to log one SEVERE record naming the operation and the exception.
        // It must then rethrow that same exception, so the caller sees the server's message
        // unchanged.
        assertEquals(List.of("SEVERE WSGW0081E: Operation addChannel failed: "
                             + "java.lang.IllegalArgumentException: channel Twice already exists"), log.messages);
    }
}
