/*
 * Declares one method that yields a Transport from a name, Encoding and PayloadEncoder.
 */
package app.transport;

import app.delivery.Transport;

public interface TransportFactory {
    Transport getTransport(String name, Encoding encoding, PayloadEncoder encoder);
}
