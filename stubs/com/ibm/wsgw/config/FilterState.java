// Stand-in for the gateway's filter state: what the configuration keeps of a filter.
package com.ibm.wsgw.config;

import java.io.Serializable;

public class FilterState implements Serializable
{
    private final String name;
    private final String homeLocation;

    public FilterState(String name, String homeLocation)
    {
        this.name = name;
        this.homeLocation = homeLocation;
    }

    public String getName() { return name; }
    public String getHomeLocation() { return homeLocation; }
}
