// Stand-in for the gateway's configuration bean interface, reached over RMI.
package com.ibm.wsgw.beans;

import com.ibm.wsgw.config.ChannelState;
import com.ibm.wsgw.config.FilterState;
import com.ibm.wsgw.config.GatewayServiceState;
import com.ibm.wsgw.config.TargetServiceLocation;
import com.ibm.wsgw.config.TargetServiceState;
import com.ibm.wsgw.config.UDDIReferenceState;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface GatewayConfig extends Remote
{
    void addGatewayService(String gatewayServiceName) throws RemoteException;
    void setGatewayService(GatewayServiceState gatewayServiceState) throws RemoteException;
    GatewayServiceState getGatewayService(String gatewayServiceName) throws RemoteException;
    void removeGatewayService(String gatewayServiceName, boolean force) throws RemoteException;
    String[] getGatewayServiceNames() throws RemoteException;

    void addChannelForService(String gatewayServiceName, String channelName) throws RemoteException;
    void removeChannelForService(String gatewayServiceName, String channelName) throws RemoteException;
    String[] getChannelNames(String gatewayServiceName) throws RemoteException;
    void addUDDIReferenceForService(String gatewayServiceName, String referenceName) throws RemoteException;
    String[] getUDDIReferenceNames(String gatewayServiceName) throws RemoteException;
    void addFilterForService(String gatewayServiceName, String filterName, int position, boolean preFilter)
        throws RemoteException;
    void removeFilterForService(String gatewayServiceName, String filterName, int position, boolean preFilter)
        throws RemoteException;
    String[] getFilterNames(String gatewayServiceName, boolean preFilter) throws RemoteException;

    void addTargetService(String gatewayServiceName, TargetServiceState targetServiceState) throws RemoteException;
    TargetServiceState getTargetService(String gatewayServiceName, TargetServiceLocation targetServiceLocation)
        throws RemoteException;
    void setTargetService(String gatewayServiceName, TargetServiceState targetServiceState) throws RemoteException;
    void removeTargetService(String gatewayServiceName, TargetServiceLocation targetServiceLocation)
        throws RemoteException;
    TargetServiceLocation[] getTargetServiceLocations(String gatewayServiceName) throws RemoteException;

    void addChannel(ChannelState channelState) throws RemoteException;
    ChannelState getChannel(String channelName) throws RemoteException;
    void setChannel(ChannelState channelState) throws RemoteException;
    void removeChannel(String channelName, boolean force, boolean stopChannel) throws RemoteException;
    String[] getChannelNames() throws RemoteException;

    void addFilter(FilterState filterState) throws RemoteException;
    FilterState getFilter(String filterName) throws RemoteException;
    void setFilter(FilterState filterState) throws RemoteException;
    void removeFilter(String filterName, boolean force) throws RemoteException;
    String[] getFilterNames() throws RemoteException;

    void addUDDIReference(UDDIReferenceState referenceState) throws RemoteException;
    UDDIReferenceState getUDDIReference(String referenceName) throws RemoteException;
    void setUDDIReference(UDDIReferenceState referenceState) throws RemoteException;
    void removeUDDIReference(String referenceName, boolean force) throws RemoteException;
    String[] getUDDIReferenceNames() throws RemoteException;

    String getExportedImplementationDefinition(String gatewayServiceName) throws RemoteException;
    String getExportedInterfaceDefinition(String gatewayServiceName) throws RemoteException;
    String getImportedDocument(String gatewayServiceName, String importURL) throws RemoteException, IOException;

    void setNamespaceURI(String namespaceURI) throws RemoteException;
    String getNamespaceURI() throws RemoteException;
    void setGatewayURI(String gatewayURI) throws RemoteException;
    String getGatewayURI() throws RemoteException;
    void setMessageLevel(int messageLevel) throws RemoteException;
    int getMessageLevel() throws RemoteException;
    void setWarehouseURL(String warehouseURL) throws RemoteException;
    String getWarehouseURL() throws RemoteException;
    void setDefaultUDDIProviderName(String defaultUDDIProviderName) throws RemoteException;
    String getDefaultUDDIProviderDesc() throws RemoteException;
}
