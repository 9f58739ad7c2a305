/*
 * Wraps a remote gateway configuration bean so that callers can add, read, change and remove
 * gateway services, channels, filters, UDDI references and target services, and can read or set
 * gateway-wide settings. The constructor looks up the bean's home through JNDI once and keeps it.
 * Each later operation creates a fresh bean from that home, stores it in a shared field and
 * forwards its arguments unchanged. If the lookup fails, a flag makes every operation skip the
 * bean. Each operation wraps its work in guarded entry and exit trace calls. On failure it logs a
 * message carrying the method name, then rethrows the same exception.
 */
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.wsgw.beans.GatewayConfig;
import com.ibm.wsgw.beans.GatewayConfigHome;
import com.ibm.wsgw.config.ChannelState;
import com.ibm.wsgw.config.FilterState;
import com.ibm.wsgw.config.GatewayServiceState;
import com.ibm.wsgw.config.TargetServiceLocation;
import com.ibm.wsgw.config.TargetServiceState;
import com.ibm.wsgw.config.UDDIReferenceState;
import com.ibm.wsgw.trace.Trace;
import com.ibm.wsgw.trace.TraceConstants;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * Declared without public, so only code in its own package can create one. Each instance owns one
 * looked-up home and, after any call, holds the last bean created from that home.
 */
class GatewayConfigHelper implements TraceConstants
{
    /**
     * Public notice text held as a constant; no method in this class reads it.
     */
    public static final String copyright = " Materials - Property of Acme Software    " +
        "(c) Copyright Acme Software 2001, 2003 All Rights Reserved.    " +
        "US Government Users Restricted Rights - Use, duplication or " +
        "   disclosure restricted by GSA ADP Schedule Contract with "+
        "   Acme Software    ";
        
    /**
     * Static trace logger shared by all instances. Every method calls isLoggable(4L) before entry
     * or exit, so both trace calls are skipped when that level is off.
     */
    private static final RASTraceLogger m_traceLogger = Trace.createRASTraceLogger("IBM", "WebSphere",
            "WebServices Gateway", GatewayConfigHelper.class, "WebServices Gateway Trace Loggers");
    /**
     * Static message logger, used for the lookup-failure message in the constructor and for the
     * failure message each operation logs before it rethrows.
     */
    private static final RASMessageLogger m_msgLogger = Trace.createRASMessageLogger("IBM", "WebSphere",
            "WebServices Gateway", GatewayConfigHelper.class, "com.ibm.wsgw.ras.WSGWMessages");

    /**
     * Set once by the constructor and null if the lookup fails. Only the gatewayConfigOK check
     * keeps the operations from dereferencing it in that case.
     */
    private GatewayConfigHome m_gwConfigHome = null;
    /**
     * Overwritten with a new create() result at the start of every enabled operation. It is read
     * only within the method that just assigned it, so no call depends on the value left by an
     * earlier one.
     */
    private GatewayConfig m_gwConfig = null;

    // Cleared when the config bean home cannot be looked up; all operations then do nothing.
    private boolean gatewayConfigOK = true;

