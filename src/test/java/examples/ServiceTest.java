/*
 * Starts a service's main with -start on a thread, waits for its first log line, then ends it with
 * -stop from the test thread and checks that the thread has ended and the log closes with a stop
 * line. Service2Test reuses start, assertStopped and log.
 */
package examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ServiceTest {
  static final File log = new File("service.log");

  @Before
  @After
  public void removeLog() {
    // Deleting before and after each test keeps a stale log from satisfying the wait in start.
    log.delete();
  }

  @Test
  public void stopInSameVmEndsService() throws Exception {
    Thread service = start(Service::main);
    Service.main(new String[] { "-stop" });
    assertStopped(service);
  }

  interface Main {
    void main(String args[]) throws Exception;
  }

  /**
   * Runs main with -start on a thread and waits for its first log line.
   */
  static Thread start(Main main) throws Exception {
    Thread service = new Thread(() -> {
      try {
        main.main(new String[] { "-start" });
      }
      catch (Exception e) {
        throw new RuntimeException(e);
      }
    });
    service.start();
    // Waits up to five seconds, in 100 ms steps, for the log to gain content; a missing file has
    // length 0.
    for (int i = 0; i < 50 && log.length() == 0; i++) {
      Thread.sleep(100);
    }
    assertEquals("Current date/time is ", lines().get(0).substring(0, 21));
    return service;
  }

  static void assertStopped(Thread service) throws Exception {
    service.join(10 * 1000);
    assertFalse(service.isAlive());
    List<String> lines = lines();
    assertEquals("Service stopped.", lines.get(lines.size() - 1));
  }

  static List<String> lines() throws Exception {
    return Files.readAllLines(log.toPath());
  }
}
