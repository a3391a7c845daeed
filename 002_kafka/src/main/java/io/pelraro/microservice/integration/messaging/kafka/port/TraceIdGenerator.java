/*
 * Port supplying a new trace identifier string on each call.
 */
package io.pelraro.microservice.integration.messaging.kafka.port;

public interface TraceIdGenerator {
    String generate();
}
