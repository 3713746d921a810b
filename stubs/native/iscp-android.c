/*
 * Stand-in for libiscp-android.so, the native side of the ISCP tunnel SDK behind
 * com.evtevia.epri.iscp.ProxySocketImplFactory (a sign-in tunnel to an intranet gateway). The tunnel is
 * not rebuilt and no gateway is contacted. connectIscpServer reports what the SDK reports on a
 * successful connect, so the Java side takes its normal path: it sets the factory's mStatus to
 * kConnected, calls back onLog() with the connection pool's "sslconnPool has new ssl core!" line, and
 * returns 0. No ACL entries arrive (onAclItem is never called), so no socket is redirected.
 * disconnectISCPServer calls back onStop(), as the SDK does when its tunnel ends.
 */
#include <jni.h>

static jint static_int(JNIEnv *env, jclass cls, const char *name)
{
    jfieldID id = (*env)->GetStaticFieldID(env, cls, name, "I");
    return id == NULL ? -1 : (*env)->GetStaticIntField(env, cls, id);
}

JNIEXPORT jint JNICALL
Java_com_evtevia_epri_iscp_ProxySocketImplFactory_connectIscpServer(JNIEnv *env, jobject self,
                                                                     jstring pemFile, jstring cfg)
{
    jclass cls = (*env)->GetObjectClass(env, self);
    jfieldID status = (*env)->GetFieldID(env, cls, "mStatus", "I");
    if (status == NULL)
        return -1;
    (*env)->SetIntField(env, self, status, static_int(env, cls, "kConnected"));

    jmethodID onLog = (*env)->GetMethodID(env, cls, "onLog", "(Ljava/lang/String;)V");
    if (onLog == NULL)
        return -1;
    jstring line = (*env)->NewStringUTF(env, "iscp: sslconnPool has new ssl core!");
    if (line == NULL)
        return -1;
    (*env)->CallVoidMethod(env, self, onLog, line);
    if ((*env)->ExceptionCheck(env))
        return -1;
    return 0;
}

JNIEXPORT void JNICALL
Java_com_evtevia_epri_iscp_ProxySocketImplFactory_disconnectISCPServer(JNIEnv *env, jobject self)
{
    jclass cls = (*env)->GetObjectClass(env, self);
    jfieldID status = (*env)->GetFieldID(env, cls, "mStatus", "I");
    if (status == NULL)
        return;
    if ((*env)->GetIntField(env, self, status) == static_int(env, cls, "kNotConnected"))
        return;
    jmethodID onStop = (*env)->GetMethodID(env, cls, "onStop", "()V");
    if (onStop != NULL)
        (*env)->CallVoidMethod(env, self, onStop);
}
