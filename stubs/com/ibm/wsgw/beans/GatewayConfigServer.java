// Stand-in for the gateway's configuration server: serves one in-memory GatewayConfigBean over RMI.
package com.ibm.wsgw.beans;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

/**
 * GatewayConfigServer [port]: binds the name GatewayConfigBean, in an RMI registry on the port
 * (1099 when none is given), to a home whose create() hands out the one configuration. The
 * exported objects keep the process up until it is stopped.
 */
public class GatewayConfigServer implements GatewayConfigHome
{
    // Held here so that the registry and the exported objects stay reachable while the server runs.
    private static Registry registry;
    private static GatewayConfigServer home;

    private final GatewayConfigBean bean = new GatewayConfigBean();

    public GatewayConfig create()
    {
        return bean;
    }

    public static void main(String[] args) throws Exception
    {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Registry.REGISTRY_PORT;
        // Remote references name this host as localhost unless the hostname is set.
        if (System.getProperty("java.rmi.server.hostname") == null)
            System.setProperty("java.rmi.server.hostname", "localhost");
        home = new GatewayConfigServer();
        UnicastRemoteObject.exportObject(home.bean, 0);
        registry = LocateRegistry.createRegistry(port);
        registry.bind("GatewayConfigBean", UnicastRemoteObject.exportObject(home, 0));
        System.out.println("GatewayConfigServer: GatewayConfigBean is bound in the RMI registry at rmi://localhost:" + port);
    }
}
