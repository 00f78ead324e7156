package examples;

import static org.junit.Assert.assertEquals;

import java.awt.Frame;
import java.awt.Label;
import org.junit.Test;

public class GuiTest {
  @Test
  public void showsGreetingWindow() throws Exception {
    Gui.main(new String[] { "Bob" });
    Frame frame = showing("Gui");
    try {
      // the window system may report the packed size before the one that main sets
      for (int i = 0; i < 50 && frame.getWidth() != 320; i++) {
        Thread.sleep(100);
      }
      assertEquals(320, frame.getWidth());
      assertEquals(240, frame.getHeight());
      assertEquals("Hello Bob!", ((Label) frame.getComponent(0)).getText());
    }
    finally {
      frame.dispose();
    }
  }

  /**
   * Returns the showing frame with the given title.
   */
  static Frame showing(String title) {
    for (Frame frame : Frame.getFrames()) {
      if (frame.isShowing() && frame.getTitle().equals(title)) {
        return frame;
      }
    }
    throw new AssertionError("no frame " + title);
  }
}
