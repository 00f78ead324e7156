/*
 * Runs or stops a logging service. With -start, it appends a timestamp to service.log every five
 * seconds until a TerminationListener interrupts the main thread after a QUIT datagram arrives on
 * port 5678. With -stop, it sends that datagram to the local host.
 */
package examples;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;

public class Service2 {
  // port to communicate with
  private static final int port = 5678;

  // string to indicate a termination
  private static final String terminator = "QUIT";

  public static void main(String args[]) throws Exception {
    if (args[0].equals("-start")) {
      try {
        // start termination listener thread
        new TerminationListener(port, terminator, Thread.currentThread()).start();

        // loop forever
        while (true) {
          // simulate a service task
          log("Current date/time is " + new Date());

          // wait some time
          Thread.currentThread().sleep(5 * 1000);
        }
      }
      catch (InterruptedException e) {
        // The interrupt lands during sleep, so the loop is left only through this catch and the
        // stop message is logged.
        log("Service stopped.");
      }
    }
    else if (args[0].equals("-stop")) {
      try (DatagramSocket datagramSocket = new DatagramSocket()) {
        // The payload length is the terminator's length, which matches the listener's buffer size.
        datagramSocket.send(new DatagramPacket(terminator.getBytes(), terminator.length(), InetAddress.getLocalHost(), port));
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  static void log(String s) throws IOException {
    PrintWriter pw = new PrintWriter(new FileWriter("service.log", true));
    pw.println(s);
    pw.close();
  }
}
