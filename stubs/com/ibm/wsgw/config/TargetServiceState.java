// Stand-in for the gateway's target service state: a target service of a gateway service, by its location.
package com.ibm.wsgw.config;

import java.io.Serializable;

public class TargetServiceState implements Serializable
{
    private final TargetServiceLocation targetServiceLocation;

    public TargetServiceState(TargetServiceLocation targetServiceLocation)
    {
        this.targetServiceLocation = targetServiceLocation;
    }

    public TargetServiceLocation getTargetServiceLocation() { return targetServiceLocation; }
}
