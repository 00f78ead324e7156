/*
 * Listens on a UDP port in a daemon thread for datagrams from the local host whose text starts
 * with the activator, then may update the label and raises the frame. Each datagram holds a length
 * byte and then that many text bytes, read from one reused 256-byte buffer.
 */
package examples;

import java.awt.Frame;
import java.awt.Label;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

class ActivationListener extends Thread {
  int port;
  String activator;
  Frame frame;
  Label label;

  public ActivationListener(int port, String activator, Frame frame, Label label) {
    // run as daemon
    setDaemon(true);

    this.port = port;
    this.activator = activator;
    this.frame = frame;
    this.label = label;
  }

  public void run() {
    try (DatagramSocket datagramSocket = new DatagramSocket(port)) {
      DatagramPacket datagramPacket = new DatagramPacket(new byte[256], 256);

      while (true) {
        datagramSocket.receive(datagramPacket);

        byte data[] = datagramPacket.getData();
        // The first byte holds the text length written by the sender, read unsigned as 0 to 255.
        int length = data[0] & 0xff;
        String text = new String(data, 1, length);

        if (datagramPacket.getAddress().equals(InetAddress.getLocalHost()) &&
            text.startsWith(activator)) {
          // change label text, if any
          if (text.length() > activator.length() + 1) {
            // Skips the activator and one separator character: for "ACTIVATE Bob", 12 > 9, so the
            // label reads "Hello Bob!".
            text = text.substring(activator.length() + 1);
            label.setText("Hello " + text + "!");
          }

          // activate frame
          if (frame.getState() != frame.NORMAL) {
            frame.setState(frame.NORMAL);
          }
          frame.setAlwaysOnTop(true);
          frame.setAlwaysOnTop(false);
          frame.toFront();
        }
      }
    }
    catch (Exception e) {
      // Any socket failure ends the listening thread silently.
      return;
    }
  }
}
