/* Stand-in for the game's native library libcocos2dcpp, its C++ half (not rebuilt here).
 * Each native that MyNoJiecaoOL declares writes one line naming the call and its arguments
 * to Java's System.out, so the program's output shows what reached the engine. */
#include <jni.h>
#include <stdio.h>

static void println(JNIEnv *env, const char *line) {
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jobject out = (*env)->GetStaticObjectField(env, system,
			(*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;"));
	jmethodID method = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out),
			"println", "(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, out, method, (*env)->NewStringUTF(env, line));
}

static void menuGet(JNIEnv *env, const char *name, jstring orderID, jstring cpID,
		jboolean isMMMS, jstring operator) {
	const char *order = (*env)->GetStringUTFChars(env, orderID, NULL);
	const char *cp = (*env)->GetStringUTFChars(env, cpID, NULL);
	const char *op = (*env)->GetStringUTFChars(env, operator, NULL);
	char line[512];
	snprintf(line, sizeof line, "%s %s %s %s %s", name, order, cp,
			isMMMS ? "true" : "false", op);
	(*env)->ReleaseStringUTFChars(env, orderID, order);
	(*env)->ReleaseStringUTFChars(env, cpID, cp);
	(*env)->ReleaseStringUTFChars(env, operator, op);
	println(env, line);
}

JNIEXPORT void JNICALL Java_com_cylara_MyNoJiecaoOL_MyNoJiecaoOL_mobileexit(JNIEnv *env, jclass cls) {
	println(env, "mobileexit");
}

JNIEXPORT void JNICALL Java_com_cylara_MyNoJiecaoOL_MyNoJiecaoOL_menuGet1(JNIEnv *env, jclass cls,
		jstring orderID, jstring cpID, jboolean isMMMS, jstring operator) {
	menuGet(env, "menuGet1", orderID, cpID, isMMMS, operator);
}

JNIEXPORT void JNICALL Java_com_cylara_MyNoJiecaoOL_MyNoJiecaoOL_menuGet2(JNIEnv *env, jclass cls,
		jstring orderID, jstring cpID, jboolean isMMMS, jstring operator) {
	menuGet(env, "menuGet2", orderID, cpID, isMMMS, operator);
}

JNIEXPORT void JNICALL Java_com_cylara_MyNoJiecaoOL_MyNoJiecaoOL_menuGet3(JNIEnv *env, jclass cls,
		jstring orderID, jstring cpID, jboolean isMMMS, jstring operator) {
	menuGet(env, "menuGet3", orderID, cpID, isMMMS, operator);
}
