/*
 * Wraps a native object held as a raw pointer; the public constructor creates and owns it, and
 * each method passes the pointer plus this wrapper to a matching native call.
 */
package calmerel;

public class RHUSB {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected RHUSB(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RHUSB obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only if this wrapper owns it; clearing the flag and zeroing the
   * pointer make repeat calls, including from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_rhusbJNI.delete_RHUSB(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RHUSB(String devdir) {
    this(javaupm_rhusbJNI.new_RHUSB(devdir), true);
  }

  public void update() {
    javaupm_rhusbJNI.RHUSB_update(swigCPtr, this);
  }

  public float getTemperature(boolean units_celsius) {
    return javaupm_rhusbJNI.RHUSB_getTemperature__SWIG_0(swigCPtr, this, units_celsius);
  }

  public float getTemperature() {
    return javaupm_rhusbJNI.RHUSB_getTemperature__SWIG_1(swigCPtr, this);
  }

  public float getHumidity() {
    return javaupm_rhusbJNI.RHUSB_getHumidity(swigCPtr, this);
  }

  public String getFirmwareID() {
    return javaupm_rhusbJNI.RHUSB_getFirmwareID(swigCPtr, this);
  }

}
