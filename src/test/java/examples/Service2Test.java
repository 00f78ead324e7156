package examples;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class Service2Test {
  @Before
  @After
  public void removeLog() {
    ServiceTest.log.delete();
  }

  @Test
  public void stopFromAnotherStartEndsService() throws Exception {
    Thread service = ServiceTest.start(Service2::main);
    // let the listener bind its port
    Thread.sleep(500);

    // a datagram other than QUIT does not end it
    byte data[] = "STOP".getBytes();
    new DatagramSocket().send(new DatagramPacket(data, data.length, InetAddress.getLocalHost(), 5678));
    service.join(1000);
    assertTrue(service.isAlive());

    Service2.main(new String[] { "-stop" });
    ServiceTest.assertStopped(service);
  }

  @Test
  public void portInUseIsReported() throws Exception {
    PrintStream err = System.err;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (DatagramSocket socket = new DatagramSocket(5678)) {
      System.setErr(new PrintStream(bytes, true));
      Thread service = ServiceTest.start(Service2::main);
      // the listener cannot bind the port; wait for its trace, then end the service as it would
      for (int i = 0; i < 50 && bytes.size() == 0; i++) {
        Thread.sleep(100);
      }
      service.interrupt();
      ServiceTest.assertStopped(service);
    }
    finally {
      System.setErr(err);
    }
    assertTrue(bytes.toString().contains("java.net.BindException"));
  }
}
