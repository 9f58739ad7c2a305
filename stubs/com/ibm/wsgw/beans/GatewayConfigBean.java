// Stand-in for the gateway's configuration bean: keeps the whole gateway configuration in memory.
package com.ibm.wsgw.beans;

import com.ibm.wsgw.config.ChannelState;
import com.ibm.wsgw.config.FilterState;
import com.ibm.wsgw.config.GatewayServiceState;
import com.ibm.wsgw.config.TargetServiceLocation;
import com.ibm.wsgw.config.TargetServiceState;
import com.ibm.wsgw.config.UDDIReferenceState;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The configuration that GatewayConfigServer hands out. A refusal is an IllegalArgumentException
 * (unknown or duplicate name, position out of range) or an IllegalStateException (still in use,
 * channel started), whose message says what was refused and why; RMI hands it to the caller as
 * it is.
 */
public class GatewayConfigBean implements GatewayConfig
{
    private String namespaceURI;
    private String gatewayURI;
    private String warehouseURL;
    private int messageLevel;
    private String defaultUDDIProviderName;

    private final Map<String, ChannelState> channels = new LinkedHashMap<String, ChannelState>();
    private final Map<String, FilterState> filters = new LinkedHashMap<String, FilterState>();
    private final Map<String, UDDIReferenceState> references = new LinkedHashMap<String, UDDIReferenceState>();
    private final Map<String, GatewayServiceState> services = new LinkedHashMap<String, GatewayServiceState>();
    // The target services of each gateway service, by their location.
    private final Map<String, Map<TargetServiceLocation, TargetServiceState>> targets =
        new HashMap<String, Map<TargetServiceLocation, TargetServiceState>>();

    private static <T> T known(Map<String, T> map, String kind, String name)
    {
        T value = map.get(name);
        if (value == null)
            throw new IllegalArgumentException("unknown " + kind + " " + name);
        return value;
    }

    private static <T> void add(Map<String, T> map, String kind, String name, T value)
    {
        if (map.containsKey(name))
            throw new IllegalArgumentException(kind + " " + name + " already exists");
        map.put(name, value);
    }

    private static <T> void replace(Map<String, T> map, String kind, String name, T value)
    {
        known(map, kind, name);
        map.put(name, value);
    }

    private static String[] names(Collection<String> names)
    {
        return names.toArray(new String[0]);
    }

    /**
     * Refuses, unless force, a name that a gateway service still names in one of the given lists;
     * with force the name is dropped from them.
     */
    private void release(String kind, String name, boolean force,
                         Function<GatewayServiceState, List<List<String>>> lists)
    {
        for (GatewayServiceState service : services.values()) {
            for (List<String> serviceNames : lists.apply(service)) {
                if (!force && serviceNames.contains(name))
                    throw new IllegalStateException(kind + " " + name + " is still used by gateway service "
                                                    + service.getServiceName());
                serviceNames.removeAll(Collections.singleton(name));
            }
        }
    }

    // Gateway services

    public void addGatewayService(String gatewayServiceName)
    {
        add(services, "gateway service", gatewayServiceName, new GatewayServiceState(gatewayServiceName));
        targets.put(gatewayServiceName, new LinkedHashMap<TargetServiceLocation, TargetServiceState>());
    }

    public void setGatewayService(GatewayServiceState gatewayServiceState)
    {
        replace(services, "gateway service", gatewayServiceState.getServiceName(), gatewayServiceState);
    }

    public GatewayServiceState getGatewayService(String gatewayServiceName)
    {
        return known(services, "gateway service", gatewayServiceName);
    }

    public void removeGatewayService(String gatewayServiceName, boolean force)
    {
        if (!force && !targetsOf(gatewayServiceName).isEmpty())
            throw new IllegalStateException("gateway service " + gatewayServiceName + " still has target services");
        services.remove(gatewayServiceName);
        targets.remove(gatewayServiceName);
    }

    public String[] getGatewayServiceNames()
    {
        return names(services.keySet());
    }

    // The channels, UDDI references and filters of a gateway service

    public void addChannelForService(String gatewayServiceName, String channelName)
    {
        GatewayServiceState service = getGatewayService(gatewayServiceName);
        known(channels, "channel", channelName);
        service.getChannels().add(channelName);
    }

    public void removeChannelForService(String gatewayServiceName, String channelName)
    {
        getGatewayService(gatewayServiceName).getChannels().remove(channelName);
    }

