/*
 * Stand-in for libiscp-android.so, the native side of the ISCP tunnel SDK behind
 * com.evtevia.epri.iscp.ProxySocketImplFactory (a sign-in tunnel to an intranet gateway). The tunnel is
 * not rebuilt: the tunnel becomes a plain TCP relay. connectIscpServer(pemFile, "host:port") takes the
 * gateway the app was given (the login screen's host and port: the setting that points it at this
 * machine) and serves the SDK's local HTTP proxy port 127.0.0.1:8123 by relaying each connection to
 * that gateway, so requests that the app sends through the proxy reach the server behind the gateway.
 * It then reports what the SDK reports on a successful connect, so the Java side takes its normal
 * path: it sets the factory's mStatus to kConnected, calls back onLog() with the connection pool's
 * "sslconnPool has new ssl core!" line, and returns 0. No ACL entries arrive (onAclItem is never
 * called), so no socket is redirected. disconnectISCPServer calls back onStop(), as the SDK does
 * when its tunnel ends.
 */
#include <jni.h>
#include <arpa/inet.h>
#include <netinet/in.h>
#include <poll.h>
#include <pthread.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <unistd.h>

#define PROXY_PORT 8123

static struct sockaddr_in gateway;
static int listening = 0;

static void *pipe_both(void *arg)
{
    int client = (int)(long)arg;
    int server = socket(AF_INET, SOCK_STREAM, 0);
    if (server >= 0 && connect(server, (struct sockaddr *)&gateway, sizeof gateway) == 0) {
        struct pollfd fds[2] = {{client, POLLIN, 0}, {server, POLLIN, 0}};
        char buf[16384];
        for (;;) {
            if (poll(fds, 2, -1) <= 0)
                break;
            int from = (fds[0].revents & (POLLIN | POLLHUP | POLLERR)) ? 0 : 1;
            ssize_t n = read(fds[from].fd, buf, sizeof buf);
            if (n <= 0)
                break;
            for (ssize_t off = 0; off < n;) {
                ssize_t w = write(fds[1 - from].fd, buf + off, n - off);
                if (w <= 0)
                    goto done;
                off += w;
            }
        }
    }
done:
    if (server >= 0)
        close(server);
    close(client);
    return NULL;
}

static void *accept_loop(void *arg)
{
    int fd = (int)(long)arg;
    for (;;) {
        int client = accept(fd, NULL, NULL);
        if (client < 0)
            continue;
        pthread_t t;
        if (pthread_create(&t, NULL, pipe_both, (void *)(long)client) == 0)
            pthread_detach(t);
        else
            close(client);
    }
    return NULL;
}

/* Points the relay at cfg's "host:port" and starts listening on 127.0.0.1:8123 once. */
static int start_relay(const char *cfg)
{
    const char *colon = strrchr(cfg, ':');
    if (colon == NULL)
        return -1;
    char host[64];
    size_t len = (size_t)(colon - cfg) < sizeof host - 1 ? (size_t)(colon - cfg) : sizeof host - 1;
    memcpy(host, cfg, len);
    host[len] = 0;
    memset(&gateway, 0, sizeof gateway);
    gateway.sin_family = AF_INET;
    gateway.sin_port = htons((unsigned short)atoi(colon + 1));
    if (inet_pton(AF_INET, host, &gateway.sin_addr) != 1)
        return -1;
    if (listening)
        return 0;
    int fd = socket(AF_INET, SOCK_STREAM, 0);
    int on = 1;
    setsockopt(fd, SOL_SOCKET, SO_REUSEADDR, &on, sizeof on);
    struct sockaddr_in local;
    memset(&local, 0, sizeof local);
    local.sin_family = AF_INET;
    local.sin_port = htons(PROXY_PORT);
    local.sin_addr.s_addr = htonl(INADDR_LOOPBACK);
    pthread_t t;
    if (bind(fd, (struct sockaddr *)&local, sizeof local) != 0 || listen(fd, 16) != 0
        || pthread_create(&t, NULL, accept_loop, (void *)(long)fd) != 0) {
        close(fd);
        return -1;
    }
    pthread_detach(t);
    listening = 1;
    return 0;
}

static jint static_int(JNIEnv *env, jclass cls, const char *name)
{
    jfieldID id = (*env)->GetStaticFieldID(env, cls, name, "I");
    return id == NULL ? -1 : (*env)->GetStaticIntField(env, cls, id);
}

JNIEXPORT jint JNICALL
Java_com_evtevia_epri_iscp_ProxySocketImplFactory_connectIscpServer(JNIEnv *env, jobject self,
                                                                     jstring pemFile, jstring cfg)
{
    const char *gatewayCfg = (*env)->GetStringUTFChars(env, cfg, NULL);
    if (gatewayCfg == NULL)
        return -1;
    int relay = start_relay(gatewayCfg);
    (*env)->ReleaseStringUTFChars(env, cfg, gatewayCfg);
    if (relay != 0)
        return -1;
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
