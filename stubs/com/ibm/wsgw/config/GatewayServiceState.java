// Stand-in for the gateway's service state: a gateway service's settings and the names it is joined to.
package com.ibm.wsgw.config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a gateway service's name and settings; only the annotation URL has a setter, so the other
 * settings stay null or false. Each list getter returns the field itself, so callers change the
 * lists in place.
 */
public class GatewayServiceState implements Serializable
{
    private final String serviceName;
    private String annotationURL;
    private boolean audited;
    private boolean authorized;
    private String configuredPartRep;
    private String resolvedPartRep;
    private String uddiProviderKey;
    private String uddiServiceKey;
    // Names of the channels, UDDI references and filters that the service is joined to.
    private final List<String> channels = new ArrayList<String>();
    private final List<String> uddiReferences = new ArrayList<String>();
    private final List<String> preFilters = new ArrayList<String>();
    private final List<String> postFilters = new ArrayList<String>();

    public GatewayServiceState(String serviceName)
    {
        this.serviceName = serviceName;
    }

    public String getServiceName() { return serviceName; }
    public String getAnnotationURL() { return annotationURL; }
    public void setAnnotationURL(String annotationURL) { this.annotationURL = annotationURL; }
    public boolean getAudited() { return audited; }
    public boolean getAuthorized() { return authorized; }
    public String getConfiguredPartRep() { return configuredPartRep; }
    public String getResolvedPartRep() { return resolvedPartRep; }
    public String getUDDIProviderKey() { return uddiProviderKey; }
    public String getUDDIServiceKey() { return uddiServiceKey; }
    public List<String> getChannels() { return channels; }
    public List<String> getUDDIReferences() { return uddiReferences; }
    public List<String> getPreFilters() { return preFilters; }
    public List<String> getPostFilters() { return postFilters; }
}