    /**
     * Makes the only JNDI lookup this helper performs. It never throws: a failure shows up only as
     * gatewayConfigOK being false, a logged message and a printed stack trace.
     */
    public GatewayConfigHelper()
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L, this, "GatewayConfigHelper");
        try {
            // A no-argument InitialContext takes its environment from the platform, so which
            // naming service is searched depends on where the code runs.
            InitialContext ctx = new InitialContext();
            // The name GatewayConfigBean must be bound in that context. A missing binding raises a
            // NamingException, which the catch below turns into the disabled state.
            Object home = ctx.lookup("GatewayConfigBean");
            // narrow turns the looked-up remote reference into the home interface type, as
            // RMI-IIOP lookups require. A reference of any other type fails here, and that failure
            // is caught below as well.
            m_gwConfigHome = (GatewayConfigHome)PortableRemoteObject.narrow(home, GatewayConfigHome.class);
        }
        catch (Exception e) {
            // Nothing in the class sets the flag back to true, so one failed lookup disables this
            // instance for its whole life. Retrying needs a new helper.
            gatewayConfigOK = false;
            // Logged at level 1L, not the 4L used for per-operation failures, and with no inserts,
            // so the exception details appear only in the stack trace printed next.
            m_msgLogger.message(1L, this, "GatewayConfigHelper", "WSGW0090I_key");
            // Prints to standard error, in addition to the logged message.
            e.printStackTrace();
        }
        // Reached on both success and failure, because the catch above does not rethrow.
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "GatewayConfigHelper");
    }


    /**
     * Creates a gateway service under the given name through a new bean. On a disabled helper the
     * call returns with no effect and no error, so the caller cannot tell that nothing was added.
     */
    public void addGatewayService(String gatewayServiceName)
        throws Exception, RemoteException
    {
        // This method and the next two pass their single argument straight to entry. Most later
        // methods wrap their arguments in an Object array first.
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "addGatewayService",
                              gatewayServiceName);

        // Every bean access is guarded by this flag, because the home is null whenever the flag is
        // false.
        if ( gatewayConfigOK ) {
            try {
                // create() runs again on every operation, so no bean instance is reused across
                // calls. A RemoteException from create itself lands in the same catch as a failure
                // of the business call.
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.addGatewayService(gatewayServiceName);
            }
            catch (Exception e) {
                // The message inserts are the method name and the caught exception, in that order.
                // Every operation uses the same key and the same insert layout.
                m_msgLogger.message(4L, this, "addGatewayService", "WSGW0081E_key", new Object[] {"addGatewayService", e});
                // Rethrows the original exception object. It leaves before the exit trace, so a
                // failed call shows an entry with no matching exit.
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "addGatewayService");
    }

    /**
     * Replaces the stored definition of a gateway service with the given state. No name is passed
     * separately, so the bean must work out from the state object which service to change.
     */
    public void setGatewayService(GatewayServiceState gatewayServiceState)
        throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "setGatewayService",
                              gatewayServiceState);

        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                // The state object goes to the bean exactly as the caller passed it; this helper
                // neither checks nor copies it.
                m_gwConfig.setGatewayService(gatewayServiceState);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "setGatewayService", "WSGW0081E_key", new Object[] {"setGatewayService", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "setGatewayService");
    }


    /**
     * Returns the bean's state for the named service, or null when the helper is disabled. A null
     * returned by the bean also comes back unchanged, so callers get the same null in both cases.
     */
    public GatewayServiceState getGatewayService(String gatewayServiceName)
        throws Exception, RemoteException
    {
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "getGatewayService",
                              gatewayServiceName);

        // Starts as null so that the disabled path has something to return.
        GatewayServiceState gatewayState = null;
        if ( gatewayConfigOK ) {
            try {
                // Each call gets its own bean from create(), so this helper carries nothing set on
                // one bean instance over to the next operation.
                m_gwConfig = m_gwConfigHome.create();
                gatewayState = m_gwConfig.getGatewayService(gatewayServiceName);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "getGatewayService", "WSGW0081E_key", new Object[] {"getGatewayService", e});
                throw e;
            }
        }
        // The exit trace records only that the method finished, not the state it returns.
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getGatewayService");
        return gatewayState;
    }

    /**
     * Removes the named gateway service. force goes to the bean unchanged, and the bean decides
     * what it does.
     */
    public void removeGatewayService(String gatewayServiceName, boolean force)
        throws Exception, RemoteException
    {
        // Boxes the flag so that both arguments fit one Object array for the entry trace. For name
        // "svc" and force true the array is {"svc", Boolean.TRUE}. The array is built before the
        // isLoggable check, so it is created even when tracing is off.
        Object[] parms = new Object[] { gatewayServiceName, Boolean.valueOf(force) };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "removeGatewayService",
                              parms);

        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.removeGatewayService(gatewayServiceName, force);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "removeGatewayService", "WSGW0081E_key", new Object[] {"removeGatewayService", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "removeGatewayService");
    }

    /**
     * Links a channel to a gateway service by their names. It has no public modifier, unlike its
     * neighbours, so only code in this package can call it.
     */
    void addChannelForService(String gatewayServiceName, String channelName)
        throws Exception, RemoteException
    {
        // Traced in argument order, service first and then channel, which is how to read both
        // string entries in the trace.
        Object[] parms = new Object[] { gatewayServiceName, channelName };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "addChannelForService",
                              parms);

        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.addChannelForService(gatewayServiceName, channelName);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "addChannelForService", "WSGW0081E_key", new Object[] {"addChannelForService", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "addChannelForService");
    }

    /**
     * Undoes the link that addChannelForService makes and takes the same pair of names in the same
     * order. On a disabled helper it silently removes nothing.
     */
    public void removeChannelForService(String gatewayServiceName, String channelName)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { gatewayServiceName, channelName };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "removeChannelForService",
                              parms);

        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.removeChannelForService(gatewayServiceName, channelName);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "removeChannelForService", "WSGW0081E_key", new Object[] {"removeChannelForService", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "removeChannelForService");
    }


    /**
     * Associates a named UDDI reference with a gateway service. This helper validates neither name
     * and leaves every check to the bean.
     */
    public void addUDDIReferenceForService(String gatewayServiceName, String referenceName)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { gatewayServiceName, referenceName };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "addUDDIReferenceForService",
                              parms);

        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.addUDDIReferenceForService(gatewayServiceName, referenceName);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "addUDDIReferenceForService", "WSGW0081E_key", new Object[] {"addUDDIReferenceForService", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "addUDDIReferenceForService");
    }

    /**
     * Inserts a named filter into a service's filters at the given position. preFilter is passed
     * through unchanged and is the same flag getFilterNames(String, boolean) takes when reading
     * the names back.
     */
    public void addFilterForService(String gatewayServiceName,
                                    String filterName,
                                    int position,
                                    boolean preFilter)
        throws Exception, RemoteException
    {
        // position and preFilter are boxed so that all four values fit the trace array. For
        // ("svc", "log", 2, true) the array holds {"svc", "log", Integer 2, Boolean.TRUE}, while
        // the bean receives the unboxed int and boolean.
        Object[] parms = new Object[] { gatewayServiceName, filterName, Integer.valueOf(position), Boolean.valueOf(preFilter) };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "addFilterForService",
                              parms);

        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.addFilterForService(gatewayServiceName, filterName, position, preFilter);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "addFilterForService", "WSGW0081E_key", new Object[] {"addFilterForService", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "addFilterForService");
    }

   /**
    * Takes the same four arguments as addFilterForService, so a caller removing a filter supplies
    * both its name and its position. How the bean uses them to pick the entry is decided by the
    * bean.
    */
   public void removeFilterForService(String gatewayServiceName,
                                    String filterName,
                                    int position,
                                    boolean preFilter)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { gatewayServiceName, filterName, Integer.valueOf(position), Boolean.valueOf(preFilter) };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "removeFilterForService",
                              parms);

        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                // Both the name and the position go to the bean unchanged; this helper does not
                // check that they match each other.
                m_gwConfig.removeFilterForService(gatewayServiceName, filterName, position, preFilter);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "removeFilterForService", "WSGW0081E_key", new Object[] {"removeFilterForService", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "removeFilterForService");
    }

    /**
     * Adds a target service, described by its full state, under the named gateway service.
     */
    public void addTargetService(String gatewayServiceName, TargetServiceState targetServiceState)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { gatewayServiceName, targetServiceState };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "addTargetService",
                              parms);

        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                // The service name and the state are forwarded as given. A null state reaches the
                // bean unchecked.
                m_gwConfig.addTargetService(gatewayServiceName, targetServiceState);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "addTargetService", "WSGW0081E_key", new Object[] {"addTargetService", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "addTargetService");
    }

    /**
     * Fetches one target service of a gateway service by its location object, the same type
     * getTargetServiceLocations returns. A caller can list the locations first and then fetch each
     * state.
     */
    public TargetServiceState getTargetService(String gatewayServiceName, TargetServiceLocation targetServiceLocation)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { gatewayServiceName, targetServiceLocation };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "getTargetService",
                              parms);

        TargetServiceState targetServiceState = null;
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                // Returns whatever the bean gives back for that location, null included, without
                // translating a missing target into an exception.
                targetServiceState = m_gwConfig.getTargetService(gatewayServiceName, targetServiceLocation);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "getTargetService", "WSGW0081E_key", new Object[] {"getTargetService", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getTargetService");
        return targetServiceState;        
    }

    /**
     * Replaces a target service's state under the named gateway service. Unlike getTargetService
     * and removeTargetService it takes no location, so the bean must identify the target from the
     * state object.
     */
    public void setTargetService(String gatewayServiceName, TargetServiceState targetServiceState)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { gatewayServiceName, targetServiceState };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "setTargetService",
                              parms);

        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.setTargetService(gatewayServiceName, targetServiceState);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "setTargetService", "WSGW0081E_key", new Object[] {"setTargetService", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "setTargetService");
    }

    /**
     * Removes the target service at the given location. Locations returned by
     * getTargetServiceLocations can be passed straight in.
     */
    public void removeTargetService(String gatewayServiceName, TargetServiceLocation targetServiceLocation)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { gatewayServiceName, targetServiceLocation };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "removeTargetService",
                              parms);

        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.removeTargetService(gatewayServiceName, targetServiceLocation);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "removeTargetService", "WSGW0081E_key", new Object[] {"removeTargetService", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "removeTargetService");
    }

    /**
     * Defines a new channel from its state. addChannelForService can then link the channel to a
     * service by name.
     */
    public void addChannel(ChannelState channelState)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { channelState };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "addChannel",
                              parms);

        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.addChannel(channelState);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "addChannel", "WSGW0081E_key", new Object[] {"addChannel", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "addChannel");
    }
    
    /**
     * Returns the named channel's state, or null when disabled. The name is wrapped in a
     * one-element array for tracing, unlike the first three methods, which pass a lone argument
     * directly.
     */
    public ChannelState getChannel(String channelName)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { channelName };
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.entry(4L,
                                this,
                                "getChannel",
                                parms);
        
        ChannelState channelState = null;
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                channelState = m_gwConfig.getChannel(channelName);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "getChannel", "WSGW0081E_key", new Object[] {"getChannel", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.exit(4L, this, "getChannel");
        return channelState;
    }
    
    /**
     * Replaces a channel's state. The channel to change is identified from the state object,
     * because no name is passed.
     */
    public void setChannel(ChannelState channelState)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { channelState };
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.entry(4L,
                                this,
                                "setChannel",
                                parms);
        
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.setChannel(channelState);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "setChannel", "WSGW0081E_key", new Object[] {"setChannel", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.exit(4L, this, "setChannel");
    }
    
    /**
     * Removes a channel, passing force and stopChannel to the bean unchanged. For ("c1", true,
     * false) the trace array is {"c1", Boolean.TRUE, Boolean.FALSE}. Argument order is the only
     * way to tell the two flags apart in the trace.
     */
    public void removeChannel(String channelName, boolean force, boolean stopChannel)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { channelName, Boolean.valueOf(force), Boolean.valueOf(stopChannel) };
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.entry(4L,
                                this,
                                "removeChannel",
                                parms);
        
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                // The flags reach the bean in the same order as the parameters: force first, then
                // stopChannel.
                m_gwConfig.removeChannel(channelName, force, stopChannel);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "removeChannel", "WSGW0081E_key", new Object[] {"removeChannel", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.exit(4L, this, "removeChannel");
    }
    
    /**
     * Defines a new filter from its state. Its name can then be used with addFilterForService to
     * place it in a service.
     */
    public void addFilter(FilterState filterState)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { filterState };
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.entry(4L,
                                this,
                                "addFilter",
                                parms);
        
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.addFilter(filterState);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "addFilter", "WSGW0081E_key", new Object[] {"addFilter", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.exit(4L, this, "addFilter");
    }
    
    /**
     * Returns the named filter's state as the bean gives it, or null when the helper is disabled.
     */
    public FilterState getFilter(String filterName)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { filterName };
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.entry(4L,
                                this,
                                "getFilter",
                                parms);
        
        FilterState filterState = null;
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                filterState = m_gwConfig.getFilter(filterName);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "getFilter", "WSGW0081E_key", new Object[] {"getFilter", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.exit(4L, this, "getFilter");
        return filterState;
    }
    
    /**
     * Replaces a filter's state. As with setChannel, the target is identified from the state
     * object.
     */
    public void setFilter(FilterState filterState)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { filterState };
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.entry(4L,
                                this,
                                "setFilter",
                                parms);
        
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.setFilter(filterState);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "setFilter", "WSGW0081E_key", new Object[] {"setFilter", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.exit(4L, this, "setFilter");
    }
    
    /**
     * Removes a filter definition by name. force goes to the bean unchanged and its effect is
     * decided there.
     */
    public void removeFilter(String filterName, boolean force)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { filterName, Boolean.valueOf(force) };
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.entry(4L,
                                this,
                                "removeFilter",
                                parms);
        
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.removeFilter(filterName, force);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "removeFilter", "WSGW0081E_key", new Object[] {"removeFilter", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.exit(4L, this, "removeFilter");
    }
    
    /**
     * Defines a new UDDI reference from its state. Its name can then be linked to a service
     * through addUDDIReferenceForService.
     */
    public void addUDDIReference(UDDIReferenceState referenceState)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { referenceState };
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.entry(4L,
                                this,
                                "addUDDIReference",
                                parms);
        
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.addUDDIReference(referenceState);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "addUDDIReference", "WSGW0081E_key", new Object[] {"addUDDIReference", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.exit(4L, this, "addUDDIReference");
    }

    /**
     * Replaces a UDDI reference's state. The reference is identified from the state object,
     * because no name is passed.
     */
    public void setUDDIReference(UDDIReferenceState referenceState)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { referenceState };
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.entry(4L,
                                this,
                                "setUDDIReference",
                                parms);
        
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.setUDDIReference(referenceState);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "setUDDIReference", "WSGW0081E_key", new Object[] {"setUDDIReference", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.exit(4L, this, "setUDDIReference");        
    }

    /**
     * Returns the named UDDI reference's state, or null when disabled or when the bean returns
     * null.
     */
    public UDDIReferenceState getUDDIReference(String referenceName)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { referenceName };
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.entry(4L,
                                this,
                                "getUDDIReference",
                                parms);
        
        UDDIReferenceState uddiReferenceState = null;
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                uddiReferenceState = m_gwConfig.getUDDIReference(referenceName);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "getUDDIReference", "WSGW0081E_key", new Object[] {"getUDDIReference", e});
                throw e;
            } 
         }
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.exit(4L, this, "getUDDIReference");
        return uddiReferenceState;
    }

    /**
     * Removes a UDDI reference by name. Like removeFilter and removeGatewayService, it passes a
     * force flag to the bean without interpreting it.
     */
    public void removeUDDIReference(String referenceName, boolean force)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { referenceName, Boolean.valueOf(force) };
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.entry(4L,
                                this,
                                "removeUDDIReference",
                                parms);
        
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.removeUDDIReference(referenceName, force);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "removeUDDIReference", "WSGW0081E_key", new Object[] {"removeUDDIReference", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.exit(4L, this, "removeUDDIReference");
    }

    /**
     * Returns, as one String, the implementation definition the bean exports for a gateway
     * service, or null when disabled.
     */
    public String getExportedImplementationDefinition(String gatewayServiceName)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { gatewayServiceName };
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.entry(4L,
                                this,
                                "getExportedImplementationDefinition",
                                parms);
        
        String strDef = null;
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                // The String comes straight from the bean; this helper does not parse, cache or
                // check it.
                strDef = m_gwConfig.getExportedImplementationDefinition(gatewayServiceName);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "getExportedImplementationDefinition", "WSGW0081E_key", new Object[] {"getExportedImplementationDefinition", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.exit(4L, this, "getExportedImplementationDefinition");
        return strDef;
    }
    
    /**
     * Returns the exported interface definition for a gateway service. It is shaped exactly like
     * the implementation-definition method above and differs only in which bean method it calls.
     */
    public String getExportedInterfaceDefinition(String gatewayServiceName)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { gatewayServiceName };
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.entry(4L,
                                this,
                                "getExportedInterfaceDefinition",
                                parms);
        
        String strDef = null;
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                strDef = m_gwConfig.getExportedInterfaceDefinition(gatewayServiceName);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "getExportedInterfaceDefinition", "WSGW0081E_key", new Object[] {"getExportedInterfaceDefinition", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.exit(4L, this, "getExportedInterfaceDefinition");
        return strDef;
    }
    
    /**
     * Fetches through the bean a document named by importURL in the context of a gateway service
     * and returns it as a String. The URL is passed along without any check here.
     */
    public String getImportedDocument(String gatewayServiceName, String importURL)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { gatewayServiceName, importURL };
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.entry(4L,
                                this,
                                "getImportedDocument",
                                parms);
        
        String strDoc = null;
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                strDoc = m_gwConfig.getImportedDocument(gatewayServiceName, importURL);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "getImportedDocument", "WSGW0081E_key", new Object[] {"getImportedDocument", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
            m_traceLogger.exit(4L, this, "getImportedDocument");
        return strDoc;
    }

    
    /**
     * Lists every gateway service name, which are the keys the per-service methods above take. A
     * disabled helper returns null rather than an empty array, so code that loops over the result
     * must check for null first.
     */
    public String[] getGatewayServiceNames() 
        throws Exception, RemoteException
    {
        // The empty array keeps the entry trace call in the same form as the methods that take
        // arguments.
        Object[] parms = new Object[] { };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "getGatewayServiceNames",
                              parms);

        String[] strNames = null;
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                strNames = m_gwConfig.getGatewayServiceNames();
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "getGatewayServiceNames", "WSGW0081E_key", new Object[] {"getGatewayServiceNames", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getGatewayServiceNames");
        return strNames;
    }
    
    /**
     * Lists every defined channel name, not only the channels linked to a service. The overload
     * that takes a service name narrows the list.
     */
    public String[] getChannelNames()
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "getChannelNames",
                              parms);

        String[] strNames = null;
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                // The array comes from the bean unchanged; whether it may contain duplicates or be
                // empty is up to the bean.
                strNames = m_gwConfig.getChannelNames();
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "getChannelNames", "WSGW0081E_key", new Object[] {"getChannelNames", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getChannelNames");
        return strNames;
    }
  
    /**
     * Lists every defined filter name, with no split by preFilter. The two-argument overload
     * returns the filters of one service instead.
     */
    public String[] getFilterNames()
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "getFilterNames",
                              parms);

        String[] strNames = null;
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                strNames = m_gwConfig.getFilterNames();
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "getFilterNames", "WSGW0081E_key", new Object[] {"getFilterNames", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getFilterNames");
        return strNames;
    }

    /**
     * Lists every defined UDDI reference name. The overload that takes a service name returns only
     * the references linked to that service.
     */
    public String[] getUDDIReferenceNames()
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "getUDDIReferenceNames",
                              parms);

        String[] strNames = null;
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                strNames = m_gwConfig.getUDDIReferenceNames();
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "getUDDIReferenceNames", "WSGW0081E_key", new Object[] {"getUDDIReferenceNames", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getUDDIReferenceNames");
        return strNames;
    }

    /**
     * Returns the location of each target service of a gateway service. Each location can be
     * passed to getTargetService or removeTargetService.
     */
    public TargetServiceLocation[] getTargetServiceLocations(String gatewayServiceName)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { gatewayServiceName };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "getTargetServiceLocations",
                              parms);

        TargetServiceLocation[] locs = null;
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                locs = m_gwConfig.getTargetServiceLocations(gatewayServiceName);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "getTargetServiceLocations", "WSGW0081E_key", new Object[] {"getTargetServiceLocations", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getTargetServiceLocations");
        return locs;
    }

    /**
     * Traces under the same method name as the no-argument overload, so only the one-element parms
     * array tells the two apart in the trace.
     */
    public String[] getChannelNames(String gatewayServiceName)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { gatewayServiceName };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "getChannelNames",
                              parms);

        String[] strNames = null;
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                strNames = m_gwConfig.getChannelNames(gatewayServiceName);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "getChannelNames", "WSGW0081E_key", new Object[] {"getChannelNames", e});
                throw e;
            }
         }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getChannelNames");
        return strNames;
    }

    /**
     * Returns the filter names of one service for the given preFilter value, the same flag used
     * when adding or removing a filter for that service.
     */
    public String[] getFilterNames(String gatewayServiceName, boolean preFilter)
        throws Exception, RemoteException
    {
        // For ("svc", false) the trace array is {"svc", Boolean.FALSE}.
        Object[] parms = new Object[] { gatewayServiceName, Boolean.valueOf(preFilter) };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "getFilterNames",
                              parms);

        String[] strNames = null;
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                strNames = m_gwConfig.getFilterNames(gatewayServiceName, preFilter);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "getFilterNames", "WSGW0081E_key", new Object[] {"getFilterNames", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getFilterNames");
        return strNames;
    }

    /**
     * Returns the UDDI reference names linked to one service. It traces under the same name as the
     * no-argument overload, so the parms array is what tells them apart.
     */
    public String[] getUDDIReferenceNames(String gatewayServiceName)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { gatewayServiceName };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "getUDDIReferenceNames",
                              parms);

        String[] strNames = null;
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                strNames = m_gwConfig.getUDDIReferenceNames(gatewayServiceName);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "getUDDIReferenceNames", "WSGW0081E_key", new Object[] {"getUDDIReferenceNames", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getUDDIReferenceNames");
        return strNames;
    }


    /**
     * Sets a gateway-wide namespace URI. The String is forwarded without any format check.
     */
    public void setNamespaceURI(String namespaceURI)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { namespaceURI };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "setNamespaceURI",
                              parms);

        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.setNamespaceURI(namespaceURI);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "setNamespaceURI", "WSGW0081E_key", new Object[] {"setNamespaceURI", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "setNamespaceURI");
    }

    /**
     * Reads the namespace URI set by setNamespaceURI, or returns null when disabled.
     */
    public String getNamespaceURI() 
        throws RemoteException, Exception
    {
        Object[] parms = new Object[] { };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "getNamespaceURI",
                              parms);

        String strURI = null;
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                strURI = m_gwConfig.getNamespaceURI();
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "getNamespaceURI", "WSGW0081E_key", new Object[] {"getNamespaceURI", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getNamespaceURI");
        return strURI;
    }

    /**
     * Sets a gateway-wide gateway URI. Like the other setters, it returns silently on a disabled
     * helper.
     */
    public void setGatewayURI(String gatewayURI)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { gatewayURI };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "setGatewayURI",
                              parms);

        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.setGatewayURI(gatewayURI);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "setGatewayURI", "WSGW0081E_key", new Object[] {"setGatewayURI", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "setGatewayURI");
    }

    /**
     * Reads the gateway URI, or returns null when disabled. A null here can also mean the bean
     * itself returned null.
     */
    public String getGatewayURI() 
        throws RemoteException, Exception
    {
        Object[] parms = new Object[] { };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "getGatewayURI",
                              parms);

        String strURI = null;
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                strURI = m_gwConfig.getGatewayURI();
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "getGatewayURI", "WSGW0081E_key", new Object[] {"getGatewayURI", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getGatewayURI");
        return strURI;
    }

    /**
     * Stores a gateway-wide message level. The int is passed unchanged, and any range check is
     * left to the bean.
     */
    public void setMessageLevel(int messageLevel)
        throws Exception, RemoteException
    {
        // Boxed only for the trace array; for level 3 the array is {Integer 3}.
        Object[] parms = new Object[] { Integer.valueOf(messageLevel) };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "setMessageLevel",
                              parms);

        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.setMessageLevel(messageLevel);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "setMessageLevel", "WSGW0081E_key", new Object[] {"setMessageLevel", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "setMessageLevel");
    }


    /**
     * Returns Integer rather than int so that the disabled case can be reported as null. A caller
     * that unboxes the result without a null check gets a NullPointerException when the lookup
     * failed.
     */
    public Integer getMessageLevel()
        throws RemoteException, Exception
    {
        Object[] parms = new Object[] { };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "getMessageLevel",
                              parms);

        Integer nLevel = null;
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                // Boxing happens only after the bean call succeeds: a level of 3 from the bean
                // becomes Integer.valueOf(3), and a thrown exception leaves nLevel null and is
                // rethrown below.
                nLevel = Integer.valueOf(m_gwConfig.getMessageLevel());
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "getMessageLevel", "WSGW0081E_key", new Object[] {"getMessageLevel", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getMessageLevel");
        return nLevel;
    }
    

    /**
     * Sets the warehouse URL. The String is not parsed here, so a malformed value reaches the bean
     * as given.
     */
    public void setWarehouseURL(String warehouseURL)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { warehouseURL };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "setWarehouseURL",
                              parms);

        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.setWarehouseURL(warehouseURL);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "setWarehouseURL", "WSGW0081E_key", new Object[] {"setWarehouseURL", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "setWarehouseURL");
    }


    /**
     * Reads the warehouse URL that setWarehouseURL stored, or returns null when the helper is
     * disabled.
     */
    public String getWarehouseURL()
        throws RemoteException, Exception
    {
        Object[] parms = new Object[] { };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "getWarehouseURL",
                              parms);

        String strURL= null;
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                strURL = m_gwConfig.getWarehouseURL();
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "getWarehouseURL", "WSGW0081E_key", new Object[] {"getWarehouseURL", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getWarehouseURL");
        return strURL;
    }


    /**
     * Sets the default UDDI provider by name. The matching read returns a description through
     * getDefaultUDDIProviderDesc, not the name that was set.
     */
    public void setDefaultUDDIProviderName(String defaultUDDIProviderName)
        throws Exception, RemoteException
    {
        Object[] parms = new Object[] { defaultUDDIProviderName };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "setDefaultUDDIProviderName",
                              parms);

        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                m_gwConfig.setDefaultUDDIProviderName(defaultUDDIProviderName);
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "setDefaultUDDIProviderName", "WSGW0081E_key", new Object[] {"setDefaultUDDIProviderName", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "setDefaultUDDIProviderName");
    }

    /**
     * Returns the default UDDI provider's description as the bean supplies it, or null when
     * disabled. Like every operation here, a failure is logged and then rethrown.
     */
    public String getDefaultUDDIProviderDesc()
        throws RemoteException, Exception
    {
        Object[] parms = new Object[] { };
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.entry(4L,
                              this,
                              "getDefaultUDDIProviderDesc",
                              parms);

        String strDesc = null;
        if ( gatewayConfigOK ) {
            try {
                m_gwConfig = m_gwConfigHome.create();
                strDesc = m_gwConfig.getDefaultUDDIProviderDesc();
            }
            catch (Exception e) {
                m_msgLogger.message(4L, this, "getDefaultUDDIProviderDesc", "WSGW0081E_key", new Object[] {"getDefaultUDDIProviderDesc", e});
                throw e;
            }
        }
        if (m_traceLogger.isLoggable(4L))
          m_traceLogger.exit(4L, this, "getDefaultUDDIProviderDesc");
        return strDesc;
    }


}
