// Stand-in for the gateway's UDDI reference state: what the configuration keeps of a UDDI registry.
package com.ibm.wsgw.config;

import java.io.Serializable;

public class UDDIReferenceState implements Serializable
{
    private final String name;
    private final String inquiryURL;
    private final String publishURL;
    private final String userName;

    public UDDIReferenceState(String name, String inquiryURL, String publishURL, String userName)
    {
        this.name = name;
        this.inquiryURL = inquiryURL;
        this.publishURL = publishURL;
        this.userName = userName;
    }

    public String getName() { return name; }
    public String getInquiryURL() { return inquiryURL; }
    public String getPublishURL() { return publishURL; }
    public String getUserName() { return userName; }
}
