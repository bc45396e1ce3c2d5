/*
 * Stand-in for the makeup SDK's native engine (libPFMNN, libvenus_tracking, libvenus: the renderer
 * and face/hand tracker behind the jniproxy classes), which can't be had. Built by build/native.sh
 * into the three libraries ReLinker loads. When loaded it binds every `native` method of the
 * classes below to a plain answer: boolean calls succeed (true), new_* handles are fresh non-zero
 * numbers, int calls give 0, void calls do nothing. Nothing is rendered or tracked.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static const char *const CLASSES[] = {
    "com/renvivel/perfectlib/jniproxy/UIMakeupJNI",
    "com/renvivel/perfectlib/jniproxy/UIShadeFinderJNI",
    "com/renvivel/perfectlib/jniproxy/CommonJNI",
    "com/renvivel/perfectlib/jniproxy/UITrackingJNI",
    "com/renvivel/perfectlib/jniproxy/UIHandARJNI",
    "com/renvivel/perfectlib/jniproxy/UIFaceAttributeJNI",
    "com/renvivel/perfectlib/jniproxy/UIEyebrowColorJNI",
};

static jlong next_handle;

/* The JVM passes (env, class, args...); the answers use none of them. */
static jboolean answer_true(JNIEnv *env, jclass cls) { return JNI_TRUE; }
static jlong answer_handle(JNIEnv *env, jclass cls) { return __atomic_add_fetch(&next_handle, 1, __ATOMIC_SEQ_CST); }
static jint answer_zero(JNIEnv *env, jclass cls) { return 0; }
static void answer_nothing(JNIEnv *env, jclass cls) { }

/* Appends the JNI descriptor of a java.lang.Class to buf. */
static void append_descriptor(JNIEnv *env, jobject type, char *buf, size_t size) {
    jclass classClass = (*env)->FindClass(env, "java/lang/Class");
    jmethodID getName = (*env)->GetMethodID(env, classClass, "getName", "()Ljava/lang/String;");
    jmethodID isPrimitive = (*env)->GetMethodID(env, classClass, "isPrimitive", "()Z");
    jstring name = (*env)->CallObjectMethod(env, type, getName);
    const char *n = (*env)->GetStringUTFChars(env, name, NULL);
    char part[512];
    if ((*env)->CallBooleanMethod(env, type, isPrimitive)) {
        static const char *const prim[][2] = {{"int", "I"}, {"long", "J"}, {"boolean", "Z"}, {"byte", "B"},
            {"char", "C"}, {"short", "S"}, {"float", "F"}, {"double", "D"}, {"void", "V"}};
        for (size_t i = 0; i < sizeof prim / sizeof prim[0]; i++)
            if (strcmp(n, prim[i][0]) == 0) snprintf(part, sizeof part, "%s", prim[i][1]);
    } else {
        snprintf(part, sizeof part, n[0] == '[' ? "%s" : "L%s;", n);
        for (char *p = part; *p; p++) if (*p == '.') *p = '/';
    }
    strncat(buf, part, size - strlen(buf) - 1);
    (*env)->ReleaseStringUTFChars(env, name, n);
    (*env)->DeleteLocalRef(env, name);
    (*env)->DeleteLocalRef(env, classClass);
}

/* Registers an answer for each native method of cls, found through reflection. */
static void bind_natives(JNIEnv *env, jclass cls) {
    jclass classClass = (*env)->FindClass(env, "java/lang/Class");
    jclass methodClass = (*env)->FindClass(env, "java/lang/reflect/Method");
    jmethodID getMethods = (*env)->GetMethodID(env, classClass, "getDeclaredMethods", "()[Ljava/lang/reflect/Method;");
    jmethodID getModifiers = (*env)->GetMethodID(env, methodClass, "getModifiers", "()I");
    jmethodID getName = (*env)->GetMethodID(env, methodClass, "getName", "()Ljava/lang/String;");
    jmethodID getParams = (*env)->GetMethodID(env, methodClass, "getParameterTypes", "()[Ljava/lang/Class;");
    jmethodID getReturn = (*env)->GetMethodID(env, methodClass, "getReturnType", "()Ljava/lang/Class;");
    jobjectArray methods = (*env)->CallObjectMethod(env, cls, getMethods);
    jsize count = (*env)->GetArrayLength(env, methods);
    for (jsize i = 0; i < count; i++) {
        jobject m = (*env)->GetObjectArrayElement(env, methods, i);
        if ((*env)->CallIntMethod(env, m, getModifiers) & 0x100 /* Modifier.NATIVE */) {
            char sig[2048] = "(";
            jobjectArray params = (*env)->CallObjectMethod(env, m, getParams);
            for (jsize p = 0; p < (*env)->GetArrayLength(env, params); p++) {
                jobject t = (*env)->GetObjectArrayElement(env, params, p);
                append_descriptor(env, t, sig, sizeof sig);
                (*env)->DeleteLocalRef(env, t);
            }
            strncat(sig, ")", sizeof sig - strlen(sig) - 1);
            jobject ret = (*env)->CallObjectMethod(env, m, getReturn);
            append_descriptor(env, ret, sig, sizeof sig);
            char r = sig[strlen(sig) - 1];
            void *answer = r == 'Z' ? (void *) answer_true : r == 'J' ? (void *) answer_handle
                         : r == 'V' ? (void *) answer_nothing : (void *) answer_zero;
            jstring name = (*env)->CallObjectMethod(env, m, getName);
            const char *n = (*env)->GetStringUTFChars(env, name, NULL);
            JNINativeMethod method = {(char *) n, sig, answer};
            (*env)->RegisterNatives(env, cls, &method, 1);
            (*env)->ReleaseStringUTFChars(env, name, n);
            (*env)->DeleteLocalRef(env, name);
            (*env)->DeleteLocalRef(env, ret);
            (*env)->DeleteLocalRef(env, params);
        }
        (*env)->DeleteLocalRef(env, m);
    }
    (*env)->DeleteLocalRef(env, methods);
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    JNIEnv *env;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    for (size_t i = 0; i < sizeof CLASSES / sizeof CLASSES[0]; i++) {
        jclass cls = (*env)->FindClass(env, CLASSES[i]);
        if (cls == NULL) {   /* not in this build */
            (*env)->ExceptionClear(env);
            continue;
        }
        bind_natives(env, cls);
        (*env)->DeleteLocalRef(env, cls);
    }
    return JNI_VERSION_1_6;
}
