/*
 * Writes the gateway configuration that GatewayConfigHelper reports to an XML file named by the
 * first command-line argument. main opens the shared docFile writer and writes three global URIs.
 * It then writes every channel and every service, each service followed by its target locations,
 * pre- and post-filter names, channel names and UDDI reference names, and finally the global
 * filters and UDDI references. The static helpers return XML fragments as strings for main to
 * print, and most values go through escapeXML before insertion. If anything throws, the stack
 * trace is printed and the file is closed with whatever had been written so far.
 */
import com.ibm.wsgw.config.ChannelState;
import com.ibm.wsgw.config.FilterState;
import com.ibm.wsgw.config.GatewayServiceState;
import com.ibm.wsgw.config.TargetServiceLocation;
import com.ibm.wsgw.config.UDDIReferenceState;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Iterator;

public class wsgwsave
{
	 public static final String copyright = " Materials - Property of IBM" +
	                                       "    (c) Copyright IBM Corp. 2001, 2003 All Rights Reserved." + 
	                                       "    US Government Users Restricted Rights - Use, duplication or" + 
	                                       "    disclosure restricted by GSA ADP Schedule Contract with" +
	                                       "    IBM Corp.    ";

	 /**
	  * Static so that both the try body and the catch block in main can reach it; it stays null
	  * until the file is opened, and the catch block relies on that to skip close.
	  */
	 static PrintWriter docFile = null;
	
