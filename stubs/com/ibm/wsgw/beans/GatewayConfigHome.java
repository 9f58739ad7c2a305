// Stand-in for the gateway's configuration home, which hands out the configuration bean over RMI.
package com.ibm.wsgw.beans;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface GatewayConfigHome extends Remote
{
    GatewayConfig create() throws RemoteException;
}
