/*
 * Tests RHUSB against a Python script started per test with a device path and fixed readings.
 * startSensor waits until that path exists before the device is opened, and stopSensor ends the
 * script after each test.
 */
package calmerel;

import static org.junit.Assert.*;

import java.io.File;
import org.junit.After;
import org.junit.Test;

public class RHUSBTest {
  private Process sensor;

  private String startSensor(String name, String celsius, String humidity) throws Exception {
    String path = "target/" + name;
    sensor = new ProcessBuilder("python3", "stubs/rhusb_sensor.py", path, celsius, humidity).start();
    // Opening the device before the script creates the file would throw, as missingDevice shows,
    // so this polls every 50 ms.
    while (!new File(path).exists()) {
      Thread.sleep(50);
    }
    return path;
  }

  @After
  public void stopSensor() {
    if (sensor != null) {
      sensor.destroy();
    }
  }

  @Test
  public void version() {
    assertTrue(javaupm_rhusb.getVersion().matches("\\d+\\.\\d+\\.\\d+"));
  }

  @Test
  public void reading() throws Exception {
    RHUSB rhusb = new RHUSB(startSensor("reading", "25.5", "40.2"));
    rhusb.update();
    assertEquals(25.5, rhusb.getTemperature(), 0.001);
    assertEquals(25.5, rhusb.getTemperature(true), 0.001);
    // 25.5 C times 9/5 plus 32 gives 77.9 F.
    assertEquals(77.9, rhusb.getTemperature(false), 0.001);
    assertEquals(40.2, rhusb.getHumidity(), 0.001);
    rhusb.delete();
    // A second delete must not throw.
    rhusb.delete();
  }

  @Test
  public void firmwareID() throws Exception {
    assertEquals("RHUSB stand-in", new RHUSB(startSensor("firmware", "0", "0")).getFirmwareID());
  }

  @Test(expected = RuntimeException.class)
  public void missingDevice() {
    new RHUSB("target/no-such-device");
  }
}