	 public static void main(String[] args) 
	 {
	 	try
		{
			// With no argument, args[0] throws ArrayIndexOutOfBoundsException before the writer
			// exists, so the catch block finds docFile still null.
			docFile = new PrintWriter(new FileWriter(args[0]));
			GatewayConfigHelper gatewayConfig = new GatewayConfigHelper();
			
			String strBuff = null;
			
			docFile.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			docFile.println("<WSGWSAVEConfiguration>");
			
			// Values are inserted XML-escaped; a null getter result appears as the text "null".
			docFile.println("<NamespaceURI type=\"text\">" + escapeXML(gatewayConfig.getNamespaceURI()) + "</NamespaceURI>");
			docFile.println("<GatewayURI type=\"text\">" + escapeXML(gatewayConfig.getGatewayURI()) + "</GatewayURI>");
			docFile.println("<WarehouseURL type=\"text\">" + escapeXML(gatewayConfig.getWarehouseURL()) + "</WarehouseURL>");
			
			docFile.println("<Channels>");
			String[] strNames = gatewayConfig.getChannelNames();
			// ChannelStatetoXML returns only child elements, so main supplies the Channel wrapper
			// around each one.
			for (int i = 0; i < strNames.length; i++) 
			{
				docFile.println("<Channel>");
  				strBuff = ChannelStatetoXML(gatewayConfig.getChannel(strNames[i]));
                docFile.println(strBuff);
				docFile.println("</Channel>");
			}
			docFile.println("</Channels>");
			
			strNames = gatewayConfig.getGatewayServiceNames();
			docFile.println("<Services>");
			for (int i = 0; i < strNames.length; i++) 
			{
				GatewayServiceState serviceState = gatewayConfig.getGatewayService(strNames[i]);
				// The returned fragment opens a Service element but does not close it, so the
				// per-service lists below land inside it until the closing tag is printed after
				// them.
				strBuff = GatewayServiceStateToXML(serviceState);
                docFile.println(strBuff);
				TargetServiceLocation targetLocations[] = gatewayConfig.getTargetServiceLocations(strNames[i]);
				// Each per-service wrapper element is written only when its list has at least one
				// entry, so an empty list produces no element at all.
				if (targetLocations.length > 0)
				{
					docFile.println("<TargetLocationsForService>");
					for (int j = 0; j < targetLocations.length; j++)
					{
						strBuff = TargetServiceLocationToXML(targetLocations[j]);
						docFile.println(strBuff);
					}
					docFile.println("</TargetLocationsForService>");
				}

				// The boolean selects the list: true gives the names written as pre-filters here,
				// and false gives the post-filters below.
				String strFilters[] = gatewayConfig.getFilterNames(strNames[i], true);
				if (strFilters.length > 0)
				{
					docFile.println("<PreFiltersForService>");
					for (int j = 0; j < strFilters.length; j++) 
					{
						docFile.println("<PreFilterForService type=\"text\">" + escapeXML(strFilters[j]) + "</PreFilterForService>");
					}
					docFile.println("</PreFiltersForService>");
				}
				
				strFilters = gatewayConfig.getFilterNames(strNames[i], false);
				if (strFilters.length > 0)
				{
					docFile.println("<PostFiltersForService>");
					for (int j = 0; j < strFilters.length; j++) 
					{
						docFile.println("<PostFilterForService type=\"text\">" + escapeXML(strFilters[j]) + "</PostFilterForService>");
					}
					docFile.println("</PostFiltersForService>");
				}
				String strArr[] = gatewayConfig.getChannelNames(strNames[i]);
				if (strArr.length > 0)
				{
					docFile.println("<ChannelsForService>");
					for (int j = 0; j < strArr.length; j++) 
					{
						docFile.println("<ChannelForService type=\"text\">" + escapeXML(strArr[j]) + "</ChannelForService>");
					}
					docFile.println("</ChannelsForService>");
				}
				strArr = gatewayConfig.getUDDIReferenceNames(strNames[i]);
				if(strArr.length > 0)
				{
					docFile.println("<UDDIReferenceNames>");
					for(int j=0; j< strArr.length; j++)
					{
						docFile.println("<UDDIReferenceName type=\"text\">" + escapeXML(strArr[j]) + "</UDDIReferenceName>");
					}
					docFile.println("</UDDIReferenceNames>");
				}
				// Closes the Service element that GatewayServiceStateToXML opened for this
				// service.
				docFile.println("</Service>");
            }
            docFile.println("</Services>");

			// Unlike Channels and Services, which are always written even when empty, the Filters
			// and UDDIReferences sections are left out entirely when there are no entries.
			String strArr[] = gatewayConfig.getFilterNames();
			if (strArr.length > 0)
			{
				docFile.println("<Filters>");
				for (int j = 0; j < strArr.length; j++) 
				{
					docFile.println("<Filter>");
					FilterState state = gatewayConfig.getFilter(strArr[j]);
					docFile.println("<FilterName type=\"text\">" + escapeXML(state.getName()) + "</FilterName>");
					
					docFile.println("<HomeLocation type=\"text\">" + escapeXML(state.getHomeLocation()) + "</HomeLocation>");
					docFile.println("</Filter>");
				}
				docFile.println("</Filters>");
			}

			strArr = gatewayConfig.getUDDIReferenceNames();
			if(strArr.length > 0)
			{
				docFile.println("<UDDIReferences>");
				for(int j=0; j<strArr.length; j++)
				{
					docFile.println("<UDDIReference>");
					UDDIReferenceState state = gatewayConfig.getUDDIReference(strArr[j]);
					docFile.println("<UDDIReferenceName type=\"text\">" + escapeXML(state.getName()) + "</UDDIReferenceName>");
					docFile.println("<UDDIReferenceInquiryURL type=\"text\">" + escapeXML(state.getInquiryURL()) +
							      "</UDDIReferenceInquiryURL>");
					docFile.println("<UDDIReferencePublishURL type=\"text\">" + escapeXML(state.getPublishURL()) +
							      "</UDDIReferencePublishURL>");
					docFile.println("<UDDIReferenceUSERNAME type=\"text\">" + escapeXML(state.getUserName()) +
							      "</UDDIReferenceUSERNAME>");
					docFile.println("</UDDIReference>");
				}

				docFile.println("</UDDIReferences>");
			}

			docFile.println("</WSGWSAVEConfiguration>");
			// Closing flushes the buffered output; on the failure path the catch block does the
			// closing instead.
			docFile.close();
           }
	       catch(Exception e)
		{
			e.printStackTrace();
			if (docFile != null)
				docFile.close();
		}

	}
	/**
	 * Builds the channel's fields as consecutive elements with no enclosing element; Started is
	 * appended as the boolean's text, true or false, without escaping.
	 */
	static String ChannelStatetoXML(ChannelState state)
	{
		String strBuff = "<name type=\"text\">"  + escapeXML(state.getName())  + "</name>";
		strBuff = strBuff + "<HomeLocation type=\"text\">"  + escapeXML(state.getHomeLocation())  + "</HomeLocation>";
		strBuff = strBuff + "<EndPointAddress type=\"text\">"  + escapeXML(state.getEndPointAddress())  + "</EndPointAddress>";
		strBuff = strBuff + "<ReplyContextName type=\"text\">"  + escapeXML(state.getReplyContextName())  + "</ReplyContextName>";
		strBuff = strBuff + "<ReplyContextValue type=\"text\">"  + escapeXML(state.getReplyContextValue())  + "</ReplyContextValue>";
		strBuff = strBuff + "<Started type=\"boolean\">"  + state.getStarted()  + "</Started>";
		return strBuff;
	}

