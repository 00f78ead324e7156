/*
 * Waits on a UDP port in a daemon thread for a local-host datagram that spells the terminator,
 * then interrupts the parent thread once and stops.
 */
package examples;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

class TerminationListener extends Thread {
  int port;
  String terminator;
  Thread parent;

  public TerminationListener(int port, String terminator, Thread parent) {
    // run as daemon
    setDaemon(true);

    this.port = port;
    this.terminator = terminator;
    this.parent = parent;
  }

  public void run() {
    try (DatagramSocket datagramSocket = new DatagramSocket(port)) {
      // The buffer is exactly the terminator's length, so a longer datagram is cut to that prefix.
      // The whole buffer is then decoded for the comparison.
      DatagramPacket datagramPacket = new DatagramPacket(new byte[terminator.length()], terminator.length());

      while (true) {
        datagramSocket.receive(datagramPacket);

        String text = new String(datagramPacket.getData());

        if (datagramPacket.getAddress().equals(InetAddress.getLocalHost()) &&
            text.equals(terminator)) {
          parent.interrupt();
          break;
        }
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
}
