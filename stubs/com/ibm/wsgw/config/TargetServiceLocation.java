// Stand-in for the gateway's target service location: where a target service's WSDL is and which service it names.
package com.ibm.wsgw.config;

import java.io.Serializable;
import java.util.Objects;

/**
 * Two locations are equal when all four fields are, so a location keys its target service on
 * both sides of RMI.
 */
public class TargetServiceLocation implements Serializable
{
    public String serviceLocation;
    public int serviceLocationType;
    public String serviceNamespace;
    public String serviceName;

    public TargetServiceLocation(String serviceLocation, int serviceLocationType,
                                 String serviceNamespace, String serviceName)
    {
        this.serviceLocation = serviceLocation;
        this.serviceLocationType = serviceLocationType;
        this.serviceNamespace = serviceNamespace;
        this.serviceName = serviceName;
    }

    public boolean equals(Object other)
    {
        if (!(other instanceof TargetServiceLocation))
            return false;
        TargetServiceLocation loc = (TargetServiceLocation)other;
        return Objects.equals(serviceLocation, loc.serviceLocation)
            && serviceLocationType == loc.serviceLocationType
            && Objects.equals(serviceNamespace, loc.serviceNamespace)
            && Objects.equals(serviceName, loc.serviceName);
    }

    public int hashCode()
    {
        return Objects.hash(serviceLocation, serviceLocationType, serviceNamespace, serviceName);
    }
}
