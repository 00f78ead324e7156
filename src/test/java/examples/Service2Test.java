package examples;

import static org.junit.Assert.assertTrue;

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
}
