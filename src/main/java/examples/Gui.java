/*
 * Opens an AWT window with a centered label that greets the first argument, or the world when none
 * is given; closing the window exits the JVM.
 */
package examples;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class Gui {
  public static void main(String args[]) throws Exception {
    Frame frame = new Frame("Gui");
    String text = "Hello World!";
    if (args.length > 0) {
      text = "Hello " + args[0] + "!";
    }
    Label label = new Label(text, Label.CENTER);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
    frame.setLayout(new BorderLayout());
    frame.add(label, BorderLayout.CENTER);
    frame.pack();
    // Calling setSize after pack replaces the packed size with 320 by 240.
    frame.setSize(320, 240);
    frame.show();
  }
}
