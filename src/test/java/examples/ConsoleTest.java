/*
 * Checks Console.main's greeting with no arguments and with two, where only the first is used;
 * output captures System.out for one run and is shared with SystemInfoTest.
 */
package examples;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class ConsoleTest {
  @Test
  public void greetsWorldOrFirstArgument() throws Exception {
    assertEquals("Hello World!", output(() -> Console.main(new String[0])).trim());
    assertEquals("Hello Bob!", output(() -> Console.main(new String[] { "Bob", "Ann" })).trim());
  }

  interface Run {
    void run() throws Exception;
  }

  /**
   * Returns what the run prints to System.out.
   */
  static String output(Run run) throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    System.setOut(new PrintStream(bytes, true));
    try {
      run.run();
    }
    finally {
      // Restored even when the run throws, so later output goes back to the console.
      System.setOut(out);
    }
    return bytes.toString();
  }
}