	/**
	 * Builds an opening Service tag followed by the service's scalar fields and up to four nested
	 * name lists, leaving the Service element for the caller to close. Every collection element is
	 * cast to String, so any non-String entry throws ClassCastException, which main's catch
	 * handles.
	 */
	static String GatewayServiceStateToXML(GatewayServiceState state)
	{
		String strBuff = "<Service>";
		strBuff = strBuff+ "<name type=\"text\">"  + escapeXML(state.getServiceName())  + "</name>";
		strBuff = strBuff+ "<AnnotationURL type=\"text\">"  + escapeXML(state.getAnnotationURL())  + "</AnnotationURL>";
		strBuff = strBuff+ "<Audited type=\"text\">"  + state.getAudited()  + "</Audited>";
		strBuff = strBuff+ "<Authorized type=\"text\">"  + state.getAuthorized()  + "</Authorized>";
		strBuff = strBuff+ "<ConfiguredPartRep type=\"text\">"  + escapeXML(state.getConfiguredPartRep())  + "</ConfiguredPartRep>";
		strBuff = strBuff+ "<ResolvedPartRep type=\"text\">"  + escapeXML(state.getResolvedPartRep())  + "</ResolvedPartRep>";
		
		// A null key becomes empty text; passed straight to escapeXML it would be written as the
		// word null.
		String strTempKey = state.getUDDIProviderKey();
		if (null == strTempKey )
		   strTempKey = "" ;
		strBuff = strBuff+ "<UDDIProviderKey type=\"text\">"   + escapeXML(strTempKey)   + "</UDDIProviderKey>";
		
		strTempKey = state.getUDDIServiceKey();
		if (null == strTempKey )
		   strTempKey = "" ;
		strBuff = strBuff+ "<UDDIServiceKey type=\"text\">"   + escapeXML(strTempKey)   + "</UDDIServiceKey>";

		// The items are gathered into strTemp and counted so the wrapper is added only when at
		// least one exists. For example, two channels give one ChannelsFromServiceState element
		// holding two children, and none give nothing.
		Iterator i = state.getChannels().iterator();
		int nCount = 0;
		String strTemp = "";
		while (i.hasNext())
		{
			strTemp = strTemp+ "<ChannelFromServiceState type=\"text\">"   + escapeXML((String)i.next())   + 
								 "</ChannelFromServiceState>";
			nCount++;
		}
		if (nCount > 0)
		{
			strBuff = strBuff+ "<ChannelsFromServiceState>";
			strBuff = strBuff+ strTemp;
			strBuff = strBuff + "</ChannelsFromServiceState>";
		}
		
		i = state.getUDDIReferences().iterator();
		nCount = 0;
		strTemp = "";
		while (i.hasNext())
		{
			nCount++;
			strTemp = strTemp + "<UDDIReferenceForService type=\"text\">"   + escapeXML((String)i.next())   + 
								"</UDDIReferenceForService>";
		}
		if (nCount > 0)
		{
			strBuff = strBuff+ "<UDDIReferencesForService>";
			strBuff = strBuff+ strTemp;
			strBuff = strBuff + "</UDDIReferencesForService>";
		}	
				
		i = state.getPostFilters().iterator();
		nCount = 0;
		strTemp = "";
		while (i.hasNext())
		{
			nCount++;
			// Post-filter names go into a double-quoted name attribute; escapeXML turns a double
			// quote into &quot;, so a name containing one cannot end the attribute early.
			strTemp = strTemp+ "<PostFilterForService name=\""   + escapeXML((String)i.next())   + 
								"\"/>";
		}
		if (nCount > 0)
		{
			// The wrapper element here has the same name as the self-closing child elements inside
			// it.
			strBuff = strBuff+ "<PostFilterForService>";
			strBuff = strBuff+ strTemp;
			strBuff = strBuff+ "</PostFilterForService>";
		}	
	
		i = state.getPreFilters().iterator();
		nCount = 0;
		strTemp = "";
		while (i.hasNext())
		{
			nCount++;
			// Pre-filter names are written as name elements, not attributes as the post-filters
			// are.
			strTemp = strTemp+ "<name type=\"text\">"   + escapeXML((String)i.next())   + 
								"</name>";
		}
		if (nCount > 0)
		{
			strBuff = strBuff+ "<PreFilterForService>";
			strBuff = strBuff+ strTemp;
			strBuff = strBuff+ "</PreFilterForService>";
		}	
		
		return strBuff;
	}

	/**
	 * Reads the location's fields directly, turns null strings into empty text, and writes
	 * serviceLocationType as its number. The fragment starts with a space before the opening tag.
	 */
	static String TargetServiceLocationToXML(TargetServiceLocation loc)
	{
		String strBuff = " <TargetServiceLocation>";
		
		String strTemp = loc.serviceLocation;
		if (null == strTemp )
		   strTemp = "" ;
		strBuff = strBuff+ "<ServiceLocation type=\"text\">"   + escapeXML(strTemp)   + 
							"</ServiceLocation>";

		strBuff = strBuff+ "<ServiceLocationType type=\"integer\">"   + loc.serviceLocationType   + 
							"</ServiceLocationType>";
		
		strTemp = loc.serviceNamespace;
		if (null == strTemp )
		   strTemp = "" ;
		strBuff = strBuff+ "<ServiceNameSpace type=\"text\">"   + escapeXML(strTemp)   +
							 "</ServiceNameSpace>";

		strTemp = loc.serviceName;
		if (null == strTemp )
		   strTemp = "" ;
		strBuff = strBuff+ "<ServiceName type=\"text\">"   + escapeXML(strTemp)   +
							"</ServiceName>";

		strBuff = strBuff + "</TargetServiceLocation>";
		return strBuff;
	}
	/**
	 * Returns the value as text with the characters that XML reserves replaced by entities.
	 */
	static String escapeXML(Object value)
	{
		// The ampersand is replaced first so the ampersands in entities added by later
		// replacements are not escaped again: "<" becomes "&lt;", whereas replacing the ampersand
		// last would give "&amp;lt;". A null value yields the text "null", and apostrophes are
		// left as they are.
		return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;");
	}
}
