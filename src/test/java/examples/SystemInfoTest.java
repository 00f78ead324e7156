/*
 * Checks that SystemInfo.main prints java.version with this VM's value, ending its line, and
 * prints nativej.exe.path as null.
 */
package examples;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SystemInfoTest {
  @Test
  public void printsPropertiesAndNullForLauncherOnes() throws Exception {
    String output = ConsoleTest.output(() -> SystemInfo.main(new String[0]));
    assertTrue(output.contains("java.version = " + System.getProperty("java.version") + System.lineSeparator()));
    assertTrue(output.contains("nativej.exe.path = null"));
  }
}