    public String[] getChannelNames(String gatewayServiceName)
    {
        return names(getGatewayService(gatewayServiceName).getChannels());
    }

    public void addUDDIReferenceForService(String gatewayServiceName, String referenceName)
    {
        GatewayServiceState service = getGatewayService(gatewayServiceName);
        known(references, "UDDI reference", referenceName);
        service.getUDDIReferences().add(referenceName);
    }

    public String[] getUDDIReferenceNames(String gatewayServiceName)
    {
        return names(getGatewayService(gatewayServiceName).getUDDIReferences());
    }

    private List<String> filtersOf(String gatewayServiceName, boolean preFilter)
    {
        GatewayServiceState service = getGatewayService(gatewayServiceName);
        return preFilter ? service.getPreFilters() : service.getPostFilters();
    }

    public void addFilterForService(String gatewayServiceName, String filterName, int position, boolean preFilter)
    {
        List<String> serviceFilters = filtersOf(gatewayServiceName, preFilter);
        known(filters, "filter", filterName);
        if (position < 0 || position > serviceFilters.size())
            throw new IllegalArgumentException("position " + position + " is out of range for the "
                                               + serviceFilters.size() + " filters of gateway service "
                                               + gatewayServiceName);
        serviceFilters.add(position, filterName);
    }

    public void removeFilterForService(String gatewayServiceName, String filterName, int position, boolean preFilter)
    {
        List<String> serviceFilters = filtersOf(gatewayServiceName, preFilter);
        if (position < 0 || position >= serviceFilters.size() || !serviceFilters.get(position).equals(filterName))
            throw new IllegalArgumentException("filter " + filterName + " is not at position " + position
                                               + " of gateway service " + gatewayServiceName);
        serviceFilters.remove(position);
    }

    public String[] getFilterNames(String gatewayServiceName, boolean preFilter)
    {
        return names(filtersOf(gatewayServiceName, preFilter));
    }

    // Target services

    private Map<TargetServiceLocation, TargetServiceState> targetsOf(String gatewayServiceName)
    {
        getGatewayService(gatewayServiceName);
        return targets.get(gatewayServiceName);
    }

    private Map<TargetServiceLocation, TargetServiceState> knownTarget(String gatewayServiceName,
                                                                       TargetServiceLocation location)
    {
        Map<TargetServiceLocation, TargetServiceState> serviceTargets = targetsOf(gatewayServiceName);
        if (!serviceTargets.containsKey(location))
            throw new IllegalArgumentException("unknown target service " + location.serviceName + " at "
                                               + location.serviceLocation + " in gateway service "
                                               + gatewayServiceName);
        return serviceTargets;
    }

    public void addTargetService(String gatewayServiceName, TargetServiceState targetServiceState)
    {
        Map<TargetServiceLocation, TargetServiceState> serviceTargets = targetsOf(gatewayServiceName);
        TargetServiceLocation location = targetServiceState.getTargetServiceLocation();
        if (serviceTargets.containsKey(location))
            throw new IllegalArgumentException("target service " + location.serviceName + " at "
                                               + location.serviceLocation + " already exists in gateway service "
                                               + gatewayServiceName);
        serviceTargets.put(location, targetServiceState);
    }

    public TargetServiceState getTargetService(String gatewayServiceName, TargetServiceLocation targetServiceLocation)
    {
        return knownTarget(gatewayServiceName, targetServiceLocation).get(targetServiceLocation);
    }

    public void setTargetService(String gatewayServiceName, TargetServiceState targetServiceState)
    {
        TargetServiceLocation location = targetServiceState.getTargetServiceLocation();
        knownTarget(gatewayServiceName, location).put(location, targetServiceState);
    }

    public void removeTargetService(String gatewayServiceName, TargetServiceLocation targetServiceLocation)
    {
        knownTarget(gatewayServiceName, targetServiceLocation).remove(targetServiceLocation);
    }

    public TargetServiceLocation[] getTargetServiceLocations(String gatewayServiceName)
    {
        return targetsOf(gatewayServiceName).keySet().toArray(new TargetServiceLocation[0]);
    }

    // Channels

    public void addChannel(ChannelState channelState)
    {
        add(channels, "channel", channelState.getName(), channelState);
    }

    public ChannelState getChannel(String channelName)
    {
        return known(channels, "channel", channelName);
    }

    public void setChannel(ChannelState channelState)
    {
        replace(channels, "channel", channelState.getName(), channelState);
    }

