// Stand-in for the gateway's trace constants; the code that implements it uses none of them.
package com.ibm.wsgw.trace;

public interface TraceConstants
{
}
