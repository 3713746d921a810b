/*
 * Stand-in for libnative-lib.so, the app's native library that hands com.fendalio.gkpttj.sm.SMKey its SM4
 * key (SMKey.getSecretKey()). The key is not built in: it is a setting, read from the environment variable
 * SMKEY_SECRET or, when that is unset or empty, from the Java system property smkey.secret. When neither
 * is set, getSecretKey() throws IllegalStateException. SM4 needs a key of at least 16 bytes.
 */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL
Java_com_fendalio_gkpttj_sm_SMKey_getSecretKey(JNIEnv *env, jobject self)
{
    const char *secret = getenv("SMKEY_SECRET");
    if (secret != NULL && secret[0] != '\0')
        return (*env)->NewStringUTF(env, secret);

    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system == NULL)
        return NULL;
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
                                                      "(Ljava/lang/String;)Ljava/lang/String;");
    if (getProperty == NULL)
        return NULL;
    jstring name = (*env)->NewStringUTF(env, "smkey.secret");
    if (name == NULL)
        return NULL;
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, name);
    if ((*env)->ExceptionCheck(env))
        return NULL;
    if (value != NULL && (*env)->GetStringLength(env, value) > 0)
        return value;

    jclass error = (*env)->FindClass(env, "java/lang/IllegalStateException");
    if (error != NULL)
        (*env)->ThrowNew(env, error,
                         "SM key not set: set the environment variable SMKEY_SECRET or the system property smkey.secret");
    return NULL;
}
