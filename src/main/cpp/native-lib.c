#include <jni.h>
#include <stdlib.h>

/* The settings address that SplashActivity fetches, taken from the CONWAX_SETTINGS_URL setting. */
JNIEXPORT jstring JNICALL
Java_com_app_conwax_1new_1application_activity_common_SplashActivity_serverData(JNIEnv *env, jobject thiz) {
    const char *url = getenv("CONWAX_SETTINGS_URL");
    return (*env)->NewStringUTF(env, url ? url : "http://127.0.0.1:8089/settings");
}
