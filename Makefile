VERSION = 1.0.0
JDK = $(shell dirname $$(dirname $$(readlink -f $$(which javac))))
CP = target/classes:/usr/share/java/junit4.jar

target/libjavaupm_rhusb.so: src/main/c/javaupm_rhusb.c target/classes
	gcc -shared -fPIC -DVERSION=\"$(VERSION)\" -I$(JDK)/include -I$(JDK)/include/linux -o $@ $<

target/classes: src/main/java/calmerel/*.java
	javac -d $@ $^

test: target/libjavaupm_rhusb.so
	javac -cp $(CP) -d target/test-classes src/test/java/calmerel/*.java
	java -cp $(CP):target/test-classes -Djava.library.path=target org.junit.runner.JUnitCore calmerel.RHUSBTest
