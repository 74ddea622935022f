#!/usr/bin/env python3
# Stand-in for the RHUSB sensor, which these machines lack: a pseudo-terminal linked at argv[1] that
# answers C, H and ENQ as the device does, with the readings argv[2] (Celsius) and argv[3] (%RH).
import os, sys, tty

master, slave = os.openpty()
tty.setraw(slave)
if os.path.lexists(sys.argv[1]):
    os.remove(sys.argv[1])
os.symlink(os.ttyname(slave), sys.argv[1])
replies = {b"C": sys.argv[2] + " C", b"H": sys.argv[3] + " %RH", b"ENQ": "RHUSB stand-in"}
line = b""
while True:
    line += os.read(master, 64)
    while b"\r" in line:
        cmd, line = line.split(b"\r", 1)
        os.write(master, (replies.get(cmd, "?") + "\r\n>").encode())
