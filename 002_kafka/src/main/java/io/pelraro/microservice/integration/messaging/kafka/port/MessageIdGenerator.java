/*
 * Port supplying a new identifier string for each outgoing message.
 */
package io.pelraro.microservice.integration.messaging.kafka.port;

public interface MessageIdGenerator {
    String generate();
}
