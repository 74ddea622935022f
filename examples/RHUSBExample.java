/*
 * Prints the firmware ID, then the Celsius and Fahrenheit temperature and humidity read after
 * update, from the sensor at args[0].
 */
import calmerel.RHUSB;

public class RHUSBExample {
  public static void main(String[] args) {
    RHUSB sensor = new RHUSB(args[0]);
    System.out.println("Firmware ID: " + sensor.getFirmwareID());
    sensor.update();
    System.out.println("Temperature: " + sensor.getTemperature() + " C, " + sensor.getTemperature(false) + " F");
    System.out.println("Humidity: " + sensor.getHumidity() + " %RH");
    sensor.delete();
  }
}
