package examples;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

/**
 * Logs the current time every five seconds until the stop flag is seen.
 */
public class Service {
  // stop flag
  static volatile boolean stop = false;

  /**
   * An argument is required. With none, args[0] throws.
   */
  public static void main(String args[]) throws Exception {
    if (args[0].equals("-start")) {
      // initialize a flag to indicate whether the service should be terminated
      boolean exitFlag = false;

      // loop until a termination is requested
      do {
        // simulate a service task
        log("Current date/time is " + new Date());

        // wait some time
        Thread.currentThread().sleep(5 * 1000);

        // check exit flag
        exitFlag = stop;
      }
      while (!exitFlag);
      
      log("Service stopped.");
    }
    else if (args[0].equals("-stop")) {
      stop = true;
    }
  }

  /**
   * Opens in append mode and closes after each line, so every entry reaches the file as it is
   * written.
   */
  static void log(String s) throws IOException {
    PrintWriter pw = new PrintWriter(new FileWriter("service.log", true));
    pw.println(s);
    pw.close();
  }
}
