package com.evtevia.epri.iscp;

import com.google.dexmaker.stock.ProxyBuilder;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;

public class ConnectInvocationHandler implements InvocationHandler {
    public ProxySocketImplFactory proxySocketImplFactory;

    public ConnectInvocationHandler(ProxySocketImplFactory proxySocketImplFactory) {
        this.proxySocketImplFactory = proxySocketImplFactory;
    }

    /**
     * Handles the three connect forms: (InetAddress, port), (SocketAddress, timeout) and (String
     * host, port). In the SocketAddress form args[1] is a timeout, so it stays untouched.
     */
    private Object invokeConnect(Object obj, Method method, Object[] args) throws Throwable {
        InetAddress addr;
        int port;

        if (args[0] instanceof InetAddress) {
            addr = (InetAddress) args[0];
            port = (Integer) args[1];
        } else if (args[0] instanceof SocketAddress) {
            InetSocketAddress socketAddr = (InetSocketAddress) args[0];
            addr = socketAddr.getAddress();
            port = socketAddr.getPort();
        } else {
            String addrStr = (String) args[0];
            addr = InetAddress.getByName(addrStr);
            port = (Integer) args[1];
        }

        int newPort = proxySocketImplFactory.queryLocalPort(addr, port);
        if (newPort < 0)
            return ProxyBuilder.callSuper(obj, method, args);

        if (args[0] instanceof InetAddress) {
            args[0] = InetAddress.getByName("127.0.0.1");
            args[1] = newPort;
        } else if (args[0] instanceof SocketAddress) {
            args[0] = new InetSocketAddress("127.0.0.1", newPort);
        } else {
            args[0] = "127.0.0.1";
            args[1] = newPort;
        }

        return ProxyBuilder.callSuper(obj, method, args);
    }

    @Override
    public Object invoke(Object obj, Method method, Object[] args) throws Throwable {
        String methodName = method.getName();
        if ("connect".equals(methodName))
            return invokeConnect(obj, method, args);

        return ProxyBuilder.callSuper(obj, method, args);
    }
}