    public void removeChannel(String channelName, boolean force, boolean stopChannel)
    {
        if (known(channels, "channel", channelName).getStarted() && !stopChannel)
            throw new IllegalStateException("channel " + channelName + " is started");
        release("channel", channelName, force, service -> List.of(service.getChannels()));
        channels.remove(channelName);
    }

    public String[] getChannelNames()
    {
        return names(channels.keySet());
    }

    // Filters

    public void addFilter(FilterState filterState)
    {
        add(filters, "filter", filterState.getName(), filterState);
    }

    public FilterState getFilter(String filterName)
    {
        return known(filters, "filter", filterName);
    }

    public void setFilter(FilterState filterState)
    {
        replace(filters, "filter", filterState.getName(), filterState);
    }

    public void removeFilter(String filterName, boolean force)
    {
        known(filters, "filter", filterName);
        release("filter", filterName, force, service -> List.of(service.getPreFilters(), service.getPostFilters()));
        filters.remove(filterName);
    }

    public String[] getFilterNames()
    {
        return names(filters.keySet());
    }

    // UDDI references

    public void addUDDIReference(UDDIReferenceState referenceState)
    {
        add(references, "UDDI reference", referenceState.getName(), referenceState);
    }

    public UDDIReferenceState getUDDIReference(String referenceName)
    {
        return known(references, "UDDI reference", referenceName);
    }

    public void setUDDIReference(UDDIReferenceState referenceState)
    {
        replace(references, "UDDI reference", referenceState.getName(), referenceState);
    }

    public void removeUDDIReference(String referenceName, boolean force)
    {
        known(references, "UDDI reference", referenceName);
        release("UDDI reference", referenceName, force, service -> List.of(service.getUDDIReferences()));
        references.remove(referenceName);
    }

    public String[] getUDDIReferenceNames()
    {
        return names(references.keySet());
    }

    // WSDL documents

    /** The value as an attribute's text, with the characters that XML reserves replaced by entities. */
    private static String escape(String value)
    {
        return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace("\"", "&quot;");
    }

    private String definitions(String content)
    {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<definitions xmlns=\"http://schemas.xmlsoap.org/wsdl/\""
            + " xmlns:soap=\"http://schemas.xmlsoap.org/wsdl/soap/\" targetNamespace=\"" + escape(namespaceURI) + "\">"
            + content + "</definitions>";
    }

    /** Imports the WSDL of each target service of the gateway service. */
    public String getExportedInterfaceDefinition(String gatewayServiceName)
    {
        String imports = "";
        for (TargetServiceLocation location : targetsOf(gatewayServiceName).keySet())
            imports = imports + "<import namespace=\"" + escape(location.serviceNamespace) + "\" location=\""
                + escape(location.serviceLocation) + "\"/>";
        return definitions(imports);
    }

    /** The gateway service, with a port at the end point address of each of its channels. */
    public String getExportedImplementationDefinition(String gatewayServiceName)
    {
        String ports = "";
        for (String channelName : getGatewayService(gatewayServiceName).getChannels())
            ports = ports + "<port name=\"" + escape(channelName) + "\"><soap:address location=\""
                + escape(channels.get(channelName).getEndPointAddress()) + "\"/></port>";
        return definitions("<service name=\"" + escape(gatewayServiceName) + "\">" + ports + "</service>");
    }

    public String getImportedDocument(String gatewayServiceName, String importURL) throws IOException
    {
        getGatewayService(gatewayServiceName);
        try (InputStream in = new URL(importURL).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // Settings

    public void setNamespaceURI(String namespaceURI) { this.namespaceURI = namespaceURI; }
    public String getNamespaceURI() { return namespaceURI; }
    public void setGatewayURI(String gatewayURI) { this.gatewayURI = gatewayURI; }
    public String getGatewayURI() { return gatewayURI; }
    public void setMessageLevel(int messageLevel) { this.messageLevel = messageLevel; }
    public int getMessageLevel() { return messageLevel; }
    public void setWarehouseURL(String warehouseURL) { this.warehouseURL = warehouseURL; }
    public String getWarehouseURL() { return warehouseURL; }
    public void setDefaultUDDIProviderName(String defaultUDDIProviderName)
    {
        this.defaultUDDIProviderName = defaultUDDIProviderName;
    }

    /** The stand-in keeps no provider registry, so the description is the default provider's name. */
    public String getDefaultUDDIProviderDesc() { return defaultUDDIProviderName; }
}
