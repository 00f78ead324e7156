package examples;

import static org.junit.Assert.assertEquals;

import java.awt.Frame;
import java.awt.Label;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import org.junit.Test;

public class Gui2Test {
  @Test
  public void activateChangesGreeting() throws Exception {
    Gui2.main(new String[] { "Ann" });
    Frame frame = GuiTest.showing("Gui2");
    Label label = (Label) frame.getComponent(0);
    try {
      assertEquals("Hello Ann!", label.getText());
      activate(label, "Bob");

      // a datagram that does not start with ACTIVATE is ignored
      byte text[] = "HELLO Carl".getBytes();
      byte data[] = new byte[text.length + 1];
      data[0] = (byte) text.length;
      System.arraycopy(text, 0, data, 1, text.length);
      new DatagramSocket().send(new DatagramPacket(data, data.length, InetAddress.getLocalHost(), 5677));
      Thread.sleep(500);
      assertEquals("Hello Bob!", label.getText());

      // a text over 127 bytes is taken, and the listener goes on
      activate(label, "A".repeat(130));
      activate(label, "Carl");
    }
    finally {
      frame.dispose();
    }
  }

  /**
   * Sends -activate with the name, again until the label shows it, for five seconds at most.
   */
  static void activate(Label label, String name) throws Exception {
    for (int i = 0; i < 50 && !label.getText().equals("Hello " + name + "!"); i++) {
      Gui2.main(new String[] { "-activate", name });
      Thread.sleep(100);
    }
    assertEquals("Hello " + name + "!", label.getText());
  }
}
