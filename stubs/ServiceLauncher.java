// Stand-in for the native service launcher, which runs a Java class as a system service. It is
// started by Java's single-file source launch:
//   java -cp target/classes stubs/ServiceLauncher.java examples.Service
// It calls the class's main with -start on a thread of its own and, when the VM is asked to end
// (kill PID, or Ctrl-C), calls the same main with -stop in the same VM and waits for -start to end.

import java.lang.reflect.Method;

public class ServiceLauncher {
  public static void main(String args[]) throws Exception {
    // find the service's main method
    Method main = Class.forName(args[0]).getMethod("main", String[].class);

    // start the service on a thread of its own
    Thread service = new Thread(() -> call(main, "-start"));
    service.start();

    // stop the service when the VM is asked to end, and wait until it has stopped
    Runtime.getRuntime().addShutdownHook(new Thread(() -> {
      call(main, "-stop");
      try {
        service.join();
      }
      catch (InterruptedException e) {
      }
    }));
  }

  static void call(Method main, String command) {
    try {
      main.invoke(null, (Object) new String[] { command });
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
}
