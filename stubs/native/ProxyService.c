/*
 * Stand-in for libProxyService.so, the native side of com.evtevia.epri.iscp.WebViewProxyService (the local
 * HTTP proxy, polipo on localhost:8123, that carries traffic into the ISCP tunnel). The proxy is not
 * rebuilt: start reports success (0) so the service takes its normal path to "running", the ACL is
 * accepted, and stop has nothing to stop. Nothing listens on port 8123.
 */
#include <jni.h>

JNIEXPORT jint JNICALL
Java_com_evtevia_epri_iscp_WebViewProxyService_polipoproxyStart(JNIEnv *env, jobject self)
{
    return 0;
}

JNIEXPORT void JNICALL
Java_com_evtevia_epri_iscp_WebViewProxyService_polipoproxySetAcl(JNIEnv *env, jobject self, jstring acl)
{
}

JNIEXPORT void JNICALL
Java_com_evtevia_epri_iscp_WebViewProxyService_polipoproxyStop(JNIEnv *env, jobject self)
{
}
