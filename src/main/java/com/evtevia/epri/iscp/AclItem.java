/*
 * One ACL entry mapping a remote address and port to a local port.
 */
package com.evtevia.epri.iscp;

import java.net.InetAddress;

public class AclItem
{
    public InetAddress mAddr1;
    public InetAddress mAddr2;
    public int mPort1;
    public int mPort2;
}
