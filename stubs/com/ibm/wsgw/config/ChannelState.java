// Stand-in for the gateway's channel state: what the configuration keeps of a channel.
package com.ibm.wsgw.config;

import java.io.Serializable;

/**
 * Holds a channel's name, home location, endpoint address, reply context and started flag, fixed
 * at construction and read through getters only.
 */
public class ChannelState implements Serializable
{
    private final String name;
    private final String homeLocation;
    private final String endPointAddress;
    private final String replyContextName;
    private final String replyContextValue;
    private final boolean started;

    public ChannelState(String name, String homeLocation, String endPointAddress,
                        String replyContextName, String replyContextValue, boolean started)
    {
        this.name = name;
        this.homeLocation = homeLocation;
        this.endPointAddress = endPointAddress;
        this.replyContextName = replyContextName;
        this.replyContextValue = replyContextValue;
        this.started = started;
    }

    public String getName() { return name; }
    public String getHomeLocation() { return homeLocation; }
    public String getEndPointAddress() { return endPointAddress; }
    public String getReplyContextName() { return replyContextName; }
    public String getReplyContextValue() { return replyContextValue; }
    public boolean getStarted() { return started; }
}
