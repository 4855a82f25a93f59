/*
 * Reports the first non-loopback IPv6 address found across the network interfaces, in enumeration
 * order, with any scope suffix removed. Failures reach callers only as CollectorException.
 */
package unnamed;

import bz.CollectorException;
import bz.ParameterCollector;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import zone.bi.mobile.fingerprint.api.ParameterType;

public class LocalIpv6Provider extends ParameterCollector {

  public LocalIpv6Provider() {
    super(ParameterType.LocalIPv6);
  }

  @Override
  public String collectValue() throws CollectorException {
    try {
      // Outer and inner loops stop at the first match; IPv4 and loopback addresses are skipped.
      for (Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces(); networkInterfaces.hasMoreElements(); ) {
        NetworkInterface networkInterface = networkInterfaces.nextElement();
        for (Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses(); inetAddresses.hasMoreElements(); ) {
          InetAddress inetAddress = inetAddresses.nextElement();
          if (inetAddress instanceof Inet6Address && !inetAddress.isLoopbackAddress()) {
            String hostAddress = inetAddress.getHostAddress();
            if (hostAddress != null) {
              return stripScopeId(hostAddress);
            }
            // A match whose text form is null yields an empty string instead of searching further.
            return "";
          }
        }
      }
      // Reached when no interface has a usable IPv6 address.
      throw new CollectorException("Uncaught exception");
    } catch (SocketException e) {
      // Socket errors are wrapped, keeping the original exception as the cause.
      throw new CollectorException(e.getMessage(), e);
    }
  }

  // Returns the address without its "%scope" suffix, or the address as it is when there is none.
  public static String stripScopeId(String address) {
    try {
      // The cut is at the first '%', so "x%y%z" gives "x".
      if (address.isEmpty() || !address.contains("%")) {
        return address;
      }
      return address.substring(0, address.indexOf('%'));
    } catch (Error ignored) {
      return address;
    }
  }
}
