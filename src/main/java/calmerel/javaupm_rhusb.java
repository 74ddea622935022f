/*
 * Returns a version string reported by the native library.
 */
package calmerel;

public class javaupm_rhusb {

  public static String getVersion() {
    return javaupm_rhusbJNI.getVersion();
  }

}
