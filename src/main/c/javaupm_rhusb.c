#include <jni.h>
#include <errno.h>
#include <fcntl.h>
#include <stdlib.h>
#include <string.h>
#include <termios.h>
#include <unistd.h>

#define JNI(type, name) JNIEXPORT type JNICALL Java_calmerel_javaupm_1rhusbJNI_##name
#define S ((rhusb *)(size_t)ptr)

typedef struct {
  int fd;
  float celsius, humidity;
  char reply[64];
} rhusb;

static char *command(rhusb *s, const char *cmd) {
  int n = 0;
  write(s->fd, cmd, strlen(cmd));
  while (n < sizeof s->reply - 1 && read(s->fd, s->reply + n, 1) > 0 && s->reply[n] != '>')
    n++;
  s->reply[n] = 0;
  return s->reply;
}

JNI(jstring, getVersion)(JNIEnv *env, jclass cls) {
  return (*env)->NewStringUTF(env, VERSION);
}

JNI(jlong, new_1RHUSB)(JNIEnv *env, jclass cls, jstring devdir) {
  const char *path = (*env)->GetStringUTFChars(env, devdir, 0);
  int fd = open(path, O_RDWR | O_NOCTTY);
  if (fd < 0)
    (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/RuntimeException"), strerror(errno));
  (*env)->ReleaseStringUTFChars(env, devdir, path);
  if (fd < 0)
    return 0;
  struct termios t;
  tcgetattr(fd, &t);
  cfmakeraw(&t);
  cfsetspeed(&t, B9600);
  t.c_cflag = (t.c_cflag & ~CSTOPB) | CLOCAL | CREAD;
  t.c_cc[VMIN] = 0;
  t.c_cc[VTIME] = 10;
  tcsetattr(fd, TCSANOW, &t);
  rhusb *s = calloc(1, sizeof *s);
  s->fd = fd;
  return (jlong)(size_t)s;
}

JNI(void, delete_1RHUSB)(JNIEnv *env, jclass cls, jlong ptr) {
  close(S->fd);
  free(S);
}

JNI(void, RHUSB_1update)(JNIEnv *env, jclass cls, jlong ptr, jobject self) {
  S->celsius = strtof(command(S, "C\r"), 0);
  S->humidity = strtof(command(S, "H\r"), 0);
}

JNI(jfloat, RHUSB_1getTemperature_1_1SWIG_10)(JNIEnv *env, jclass cls, jlong ptr, jobject self, jboolean celsius) {
  return celsius ? S->celsius : S->celsius * 9 / 5 + 32;
}

JNI(jfloat, RHUSB_1getTemperature_1_1SWIG_11)(JNIEnv *env, jclass cls, jlong ptr, jobject self) {
  return S->celsius;
}

JNI(jfloat, RHUSB_1getHumidity)(JNIEnv *env, jclass cls, jlong ptr, jobject self) {
  return S->humidity;
}

JNI(jstring, RHUSB_1getFirmwareID)(JNIEnv *env, jclass cls, jlong ptr, jobject self) {
  char *id = command(S, "ENQ\r");
  id[strcspn(id, "\r\n")] = 0;
  return (*env)->NewStringUTF(env, id);
}
