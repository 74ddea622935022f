/*
 * Declares the native entry points behind the wrapper classes and loads their library once when
 * the class initializes; if loading fails, the error is printed and the process exits.
 */
package calmerel;

public class javaupm_rhusbJNI {
  static {
    try {
      System.loadLibrary("javaupm_rhusb");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library (javaupm_rhusb) failed to load. \n" + e);
      System.exit(1);
    }
  }

  public final static native String getVersion();
  /**
   * The returned address becomes a wrapper's pointer, and only delete_RHUSB frees it.
   */
  public final static native long new_RHUSB(String jarg1);
  public final static native void delete_RHUSB(long jarg1);
  public final static native void RHUSB_update(long jarg1, RHUSB jarg1_);
  public final static native float RHUSB_getTemperature__SWIG_0(long jarg1, RHUSB jarg1_, boolean jarg2);
  public final static native float RHUSB_getTemperature__SWIG_1(long jarg1, RHUSB jarg1_);
  public final static native float RHUSB_getHumidity(long jarg1, RHUSB jarg1_);
  public final static native String RHUSB_getFirmwareID(long jarg1, RHUSB jarg1_);
}
