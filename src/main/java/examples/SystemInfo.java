/*
 * Prints Java, operating system and user system properties, then the runtime's current total and
 * free heap sizes in bytes, then eight further properties.
 */
package examples;

public class SystemInfo {
  public static void main(String args[]) {
    System.out.println("java.version = " + System.getProperty("java.version"));
    System.out.println("java.vendor = " + System.getProperty("java.vendor"));
    System.out.println("java.home = " + System.getProperty("java.home"));
    System.out.println("java.vm.version = " + System.getProperty("java.vm.version"));
    System.out.println("java.vm.vendor = " + System.getProperty("java.vm.vendor"));
    System.out.println("java.vm.name = " + System.getProperty("java.vm.name"));
    System.out.println("java.class.version = " + System.getProperty("java.class.version"));
    System.out.println("java.class.path = " + System.getProperty("java.class.path"));
    // Newer Java runtimes no longer define java.ext.dirs, so this line prints null there.
    System.out.println("java.ext.dirs = " + System.getProperty("java.ext.dirs"));
    System.out.println("os.name = " + System.getProperty("os.name"));
    System.out.println("os.arch = " + System.getProperty("os.arch"));
    System.out.println("os.version = " + System.getProperty("os.version"));
    System.out.println("user.name = " + System.getProperty("user.name"));
    System.out.println("user.home = " + System.getProperty("user.home"));
    System.out.println("user.dir = " + System.getProperty("user.dir"));
    System.out.println("user.dir = " + System.getProperty("user.dir"));
    // totalMemory is the heap the JVM currently reserves and freeMemory is the unused part of it,
    // so their difference is the heap in use. They are read in two separate calls, so the values
    // may shift between them.
    System.out.println("totalMemory() = " + Runtime.getRuntime().totalMemory() + " bytes");
    System.out.println("freeMemory() = " + Runtime.getRuntime().freeMemory() + " bytes");
    // These keys are not standard. System.getProperty returns null for any key that is not set,
    // and the concatenation then prints the word null.
    System.out.println("nativej.exe.path = " + System.getProperty("nativej.exe.path"));
    System.out.println("nativej.extract.path = " + System.getProperty("nativej.extract.path"));
    System.out.println("nativej.csidl.appdata = " + System.getProperty("nativej.csidl.appdata"));
    System.out.println("nativej.csidl.local.appdata = " + System.getProperty("nativej.csidl.local.appdata"));
    System.out.println("nativej.csidl.personal = " + System.getProperty("nativej.csidl.personal"));
    System.out.println("nativej.service.name = " + System.getProperty("nativej.service.name"));
    System.out.println("nativej.service.description = " + System.getProperty("nativej.service.description"));
    System.out.println("nativej.service.starttype = " + System.getProperty("nativej.service.starttype"));
  }
}
