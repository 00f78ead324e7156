package examples;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Starts one window. With -activate, it instead asks a running instance on the local host to come
 * to the front, optionally with a new name.
 */
public class Gui2 {
  private static final int port = 5677;
  private static final String activator = "ACTIVATE";

  public static void main(String args[]) throws Exception {
    // check whether program should try to activate a running application
    // instance or start an application instance
    if (args.length != 0 && args[0].equals("-activate")) {
      // The text must fit in 255 bytes after the length byte, or arraycopy throws and the trace is
      // printed.
      try {
        String text = activator;

        // set optional text attribute
        if (args.length > 1) {
          // A single space separates the name from the activator, and the listener skips it. For
          // example, "-activate Bob" sends "ACTIVATE Bob", length 12.
          text += " " + args[1];
        }

        // allocate datagram data byte array
        byte[] data = new byte[256];

        // set data's length byte
        byte[] bytes = text.getBytes();
        data[0] = (byte) bytes.length;

        // copy text to data at position 1
        System.arraycopy(bytes, 0, data, 1, bytes.length);

        // send packet
        try (DatagramSocket datagramSocket = new DatagramSocket()) {
          datagramSocket.send(new DatagramPacket(data, data.length, InetAddress.getLocalHost(), port));
        }
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
    else {
      // application instance

      // create frame
      Frame frame = new Frame("Gui2");

      // create label text according to command-line arguments
      String text = "Hello World!";
      if (args.length > 0) {
        text = "Hello " + args[0] + "!";
      }

      // create label for text
      Label label = new Label(text, Label.CENTER);

      // add window listener to exit system when frame is closed
      frame.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
          System.exit(0);
        }
      });

      // use border layout and add label to center
      frame.setLayout(new BorderLayout());
      frame.add(label, BorderLayout.CENTER);

      // pack and make frame visible
      frame.pack();
      frame.setSize(320, 240);
      // A second instance cannot bind the same port, so its listener ends at once and only the
      // first instance answers activation requests.
      frame.show();

      // start auto-activation listener thread
      new ActivationListener(port, activator, frame, label).start();
    }
  }
}
